package com.dalvotix.arms.mvp;

import android.content.Intent;

/**
 * 定义 View 的一些轻量级的 UI 操作
 *
 */
public interface IView {

    /**
     * 显示信息
     *
     * @param code
     * @param message
     */
    void showMessage(int code, String message);

    /**
     * 跳转页面
     *
     * @param intent
     */
    void launchActivity(Intent intent);

    /**
     * 结束自己
     */
    void killMyself();

    /**
     * Show and hide are separate calls, so each showLoading needs a matching hideLoading.
     */
    void showLoading();

    void hideLoading();
}
