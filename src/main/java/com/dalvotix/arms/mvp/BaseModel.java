package com.dalvotix.arms.mvp;

import com.dalvotix.arms.integration.IRepositoryManager;

/**
 * 基础 Model, 通过 {@link IRepositoryManager} 获取 Retrofit service
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;//用于管理网络请求层

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
