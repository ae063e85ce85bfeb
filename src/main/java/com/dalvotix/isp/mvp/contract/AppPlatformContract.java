/*
 * Declares the View and Model for the application centre. The three parameterless Model calls
 * return lists of RoleInfo, ResponseMoudle and ResponseRoleInfo, which line up with setData,
 * setModuleData and setRoleInfos on the View.
 */
package com.dalvotix.isp.mvp.contract;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.app.ResponseMoudle;
import com.dalvotix.isp.app.data.response.user.ResponseRoleInfo;
import com.dalvotix.isp.app.data.response.user.RoleInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * 应用中心
 **/
public interface AppPlatformContract {
    interface View extends IView {
       void conferPermission();
       void setData(List<RoleInfo> info);
       void setModuleData(List<ResponseMoudle> info);
       void setRoleInfos(List<ResponseRoleInfo> info);
       /**
        * Hands out the view's RxPermissions instance, so permission requests can be made against
        * it from outside the view.
        */
       RxPermissions getRxPermissions();
    }

    interface Model extends IModel {

        Observable<BaseResult<List<RoleInfo>>> findInfoOfUser();

        Observable<BaseResult<List<ResponseMoudle>>> getModules();

        Observable<BaseResult<List<ResponseRoleInfo>>> findInfoOfUserByApp();

    }
}
