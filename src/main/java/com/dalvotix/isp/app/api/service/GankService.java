package com.dalvotix.isp.app.api.service;

import com.dalvotix.isp.app.data.entity.BaseGankResult;
import com.dalvotix.isp.app.data.entity.Gank;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * @description 干货集中营
 */
public interface GankService {
    /**
     * 福利图片，分页
     */
    @GET("api/data/fuli/{pageSize}/{page}")
    Observable<BaseGankResult<List<Gank>>> getFuli(@Path("pageSize") String pageSize, @Path("page") String page);
}
