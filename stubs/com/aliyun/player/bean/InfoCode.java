// Stand-in for the Alibaba Cloud player SDK (com.aliyun.player): kinds of player information.
package com.aliyun.player.bean;

public enum InfoCode {
}
