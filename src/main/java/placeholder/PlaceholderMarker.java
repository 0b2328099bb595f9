/*
 * Empty class with no fields or methods, so it carries no behavior.
 */
package placeholder;

public class PlaceholderMarker {
}
