/*
 * Flat set of public String fields that is filled and handed to a web page. It has no logic, and
 * every value, including coordinates and version numbers, is stored as text.
 */
package com.dalvotix.isp.app.data.entity;

/**
 * 回传给H5页面的数据：token、手机信息、蓝牙设备、定位信息
 */
public class H5Data {

    public String token;
    //手机信息
    public String phoneInfo;
    public String systemVersion;
    public String versionCode;
    public String versionName;
    public String platform;
    //蓝牙设备
    public String name;
    /**
     * Together with name above, this describes the Bluetooth device; the location's address parts
     * are in the fields below.
     */
    public String address;
    //定位信息
    public String longitude;
    /**
     * Coordinates are kept as text, so no rounding or formatting happens here.
     */
    public String latitude;
    public String country;
    public String province;
    public String city;
    public String district;
    public String cityCode;
    public String adCode;
    public String road;
    public String poiName;
    public String street;
    public String streetNum;
    public String aoiName;
    public String buildingId;
    public String floor;
    /**
     * errorCode and errorInfo belong to the location group and are also strings.
     */
    public String errorCode;
    public String errorInfo;
    public String locationDetail;
    public String description;
    public String locationType;
}
