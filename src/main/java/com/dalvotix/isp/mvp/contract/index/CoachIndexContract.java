/*
 * Declares message-count loading for a home screen. getMessageCount takes no arguments and emits a
 * BaseResult wrapping a MessageCount, the same type the view's setMsgCount receives.
 */
package com.dalvotix.isp.mvp.contract.index;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.message.MessageCount;

import io.reactivex.Observable;

/**
 * 辅导员首页合同
 */
public interface CoachIndexContract {
    interface View extends IView{

        void setMsgCount(MessageCount messageCount);
    }

    interface Model extends IModel{
        Observable<BaseResult<MessageCount>> getMessageCount();
    }

}
