/*
 * Pairs a view and a model for a record detail screen. getStealRecord takes a record id string and
 * emits a BaseResult whose Record payload is the type setData accepts.
 */
package com.dalvotix.isp.mvp.contract.loseprevention;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.loseprevention.Record;

import io.reactivex.Observable;

/**
 * 丢失记录详情合同
 */
public interface LoseRecordDetailContract {
    interface View extends IView {

        void setData(Record data);
    }

    interface Model extends IModel {
        Observable<BaseResult<Record>> getStealRecord(String id);
    }
}
