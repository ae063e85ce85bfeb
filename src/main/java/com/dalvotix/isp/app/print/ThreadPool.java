package com.dalvotix.isp.app.print;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 打印相关的后台任务线程池（单例）
 */
public class ThreadPool {
    private static ThreadPool threadPool;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPool() {
    }

    public static synchronized ThreadPool getInstantiation() {
        if (threadPool == null) {
            threadPool = new ThreadPool();
        }
        return threadPool;
    }

    public void addTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
