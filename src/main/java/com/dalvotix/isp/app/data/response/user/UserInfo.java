package com.dalvotix.isp.app.data.response.user;

/**
 * 用户信息
 */
public class UserInfo {

    private String name;
    private String photo;
    private String companyCode;
    private String companyName;
    private String hrScope;
    private String hrScopeName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getHrScope() {
        return hrScope;
    }

    public void setHrScope(String hrScope) {
        this.hrScope = hrScope;
    }

    public String getHrScopeName() {
        return hrScopeName;
    }

    public void setHrScopeName(String hrScopeName) {
        this.hrScopeName = hrScopeName;
    }
}
