package com.dalvotix.isp.app.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.dalvotix.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Rx 相关工具
 */
public class RxUtils {

    /**
     * 界面（Activity/Fragment）销毁时结束这条流
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return upstream -> {
            if (!(view instanceof LifecycleOwner)) {
                return upstream;
            }
            Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
            PublishSubject<Lifecycle.Event> destroyed = PublishSubject.create();
            lifecycle.addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        destroyed.onNext(event);
                    }
                }
            });
            return upstream.takeUntil(destroyed);
        };
    }
}
