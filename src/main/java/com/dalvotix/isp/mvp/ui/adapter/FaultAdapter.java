/*
 * Renders FaultTypeBean entries as selectable rows: the checked entry's name is drawn in color_1,
 * the others in color_5, and a divider shows only under the last row. A tap passes the entry to
 * FaultLisener. The adapter never changes isCheck itself, so a new selection shows only after the
 * beans change and setDatas or another notify call rebinds the rows.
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

import com.dalvotix.arms.base.App;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.FaultTypeBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class FaultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FaultTypeBean> datas;
    private final LayoutInflater inflater;
    private FaultLisener lisener;
    private Context context;
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    public FaultAdapter(Context context, List<FaultTypeBean> infos,FaultLisener lisener) {
        this.datas = infos;
        this.inflater = LayoutInflater.from(context);
        this.lisener=lisener;
        this.context=context;
    }
    public void setDatas(List<FaultTypeBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fault, parent, false);
        RecyclerView.ViewHolder viewHolder = new FaultTypeHolder(view);
        // Casts the application context to App, so the Application class must be App; the loader
        // is read again for each new holder.
        mAppComponent = ((App) view.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaultTypeHolder viewHolder = (FaultTypeHolder) holder;
        final FaultTypeBean faultType=datas.get(position);
        // A null entry skips the click, text and color setup, so the recycled holder keeps
        // whatever it last showed; only the divider is updated.
        if (faultType!=null){
            viewHolder.llLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisener.faultType(faultType);
                }
            });
            viewHolder.tvFault.setText(faultType.getName());
            // isCheck picks a color resource id, and ContextCompat.getColor turns it into a color
            // int using the Context given at construction.
            viewHolder.tvFault.setTextColor(ContextCompat.getColor(context,faultType.isCheck()?R.color.color_1:R.color.color_5));
        }
        // With 5 entries only position 4 shows the line, and with a single entry position 0 shows
        // it.
        boolean lastPosition = (position == datas.size() -1);
        viewHolder.viewLine.setVisibility(lastPosition ? View.VISIBLE : View.GONE);
    }


    /**
     * Receives the tapped, non-null FaultTypeBean.
     */
    public interface FaultLisener{
        void faultType(FaultTypeBean faultType);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class FaultTypeHolder extends RecyclerView.ViewHolder {
        TextView tvFault;
        View viewLine;
        LinearLayout  llLayout;
        public FaultTypeHolder(View itemView) {
            super(itemView);
            llLayout=itemView.findViewById(R.id.ll_layout);
            tvFault=itemView.findViewById(R.id.tv_fault);
            viewLine=itemView.findViewById(R.id.view_line);
            AutoUtils.autoSize(itemView, 2);
        }
    }
}
