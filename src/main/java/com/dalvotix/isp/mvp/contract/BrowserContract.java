/*
 * Connects a View that shows one Article with a Model whose getArticleDetail(id) Observable wraps
 * that same Article type in a BaseResult.
 */
package com.dalvotix.isp.mvp.contract;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.Article;

import io.reactivex.Observable;

/**
 * 公告详情
 */

public interface BrowserContract {
    interface View extends IView {
       void setData(Article data);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResult<Article>> getArticleDetail(String id);
    }
}
