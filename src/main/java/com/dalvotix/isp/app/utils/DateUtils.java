package com.dalvotix.isp.app.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {

    /**
     * 服务器时间 yyyy-MM-ddTHH:mm:ss 转为 yyyy-MM-dd HH:mm 显示
     */
    public static String getNormalDate(String serverDate) {
        if (TextUtils.isEmpty(serverDate)) {
            return "";
        }
        String date = serverDate.replace("T", " ");
        return date.length() > 16 ? date.substring(0, 16) : date;
    }

    /**
     * 查询条件用的日期 yyyy-MM-dd
     */
    public static String getDateStr(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
