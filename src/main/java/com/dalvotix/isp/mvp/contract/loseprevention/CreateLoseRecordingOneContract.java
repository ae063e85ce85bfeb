/*
 * Pairs a view and a model for the first step of creating a record. getShopSelect emits a list of
 * Store that matches setStores directly, while getStores emits a ResponseStore wrapper that
 * setStores does not accept as it is. getUserInfoById fetches a UserInfo by id.
 */
package com.dalvotix.isp.mvp.contract.loseprevention;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.ResponseStore;
import com.dalvotix.isp.app.data.response.general.Store;
import com.dalvotix.isp.app.data.response.user.UserInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * 新建丢失记录合同
 */
public interface CreateLoseRecordingOneContract {

    interface View extends IView {
        /**
         * typeFlag travels alongside the user but is not produced by getUserInfoById, so it is
         * supplied separately.
         */
        void setUserInfo(String typeFlag, UserInfo cashierDto);
        void setStores(List<Store> retEntity);
    }

    interface Model extends IModel {

        Observable<BaseResult<List<Store>>> getShopSelect();

        Observable<BaseResult<ResponseStore>> getStores();

        Observable<BaseResult<UserInfo>> getUserInfoById(String userId);

    }
}
