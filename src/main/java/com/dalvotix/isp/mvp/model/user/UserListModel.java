/*
 * Fetches a group's users via UserService.getGroupByCode, passing a query map and returning an
 * Observable of BaseResult wrapping ResponseGroupUser. Gson and Application are injected and
 * released in onDestroy.
 */
package com.dalvotix.isp.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.UserService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.user.ResponseGroupUser;
import com.dalvotix.isp.mvp.contract.user.UserListContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 用户组成员列表
 */
@ActivityScope
public class UserListModel extends BaseModel implements UserListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UserListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy(), so the model stops referring to them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<ResponseGroupUser>> getGroupByCode(Map<String, String> map) {
        // The service is obtained from the repository manager on each call. The Observable is
        // returned as is, with no scheduler or error handling added.
        Observable<BaseResult<ResponseGroupUser>> observable = mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getGroupByCode(map);
        return observable;
    }
}
