/*
 * Pairs a view and a model for a ranking screen. getPerformanceRanking takes a string map of
 * parameters and emits a BaseResult. Its ResponseRoleComparison payload is the type the view's
 * setData accepts.
 */
package com.dalvotix.isp.mvp.contract.loseprevention;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseRoleComparison;

import io.reactivex.Observable;

import java.util.Map;

/**
 *  业绩排名
 */
public interface PerformanceRankingContract {

    interface View extends IView {
        void setData(ResponseRoleComparison data);
    }

    interface Model extends IModel {
        Observable<BaseResult<ResponseRoleComparison>> getPerformanceRanking(Map<String, String> map);
    }
}
