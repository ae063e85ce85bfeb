/*
 * Describes the newest app release: a version code, an update version, a download url and release
 * notes. versionCode is a String, so any comparison with the installed version has to parse it or
 * compare it as text. The class itself does no comparison.
 */
package com.dalvotix.isp.app.data.response.general;

/**
 * 最新版本信息
 */
public class ResponseVersion {

    private String versionCode;
    private String updateVersion;
    private String url;
    private String description;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
