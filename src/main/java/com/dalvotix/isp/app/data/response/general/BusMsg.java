/*
 * Built either from id and name or from status and msg; the fields a constructor skips stay 0 or
 * null.
 */
package com.dalvotix.isp.app.data.response.general;

public class BusMsg {

    public int status;
    public String msg;
    public String id;
    public String name;

    public BusMsg(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public BusMsg(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }
}
