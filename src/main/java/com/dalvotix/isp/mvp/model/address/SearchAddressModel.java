/*
 * Runs the place search for the address search screen through the contract's Model interface.
 * searchPlace gets the AddressService Retrofit proxy from the repository manager, calls its
 * searcgPlace with the search text and a parameter map, and returns the resulting Observable
 * without subscribing. onDestroy clears the held Gson and Application.
 */
package com.dalvotix.isp.mvp.model.address;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.AddressService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.address.ResponseOfficeMap;
import com.dalvotix.isp.mvp.contract.address.SearchAddressContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * @Description: 搜索地址列表
 */
@ActivityScope
public class SearchAddressModel extends BaseModel implements SearchAddressContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchAddressModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<ResponseOfficeMap>> searchPlace(String content, Map<String, String> map) {
        // Both arguments pass straight through with no checks, so empty text or a null map reaches
        // the service as given.
        Observable<BaseResult<ResponseOfficeMap>> observable = mRepositoryManager.obtainRetrofitService(AddressService.class).searcgPlace(content,map);
        return observable;
    }
}
