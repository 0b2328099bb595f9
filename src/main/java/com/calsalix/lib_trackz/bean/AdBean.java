/*
 * Declares no fields or methods, so it carries no data.
 */
package com.calsalix.lib_trackz.bean;

public class AdBean {
}
