/*
 * Declares a grouped user list: the Model queries it with a string map and returns a
 * ResponseGroupUser. The View receives that object whole through setData.
 */
package com.dalvotix.isp.mvp.contract.user;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.user.ResponseGroupUser;

import io.reactivex.Observable;

import java.util.Map;

public interface UserListContract {
    interface View extends IView {
        void setData(ResponseGroupUser userList);
    }

    //数据获取
    interface Model extends IModel {
        Observable<BaseResult<ResponseGroupUser>> getGroupByCode(Map<String, String> map);
    }
}
