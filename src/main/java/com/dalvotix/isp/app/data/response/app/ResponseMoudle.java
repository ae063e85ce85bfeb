/*
 * Groups Module entries under a named heading. data keeps the modules in list order and stays null
 * until it is set.
 */
package com.dalvotix.isp.app.data.response.app;

import java.util.List;

/**
 * 金刚区模块分组
 */
public class ResponseMoudle {

    private String name;
    private List<Module> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Module> getData() {
        return data;
    }

    public void setData(List<Module> data) {
        this.data = data;
    }
}
