/*
 * Adds an Authorization header built from the token type and access token saved in shared
 * preferences. When no access token is saved, the request passes through unchanged.
 */
package com.dalvotix.isp.app;

import android.content.Context;
import android.text.TextUtils;

import com.dalvotix.arms.http.GlobalHttpHandler;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.utils.SharedPre;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * 每个请求都带上登录时保存的 token: Authorization: token_type access_token
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Used only to read the saved token values on each request.
     */
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Read on every request, so a token saved or cleared later takes effect on the next call
        // without rebuilding this handler.
        String accessToken = DataHelper.getStringSF(context, SharedPre.User.ACCESS_TOKEN);
        if (TextUtils.isEmpty(accessToken)) {
            //未登录
            return request;
        }
        String tokenType = DataHelper.getStringSF(context, SharedPre.User.TOKEN_TYPE);
        // The value is type, a space, then the token, e.g. type Bearer and token abc give "Bearer
        // abc"; header() replaces any Authorization value the request already had.
        return request.newBuilder()
                .header("Authorization", tokenType + " " + accessToken)
                .build();
    }
}
