/*
 * Pairs a view and a model for the photo and submission step of creating a record. The view
 * exposes RxPermissions and actions to open the album or camera. uploadPhoto emits a BaseResult
 * with a String, the type of setPhotoUrl's url argument. createStealRecord and updateStealRecord
 * take the same CreateLoseRecord request and both emit a Record, the type createSuccess accepts.
 */
package com.dalvotix.isp.mvp.contract.loseprevention;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.CreateLoseRecord;
import com.dalvotix.isp.app.data.request.NewUploadPhoto;
import com.dalvotix.isp.app.data.response.loseprevention.Record;

import io.reactivex.Observable;

/**
 * 新建丢失记录合同
 */
public interface CreateLoseRecordingTwoContract {

    interface View extends IView {
        void setPhotoUrl(String url, String id);

        void openSystemAlbum();

        void showCameraAction();

        void createSuccess(Record data);

        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {
        Observable<BaseResult<String>> uploadPhoto(NewUploadPhoto photo);
        Observable<BaseResult<Record>> createStealRecord(CreateLoseRecord carStealRecordDto);
        Observable<BaseResult<Record>> updateStealRecord(CreateLoseRecord carStealRecordDto);
    }
}
