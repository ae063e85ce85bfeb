package com.dalvotix.isp.app.api.service;

import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.app.data.response.address.ResponseOfficeMap;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @description 地图模块
 */
public interface AddressService {
    /**
     * 请求地图详细信息
     */
    @GET("isp/api/v1/protected/officeMap")
    Observable<BaseResult<List<OfficeMap>>> getOfficeMap(@Query("parentId") String parentId);

    /**
     * 搜索位置
     */
    @GET("isp/api/v1/protected/_search/officeMap/{content}")
    Observable<BaseResult<ResponseOfficeMap>> searcgPlace(@Path("content") String content, @QueryMap Map<String, String> options);

    /**
     * 查看附近人
     */
    @GET("isp/api/v1/protected/officeMap/nearby")
    Observable<BaseResult<OfficeMap>> getNearBy(@QueryMap Map<String, String> options);

}
