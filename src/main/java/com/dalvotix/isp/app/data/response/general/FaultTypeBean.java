/*
 * Describes one fault type by code and display name. check is a client-side selection flag that
 * defaults to false; callers set it when that type is picked.
 */
package com.dalvotix.isp.app.data.response.general;

/**
 * 故障类型
 */
public class FaultTypeBean {

    private String code;
    private String name;
    private boolean check;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
