package com.dalvotix.isp.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.isp.app.data.response.user.LoginResult;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {

    private static LoginResult answer(String defaultPassword) {
        return new Gson().fromJson("{\"access_token\":\"tok-1\",\"token_type\":\"bearer\",\"refresh_token\":\"ref-1\","
                + "\"expires_in\":2592000,\"scope\":\"all\",\"info\":{\"userNo\":\"10000001\",\"name\":\"张三\","
                + "\"mobile\":\"13800000001\",\"user_role\":\"isp_declare_user\",\"defaultPassword\":\"" + defaultPassword + "\"}}",
                LoginResult.class);
    }

    @Test
    public void loginRecordIsSavedAndCleared() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(Utils.isLogin(context));

        long before = System.currentTimeMillis();
        Utils.saveLoginResult(context, answer("false"));
        assertTrue(Utils.isLogin(context));
        assertFalse(Utils.isDefaultPwd(context));
        assertEquals("tok-1", Utils.getToken(context));
        // expires_in 是到期的绝对时间（毫秒）：30 天后
        long expires = Long.parseLong(DataHelper.getStringSF(context, "expires_in"));
        assertTrue(expires >= before + 2592000L * 1000 && expires <= System.currentTimeMillis() + 2592000L * 1000);
        assertEquals("isp_declare_user", DataHelper.getStringSF(context, "user_role"));
        assertEquals("10000001", DataHelper.getStringSF(context, "userNo"));
        assertEquals("ref-1", new Gson().fromJson(Utils.getUserInfo(context), LoginResult.class).getRefresh_token());

        Utils.saveLoginResult(context, answer("true"));
        assertTrue(Utils.isDefaultPwd(context));

        Utils.clearLoginInfo(context);
        assertFalse(Utils.isLogin(context));
        assertFalse(Utils.isDefaultPwd(context));
        assertNull(Utils.getUserInfo(context));
        assertNull(DataHelper.getStringSF(context, "expires_in"));
    }

    @Test
    public void passwordMustHave8To16Characters() {
        assertFalse(Utils.isAuthorizedPassword("1234567"));
        assertTrue(Utils.isAuthorizedPassword("12345678"));
        assertTrue(Utils.isAuthorizedPassword("abcdefgh12345678"));
        assertFalse(Utils.isAuthorizedPassword("abcdefgh123456789"));
    }
}
