/*
 * Subclass of the circle image view library that adds nothing and keeps its three constructors, so
 * the view can be created from code and from XML layouts.
 */
package com.dalvotix.arms.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像, 由 de.hdodenhof.circleimageview 绘制
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
