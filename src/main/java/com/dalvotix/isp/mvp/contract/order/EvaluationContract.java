/*
 * Pairs an empty View with a Model whose one call submits an Evaluate body and returns an untyped
 * BaseResult Observable.
 */
package com.dalvotix.isp.mvp.contract.order;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.Evaluate;

import io.reactivex.Observable;

public interface EvaluationContract {
    interface View extends IView {
    }

    //数据获取
    interface Model extends IModel {
        //已解决订单评价
        Observable<BaseResult> evaluate(Evaluate evaluate);
    }
}
