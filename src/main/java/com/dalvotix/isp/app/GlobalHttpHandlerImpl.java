package com.dalvotix.isp.app;

import android.content.Context;
import android.text.TextUtils;

import com.dalvotix.arms.http.GlobalHttpHandler;
import com.dalvotix.arms.utils.DataHelper;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 每个请求都带上登录时保存的 token: Authorization: token_type access_token
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        String accessToken = DataHelper.getStringSF(context, "access_token");
        if (TextUtils.isEmpty(accessToken)) {
            //未登录
            return request;
        }
        String tokenType = DataHelper.getStringSF(context, "token_type");
        return request.newBuilder()
                .header("Authorization", tokenType + " " + accessToken)
                .build();
    }
}
