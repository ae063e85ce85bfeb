/*
 * ListView adapter base that turns each row into a ViewHolder. getView reuses or inflates the row
 * view through ViewHolder.get, records the row index in currentPosition, then hands the holder and
 * item to the subclass's convert. layoutId must be set by the subclass before the first getView,
 * otherwise inflation uses 0.
 */
package com.dalvotix.isp.mvp.ui.adapter.table;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView 通用适配器，子类在构造方法中设置 layoutId 并实现 convert
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> datas;
    /**
     * Stays 0 until a subclass assigns it, and getView inflates whatever value it holds.
     */
    protected int layoutId;
    /*正在绑定的位置*/
    protected int currentPosition;

    public CommonAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setData(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView never calls getItem on it.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId);
        // Set before convert so convert can read the row index; it is only meaningful during that
        // call.
        currentPosition = position;
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, T t);
}
