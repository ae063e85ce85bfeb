/*
 * Pairs a view and a model for district records. Both model calls take string maps of parameters.
 * One emits a ResponseRecord and the other a ResponseAnalysisRecord.
 */
package com.dalvotix.isp.mvp.contract.loseprevention;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseAnalysisRecord;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseRecord;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.QueryMap;

/**
 * 区域丢失记录
 */
public interface DistrictRecordContract {

    interface View extends IView {
        void getData(boolean isframe);

        /**
         * setData is overloaded, one for each model payload, so the static type of the argument
         * decides which overload runs.
         */
        void setData(ResponseRecord data);

        void setData(ResponseAnalysisRecord data);
    }

    interface Model extends IModel {
        Observable<BaseResult<ResponseRecord>> getListStealRecord(@QueryMap Map<String, String> map);
        Observable<BaseResult<ResponseAnalysisRecord>> getStatisticalAnalysis(Map<String, String> map);
    }
}
