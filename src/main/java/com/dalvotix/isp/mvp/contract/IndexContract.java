/*
 * Binds a View that shows ResponseVersion info, handles permissions through its RxPermissions and
 * sets a button by an integer status, to a Model that fetches a ResponseVersion from a string
 * parameter and a LoginResult from getNewToken.
 */
package com.dalvotix.isp.mvp.contract;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.ResponseVersion;
import com.dalvotix.isp.app.data.response.user.LoginResult;

import io.reactivex.Observable;

public interface IndexContract {
    interface View extends IView {
        RxPermissions getRxPermissions();
        void setVersionInfo(ResponseVersion versionInfo);
        void conferPermission();
        void changeButtonStatus(int status);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
       Observable<BaseResult<ResponseVersion>> getNewVersion(String param);
       Observable<BaseResult<LoginResult>> getNewToken();
    }
}
