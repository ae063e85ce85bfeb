/*
 * Declares password recovery. sendCaptcha takes the mobile, company id and captcha as separate
 * strings, while resetPassword takes a string map. The View gets the whole BaseResult on success
 * and only a message string on failure.
 */
package com.dalvotix.isp.mvp.contract.user;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;

import io.reactivex.Observable;

import java.util.Map;

public interface ForgetPasswordContract {
    interface View extends IView {
        void getCaptchaSuccess(BaseResult result);
        void getCaptchaFail(String msg);
    }

    //数据获取
    interface Model extends IModel {
        Observable<BaseResult> sendCaptcha( String mobile, String companyId, String captcha);
        Observable<BaseResult> resetPassword(Map<String, String> map);
    }
}
