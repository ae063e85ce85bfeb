/*
 * Shows a vertical list of named module groups, where each row holds its own four-column grid of
 * modules. onBindViewHolder takes one ResponseMoudle and sets its name. It pads the group's module
 * list with translateList so the grid ends on a full row, then hands that list to a new
 * ModuleItemAdapter along with the listener given to this adapter's constructor. upDatas swaps the
 * group list and redraws every row.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.app.Module;
import com.dalvotix.isp.app.data.response.app.ResponseMoudle;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ModuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private List<ResponseMoudle> datas;
    private Context context;
    private ModuleItemAdapter.ModuleItemInterface lisenter;

    public ModuleAdapter(Context context, List<ResponseMoudle> datas, ModuleItemAdapter.ModuleItemInterface lisenter) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.datas = datas;
        this.lisenter = lisenter;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and notifyDataSetChanged rebinds every
     * group row.
     */
    public void upDatas(List<ResponseMoudle> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = inflater.inflate(R.layout.item_module, parent, false);
        PlatformViewHolder viewHolder = new PlatformViewHolder(contentView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlatformViewHolder viewHolder = (PlatformViewHolder) holder;
        ResponseMoudle responseMoudle = datas.get(position);
        viewHolder.tvName.setText(responseMoudle.getName());
        // translateList pads the group's own list in place, so on a later rebind its size is
        // already a multiple of 4 and nothing more is added.
        List<Module> modules = translateList(responseMoudle.getData());
        ModuleItemAdapter adapter = new ModuleItemAdapter(context, modules, lisenter);
        // The span count of 4 matches the padding in translateList, so blank cells fill out the
        // last row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        viewHolder.recyclerView.setLayoutManager(layoutManager);
        viewHolder.recyclerView.setAdapter(adapter);
        // Hides the divider above the first group only, so separators appear just between groups.
        viewHolder.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class PlatformViewHolder extends RecyclerView.ViewHolder {
        View viewLine;
        TextView tvName;
        RecyclerView recyclerView;

        public PlatformViewHolder(View itemView) {
            super(itemView);
            viewLine = itemView.findViewById(R.id.view_line);
            tvName = itemView.findViewById(R.id.tv_name);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    // 补齐空白项，使每行都是4个
    private List<Module> translateList(List<Module> list) {
        // A null list is returned as is, and ModuleItemAdapter then reports zero items. For
        // example, 6 modules give 6 % 4 = 2, so result is 2 and two blank Modules flagged isEmpty
        // are appended, making 8.
        if (list != null && list.size() % 4 != 0) {
            int result = 4 - (list.size() % 4);
            for (int i = 0; i < result; i++) {
                Module module = new Module();
                module.isEmpty = true;
                list.add(module);
            }
        }
        return list;
    }

}
