package com.dalvotix.isp.app.api.service;

import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.HomeData;
import com.dalvotix.isp.app.data.response.order.ResponseOrder;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * @description 首页接口
 */
public interface HomeService {

    /**
     * 查询记者首页信息
     */
    @GET("isp/api/v1/protected/home")
    Observable<BaseResult<HomeData>> getReporterHome();

    /**
     * 查询指导员待处理工单
     */
    @GET("isp/api/v1/protected/workOrder/dealwith")
    Observable<BaseResult<ResponseOrder>> getCoachOrderList(@QueryMap Map<String, String> options);


}
