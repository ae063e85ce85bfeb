/*
 * Declares the solution screen. The View shows help info from a BusMsg and handles album, camera
 * and permission requests. The Model sends one RequestOrder body to any of three calls, transfer,
 * solve or feedback, and each answers with an untyped BaseResult.
 */
package com.dalvotix.isp.mvp.contract.order;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.RequestOrder;
import com.dalvotix.isp.app.data.response.general.BusMsg;

import io.reactivex.Observable;

public interface SolutionContract {
    interface View extends IView {
        void setHelpInfo(BusMsg msg);//设置求助信息
        void openSystemAlbum();//打开系统相册
        void showCameraAction();
        RxPermissions getRxPermissions();//权限申请
    }

    //数据获取
    interface Model extends IModel {
        Observable<BaseResult> transferOrder(RequestOrder requestOrder);

        Observable<BaseResult> solveOrder(RequestOrder requestOrder);

        Observable<BaseResult> feedBack(RequestOrder requestOrder);
    }
}
