/*
 * Pairs a view and a model for a record list. getListStealRecord takes a string map of query
 * parameters and emits a ResponseRecord, the type setData accepts. The view also has updataError,
 * which takes a message string, and updateList, which takes a boolean flag.
 */
package com.dalvotix.isp.mvp.contract.loseprevention;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseRecord;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.QueryMap;

/**
 * 丢失记录列表
 */
public interface LoseRecordingContract {

    interface View extends IView {

        void updataError(String s);

        void setData(ResponseRecord data);

        void updateList(boolean isframe);

    }

    interface Model extends IModel {
        Observable<BaseResult<ResponseRecord>> getListStealRecord(@QueryMap Map<String, String> map);

    }
}
