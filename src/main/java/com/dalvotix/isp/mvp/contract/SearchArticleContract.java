/*
 * Pairs a search View with a Model whose queryArticleList takes a search value and a string
 * parameter map and yields ResponseArticle, the type setArticleList expects. This is not the
 * ResponseArticleList that ArticleContract uses.
 */
package com.dalvotix.isp.mvp.contract;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.ResponseArticle;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 搜索
 */

public interface SearchArticleContract {
    interface View extends IView {
        void setArticleList(ResponseArticle data);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResult<ResponseArticle>> queryArticleList(String value, Map<String,String> param);
    }
}
