/*
 * Pairs the two merged reporting configs, ylh and ks. They can only be read through toString,
 * which prints null for a missing part.
 */
package com.calsalix.lib_trackz.bean;

/**
 * 合并上报配置；两部分都可能为 null
 */
public class AdMapBean {
    private final AdMapDetailBean mYlhBean;
    private final AdMapDetailBean mKsBean;

    public AdMapBean(AdMapDetailBean ylhBean, AdMapDetailBean ksBean) {
        mYlhBean = ylhBean;
        mKsBean = ksBean;
    }

    @Override
    public String toString() {
        return "AdMapBean{ylh=" + mYlhBean + ", ks=" + mKsBean + "}";
    }
}
