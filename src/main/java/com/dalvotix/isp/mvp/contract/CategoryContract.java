/*
 * Joins a View that shows a List of Category with a Model whose parameterless getCategoryList
 * Observable yields that list inside a BaseResult, so its payload type fits setData unchanged.
 */
package com.dalvotix.isp.mvp.contract;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.Category;

import io.reactivex.Observable;

import java.util.List;

/**
 * 公告分类
 */

public interface CategoryContract {
    interface View extends IView {
        void setData(List<Category> data);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResult<List<Category>>> getCategoryList();
    }
}
