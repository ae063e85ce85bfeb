/*
 * Combines changing the password with login and device binding in one Model. The Model changes the
 * password with a UserPwd, logs in with a LoginMode that yields a LoginResult, and binds a
 * DeviceInfo. The View is told of password success and receives the login result.
 */
package com.dalvotix.isp.mvp.contract.user;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.DeviceInfo;
import com.dalvotix.isp.app.data.response.user.LoginMode;
import com.dalvotix.isp.app.data.response.user.LoginResult;
import com.dalvotix.isp.app.data.response.user.UserPwd;

import io.reactivex.Observable;

public interface ChangePwdContract {
    interface View extends IView {
        void LoginScuuess(LoginResult result);
        void changePwdSuccess();
    }

    //数据获取
    interface Model extends IModel {
        Observable<BaseResult> changePwd(UserPwd userPwd);
        Observable<BaseResult<LoginResult>> login(LoginMode mode);
        Observable<BaseResult> bindDeviceToken(DeviceInfo deviceInfo);
    }
}
