/*
 * Pairs a view and a model for choosing an address. The model returns RxJava Observables that wrap
 * each result in BaseResult: a list of OfficeMap entries for a level string, or a single OfficeMap
 * for a string map of location parameters. The list payload is the type the view's setData
 * accepts, and the single OfficeMap is the type of setAdress's first argument.
 */
package com.dalvotix.isp.mvp.contract.address;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.address.OfficeMap;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 地址选择
 * desc: ChooseAddressContract
 */
public interface ChooseAddressContract {

    interface View extends IView {

        /**
         * 获取动态权限
         */
        RxPermissions getRxPermissions();

        /**
         * 设置地址
         * @param location 经纬度
         * @param placeName 地址名称
         * @param isWorkPlace 是否是公司地址
         */
        void setAdress(OfficeMap location, String placeName, boolean isWorkPlace);

        /**
         * 开始定位
         */
        void startPositioning();

        /**
         * 设置办事处数据
         */
        void setData(List<OfficeMap> beans);

    }


    interface Model extends IModel {
        /**
         * 获取办事处分类数据
         * @param level 等级
         */
        Observable<BaseResult<List<OfficeMap>>> getOfficeMapData(String level);


        /**
         * 根据定位获取当前地址
         */
        Observable<BaseResult<OfficeMap>> getNearBy(Map<String, String> param);

    }


}
