/*
 * Lists OfficeMap entries as text rows with a trailing icon and forwards a row tap to an
 * OfficeMapLisenter. A single dataType, set together with the data through setDatas, chooses the
 * icon for every row. Divider views are toggled by position so that lines appear between rows and
 * under the last one.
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

public class OfficeMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OfficeMap> datas;
    private OfficeMapLisenter lisenter;
    /**
     * Values for dataType: ICON_MORE shows the more icon, ICON_CLEAR shows the empty-button icon
     * and ICON_EMPTY shows a plain white fill.
     */
    public static final int ICON_MORE = 0;
    public static final int ICON_CLEAR = 1;
    public static final int ICON_EMPTY = 2;
    private final LayoutInflater inflater;
    private int dataType = ICON_MORE;

    public OfficeMapAdapter(Context context, List<OfficeMap> datas, OfficeMapLisenter lisenter) {
        this.datas = datas;
        inflater = LayoutInflater.from(context);
        this.lisenter = lisenter;
    }

    /**
     * Data and icon mode change together, and one full rebind applies the new icon to every row.
     */
    public void setDatas(List<OfficeMap> datas, int dataType) {
        this.datas = datas;
        this.dataType = dataType;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_office_map, parent, false);
        OfficeMapHolder holder = new OfficeMapHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfficeMapHolder officeMapHolder = (OfficeMapHolder) holder;
        final OfficeMap officeMap = datas.get(position);
        // For example, with 3 rows, positions 1 and 2 get the top line and only position 2 gets
        // the bottom line. A single row shows only its bottom line.
        if (datas.size()>1 && position!=0){
            officeMapHolder.viewLine.setVisibility(View.VISIBLE);
        }else {
            officeMapHolder.viewLine.setVisibility(View.GONE);
        }
        if (position == datas.size()-1){
            officeMapHolder.viewLineBottom.setVisibility(View.VISIBLE);
        }else {
            officeMapHolder.viewLineBottom.setVisibility(View.GONE);
        }
        if (officeMap != null) {
            officeMapHolder.tvText.setText(officeMap.getName());
            // The listener receives the same OfficeMap instance whose name this row displays.
            officeMapHolder.llOfficeMap.setOnClickListener(view -> lisenter.goNext(officeMap));
        }
        switch (dataType) {
            case ICON_MORE:
                officeMapHolder.ivIcon.setImageResource(R.mipmap.btn_more);
                break;
            case ICON_CLEAR:
                officeMapHolder.ivIcon.setImageResource(R.mipmap.btn_empty);
                break;
            case ICON_EMPTY:
                officeMapHolder.ivIcon.setImageResource(R.color.white);
                break;
            // Any other dataType value leaves the icon view as it already was.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Receives the tapped entry; the adapter itself keeps no selection state.
     */
    public interface OfficeMapLisenter {
        void goNext(OfficeMap officeMap);
    }

    class OfficeMapHolder extends RecyclerView.ViewHolder {

        LinearLayout llOfficeMap;
        TextView tvText;
        View viewLine;
        ImageView ivIcon;
        View viewLineBottom;

        public OfficeMapHolder(View itemView) {
            super(itemView);
            llOfficeMap = itemView.findViewById(R.id.ll_office_map);
            tvText = itemView.findViewById(R.id.tv_text);
            viewLine  = itemView.findViewById(R.id.view_line);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            viewLineBottom  = itemView.findViewById(R.id.view_line_bottom);
            AutoUtils.autoSize(itemView, 2);
        }
    }
}
