package com.dalvotix.isp.app.data.response.user;

import java.util.List;

/**
 * 组内用户分页结果
 */
public class ResponseGroupUser {

    private List<GroupUser> list;
    private boolean isLastPage;

    public List<GroupUser> getList() {
        return list;
    }

    public void setList(List<GroupUser> list) {
        this.list = list;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }
}
