/*
 * Shows a list of RoleInfo entries as item_role rows, each displaying the role name. A tap reports
 * the role and its position to the RoleLisener. setDatas swaps in a new list and triggers a full
 * rebind, and getItemCount treats a null list as empty.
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
import com.dalvotix.isp.app.data.response.user.RoleInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class RoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RoleInfo> datas;
    private final LayoutInflater inflater;
    private RoleLisener lisener;

    public RoleAdapter(Context context, List<RoleInfo> mlist, RoleLisener mlisener) {
        datas = mlist;
        inflater = LayoutInflater.from(context);
        lisener = mlisener;
        this.context =context;
    }
    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row rebinds
     * from the new list; passing null leaves zero rows.
     */
    public void setDatas(List<RoleInfo> list){
        datas = list;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = inflater.inflate(R.layout.item_role, parent, false);
        return  new FaultTypeHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FaultTypeHolder viewHolder = (FaultTypeHolder) holder;
        final RoleInfo roleInfo = datas.get(position);
        // A null entry clears both the click listener and the text, so a recycled row keeps
        // nothing from the role it showed before.
        if (roleInfo!=null){
            viewHolder.llRole.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is the value captured when the row was bound and is passed on
                    // unchanged.
                    lisener.roleClick(roleInfo,position);
                }
            });
            viewHolder.tvRole.setText(roleInfo.getRoleName());
        } else {
            viewHolder.llRole.setOnClickListener(null);
            viewHolder.tvRole.setText(null);
        }
        // The divider appears only on the final row; for 4 roles, only position 3 shows it.
        viewHolder.viewLine.setVisibility(position == datas.size()-1?View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        return (datas == null) ? 0 : datas.size();
    }

    class FaultTypeHolder extends RecyclerView.ViewHolder{
        LinearLayout llRole;
        TextView tvRole;
        ImageView ivRole;
        View viewLine;
        public FaultTypeHolder(View itemView) {
            super(itemView);
            llRole = (LinearLayout) itemView.findViewById(R.id.ll_role);
            tvRole = (TextView) itemView.findViewById(R.id.tv_role);
            ivRole = (ImageView) itemView.findViewById(R.id.iv_role);
            viewLine = itemView.findViewById(R.id.view_line);
            AutoUtils.autoSize(itemView, 2);
        }
    }
    public interface RoleLisener{
        /**
         * 角色点击
         * @param roleInfo
         * @param position
         */
        void roleClick(RoleInfo roleInfo,int position);
    }
}
