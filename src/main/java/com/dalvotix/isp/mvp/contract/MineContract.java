/*
 * Ties the personal-info View to its Model. The View saves UserInfo, opens the camera or the
 * system album and exposes RxPermissions. The Model's four Observables fetch UserInfo, upload an
 * UploadPhoto, look up a ResponseVersion and delete a device token.
 */
package com.dalvotix.isp.mvp.contract;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.UploadPhoto;
import com.dalvotix.isp.app.data.response.general.ResponseVersion;
import com.dalvotix.isp.app.data.response.user.UserInfo;

import io.reactivex.Observable;

/**
 * 我的信息
 */

public interface MineContract {
    interface View extends IView {
        void saveUserInfo(UserInfo data);
        void showCameraAction();
        void openSystemAlbum();
        RxPermissions getRxPermissions();
        void setVersionInfo(ResponseVersion versionInfo);
        void conferPermission();

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResult<UserInfo>> getUserInfo();
        Observable<BaseResult> uploadPhoto(UploadPhoto uploadPhoto);
        /**
         * Same signature as IndexContract.Model.getNewVersion, returning the ResponseVersion type
         * that setVersionInfo accepts.
         */
        Observable<BaseResult<ResponseVersion>> getNewVersion(String param);
        Observable<BaseResult> deleteDeviceToken(String param);
    }
}
