/*
 * Holds an account and password pair in public mutable fields set by the constructor.
 */
package com.dalvotix.isp.app.data.response.general;

public class LoginInfo {

    public String account;
    public String password;

    public LoginInfo(String account, String password) {
        this.account = account;
        this.password = password;
    }
}
