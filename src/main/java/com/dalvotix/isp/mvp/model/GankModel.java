/*
 * Requests one page of entries from GankService through the inherited repository manager. getFuli
 * passes the page size and page number through as strings, with no parsing or bounds checks, and
 * returns the service's Observable as is. Unlike the other models it takes only the repository
 * manager.
 */
package com.dalvotix.isp.mvp.model;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.GankService;
import com.dalvotix.isp.app.data.entity.BaseGankResult;
import com.dalvotix.isp.app.data.entity.Gank;
import com.dalvotix.isp.mvp.contract.GankContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class GankModel extends BaseModel implements GankContract.Model {
    @Inject
    public GankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseGankResult<List<Gank>>> getFuli(String pageSize, String page) {
        return mRepositoryManager.obtainRetrofitService(GankService.class).getFuli(pageSize, page);
    }
}
