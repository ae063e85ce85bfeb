/*
 * One office location node as received, also reused as a local search-history row. It holds an id,
 * name, code, parent id, type, two region levels with names, an address, string coordinates and a
 * status. The public _ID and timestamp matter only for the history copy, and check and dataType
 * are extra plain values. The class defines no equals or hashCode.
 */
package com.dalvotix.isp.app.data.response.address;

import com.dalvotix.isp.app.data.response.general.StatusBean;

/**
 * 办公地点(三级地图节点)，也作为本地搜索历史保存
 */
public class OfficeMap {

    public String _ID;//本地历史记录id
    public long timestamp;//本地历史记录时间
    private String id;
    private String name;
    private String code;
    /**
     * A string reference to another node's id; nothing here checks that it exists.
     */
    private String parentId;
    /**
     * A nested TypeBean, null when the source omits it.
     */
    private TypeBean type;
    private String firstRegion;
    private String firstRegionName;
    private String secondRegion;
    private String secondRegionName;
    private String address;
    /**
     * Longitude and latitude are strings and must be parsed before any numeric use.
     */
    private String longitude;
    private String latitude;
    private StatusBean status;
    /**
     * false by default. Because the class has no equals, two instances with the same id still
     * count as different keys in sets and maps.
     */
    private boolean check;
    /**
     * An int, so it reads as 0 when absent.
     */
    private int dataType;

    /**
     * Accessors from here on are plain pass-throughs with no validation.
     */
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public TypeBean getType() {
        return type;
    }

    public void setType(TypeBean type) {
        this.type = type;
    }

    public String getFirstRegion() {
        return firstRegion;
    }

    public void setFirstRegion(String firstRegion) {
        this.firstRegion = firstRegion;
    }

    public String getFirstRegionName() {
        return firstRegionName;
    }

    public void setFirstRegionName(String firstRegionName) {
        this.firstRegionName = firstRegionName;
    }

    public String getSecondRegion() {
        return secondRegion;
    }

    public void setSecondRegion(String secondRegion) {
        this.secondRegion = secondRegion;
    }

    public String getSecondRegionName() {
        return secondRegionName;
    }

    public void setSecondRegionName(String secondRegionName) {
        this.secondRegionName = secondRegionName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    /**
     * The boolean getter uses the is-prefix bean form, so bean-based tools see the property as
     * check.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    /**
     * 地点类型
     */
    public static class TypeBean {
        /**
         * The nested class is static, so a TypeBean can exist without an OfficeMap; it pairs a
         * code with a display name.
         */
        private String code;
        private String name;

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
    }
}
