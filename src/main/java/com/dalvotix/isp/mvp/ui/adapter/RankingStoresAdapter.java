/*
 * Draws stores as a horizontal bar chart, one row per store, showing a shortened store name, its
 * event count, and a bar. The bar's width is the store's count divided by maxValue, times half the
 * screen width. Both maxValue and the screen width are fixed at construction, so any count above
 * maxValue gives a bar wider than half the screen.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.loseprevention.RecordStoreInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 类描述：门店的ranking
 */
public class RankingStoresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RecordStoreInfo> datas;
    private Context context;
    private final LayoutInflater inflater;
    private double maxValue;
    private int screenWidth;

    public RankingStoresAdapter(Context context, List<RecordStoreInfo> datas, double maxValue) {
        this.context = context;
        this.datas = datas;
        this.maxValue = maxValue;
        this.inflater = LayoutInflater.from(context);
        // The screen width is read once here and used to size every bar.
        screenWidth = UiUtils.getScreenWidth(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = inflater.inflate(R.layout.item_analysis_barchart_item, parent, false);
        return new ProductListHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductListHolder viewHolder = (ProductListHolder) holder;
        RecordStoreInfo storeInfo = datas.get(position);
        String storeName = storeInfo.getStoreName();
        // Keeps only the text after the last "-": for example, "North-Area-Store 12" becomes
        // "Store 12". Names without a dash, or empty names, are shown as they are.
        if (!TextUtils.isEmpty(storeName)&&storeName.contains("-")){
            storeName = storeName.substring(storeName.lastIndexOf("-")+1);
        }
        viewHolder.tvName.setText(storeName);
        // Appending "" turns the count into text; an int passed to setText would be looked up as a
        // string resource id.
        viewHolder.tvNumber.setText(storeInfo.getEventNum()+"");

        // The cast requires rlLayout to sit directly inside a LinearLayout in the row layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.rlLayout.getLayoutParams();
        double ratio = 0 ;
        // A zero maxValue gives a ratio of 0 and a zero-width bar instead of dividing by zero.
        if (maxValue != 0){
            ratio = storeInfo.getEventNum()/maxValue;
        }
        viewHolder.viewBar.setVisibility(View.VISIBLE);
        // For example, with a screen width of 1080, a count of 30 and a maxValue of 60, the bar is
        // 1080 × 0.5 × 0.5 = 270 pixels wide.
        layoutParams.width = (int)(screenWidth*0.5*ratio);
        viewHolder.rlLayout.setLayoutParams(layoutParams);

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ProductListHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlLayout;
        TextView tvName;
        TextView tvNumber;
        View viewBar;

        public ProductListHolder(View itemView) {
            super(itemView);
            rlLayout = (RelativeLayout) itemView.findViewById(R.id.rl_layout);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_number);
            viewBar = itemView.findViewById(R.id.view_bar);
            AutoUtils.autoSize(itemView, 2);
        }
    }

}
