/*
 * Pairs a View that shows order pages and office map entries with a Model whose five calls return
 * RxJava Observables of BaseResult. The ResponseOrder and List<OfficeMap> payloads from the Model
 * match the two setData overloads on the View.
 */
package com.dalvotix.isp.mvp.contract;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.app.data.response.order.ResponseOrder;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

//用于对应工单的合约
public interface AllOrderContract {
    interface View extends IView {
        void setData(ResponseOrder data);

        /**
         * Overloads setData(ResponseOrder), so a call with a bare null argument is ambiguous and
         * will not compile; cast the null to pick one overload.
         */
        void setData(List<OfficeMap> data);

        void updateOrderList(boolean isRefresh,boolean hasMore,int orderSize);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResult<ResponseOrder>> getAllOrder(Map<String,String> map);
        Observable<BaseResult<ResponseOrder>> getCoordinateAllOrder(Map<String,String> map);
        Observable<BaseResult<List<OfficeMap>>> getOfficeMapData(String param);
        /**
         * acceptOrder and reSolveOrder return a raw BaseResult, so their signatures carry no typed
         * payload.
         */
        Observable<BaseResult>acceptOrder(String param);
        Observable<BaseResult>reSolveOrder(String param);
    }
}
