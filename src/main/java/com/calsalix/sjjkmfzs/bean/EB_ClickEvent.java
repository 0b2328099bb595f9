package com.calsalix.sjjkmfzs.bean;

/**
 * EventBus event of a click; MainActivity handles clicks that came from an ad.
 */
public class EB_ClickEvent {
    public boolean clickEvent;
    public boolean clickFromAdd;

    public EB_ClickEvent(boolean clickEvent, boolean clickFromAdd) {
        this.clickEvent = clickEvent;
        this.clickFromAdd = clickFromAdd;
    }
}
