/*
 * Binds a list of Record objects to item_record rows in a RecyclerView, one row per record.
 * onCreateViewHolder inflates a RecordHolder that caches the row's views, and onBindViewHolder
 * fills them from the record at that position. Missing fields fall back to empty text, or to
 * "0.00" for the amount. Row taps go to the RecordLisenter given at construction, which must be
 * non-null for a tap to be handled.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.loseprevention.Record;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference, so a null list gives zero items in getItemCount instead of
     * failing.
     */
    private List<Record> datas;
    private final LayoutInflater inflater;
    private RecordLisenter lisenter;

    public RecordAdapter(Context context, List<Record> datas,RecordLisenter lisenter) {
        this.datas = datas;
        inflater = LayoutInflater.from(context);
        this.lisenter = lisenter;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // RecyclerView itself attaches the row.
        View contentView = inflater.inflate(R.layout.item_record, parent, false);
        return  new RecordHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordHolder viewHolder = (RecordHolder) holder;
        final Record record = datas.get(position);
        // The listener is set again on every bind, so a recycled holder reports the record it now
        // shows and not the one it was first bound to.
        viewHolder.rlRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisenter.recordClick(record);
            }
        });
        // Calling equals on the literal keeps a null flag safe, and only the exact string "1"
        // shows the logo.
        viewHolder.ivLogo.setVisibility("1".equals(record.getIsBlueEagle())?View.VISIBLE:View.GONE);
        String eventTYpe = "";
        // A null event type leaves the label empty instead of failing on getLabel; the deal type
        // below is handled the same way.
        if (record.getEventType()!=null){
            eventTYpe = record.getEventType().getLabel();
        }
        viewHolder.tvLoseType.setText(eventTYpe);
        String dealType = "";
        if (record.getDealType()!=null){
            dealType = record.getDealType().getLabel();
        }
        viewHolder.tvDealType.setText(dealType);
        viewHolder.tvProductPrice.setText(record.getGoodsAmount());
        //补款金额
        if (TextUtils.isEmpty(record.getFillingMoney())){
            viewHolder.tvCompensateprice.setText("0.00");
        }else {
            viewHolder.tvCompensateprice.setText(record.getFillingMoney());
        }
        viewHolder.tvCreateDate.setText("事件日期 "+record.getEventDate());
        // Shown only on the last row: with 3 records, position 2 gives 2+1 == 3 and is visible,
        // while positions 0 and 1 hide it.
        viewHolder.viewBottom.setVisibility(position+1 == datas.size()?View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        return (datas == null) ? 0 : datas.size();
    }

    class RecordHolder extends RecyclerView.ViewHolder{
        RelativeLayout rlRecord;
        ImageView ivLogo;
        TextView tvLoseType;
        TextView tvDealType;
        TextView tvCompensateprice;
        TextView tvCreateDate;
        View viewBottom;
        TextView tvProductPrice;
        public RecordHolder(View itemView) {
            super(itemView);
            rlRecord = (RelativeLayout) itemView.findViewById(R.id.rl_record);
            ivLogo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tvLoseType = (TextView) itemView.findViewById(R.id.tv_lose_type);
            tvDealType = (TextView) itemView.findViewById(R.id.tv_deal_type);
            tvProductPrice = (TextView) itemView.findViewById(R.id.tv_product_price);
            tvCompensateprice = (TextView) itemView.findViewById(R.id.tv_compensate_price);
            tvCreateDate = (TextView) itemView.findViewById(R.id.tv_create_date);
            viewBottom = itemView.findViewById(R.id.view_bottom);
            AutoUtils.autoSize(itemView, 2);
        }
    }
    public interface RecordLisenter{
        /**
         * 防损记录点击事件
         * @param record
         */
        void recordClick(Record record);
    }
}
