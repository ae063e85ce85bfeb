/*
 * Returns one fixed server base URL, which ends in a slash as Retrofit base URLs must.
 */
package com.dalvotix.isp.app.api;

import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.isp.app.MyApplication;

/**
 * @description 域名管理
 */
public class Api {

    /**
     * Public and non-final, so any caller can change it at runtime.
     */
    public static boolean LOG_DEBUG = true;


    //服务器域名
    public static String getBaseUrl() {
        DataHelper.getStringSF(MyApplication.getContext(), "is_debug");
        return "https://api.example:9999/";//正式环境配置
    }
}
