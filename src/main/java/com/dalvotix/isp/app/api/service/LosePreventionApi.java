/*
 * Declares the HTTP calls for theft-loss records as a Retrofit interface: Retrofit builds the
 * implementation at runtime, and each method returns an RxJava Observable that wraps the server
 * reply in BaseResult. Callers fetch the user's roles and shops, list records with paging or
 * filter options passed as a query map, create or update a record by posting the same
 * CreateLoseRecord body, and read analysis views such as ranking, comparison and regional
 * statistics. Every path is relative, so it resolves against the base URL of the Retrofit
 * instance.
 */
package com.dalvotix.isp.app.api.service;

import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.CreateLoseRecord;
import com.dalvotix.isp.app.data.response.general.ResponseStore;
import com.dalvotix.isp.app.data.response.general.Store;
import com.dalvotix.isp.app.data.response.loseprevention.DistrictsInfo;
import com.dalvotix.isp.app.data.response.loseprevention.Record;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseAnalysisRecord;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseRecord;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseRoleComparison;
import com.dalvotix.isp.app.data.response.loseprevention.RoleComparison;
import com.dalvotix.isp.app.data.response.user.RoleInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Because each call returns an Observable, no request goes out until something subscribes, and
 * each new subscription sends the request again. A null stealRecordId makes Retrofit throw instead
 * of building the path, while a null eventDate just leaves that query parameter out.
 */
public interface LosePreventionApi {

    /**
     * 查询人员权限
     */
    @GET("isp/api/v1/protected/findInfoOfUser")
    Observable<BaseResult<List<RoleInfo>>> findInfoOfUser();

    /**
     * 请求门店
     */
    @GET("isp/api/v1/protected/shopSelect")
    Observable<BaseResult<List<Store>>> getShopSelect();

    /**
     * 查询失盗事件列表
     */
    @GET("isp/api/v1/protected/listStealRecord")
    Observable<BaseResult<ResponseRecord>> getListStealRecord(@QueryMap Map<String, String> options);

    /**
     * I-CBP小区域
     */
    @GET("isp/api/v1/protected/listStealRecord/icbp")
    Observable<BaseResult<List<DistrictsInfo>>> getIcbp(@Query("eventDate") String eventDate);

    /**
     * 创建失盗信息
     */
    @POST("isp/api/v1/protected/createStealRecord")
    Observable<BaseResult<Record>> createStealRecord(@Body CreateLoseRecord record);

    /**
     * 更新失盗失盗信息
     */
    @POST("isp/api/v1/protected/updateStealRecord")
    Observable<BaseResult<Record>> updateStealRecord(@Body CreateLoseRecord record);

    /**
     * 查看失盗失盗信息详情
     */
    @GET("isp/api/v1/protected/getStealRecord/{stealRecordId}")
    Observable<BaseResult<Record>> getStealRecord(@Path("stealRecordId") String stealRecordId);

    /**
     * 查询绩效排名信息
     */
    @GET("isp/api/v1/protected/steal-record/analyze/blue")
    Observable<BaseResult<ResponseRoleComparison>> getPerformanceRanking(@QueryMap Map<String, String> options);

    /**
     * 查询角色门店比较信息
     */
    @GET("isp/api/v1/protected/steal-record/analyze/compare")
    Observable<BaseResult<List<RoleComparison>>> getRoleComparison(@QueryMap Map<String, String> options);

    /**
     * 查询统计分析信息
     */
    @GET("isp/api/v1/protected/steal-record/analyze/region")
    Observable<BaseResult<ResponseAnalysisRecord>> getStatisticalAnalysis(@QueryMap Map<String, String> options);

    /**
     * 查询门店信息(组长)
     */
    @GET("isp/api/v1/protected/listShop")
    Observable<BaseResult<ResponseStore>> getStores();

}
