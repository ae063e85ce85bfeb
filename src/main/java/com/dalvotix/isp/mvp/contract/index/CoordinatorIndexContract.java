/*
 * Pairs a view and a model for a home screen. getMessageCount emits a BaseResult wrapping a
 * MessageCount, which setMsgCount accepts. The view also has updateOrderCount taking a BusMsg, and
 * no model method in this contract produces a BusMsg.
 */
package com.dalvotix.isp.mvp.contract.index;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.message.MessageCount;

import io.reactivex.Observable;

public interface CoordinatorIndexContract {

    interface  View extends IView {
        void updateOrderCount(BusMsg msg);
        void setMsgCount(MessageCount messageCount);
    }

    interface Model extends IModel {
        Observable<BaseResult<MessageCount>> getMessageCount();
    }
}
