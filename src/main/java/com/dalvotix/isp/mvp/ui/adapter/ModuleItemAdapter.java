/*
 * Renders one grid cell per Module, showing an icon, a name, an optional badge and, for type "0"
 * modules, a download progress ring. Each bind sets every visibility and listener explicitly,
 * because RecyclerView reuses holders and old state would otherwise show on another module. Taps
 * and long presses go to a ModuleItemInterface supplied by the caller; ModuleAdapter passes the
 * same listener to each group's adapter. updateProgress lets the caller push a list with new
 * progress values and rebind all cells.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvotix.arms.base.App;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.app.Module;
import com.dalvotix.isp.app.widget.CircleBarView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ModuleItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private List<Module> datas;
    private Context context;
    private ModuleItemInterface lisenter;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public ModuleItemAdapter(Context context, List<Module> datas, ModuleItemInterface lisenter) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.datas = datas;
        this.lisenter = lisenter;
    }

    /**
     * Swaps in the new list reference and rebinds all cells, which is how progress and
     * download-finished changes reach the ring.
     */
    public void updateProgress(List<Module> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View contentView = inflater.inflate(R.layout.item_module_item, parent, false);
        mAppComponent = ((App) context.getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        ModuleItemViewHolder viewHolder = new ModuleItemViewHolder(contentView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ModuleItemViewHolder viewHolder = (ModuleItemViewHolder) holder;
        Module module = datas.get(position);
        // The ring and the background overlay appear only for a module whose type code is "0" and
        // whose download is not finished. Every other case hides both, so a recycled cell drops a
        // ring left from a previous module.
        if (module.getModuleType()!=null && "0".equals(module.getModuleType().getCode())){
            //类型为0的应用在下载完成前显示进度
            float progress = module.getProgress();
            boolean isdownloadFinish = module.isDownloadFinish();
            if (!isdownloadFinish){
                viewHolder.circleBarView.setVisibility(View.VISIBLE);
                viewHolder.viewBg.setVisibility(View.VISIBLE);
                // The module's progress value is passed straight to CircleBarView without any
                // scaling here.
                viewHolder.circleBarView.setProgressNum(progress);
            }else {
                viewHolder.circleBarView.setVisibility(View.GONE);
                viewHolder.viewBg.setVisibility(View.GONE);
            }
        }else {
            viewHolder.circleBarView.setVisibility(View.GONE);
            viewHolder.viewBg.setVisibility(View.GONE);
        }

        // Padding cells from ModuleAdapter are made INVISIBLE rather than GONE, so they still take
        // their grid slot and keep the row at four columns.
        if(module.isEmpty){
            viewHolder.rl1.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.rl1.setVisibility(View.VISIBLE);
            viewHolder.tvName1.setText(module.getName());
            String imageUrl = module.getIcon();
            // An empty icon address is replaced with a non-empty string so the Glide request still
            // runs. color_9 is shown as the placeholder and whenever the load fails.
            if (TextUtils.isEmpty(imageUrl)){
                imageUrl = "error";
            }
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.color.color_9)
                    .error(R.color.color_9)
                    .into(viewHolder.ivImg1);
            // The badge shows only when the show-badge code is exactly the string "true".
            // Otherwise it is hidden, so a reused cell loses an earlier badge.
            if ("true".equals(module.getShowBadge().getCode())) {
                viewHolder.ivBadge1.setVisibility(View.VISIBLE);
                String badgeUrl = module.getBadge();
                Glide.with(context).load(badgeUrl)
                        .into(viewHolder.ivBadge1);
            } else {
                viewHolder.ivBadge1.setVisibility(View.GONE);
            }
            // Modules whose flag contains "jqqd" get color_6 text, and this branch clears any click
            // handlers.
            if (module.getModuleFlag().contains("jqqd")) {
                viewHolder.tvName1.setTextColor(ContextCompat.getColor(context, R.color.color_6));
                viewHolder.rl1.setOnClickListener(null);
                viewHolder.rl1.setOnLongClickListener(null);
            } else {
                viewHolder.tvName1.setTextColor(ContextCompat.getColor(context, R.color.color_8));
                // The click handler captures the module from this bind, so rebinding a recycled
                // cell replaces it with the handler for the new module.
                viewHolder.rl1.setOnClickListener(view -> lisenter.itemclick(module));

                // A long-press handler is set only when the module has more than one role info.
                // Returning true consumes the press, so no click follows it.
                if (module.getRoleInfos()!=null && module.getRoleInfos().size() > 1) {
                    viewHolder.rl1.setOnLongClickListener(view -> {
                        lisenter.itemLongClick(module);
                        return true;
                    });
                } else {
                    viewHolder.rl1.setOnLongClickListener(null);
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class ModuleItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl1;
        ImageView ivBadge1;
        ImageView ivImg1;
        TextView tvName1;

        CircleBarView circleBarView;
        View viewBg;

        public ModuleItemViewHolder(View itemView) {
            super(itemView);
            rl1 = itemView.findViewById(R.id.rl_one);
            ivBadge1 = itemView.findViewById(R.id.iv_badge1);
            ivImg1 = itemView.findViewById(R.id.iv_img1);
            tvName1 = itemView.findViewById(R.id.tv_name1);

            circleBarView = itemView.findViewById(R.id.progress_bar);
            viewBg = itemView.findViewById(R.id.view_bg);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    /**
     * Callbacks implemented by the screen hosting the grid. itemclick fires on a tap of a
     * clickable cell, and itemLongClick fires only for modules with several role infos.
     */
    public interface ModuleItemInterface {
        void itemclick(Module module);

        void itemLongClick(Module module);
    }
}
