/*
 * Binds ButterKnife views onto a target. The bind overload is chosen by the runtime type of the
 * source: Activity, View or Dialog, checked in that order.
 */
package com.dalvotix.arms.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class KnifeUtil {

    /**
     * 绑定butterKnife
     *
     * @param target 绑定目标|绑定对象
     * @param source 绑定源
     * @return 解绑对象
     */
    public static Unbinder bindTarget(Object target, Object source) {
        if (source instanceof Activity) {
            return ButterKnife.bind(target, (Activity) source);
        } else if (source instanceof View) {
            return ButterKnife.bind(target, (View) source);
        } else if (source instanceof Dialog) {
            return ButterKnife.bind(target, (Dialog) source);
        }
        // Any other source, including null, binds nothing and returns the no-op Unbinder.EMPTY.
        return Unbinder.EMPTY;
    }

}
