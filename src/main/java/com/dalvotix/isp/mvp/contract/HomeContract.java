/*
 * Pairs the home View with a Model offering four Observables. getReporterHome and getMessageCount
 * supply the HomeData and MessageCount types that setData and setMsgCount take. confirm and
 * backOut each act on an order id and return a raw BaseResult.
 */
package com.dalvotix.isp.mvp.contract;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.HomeData;
import com.dalvotix.isp.app.data.response.message.MessageCount;

import io.reactivex.Observable;

/**
 * 首页
 */

public interface HomeContract {
    interface View extends IView {
        void setData(HomeData homeData);
        void setMsgCount(MessageCount number);
        void updateList(boolean isRefresh, boolean hasMore);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResult<HomeData>> getReporterHome();
        Observable<BaseResult<MessageCount>> getMessageCount();
        Observable<BaseResult> confirm(String orderId);
        Observable<BaseResult> backOut(String orderId);
    }
}
