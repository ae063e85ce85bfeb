/*
 * Sends a tapped module to its destination by its type code. "1" opens the module URL in the
 * in-app browser. "2" picks a native screen by module flag. "0" and "thirdApp" pass the module to
 * the caller's download callback. Any other code shows an error toast. The fault-service screen is
 * picked by the same saved user role used for permission codes.
 */
package com.dalvotix.isp.app.utils;

import android.content.Context;
import android.content.Intent;

import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.mvp.ui.activity.general.NewBrowserActivity;
import com.dalvotix.isp.mvp.ui.activity.index.AssistIndexActivity;
import com.dalvotix.isp.mvp.ui.activity.index.CoachIndexActivity;
import com.dalvotix.isp.mvp.ui.activity.index.CoordinatorIndexActivity;
import com.dalvotix.isp.mvp.ui.activity.index.ReporterIndexActivity;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.LossPreventionActivity;

public class LinkToUtils {

    public static void linkTo(Context mContext, com.dalvotix.isp.app.data.response.app.Module module, LinkLisenter lisenter) {
        // A null module only shows the error toast and returns before its type is read.
        if (module == null) {
            //模块配置错误，无正确跳转类型
            ToastUtils.show(mContext, "未配置正确跳转类型或当前版本不支持该类型，请检测升级", R.mipmap.tip_error);
            return;
        }
        String linkType = module.getModuleType().getCode();
        if ("1".equals(linkType)) {
            // The third argument becomes the browser's model_flag extra, fixed at "1" on this
            // route.
            gotoNewBrowser(mContext, module.getUrl(), "1");
        } else if ("2".equals(linkType)) {
            String moduleFlag = module.getModuleFlag();
            //其他业务的跳转
            if ("FAULT_SERVICE".equals(moduleFlag)) {
                // The home screen is chosen by role, and any role not listed, or none saved, falls
                // through to the reporter screen.
                Intent intent = new Intent();
                String role = DataHelper.getStringSF(mContext, "user_role");
                if ("isp_it_coach_person".equals(role)) {
                    intent.setClass(mContext, CoachIndexActivity.class);
                } else if ("isp_it_help".equals(role)) {
                    intent.setClass(mContext, AssistIndexActivity.class);
                } else if ("isp_it_coordinate".equals(role)) {
                    intent.setClass(mContext, CoordinatorIndexActivity.class);
                } else {
                    intent.setClass(mContext, ReporterIndexActivity.class);
                }
                mContext.startActivity(intent);
            } else if ("THEFT_RECORD".equals(moduleFlag)) {
                Intent intent = new Intent(mContext, LossPreventionActivity.class);
                mContext.startActivity(intent);
            } else {
                ToastUtils.show(mContext, "未配置正确跳转类型或当前版本不支持该类型，请检测升级", R.mipmap.tip_error);
            }
        } else if ("0".equals(linkType)) {
            // Type "0" always hands off to the caller, so lisenter must not be null for this type.
            lisenter.download(module);
        } else if ("thirdApp".equals(linkType)) {
            // The download callback runs only when the install check says the app is missing, and
            // otherwise nothing further happens.
            if (!AppUtils.isAppInstalled(mContext, "packageName")) {
                lisenter.download(module);
            }
        } else {
            //模块配置错误，无正确跳转类型
            ToastUtils.show(mContext, "未配置正确跳转类型或当前版本不支持该类型，请检测升级", R.mipmap.tip_error);
        }
    }

    /**
     * Opens NewBrowserActivity with the URL under the web_url extra and the flag under model_flag.
     */
    public static void gotoNewBrowser(Context context, String url, String modelFlag) {
        Intent intent = new Intent(context, NewBrowserActivity.class);
        intent.putExtra("model_flag", modelFlag);
        intent.putExtra("web_url", url);
        context.startActivity(intent);
    }

    /**
     * The caller implements this to handle modules that need downloading instead of opening.
     */
    public interface LinkLisenter {
        void download(com.dalvotix.isp.app.data.response.app.Module module);
    }
}
