/*
 * Turns the saved user role and a work-order status into an integer permission code. The Context
 * overload reads the role from preferences and hands off to the String overload.
 */
package com.dalvotix.isp.app.utils;

import android.content.Context;

import com.dalvotix.arms.utils.DataHelper;

public class AuthorityControlUtils {

    /**
     * 根据当前用户角色和工单状态返回权限码
     * 申报人(isp_declare_user):
     * 状态1 -> 1, 状态4 -> 5, 状态5 -> 6, 状态6 -> 7
     * IT教练(isp_it_coach_person):
     * 状态1 -> 2, 状态2 -> 3
     * IT协助人员(isp_it_help):
     * 状态3 -> 4
     * 其他情况 -> 0
     */
    public static int getAuthorityCode(Context context, int status) {
        // The role is read from the "user_role" preference, the same key LinkToUtils reads when
        // routing.
        String user_role = DataHelper.getStringSF(context, "user_role");
        return getAuthorityCode(user_role, status);
    }

    public static int getAuthorityCode(String user_role, int status) {
        // A null role, an unlisted role or an unmatched status all leave the code at 0. For
        // example, isp_it_coach_person with status 2 gives 3.
        int authourityCode = 0;
        if ("isp_declare_user".equals(user_role)) {
            authourityCode = (status == 1 ? 1 :
                    status == 4 ? 5 :
                            status == 5 ? 6 :
                                    status == 6 ? 7 : 0);
        } else if ("isp_it_coach_person".equals(user_role)) {
            authourityCode = (status == 1 ? 2 : status == 2 ? 3 : 0);
        } else if ("isp_it_help".equals(user_role)) {
            authourityCode = (status == 3 ? 4 : 0);
        } else if ("isp_it_coordinate".equals(user_role)) {

        }
        return authourityCode;
    }
}
