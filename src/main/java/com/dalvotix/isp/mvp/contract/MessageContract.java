/*
 * Links a message-list View to a Model that fetches messages with a string parameter map and marks
 * one message read by its id.
 */
package com.dalvotix.isp.mvp.contract;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.message.ResponseMessage;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 通知消息
 */

public interface MessageContract {
    interface View extends IView {
        void setData(ResponseMessage data);
        /**
         * Here the count comes before hasMore, unlike updateOrderList in the order contracts, so
         * arguments must not be copied across in that order.
         */
        void updateMsgList(boolean isrefresh,int msgSize,boolean hasMore);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResult<ResponseMessage>> getMsgList(Map<String,String> param);

        Observable<BaseResult> readMsg(String msgId);
    }
}
