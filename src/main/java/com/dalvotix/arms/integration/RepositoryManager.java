/*
 * Creates Retrofit service implementations and keeps one per interface name for the life of this
 * object.
 */
package com.dalvotix.arms.integration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * 创建并缓存 Retrofit service, 同一个 Class 只创建一次
 */
@Singleton
public class RepositoryManager implements IRepositoryManager {
    private Retrofit mRetrofit;
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();

    @Inject
    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    public void injectRetrofitService(Class<?>... services) {
        // Only fills the cache; classes that are already cached, or listed twice, are looked up
        // and skipped.
        for (Class<?> service : services) {
            obtainRetrofitService(service);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        // The lock on the whole method makes two threads that ask for an uncached service receive
        // the same instance instead of each creating one.
        T retrofitService = (T) mRetrofitServiceCache.get(service.getName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mRetrofitServiceCache.put(service.getName(), retrofitService);
        }
        return retrofitService;
    }
}
