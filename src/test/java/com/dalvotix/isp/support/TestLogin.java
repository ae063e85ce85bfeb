package com.dalvotix.isp.support;

import android.app.Application;

import com.dalvotix.arms.base.App;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.isp.app.api.service.UserService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.user.LoginMode;
import com.dalvotix.isp.app.data.response.user.LoginResult;
import com.dalvotix.isp.app.utils.Utils;

import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Logs a user in against the replacement server (server.IspServer, which the test starts) and keeps the login
 * as the login screen does: POST security/api/v1/public/auth/token through the app's UserService, then
 * Utils.saveLoginResult. With the app's own Application the request goes through the AppComponent's
 * repository manager (the app's Retrofit and interceptor); under a plain Application through a bare Retrofit.
 */
public final class TestLogin {

    private TestLogin() {
    }

    public static LoginResult login(String username, String password) {
        Application app = RuntimeEnvironment.getApplication();
        LoginMode loginMode = new LoginMode();
        loginMode.setUsername(username);
        loginMode.setPassword(password);
        loginMode.setRememberMe(true);
        BaseResult<LoginResult> result = userService(app).login(loginMode).blockingFirst();
        if (!"true".equalsIgnoreCase(result.getSuccess()) || result.data == null) {
            throw new AssertionError("login of " + username + " failed: " + result.getMessage());
        }
        DataHelper.SetStringSF(app, "account", username);
        Utils.saveLoginResult(app, result.data);
        return result.data;
    }

    private static UserService userService(Application app) {
        if (app instanceof App) {
            return ((App) app).getAppComponent().repositoryManager().obtainRetrofitService(UserService.class);
        }
        return new Retrofit.Builder()
                .baseUrl("https://api.example:9999/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(UserService.class);
    }
}
