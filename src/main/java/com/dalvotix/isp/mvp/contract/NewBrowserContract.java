/*
 * Declares only View callbacks for permissions, scanning and positioning. Its Model adds nothing
 * to IModel, so this contract has no data calls.
 */
package com.dalvotix.isp.mvp.contract;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;

public interface NewBrowserContract {
    interface View extends IView {
        RxPermissions getRxPermissions();
        void goScaner();
        void startPositioning();
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

    }
}
