package com.dalvotix.isp.app.api.service;

import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.Evaluate;
import com.dalvotix.isp.app.data.request.RequestOrder;
import com.dalvotix.isp.app.data.response.order.Order;
import com.dalvotix.isp.app.data.response.order.OrderCount;
import com.dalvotix.isp.app.data.response.order.OrderDetail;
import com.dalvotix.isp.app.data.response.order.ResponseOrder;
import com.dalvotix.isp.app.data.response.order.ResponseStatisticInfo;
import com.dalvotix.isp.app.data.response.order.StatisticOrder;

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
 * @description 工单模块
 */
public interface OrderService {
    /**
     * 接受工单
     */
    @POST("isp/api/v1/protected/workOrder/{workOrderId}/accept")
    Observable<BaseResult> acceptOrder(@Path("workOrderId") String workOrderId);

    /**
     * 转单
     */
    @POST("isp/api/v1/protected/workOrder/transfer")
    Observable<BaseResult> transferOrder(@Body RequestOrder order);

    /**
     * 记者验证
     */
    @POST("isp/api/v1/protected/workOrder/{workOrderId}/confirm")
    Observable<BaseResult> confirm(@Path("workOrderId") String workOrderId);

    /**
     * 退回
     */
    @POST("isp/api/v1/protected/workOrder/{workOrderId}/backout")
    Observable<BaseResult> backOut(@Path("workOrderId") String workOrderId);

    /**
     * 故障解决
     */
    @POST("isp/api/v1/protected/workOrder/resolved")
    Observable<BaseResult> reSolveOrder(@Query("workOrderId") String workOrderId);

    /**
     * 故障处理
     */
    @POST("isp/api/v1/protected/workOrder/solve")
    Observable<BaseResult> solveOrder(@Body RequestOrder requestOrder);

    /**
     * 请求工单列表
     */
    @GET("isp/api/v1/protected/workOrder/")
    Observable<BaseResult<ResponseOrder>> getOrderList(@QueryMap Map<String, String> options);

    /**
     * 全量工单
     */
    @GET("isp/api/v1/protected/workOrders/all")
    Observable<BaseResult<ResponseOrder>> getAllOrder(@QueryMap Map<String, String> options);

    /**
     * 获取新单列表
     */
    @GET("isp/api/v1/protected/workOrder/new")
    Observable<BaseResult<List<Order>>> getNewOrderList(@Query("num") String num);

    /**
     * 请求订单详情
     */
    @GET("isp/api/v1/protected/workOrder/{workOrderId}")
    Observable<BaseResult<OrderDetail>> getOrderDetail(@Path("workOrderId") String workOrderId);

    /**
     * 请求各种工单数量
     */
    @GET("isp/api/v1/protected/workOrder/count")
    Observable<BaseResult<List<OrderCount>>> getOrderCount();

    /**
     * 评价工单
     */
    @POST("isp/api/v1/protected/workOrder/evaluate")
    Observable<BaseResult> evaluate(@Body Evaluate body);

    /**
     * 创建工单
     */
    @POST("isp/api/v1/protected/workOrder/")
    Observable<BaseResult<OrderDetail>> createOrder(@Body RequestOrder order);

    /**
     * 反馈工单
     */
    @POST("isp/api/v1/protected/workOrder/feedback/")
    Observable<BaseResult> feedBack(@Body RequestOrder requestOrder);

    /**
     * 请求统计列表
     */
    @GET("isp/api/v1/protected/workOrder/statistics")
    Observable<BaseResult<ResponseStatisticInfo>> getStatistics(@QueryMap Map<String, String> options);

    /**
     * 请求今日单量
     */
    @GET("isp/api/v1/protected/workOrder/statistics/today")
    Observable<BaseResult<List<StatisticOrder>>> getTodayData();

    /**
     * 查询指导员全量工单
     */
    @GET("isp/api/v1/protected/workOrders/itCoordinate")
    Observable<BaseResult<ResponseOrder>> getCoordinateAllOrder(@QueryMap Map<String, String> options);
}
