/*
 * Shows the table's left column with one text cell per StatusBean name and decides for each item
 * whether its cell can be tapped. A tap passes the whole StatusBean to the listener.
 */
package com.dalvotix.isp.mvp.ui.adapter.table;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.StatusBean;

import java.util.List;

/**
 * @describe: 表格左边Adapter
 */
public class TableLeftListAdapter extends CommonAdapter<StatusBean> {

    private LeftLienter lienter;

    public TableLeftListAdapter(Context context, List<StatusBean> datas, LeftLienter lienter) {
        super(context, datas);
        this.layoutId = R.layout.item_table_left;
        this.lienter = lienter;
    }

    @Override
    public void convert(ViewHolder holder, StatusBean statusBean) {
        TextView tvLeft = holder.getView(R.id.tv_left);
        tvLeft.setText(statusBean.getName());
        // Without a listener the cell's color and clickability are not touched here. It keeps
        // whatever state the layout or an earlier bind left on it.
        if (null != lienter) {
            // Empty names and one fixed name string get color_5 and are made unclickable. Any
            // other name gets color_1 and a listener. Both branches set clickability explicitly
            // because views are recycled.
            if(TextUtils.isEmpty(statusBean.getName()) || "\u5168\u90e8".equals(statusBean.getName())){
                tvLeft.setClickable(false);
                tvLeft.setTextColor(ContextCompat.getColor(context,R.color.color_5));
            }else {
                tvLeft.setClickable(true);
                tvLeft.setOnClickListener(view -> lienter.leftItemCLick(statusBean));
                tvLeft.setTextColor(ContextCompat.getColor(context,R.color.color_1));
            }
        }
    }

    public interface LeftLienter {
        void leftItemCLick(StatusBean statusBean);
    }
}
