/*
 * Read-only purchase request of nine String fields. There are no setters and no constructor
 * arguments, so values can only arrive by reflection, as in Gson deserialisation. A field that was
 * never filled makes its getter return null.
 */
package com.calsalix.lib_trackz.bean;

public class BuyRequestBean {
    private String cheapStatus;
    private String firstSignPay;
    private String memberDays;
    private String memberName;
    private String memberType;
    private String payType;
    private String signMemStatus;
    private String todayPrice;
    /**
     * Every getter returns its field unchanged, with no defaults or formatting.
     */
    private String userValue;

    public String getCheapStatus() {
        return cheapStatus;
    }

    public String getFirstSignPay() {
        return firstSignPay;
    }

    public String getMemberDays() {
        return memberDays;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getPayType() {
        return payType;
    }

    public String getSignMemStatus() {
        return signMemStatus;
    }

    public String getTodayPrice() {
        return todayPrice;
    }

    public String getUserValue() {
        return userValue;
    }
}
