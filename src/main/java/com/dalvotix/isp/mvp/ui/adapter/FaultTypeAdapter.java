/*
 * Shows fault categories as rows with an icon, a name and a divider under the last row. A tapped
 * row passes its FaultTypeBean to FaultTypeLisener.goBack. setImageResource picks the icon from
 * the entry's code string, falling back to the hardware icon for any code other than "0", "1" or
 * "2". setDatas swaps the whole list and redraws it.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.arms.base.App;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.FaultTypeBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class FaultTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FaultTypeBean> datas;
    private final LayoutInflater inflater;
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    private FaultTypeLisener lisener;
    public FaultTypeAdapter(Context context, List<FaultTypeBean> infos,FaultTypeLisener lisener) {
        this.datas = infos;
        this.inflater = LayoutInflater.from(context);
        this.lisener=lisener;
    }
    /**
     * Replaces the list reference and rebinds every visible row.
     */
    public void setDatas(List<FaultTypeBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fault_type, parent, false);
        RecyclerView.ViewHolder viewHolder = new FaultTypeHolder(view);
        mAppComponent = ((App) view.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaultTypeHolder viewHolder = (FaultTypeHolder) holder;
        final FaultTypeBean faultType=datas.get(position);
        // A null entry keeps the recycled holder's old click, text and icon; only the divider
        // below is set for it.
        if (faultType!=null){
           viewHolder.llFaultType.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   lisener.goBack(faultType);
               }
           });
            viewHolder.tvFault.setText(faultType.getName());
            // The code must be non-null, since a Java switch on a null String throws
            // NullPointerException.
            setImageResource(viewHolder.ivFault,faultType.getCode());
        }
        // The divider shows only on the last row, for example at position 2 of 3 entries.
        boolean lastPosition = (position == datas.size() -1);
        viewHolder.viewLine.setVisibility(lastPosition ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps the code string to an icon with String equality, so " 1" or "01" fall through to the
     * default.
     */
    void setImageResource(ImageView imageView ,String code){
        switch (code){
            case "0"://硬件
                imageView.setImageResource(R.mipmap.type_hardware);
                break;
            case "1"://软件
                imageView.setImageResource(R.mipmap.type_software);
                break;
            case "2"://网络
                imageView.setImageResource(R.mipmap.type_network);
                break;
            // Any unlisted code, such as "3", shows the same icon as "0".
            default:
                imageView.setImageResource(R.mipmap.type_hardware);
                break;
        }

    }

    /**
     * Called with the tapped, non-null FaultTypeBean.
     */
    public interface FaultTypeLisener{
       void goBack(FaultTypeBean faultType);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class FaultTypeHolder extends RecyclerView.ViewHolder {
        TextView tvFault;
        View viewLine;
        ImageView ivFault;
        RelativeLayout llFaultType;
        public FaultTypeHolder(View itemView) {
            super(itemView);
            llFaultType=itemView.findViewById(R.id.rl_fault_type);
            ivFault=itemView.findViewById(R.id.iv_fault);
            tvFault=itemView.findViewById(R.id.tv_fault);
            viewLine=itemView.findViewById(R.id.view_line);

            AutoUtils.autoSize(itemView, 2);
        }
    }
}
