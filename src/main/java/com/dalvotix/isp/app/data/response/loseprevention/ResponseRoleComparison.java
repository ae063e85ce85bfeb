/*
 * Holds one page of RoleComparison rows, with a flag read through isIsLastPage. The list stays
 * null and the flag false until they are set.
 */
package com.dalvotix.isp.app.data.response.loseprevention;

import java.util.List;

/**
 * 绩效排名分页结果
 */
public class ResponseRoleComparison {

    private List<RoleComparison> list;
    private boolean isLastPage;

    public List<RoleComparison> getList() {
        return list;
    }

    public void setList(List<RoleComparison> list) {
        this.list = list;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }
}
