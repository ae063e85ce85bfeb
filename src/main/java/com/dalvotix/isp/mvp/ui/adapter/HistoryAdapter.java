/*
 * Shows a list of OfficeMap entries as rows, each with a name, a divider line and a delete icon,
 * and reports taps back through HistoryLisenter. The caller supplies the list and listener at
 * construction and can swap the list later with setDatas, which redraws every row. Tapping a row's
 * body hands the whole OfficeMap to goBack, while tapping its icon hands only the entry's name to
 * clearResult. A null list shows no rows, and a null entry shows blank text and ignores taps.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 *功能： 历史记录适配器
 */
public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held by reference, not copied; may be null, in which case getItemCount reports zero rows.
     */
    private List<OfficeMap> datas;
    private final LayoutInflater inflater;
    private HistoryLisenter lisenter;


    public HistoryAdapter(Context context, List<OfficeMap> datas, HistoryLisenter lisenter) {
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
        this.lisenter = lisenter;
    }


    public void setDatas(List<OfficeMap> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_office_map, parent, false);

        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HistoryHolder historyHolder = (HistoryHolder) holder;
        OfficeMap officeMap = datas.get(position);

        // The divider shows on every row except the first, so no line sits above the top row; with
        // three entries rows 1 and 2 show it, and with one entry none does.
        if (datas.size() > 1) {
            if (position == 0) {
                historyHolder.viewLine.setVisibility(View.GONE);
            } else {
                historyHolder.viewLine.setVisibility(View.VISIBLE);
            }
        } else {
            historyHolder.viewLine.setVisibility(View.GONE);
        }
        if (null != officeMap) {

            historyHolder.tvText.setText(officeMap.getName());
            historyHolder.llOfficeMap.setOnClickListener(view -> lisenter.goBack(officeMap));
        } else {
            historyHolder.tvText.setText("");
            historyHolder.llOfficeMap.setOnClickListener(null);
        }
        historyHolder.ivIcon.setImageResource(R.mipmap.btn_empty);
        // The icon listener is always attached, but for a null entry it does nothing since there
        // is no name to clear.
        historyHolder.ivIcon.setOnClickListener(view -> {
            if (null != officeMap) {
                lisenter.clearResult(officeMap.getName());
            }
        });


    }

    @Override
    public int getItemCount() {

        return datas == null ? 0 : datas.size();
    }

    class HistoryHolder extends RecyclerView.ViewHolder {
        LinearLayout llOfficeMap;
        TextView tvText;
        View viewLine;
        ImageView ivIcon;

        public HistoryHolder(View itemView) {

            super(itemView);

            llOfficeMap = itemView.findViewById(R.id.ll_office_map);
            tvText = itemView.findViewById(R.id.tv_text);
            viewLine = itemView.findViewById(R.id.view_line);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    public interface HistoryLisenter {
        void goBack(OfficeMap officeMap);

        void clearResult(String name);
    }
}
