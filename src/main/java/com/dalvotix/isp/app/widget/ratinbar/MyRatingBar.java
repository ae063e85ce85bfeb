/*
 * A RatingBar subclass that forwards each of its three constructors to AppCompatRatingBar and adds
 * no behaviour of its own.
 */
package com.dalvotix.isp.app.widget.ratinbar;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.AttributeSet;

/**
 * 评分星级
 */
public class MyRatingBar extends AppCompatRatingBar {

    public MyRatingBar(Context context) {
        super(context);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
