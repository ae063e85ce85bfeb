/*
 * Holds the username and password strings sent to log in, plus a rememberMe flag that defaults to
 * false. No field is checked or trimmed here.
 */
package com.dalvotix.isp.app.data.response.user;

/**
 * 登录请求体
 */
public class LoginMode {

    private String username;
    private String password;
    private boolean rememberMe;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }
}
