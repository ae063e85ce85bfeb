/*
 * Serves the two lookups of the address-picking screen through the contract's Model interface.
 * Both methods get the AddressService Retrofit proxy from the repository manager and return its
 * Observable as is. getOfficeMapData passes a single string, and getNearBy passes a string map.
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
import com.dalvotix.isp.mvp.contract.address.ChooseAddressContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * @Description: 选择地址列表
 */
@ActivityScope
public class ChooseAddressModel extends BaseModel implements ChooseAddressContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChooseAddressModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
        // The data string is forwarded unchanged. This model does not check it for null or empty,
        // and it does not parse the result.
        Observable<BaseResult<List<OfficeMap>>> observable = mRepositoryManager.obtainRetrofitService(AddressService.class).getOfficeMap(data);
        return observable;
    }

    @Override
    public Observable<BaseResult<OfficeMap>> getNearBy(Map<String, String> map) {
        // The map is handed over as given, so its keys and values must already match what
        // getNearBy on AddressService expects.
        Observable<BaseResult<OfficeMap>> observable = mRepositoryManager.obtainRetrofitService(AddressService.class).getNearBy(map);
        return observable;
    }
}
