/*
 * Pairs a view and a model for a home screen. getOrderCount takes no arguments and emits a
 * BaseResult holding a list of OrderCount, the same list type setData accepts.
 */
package com.dalvotix.isp.mvp.contract.index;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.order.OrderCount;

import io.reactivex.Observable;

import java.util.List;

public interface ReporterIndexContract {

    interface View extends IView{

        void setData(List<OrderCount> data);
    }

    interface Model extends IModel{
        Observable<BaseResult<List<OrderCount>>> getOrderCount();
    }
}
