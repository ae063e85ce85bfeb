/*
 * Declares login: the Model logs in with a LoginMode that yields a LoginResult, and it binds a
 * DeviceInfo. The View's LoginScuuess takes no argument, unlike the version in ChangePwdContract,
 * which receives the LoginResult.
 */
package com.dalvotix.isp.mvp.contract.user;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.DeviceInfo;
import com.dalvotix.isp.app.data.response.user.LoginMode;
import com.dalvotix.isp.app.data.response.user.LoginResult;

import io.reactivex.Observable;

public interface LoginContract {
    interface View extends IView {
        void LoginScuuess();
    }

    //数据获取
    interface Model extends IModel {
        Observable<BaseResult<LoginResult>> login(LoginMode mode);
        Observable<BaseResult> bindDeviceToken(DeviceInfo deviceInfo);
    }
}
