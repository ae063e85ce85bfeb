/*
 * Callback pair invoked around a permission request: once before and once after.
 */
package com.dalvotix.arms.interfaces;

public interface onRequestPermissionsListener {

    /**
     * 申请权限之前
     */
    void onRequestBefore();

    /**
     * 申请权限之后的操作
     */
    void onRequestLater();

}
