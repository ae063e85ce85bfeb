/*
 * Click listener base that reports each click to VdsAgent. It forwards the click to onRepeatClick
 * only when RxUtils.isFastClick(1000) returns false.
 */
package com.dalvotix.arms.interfaces;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalvotix.arms.rxtools.RxUtils;

public abstract class onRepeatClickListener implements View.OnClickListener {


    private static final int MIN_CLICK_DELAY_TIME = 1000;

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Clicks judged fast against the one-second threshold are still tracked above but are
        // dropped here.
        if (!RxUtils.isFastClick(MIN_CLICK_DELAY_TIME)) {
            onRepeatClick(v);
        }
    }

    public abstract void onRepeatClick(View v);
}
