/*
 * Fills a two-column table row for each StatusBean, putting the name in the left text view and the
 * label in the right. It uses the item_table_left_double layout chosen in the constructor.
 */
package com.dalvotix.isp.mvp.ui.adapter.table;

import android.content.Context;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.StatusBean;

import java.util.List;

/**
 * @describe:表格主要内容 包含两个item
 */
public class TableDoubleListAdapter extends CommonAdapter<StatusBean> {
    public TableDoubleListAdapter(Context context, List<StatusBean> datas) {
        super(context, datas);
        layoutId = R.layout.item_table_left_double;
    }

    @Override
    public void convert(ViewHolder holder, StatusBean statusBean) {
        TextView tvLeft = holder.getView(R.id.tv_left);
        TextView tvRight = holder.getView(R.id.tv_right);
        tvLeft.setText(statusBean.getName());
        tvRight.setText(statusBean.getLabel());
    }
}
