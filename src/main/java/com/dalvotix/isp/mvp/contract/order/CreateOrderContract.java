/*
 * Declares the View and Model sides of creating an order. The View covers permission requests,
 * positioning, album and camera access, and filling in the address and fault type. The Model
 * returns Observables for the nearby-store lookup and for posting a RequestOrder, which comes back
 * as an OrderDetail.
 */
package com.dalvotix.isp.mvp.contract.order;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.RequestOrder;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.app.data.response.order.OrderDetail;

import io.reactivex.Observable;

import java.util.Map;

public interface CreateOrderContract {
    interface View extends IView {
        RxPermissions getRxPermissions();//权限申请

        void startPositioning();//定位

        void openSystemAlbum(); //打开系统相册

        void showCameraAction();//调用相机照相

        void setAdress(String address, boolean isClearFaultType);//设置地址

        void setFaultType(String faultType);//设置类型故障

    }

    //数据获取
    interface Model extends IModel {
        //获取附近门店
        Observable<BaseResult<OfficeMap>> getNearBy(Map<String, String> map);
        //发布订单
        Observable<BaseResult<OrderDetail>> createOrder(RequestOrder body);
    }
}
