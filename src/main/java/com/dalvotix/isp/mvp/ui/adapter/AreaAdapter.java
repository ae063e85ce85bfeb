/*
 * Lists office areas as tappable rows. A row's name turns color_1 when the item reports it is
 * checked and color_5 otherwise. Rows come straight from the list given to the constructor or to
 * setDatas. A tap hands the row's OfficeMap to the OfficeMapLisenter supplied at construction,
 * which leaves what happens next to the caller.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OfficeMap> datas;
    private final LayoutInflater inflater;
    private OfficeMapLisenter lisenter;
    private Context context;

    public void setDatas(List<OfficeMap> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public AreaAdapter(Context context, List<OfficeMap> datas, OfficeMapLisenter lisenter) {
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
        this.lisenter = lisenter;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_area_address, parent, false);
        RecyclerView.ViewHolder holder = new OfficeMapHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        OfficeMapHolder newHolder = (OfficeMapHolder) holder;

        OfficeMap officeMap = datas.get(position);


        // Only the last row shows the bottom divider. The else branch is needed because holders
        // are reused, and a holder that once sat last would otherwise keep its divider when bound
        // to an earlier position.
        if (position == datas.size() - 1) {
            newHolder.viewLineBottom.setVisibility(View.VISIBLE);
        } else {
            newHolder.viewLineBottom.setVisibility(View.GONE);
        }
        // A null element still gets its divider set, but no text, color or click handler in this
        // pass.
        if (officeMap != null) {
            newHolder.tvText.setTextColor(ContextCompat.getColor(context,officeMap.isCheck()? R.color.color_1: R.color.color_5));
            newHolder.tvText.setText(officeMap.getName());
            // The lambda captures this row's OfficeMap, so rebinding a reused holder replaces the
            // handler with one for the new item.
            newHolder.llOfficeMap.setOnClickListener(view -> lisenter.goNext(officeMap));
        }


    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    /**
     * Callback that receives the item shown in whichever row was tapped.
     */
    public interface OfficeMapLisenter {
        void goNext(OfficeMap officeMap);
    }

    class OfficeMapHolder extends RecyclerView.ViewHolder {
        LinearLayout llOfficeMap;
        TextView tvText;
        View viewLine;
        View viewLineBottom;

        public OfficeMapHolder(View itemView) {
            super(itemView);
            llOfficeMap = (LinearLayout) itemView.findViewById(R.id.ll_office_map);
            tvText = (TextView) itemView.findViewById(R.id.tv_text);
            viewLine = itemView.findViewById(R.id.view_line);
            viewLineBottom = itemView.findViewById(R.id.view_line_bottom);
            AutoUtils.autoSize(itemView, 2);
        }
    }
}
