/*
 * Row holder for ListView adapters. It inflates a layout once, tags the root view with itself so a
 * recycled view leads back to the holder, and caches child views by id in a SparseArray so
 * findViewById runs once per id per row.
 */
package com.dalvotix.isp.mvp.ui.adapter.table;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * ListView 通用 ViewHolder，缓存 item 中的控件
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is what lets get recover this holder from a recycled convertView.
        convertView.setTag(this);
    }

    /**
     * 复用 convertView 中的 ViewHolder，没有时新建
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        // Assumes every recycled view was made here; a view tagged with something else throws
        // ClassCastException.
        return (ViewHolder) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // An id not in the layout caches null, so each later call searches again and returns
            // null.
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: if the caller's target type does not match the view, the
        // ClassCastException occurs where the result is assigned.
        return (V) view;
    }

    public View getConvertView() {
        return convertView;
    }
}
