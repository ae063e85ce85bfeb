/*
 * Adds no behaviour of its own: each of the three constructors passes its arguments unchanged to
 * the library NumberProgressBar with the same signature.
 */
package com.dalvotix.isp.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 带百分比文字的进度条（daimajia NumberProgressBar）
 */
public class NumberProgressBar extends com.daimajia.numberprogressbar.NumberProgressBar {

    public NumberProgressBar(Context context) {
        super(context);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
