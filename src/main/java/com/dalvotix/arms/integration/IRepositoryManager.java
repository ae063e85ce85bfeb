package com.dalvotix.arms.integration;

/**
 * 所有获取 Retrofit service 的操作都能经过此类
 */

public interface IRepositoryManager {
    /**
     * 根据传入的 Class 获取对应的 Retrofit service
     *
     * @param tClass Retrofit service
     * @param <T>    Retrofit service
     * @return 根据泛型返回对应的 service
     */
    <T> T obtainRetrofitService(Class<T> tClass);

    /**
     * 根据传入的 Class 注入对应的 Retrofit service
     *
     * @param tClasses Retrofit service
     */
    void injectRetrofitService(Class<?>... tClasses);
}
