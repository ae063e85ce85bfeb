/*
 * Adapts an RxJava Observer so that subclasses handle only two outcomes: onSuccess with a response
 * whose success flag checks out, or onError with a display string. onNext inspects the response
 * wrapper type and routes it. onError(Throwable) sorts HTTP status, server-result, parse,
 * host-resolution and timeout failures into one string and logs a detail line. Both paths end in
 * the abstract onError(String) overload, so subclasses implement that, onSuccess and onComplete,
 * which this class leaves undefined.
 */
package com.dalvotix.isp.app;

import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.dalvotix.arms.di.module.ResultException;
import com.dalvotix.arms.utils.LogUtils;
import com.dalvotix.isp.app.data.entity.BaseGankResult;
import com.dalvotix.isp.app.data.entity.BaseResult;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class CodeHandledSubscriber<T> implements Observer<T> {
    private static final int UNAUTHORIZED = 401;
    private static final int BAD_GATEWAY = 502;
    private static final int FORBIDDEN = 403;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int NOT_FOUND = 404;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int REQUEST_BAD = 400;

    /**
     * Fallback texts used when an exception carries no message or when a branch reports a fixed
     * category; the no-argument constructor fills them with default Chinese texts.
     */
    private final String networkMsg;
    private final String parseMsg;
    private final String permissionMsg;
    private final String unknownMsg;

    protected CodeHandledSubscriber() {
        this.networkMsg = "网络错误";
        this.parseMsg = "解析出错了";
        this.permissionMsg = "权限错误";
        this.unknownMsg = "未知错误";
    }

    /**
     * Parameter order differs from field order: the unknown text comes third and the permission
     * text last, so swapped arguments silently mislabel errors.
     */
    protected CodeHandledSubscriber(String networkMsg, String parseMsg, String unknownMsg, String permissionMsg) {
        this.networkMsg = networkMsg;
        this.parseMsg = parseMsg;
        this.unknownMsg = unknownMsg;
        this.permissionMsg = permissionMsg;
    }

    /**
     * Left empty, so the Disposable is not kept and this class gives no way to cancel the
     * subscription itself.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    /**
     * Each throwable takes exactly one branch, and every branch makes exactly one onError(String)
     * call.
     */
    @Override
    public void onError(@NonNull Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Grouped status codes let the user see the numeric code; for example a 503 yields
            // "错误代码:503\n错误信息:" plus the exception message, while an unlisted code such as 429
            // shows networkMsg in place of the message.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                    // For 401 and 403 the exception's own message is preferred, with permissionMsg
                    // as the fallback when it is empty.
                    String errorpermission = TextUtils.isEmpty(httpException.getMessage()) ? permissionMsg : httpException.getMessage();
                    onError(errorpermission);
                    LogUtils.e("permissionFailed", errorpermission);
                    break;
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                    LogUtils.e("HttpException", TextUtils.isEmpty(httpException.getMessage()) ? "网络连接超时" : httpException.getMessage());
                    onError("错误代码:" + httpException.code() + "\n错误信息:" + httpException.getMessage());
                    break;
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                    LogUtils.e("HttpException", TextUtils.isEmpty(httpException.getMessage()) ? "服务器出错了" : httpException.getMessage());
                    onError("错误代码:" + httpException.code() + "\n错误信息:" + httpException.getMessage());
                    break;
                case NOT_FOUND:
                    LogUtils.e("HttpException", TextUtils.isEmpty(httpException.getMessage()) ? networkMsg : httpException.getMessage());
                    onError("错误代码:" + httpException.code() + "\n错误信息:" + httpException.getMessage());
                    break;
                case REQUEST_BAD:
                    LogUtils.e("HttpException", TextUtils.isEmpty(httpException.getMessage()) ? "请求信息出错了" : httpException.getMessage());
                    onError(" 请求信息出错\n错误代码:" + httpException.code() + "\n错误信息:" + httpException.getMessage());
                    break;
                default:
                    LogUtils.e("HttpException", TextUtils.isEmpty(httpException.getMessage()) ? networkMsg : httpException.getMessage());
                    onError("错误代码:" + httpException.code() + "\n错误信息:" + networkMsg);
                    break;
            }

        } else if (e instanceof ResultException) {//服务器返回的错误
            // A server-side business error: its message is passed on unchanged, or as an empty
            // string when it has none.
            ResultException resultException = (ResultException) e;
            onError(TextUtils.isEmpty(resultException.getMessage()) ? "" : resultException.getMessage());
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Failures from Gson, org.json or Android's ParseException all show the fixed parseMsg
            // to the user; the exception's message, if any, goes only to the log.
            String errorParse = TextUtils.isEmpty(e.getMessage()) ? parseMsg : e.getMessage();
            onError(parseMsg);
            LogUtils.e("ParsingFailed", errorParse);
        } else if (e instanceof UnknownHostException) {
            // An unresolvable host name always shows the fixed resolution-failure text, whatever
            // the exception message says.
            String errorInfo = TextUtils.isEmpty(e.getMessage()) ? "域名解析失败" : e.getMessage();
            onError("域名解析失败");
            LogUtils.e("UnknownHostException", errorInfo);
        }  else if (e instanceof UnknownServiceException) {
            String errorInfo = TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage();
            onError(errorInfo);
            LogUtils.e("UnknownHostException", errorInfo);
        }  else if (e instanceof SocketTimeoutException) {
            // A socket timeout shows its own message, falling back to unknownMsg when that is
            // empty.
            String errorInfo = TextUtils.isEmpty(e.getMessage()) ? unknownMsg : e.getMessage();
            onError(errorInfo);
            LogUtils.e("SocketTimeoutException", errorInfo);
        } else {
            // Any other throwable shows unknownMsg; its own message reaches only the log.
            String errorInfo = TextUtils.isEmpty(e.getMessage()) ? "未统一处理的错误" : e.getMessage();
            onError(unknownMsg);
            LogUtils.e("UnknownException", errorInfo);
        }
    }

    @Override
    public void onNext(@NonNull T t) {
        // Only BaseResult and BaseGankResult wrappers can succeed; any other payload type is
        // reported through onError as a parse error.
        if (t instanceof BaseResult) {
            BaseResult baseResult = (BaseResult) t;
            // equalsIgnoreCase accepts "true", "TRUE" or "True"; a null flag returns false and
            // takes the error branch with the server's message.
            if ("true".equalsIgnoreCase(baseResult.getSuccess())) {
                onSuccess(t);
            } else {
                onError(baseResult.getMessage());
            }
        } else if (t instanceof BaseGankResult) {
            // This comparison is case-sensitive, so only exactly "false" counts as success;
            // "False" or null becomes an error with an empty message.
            if ("false".equals(((BaseGankResult) t).getError())){
                onSuccess(t);
            }else{
                onError("");
            }
        } else {
            onError("解析错误");
        }
    }

    /**
     * Receives every failure as text, from either onNext's wrapper checks or onError(Throwable);
     * the string may be empty.
     */
    public abstract void onError(String msg);

    /**
     * 服务器返回结果成功
     * BaseResult 的成功标记为 ：success =true
     * BaseGankResult 的成功标记为 ：error =false
     */
    public abstract void onSuccess(@NonNull T t);
}
