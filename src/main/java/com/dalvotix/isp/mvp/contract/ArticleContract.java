/*
 * Links an article-list View to a Model whose getArticleList Observable yields the same
 * ResponseArticleList type that setArticleList takes.
 */
package com.dalvotix.isp.mvp.contract;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.ResponseArticleList;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 文章
 */

public interface ArticleContract {
    interface View extends IView {
        void setArticleList(ResponseArticleList data);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        /**
         * Takes the id and a string-to-string map as separate arguments.
         */
        Observable<BaseResult<ResponseArticleList>> getArticleList(String id,Map<String,String> map);
    }
}
