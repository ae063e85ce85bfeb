package com.dalvotix.isp.app.api.service;

import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.message.MessageCount;
import com.dalvotix.isp.app.data.response.message.ResponseMessage;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * @description 消息模块
 */
public interface MessageService {
    /**
     * 获取消息数量
     */
    @GET("isp/api/v1/protected/workMessage/count")
    Observable<BaseResult<MessageCount>> getMessageCount();

    /**
     * 获取消息列表
     */
    @GET("isp/api/v1/protected/workMessage")
    Observable<BaseResult<ResponseMessage>> getMsgList(@QueryMap Map<String, String> options);

    /**
     * 已读
     */
    @PUT("isp/api/v1/protected/workMessage/{messageId}")
    Observable<BaseResult> readMsg(@Path("messageId") String messageId);
}
