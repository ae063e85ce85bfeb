/*
 * Defines a View that takes a List of Gank plus a complete() callback. Its Model's getFuli returns
 * a BaseGankResult, not the BaseResult wrapper the other contracts use.
 */
package com.dalvotix.isp.mvp.contract;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseGankResult;
import com.dalvotix.isp.app.data.entity.Gank;

import io.reactivex.Observable;

import java.util.List;

//用于对应妹子的合约
public interface GankContract {
    interface View extends IView {
        void setData(List<Gank> data);
        void complete();
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseGankResult<List<Gank>>> getFuli(String count, String page);
    }
}
