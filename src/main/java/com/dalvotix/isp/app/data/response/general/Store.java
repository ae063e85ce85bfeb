/*
 * Holds one store's identifier and display name as plain strings, which stay null until their
 * setters are called.
 */
package com.dalvotix.isp.app.data.response.general;

/**
 * 小店
 */
public class Store {

    private String shopId;
    private String shopName;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
