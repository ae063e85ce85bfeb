/*
 * Carries the device details sent when a device is bound for push: app version, client type, push
 * token and phone model. Values are stored as given, and setters can replace any of them later.
 */
package com.dalvotix.isp.app.data.response.general;

/**
 * 友盟推送绑定设备信息
 */
public class DeviceInfo {

    private String appVersion;
    private String clientType;
    private String deviceToken;
    private String mobileModel;

    /**
     * All four parameters are Strings in the same positions, so swapping two of them still
     * compiles. Keep the order appVersion, clientType, deviceToken, mobileModel.
     */
    public DeviceInfo(String appVersion, String clientType, String deviceToken, String mobileModel) {
        this.appVersion = appVersion;
        this.clientType = clientType;
        this.deviceToken = deviceToken;
        this.mobileModel = mobileModel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }
}
