/*
 * Holds one group member's id and display name as strings, which stay null until they are set.
 */
package com.dalvotix.isp.app.data.response.user;

/**
 * 组内用户
 */
public class GroupUser {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
