/*
 * Pairs a view and a model for a home screen. getMessageCount takes no arguments and emits a
 * BaseResult whose MessageCount payload is the type setMsgCount accepts.
 */
package com.dalvotix.isp.mvp.contract.index;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.message.MessageCount;

import io.reactivex.Observable;

public interface AssistIndexContract {
    interface View extends IView{

        void setMsgCount(MessageCount messageCount);
    }

    interface Model extends IModel{
        Observable<BaseResult<MessageCount>> getMessageCount();
    }

}
