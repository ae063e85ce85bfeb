/*
 * Binds one table row: each string in the list becomes a text cell built from a single layout, and
 * the row-level content adapter creates one instance per row and lays it out horizontally. Tapping
 * any cell reports the position value fixed when this adapter was built, not the tapped cell's own
 * index.
 */
package com.dalvotix.isp.mvp.ui.adapter.table;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * @describe:表格内容数据item
 */
public class TableContentItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private final LayoutInflater inflater;
    private List<String> datas;
    private ContentLisenter lisenter;
    /**
     * Set once by the caller, so every cell in this adapter reports this same value when clicked.
     */
    private int currentPosition;

    public TableContentItemAdapter(Context context, List<String> datas, int currentPosition, ContentLisenter lisenter) {
        this.context = context;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
        this.lisenter = lisenter;
        this.currentPosition = currentPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = inflater.inflate(R.layout.item_table_main_item, parent, false);
        return new TableHeadHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TableHeadHolder viewHolder = (TableHeadHolder) holder;
        String dataStr = datas.get(position);
        viewHolder.tvMain.setText(dataStr);
        // With a null listener no handler is attached and cells stay inert. Otherwise the handler
        // is set on every bind, replacing any earlier one on a recycled view.
        if (null != lisenter) {
            viewHolder.tvMain.setOnClickListener(view->lisenter.contentClick(currentPosition));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the row shows no cells instead of failing.
        return datas == null ? 0 : datas.size();
    }

    public class TableHeadHolder extends RecyclerView.ViewHolder {
        TextView tvMain;

        public TableHeadHolder(View itemView) {
            super(itemView);
            tvMain = (TextView) itemView.findViewById(R.id.tv_main);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    /**
     * Callback for cell taps. It receives the adapter's fixed position value, so all cells in one
     * row pass the same number.
     */
    public interface ContentLisenter {
        void contentClick(int position);
    }
}
