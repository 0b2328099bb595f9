package com.calsalix.lib_trackz.bean;

public class OpenBean {
    public String userUuid;
    // 广告位配置 json
    public String advAllocation;
    // 优量汇合并上报配置 json
    public String ykhAdvAllocation;
    // 快手合并上报配置 json
    public String ksAdvAllocation;
}
