/*
 * Fetches the office map list for this address step through the contract's Model interface, making
 * the same request as SecAddressModel. getOfficeMapData gets the AddressService Retrofit proxy
 * from the repository manager and returns the Observable from getOfficeMap for the given string.
 * onDestroy clears the held Gson and Application.
 */
package com.dalvotix.isp.mvp.model.address;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.AddressService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.mvp.contract.address.ThirdAddressContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ThirdAddressModel extends BaseModel implements ThirdAddressContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ThirdAddressModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResult<List<OfficeMap>>> getOfficeMapData(String data) {
        // The Observable is returned without a subscription, so no request is made here; the
        // caller's subscription triggers it.
        Observable<BaseResult<List<OfficeMap>>> observable = mRepositoryManager.obtainRetrofitService(AddressService.class).getOfficeMap(data);
        return observable;
    }
}
