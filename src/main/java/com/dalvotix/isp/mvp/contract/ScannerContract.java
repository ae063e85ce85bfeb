/*
 * Gives the scanner View hooks for permissions, camera setup, RxPermissions access and the system
 * album, while its Model adds nothing beyond IModel.
 */
package com.dalvotix.isp.mvp.contract;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;

public interface ScannerContract {
    interface View extends IView {
        void conferPermission();
        void initCamera();
        RxPermissions getRxPermissions();
        void openSystemAlbum();
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

    }
}
