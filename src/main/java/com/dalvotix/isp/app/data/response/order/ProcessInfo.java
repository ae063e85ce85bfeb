/*
 * Holds three strings for the current accept user, an identifier, a name and a mobile number, each
 * with a getter and setter that store or return it unchanged.
 */
package com.dalvotix.isp.app.data.response.order;

public class ProcessInfo {
    /**
     * The three fields are set independently, so a name or mobile can be present while the
     * identifier is null.
     */
    private String currentAcceptUser;
    private String currentAcceptUserName;
    private String currentAcceptUserMobile;

    public String getCurrentAcceptUser() {
        return currentAcceptUser;
    }

    public void setCurrentAcceptUser(String currentAcceptUser) {
        this.currentAcceptUser = currentAcceptUser;
    }

    public String getCurrentAcceptUserName() {
        return currentAcceptUserName;
    }

    public void setCurrentAcceptUserName(String currentAcceptUserName) {
        this.currentAcceptUserName = currentAcceptUserName;
    }

    public String getCurrentAcceptUserMobile() {
        return currentAcceptUserMobile;
    }

    public void setCurrentAcceptUserMobile(String currentAcceptUserMobile) {
        this.currentAcceptUserMobile = currentAcceptUserMobile;
    }
}
