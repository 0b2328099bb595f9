// Stand-in for the Alibaba Cloud player SDK (com.aliyun.player): a player that takes a URL source.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface AliPlayer extends IPlayer {
    void setDataSource(UrlSource source);
}
