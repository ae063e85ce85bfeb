/*
 * Adds a fixed top gap in pixels above every RecyclerView item except the first.
 */
package com.dalvotix.arms.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 行间距: 除第一行外, 每行上方留出 space 像素
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition returns -1 (NO_POSITION) for a view that is no longer in the
        // adapter, so such a view also gets the gap.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = space;
        }
    }
}
