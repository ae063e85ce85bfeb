package com.dalvotix.isp.app.api.service;

import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.UploadPhoto;
import com.dalvotix.isp.app.data.response.general.DeviceInfo;
import com.dalvotix.isp.app.data.response.user.LoginMode;
import com.dalvotix.isp.app.data.response.user.LoginResult;
import com.dalvotix.isp.app.data.response.user.ResponseGroupUser;
import com.dalvotix.isp.app.data.response.user.UserInfo;
import com.dalvotix.isp.app.data.response.user.UserPwd;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @description 用户模块
 */
public interface UserService {

    /**
     * 登录
     */
    @POST("security/api/v1/public/auth/token")
    Observable<BaseResult<LoginResult>> login(@Body LoginMode loginMode);

    /**
     * 获取用户信息
     */
    @GET("upm/api/v1/protected/user/me")
    Observable<BaseResult<UserInfo>> getUserInfo();

    /**
     * 根据用户id获取 用户详情
     */
    @GET("upm/api/v1/protected/user/{userId}")
    Observable<BaseResult<UserInfo>> getUserInfoById(@Path("userId") String userId);

    /**
     * 修改密码
     */
    @POST("upm/api/v1/protected/user/change_password")
    Observable<BaseResult> changePwd(@Body UserPwd userPwd);

    /**
     * 上传头像
     */
    @POST("upm/api/v1/protected/user/photo")
    Observable<BaseResult> uploadPhoto(@Body UploadPhoto photo);

    /**
     * 校验密钥
     */
    @GET("upm/api/v1/protected/users/groupCode")
    Observable<BaseResult<ResponseGroupUser>> getGroupByCode(@QueryMap Map<String, String> options);

    /**
     * 更换手机号时获取验证码
     */
    @POST("isp/api/v1/public/captcha/{mobile}")
    Observable<BaseResult> sendCaptcha(@Path("mobile") String mobile, @Query("username") String username, @Query("captchaType") String captchaType);

    /**
     * 忘记密码-重置密码
     */
    @POST("isp/api/v1/public/user/reset_password")
    Observable<BaseResult> resetPassword(@QueryMap Map<String, String> options);

    /**
     * 绑定设备
     */
    @POST("isp/api/v1/protected/upush/deviceToken")
    Observable<BaseResult> bindDeviceToken(@Body DeviceInfo deviceInfo);

    /**
     * 退出登录时解除绑定设备
     */
    @DELETE("isp/api/v1/protected/upush/deviceToken")
    Observable<BaseResult> deleteDeviceToken(@Query("deviceToken") String deviceToken);

}
