/*
 * Pairs a view and a model for analysing records. getStatisticalAnalysis takes a string map and
 * emits a ResponseAnalysisRecord. The view's setData takes that payload together with an
 * isAllDistrict flag and a districtName that the model call does not return. updateList takes the
 * same kind of flag.
 */
package com.dalvotix.isp.mvp.contract.loseprevention;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseAnalysisRecord;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 丢失数据分析合同
 */
public interface LoseAnalysisContract {
    interface View extends IView {
        void setData(boolean isAllDistrict, ResponseAnalysisRecord data,String districtName);

        void updateList(boolean isAllDistrict);
    }

    interface Model extends IModel{
        Observable<BaseResult<ResponseAnalysisRecord>> getStatisticalAnalysis(Map<String, String> map);
    }

}
