package com.dalvotix.isp.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.utils.SharedPre;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.arms.widget.MyDialogInterface;
import com.dalvotix.isp.app.data.response.general.StatusBean;
import com.dalvotix.isp.app.data.response.user.LoginResult;
import com.dalvotix.isp.mvp.ui.activity.general.BrowserActivity;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 通用工具：网络、登录信息、版本、跳转、对话框等
 */
public class Utils {

    /**
     * 网络是否可用
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 保存登录信息，expires_in 存为到期的绝对时间（毫秒）
     */
    public static void saveLoginResult(Context context, LoginResult loginResult) {
        DataHelper.SetStringSF(context, SharedPre.User.USER_INFO, new Gson().toJson(loginResult));
        DataHelper.SetStringSF(context, SharedPre.User.ACCESS_TOKEN, loginResult.getAccess_token());
        DataHelper.SetStringSF(context, SharedPre.User.TOKEN_TYPE, loginResult.getToken_type());
        DataHelper.SetStringSF(context, SharedPre.User.REFRESH_TOKEN, loginResult.getRefresh_token());
        DataHelper.SetStringSF(context, SharedPre.User.SCOPE, loginResult.getScope());
        // 服务器给的是有效秒数
        DataHelper.SetStringSF(context, SharedPre.User.EXPIRES_IN, String.valueOf(System.currentTimeMillis() + loginResult.getExpires_in() * 1000));
        if (loginResult.getInfo() != null) {
            DataHelper.SetStringSF(context, SharedPre.User.USER_ROLE, loginResult.getInfo().getUser_role());
            DataHelper.SetStringSF(context, SharedPre.User.NAME, loginResult.getInfo().getName());
            DataHelper.SetStringSF(context, SharedPre.User.MOBILE, loginResult.getInfo().getMobile());
            DataHelper.SetStringSF(context, SharedPre.User.USER_NO, loginResult.getInfo().getUserNo());
            DataHelper.SetStringSF(context, SharedPre.User.DEFAULT_PASSWORD, loginResult.getInfo().getDefaultPassword());
        }
    }

    /**
     * 登录信息（LoginResult 的 json）
     */
    public static String getUserInfo(Context context) {
        return DataHelper.getStringSF(context, SharedPre.User.USER_INFO);
    }

    public static String getToken(Context context) {
        return DataHelper.getStringSF(context, SharedPre.User.ACCESS_TOKEN);
    }

    /**
     * 是否已登录（有 token）
     */
    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(getToken(context));
    }

    /**
     * 是否仍是默认密码
     */
    public static boolean isDefaultPwd(Context context) {
        return "true".equals(DataHelper.getStringSF(context, SharedPre.User.DEFAULT_PASSWORD));
    }

    /**
     * 清除登录信息
     */
    public static void clearLoginInfo(Context context) {
        String[] keys = {SharedPre.User.USER_INFO, SharedPre.User.ACCESS_TOKEN, SharedPre.User.TOKEN_TYPE,
                SharedPre.User.REFRESH_TOKEN, SharedPre.User.SCOPE, SharedPre.User.EXPIRES_IN, SharedPre.User.USER_ROLE,
                SharedPre.User.NAME, SharedPre.User.MOBILE, SharedPre.User.USER_NO, SharedPre.User.DEFAULT_PASSWORD};
        for (String key : keys) {
            DataHelper.removeSF(context, key);
        }
    }

    /**
     * 手机型号
     */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * 密码为 8-16 位
     */
    public static boolean isAuthorizedPassword(String password) {
        return password != null && password.length() >= 8 && password.length() <= 16;
    }

    /**
     * 首次安装或升级后记录版本及手机信息
     */
    public static void isNewVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (DataHelper.getIntergerSF(context, SharedPre.App.VERSION) != info.versionCode
                    || !info.versionName.equals(DataHelper.getStringSF(context, SharedPre.App.APP_VERSION_NAME))) {
                DataHelper.SetIntergerSF(context, SharedPre.App.VERSION, info.versionCode);
                DataHelper.SetStringSF(context, SharedPre.App.APP_VERSION_NAME, info.versionName);
                DataHelper.SetStringSF(context, SharedPre.App.SYSTEM_VERSION, Build.VERSION.RELEASE);
                DataHelper.SetStringSF(context, SharedPre.App.PHONE_INFO, getDeviceInfo(context));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开应用详情设置页（去开启权限）
     */
    public static void gotoPhoneSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开文章详情
     */
    public static void gotoBrowser(Context context, String url, String articleId) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(BrowserActivity.WEB_URL, url);
        intent.putExtra(BrowserActivity.ARTICLE_ID, articleId);
        context.startActivity(intent);
    }

    /**
     * 确认对话框
     */
    public static void showDialog(Activity activity, String msg, MyDialogInterface dialogInterface) {
        UiUtils.showCommonDialog(activity, null, msg, dialogInterface);
    }

    /**
     * 调整 TabLayout 指示器的左右边距
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        LinearLayout tabStrip = null;
        for (String name : new String[]{"slidingTabIndicator", "mTabStrip"}) {
            try {
                Field field = TabLayout.class.getDeclaredField(name);
                field.setAccessible(true);
                tabStrip = (LinearLayout) field.get(tabs);
                break;
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // 不同版本字段名不同
            }
        }
        if (tabStrip == null) {
            return;
        }
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, tabs.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, tabs.getResources().getDisplayMetrics());
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * 灰色标签 + 数值
     */
    public static Spanned getHtmlGrayFormat(String label, int value) {
        return Html.fromHtml("<font color='#999999'>" + label + "</font><font color='#333333'>" + value + "</font>");
    }

    /**
     * 正常文字 + 红色提示
     */
    public static Spanned getHtmlRedFormat(String text, String redText) {
        return Html.fromHtml("<font color='#333333'>" + text + "</font><font color='#FF0000'>" + redText + "</font>");
    }

    /**
     * 生成二维码
     */
    public static Bitmap createQRCode(String text, int size) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存上次连接的打印机
     */
    public static void SaveBleInfo(Context context, StatusBean statusBean) {
        DataHelper.SetStringSF(context, SharedPre.App.BLE_INFO, new Gson().toJson(statusBean));
    }

    public static StatusBean getBleInfo(Context context) {
        return new Gson().fromJson(DataHelper.getStringSF(context, SharedPre.App.BLE_INFO), StatusBean.class);
    }
}
