/*
 * LinearLayoutManager whose child layout pass catches IndexOutOfBoundsException instead of letting
 * it crash the app.
 */
package com.dalvotix.isp.app.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 数据变化时避免 RecyclerView 的 IndexOutOfBoundsException
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // On that exception the stack trace is printed and the pass ends where it failed; other
        // exceptions still propagate.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
