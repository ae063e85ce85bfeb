/*
 * Lists StatusBean names as tappable text rows and passes the tapped entry to DistrictLisenter.
 * The list can be swapped at any time with setDatas, which redraws every row; a null list shows
 * nothing.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.StatusBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DistrictAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<StatusBean> datas;
    private final LayoutInflater inflater;
    private DistrictLisenter lisenter;
    private Context context;
    public DistrictAdapter(Context context, List<StatusBean> infos,DistrictLisenter lisenter) {
        this.datas = infos;
        this.inflater = LayoutInflater.from(context);
        this.lisenter=lisenter;
        this.context=context;
    }

    /**
     * Stores the given reference as it is, and notifyDataSetChanged rebinds every visible row
     * because no per-item change is computed.
     */
    public void setDatas(List<StatusBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_district, parent, false);
        RecyclerView.ViewHolder viewHolder = new DistrictHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DistrictHolder viewHolder = (DistrictHolder) holder;
        StatusBean statusBean=datas.get(position);
        viewHolder.tvText.setText(statusBean.getName());
        viewHolder.tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the entry from the current list at click time, so after setDatas a click
                // returns whatever now sits at the bound index.
                lisenter.setClick(datas.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no bind ever calls get on null.
        return datas == null ? 0 : datas.size();
    }

    public interface DistrictLisenter{
        void setClick(StatusBean statusBean);
    }

    class DistrictHolder extends RecyclerView.ViewHolder {
        TextView tvText;
        public DistrictHolder(View itemView) {
            super(itemView);
            tvText=itemView.findViewById(R.id.tv_text);
            AutoUtils.autoSize(itemView, 2);
        }
    }

}
