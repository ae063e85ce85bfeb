package com.dalvotix.isp.app.data.response.user;

import java.util.List;

/**
 * 模块下的用户角色信息，name对应模块的moduleFlag
 */
public class ResponseRoleInfo {

    private String name;
    private List<RoleInfo> content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RoleInfo> getContent() {
        return content;
    }

    public void setContent(List<RoleInfo> content) {
        this.content = content;
    }
}
