/*
 * Lists GroupUser names as rows separated by dividers and passes the tapped user to UserLisenter.
 * onBindViewHolder sets the top divider, the bottom divider, the name and the click from the row's
 * position and the list size. The icon is hidden on every row. setDatas swaps the list and redraws
 * every row.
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
import com.dalvotix.isp.app.data.response.user.GroupUser;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class GroupUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GroupUser> datas;
    private final LayoutInflater inflater;
    private UserLisenter lisenter;
    public GroupUserAdapter(Context context, List<GroupUser> infos,UserLisenter lisenter) {
        this.datas = infos;
        this.inflater = LayoutInflater.from(context);
        this.lisenter=lisenter;
    }


    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setDatas(List<GroupUser> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_office_map, parent, false);
        RecyclerView.ViewHolder viewHolder = new UserHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserHolder viewHolder = (UserHolder) holder;
          final GroupUser user=datas.get(position);
        // The top divider separates rows: with 3 users, rows 1 and 2 show it and row 0 does not; a
        // single user never shows it.
        if (datas.size()>1){
            if (position==0){
                viewHolder.viewLine.setVisibility(View.GONE);
            }else {
                viewHolder.viewLine.setVisibility(View.VISIBLE);
            }
        }else {
            viewHolder.viewLine.setVisibility(View.GONE);
        }
        // Only the last row shows the bottom divider, such as row 2 of 3 or row 0 of 1, closing
        // the list.
        if (position==(datas.size()-1)){
            viewHolder.viewLineBottom.setVisibility(View.VISIBLE);
        }else {
            viewHolder.viewLineBottom.setVisibility(View.GONE);
        }
        // A null user clears the text and click handler of the recycled holder.
        if (user!=null){
            viewHolder.tvText.setText(user.getName());
            viewHolder.llOfficeMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bean captured at bind time, not a fresh lookup by position.
                    lisenter.getUser(user);
                }
            });
        } else {
            viewHolder.tvText.setText(null);
            viewHolder.llOfficeMap.setOnClickListener(null);
        }
        // Hidden on every bind, so the icon is never visible in this list.
        viewHolder.ivIcon.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Called with the non-null user of the tapped row.
     */
    public interface UserLisenter {
         void getUser(GroupUser user);
    }

    class UserHolder extends RecyclerView.ViewHolder {
        TextView tvText;
        View viewLine;
        LinearLayout llOfficeMap;
         ImageView ivIcon;
         View viewLineBottom;
        public UserHolder(View itemView) {
            super(itemView);
            llOfficeMap=itemView.findViewById(R.id.ll_office_map);
            tvText=itemView.findViewById(R.id.tv_text);
            ivIcon=itemView.findViewById(R.id.iv_icon);
            viewLine=itemView.findViewById(R.id.view_line);
            viewLineBottom=itemView.findViewById(R.id.view_line_bottom);
            // Scales the inflated row's dimensions through AutoLayout once, when the holder is
            // created.
            AutoUtils.autoSize(itemView, 2);
        }
    }
}
