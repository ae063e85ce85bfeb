/*
 * Pairs a view and a model for comparing roles. getRoleComparison takes a string map of parameters
 * and emits a plain list of RoleComparison rather than a response wrapper, and setData takes that
 * list as it is.
 */
package com.dalvotix.isp.mvp.contract.loseprevention;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.loseprevention.RoleComparison;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 *  角色对比
 */
public interface RoleComparisonContract {

    interface View extends IView {
        void setData(List<RoleComparison> data);
    }

    interface Model extends IModel {
        Observable<BaseResult<List<RoleComparison>>> getRoleComparison(Map<String, String> map);
    }
}
