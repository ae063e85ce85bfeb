package com.dalvotix.isp.app.data.response.user;

/**
 * 用户在防损模块中的角色，storeId与storeName为"|"分隔的门店列表
 */
public class RoleInfo {

    private String roleCode;
    private String roleName;
    private String secondRegionId;
    private String secondRegionName;
    private String storeId;
    private String storeName;
    private boolean check;

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getSecondRegionId() {
        return secondRegionId;
    }

    public void setSecondRegionId(String secondRegionId) {
        this.secondRegionId = secondRegionId;
    }

    public String getSecondRegionName() {
        return secondRegionName;
    }

    public void setSecondRegionName(String secondRegionName) {
        this.secondRegionName = secondRegionName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
