/*
 * HorizontalScrollView that passes each onScrollChanged call, with old and new offsets, to one
 * optional listener so another view can follow its horizontal position.
 */
package com.dalvotix.isp.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 可监听滚动的 HorizontalScrollView（表头与内容联动）
 */
public class MyHorizontalScrollView extends HorizontalScrollView {
    private MyScrollChangeListener listener;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds one listener only: a new call replaces the old one, and null stops the reports.
     */
    public void setMyScrollChangeListener(MyScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after the superclass handling; with no listener set, scrolling behaves as in a
        // plain HorizontalScrollView.
        if (listener != null) {
            listener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    public interface MyScrollChangeListener {
        void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
