/*
 * Builds a two-level list of records: title rows show a month and summary, and content rows show a
 * store header that expands or collapses a nested list of that store's records. The row kind comes
 * from each ListRecord's item type, and the expanded state lives in the record's isShowAll flag,
 * so it survives scrolling and holder reuse. Each content bind creates a fresh RecordAdapter for
 * the nested list and passes down the RecordLisenter given to this adapter, so nested taps reach
 * the same listener.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.loseprevention.ListRecord;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 *功能： 列表记录适配器
 */
public class ListRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 箭头收起/展开时的旋转角度
    protected int arrowRotationAngleStart = 0, arrowRotationAngleEnd = 180;

    /**
     * Values a ListRecord's getItemType must match to get a real layout; anything else maps to
     * UNKNOWN.
     */
    public static final int RECORD_TITLE = 1;
    public static final int RECORD_CONTENT = 2;
    public static final int UNKNOWN = -1;

    private Context context;
    private List<ListRecord> datas;
    private final LayoutInflater inflater;
    private RecordAdapter.RecordLisenter lisenter;

    public ListRecordAdapter(Context context, List<ListRecord> datas, RecordAdapter.RecordLisenter recordLisenter) {
        this.context = context;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
        this.lisenter = recordLisenter;
    }


    public void setDatas(List<ListRecord> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        ListRecord listRecord = datas.get(position);
        return getMyItemViewType(listRecord.getItemType());
    }

    /**
     * Maps 1 to RECORD_TITLE and 2 to RECORD_CONTENT; any other value, such as 0, becomes UNKNOWN
     * and later inflates a row that binds no data.
     */
    private int getMyItemViewType(int itemType) {

        int type;
        if (RECORD_TITLE == itemType) {
            type = RECORD_TITLE;
        } else if (RECORD_CONTENT == itemType) {
            type = RECORD_CONTENT;
        } else {
            type = UNKNOWN;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        RecyclerView.ViewHolder viewHolder;
        View contentView;

        switch (viewType) {

            case RECORD_TITLE:
                contentView = inflater.inflate(R.layout.item_record_title, parent, false);
                viewHolder = new TitleHolder(contentView);
                break;
            case RECORD_CONTENT:
                contentView = inflater.inflate(R.layout.item_record_content, parent, false);
                viewHolder = new ContentHolder(contentView);
                break;

            default:
                contentView = inflater.inflate(R.layout.item_unknow, parent, false);
                viewHolder = new UnknownHolder(contentView);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ListRecord listRecord = datas.get(position);

        // UnknownHolder rows match neither branch and are left as inflated.
        if (holder instanceof TitleHolder) {

            TitleHolder viewHolder = (TitleHolder) holder;
            viewHolder.tvMonth.setText(listRecord.getMonth());
            viewHolder.tvInfo.setText(listRecord.getInfo());

        } else if (holder instanceof ContentHolder) {


            ContentHolder viewHolder = (ContentHolder) holder;
            // Visibility is set from the stored flag without animation, so a recycled holder shows
            // the right state at once.
            viewHolder.recyclerView.setVisibility(listRecord.isShowAll?View.VISIBLE:View.GONE);
            // The count falls back to "0 条" for a null or empty record list; with three records
            // the header reads the store name, two spaces, then "3 条".
            String recordNumber = "0 条";
            if (null != listRecord.getRecord() && listRecord.getRecord().size() >0){
                recordNumber = listRecord.getRecord().size() +" 条";
            }
            // The click flips the stored flag, then shows or hides the nested list and turns the
            // arrow to 180 degrees when expanded or back to 0 when collapsed.
            viewHolder.rlStoreInfo.setOnClickListener(view -> {
                listRecord.isShowAll=!listRecord.isShowAll;
                anim(viewHolder.recyclerView,listRecord.isShowAll);

                ViewCompat.animate(viewHolder.ivArror)
                        .rotation((float) (listRecord.isShowAll ? arrowRotationAngleEnd : arrowRotationAngleStart))
                        .start();

            });



            // Rotating the arrow on every bind keeps it matching isShowAll on reused holders.
            ViewCompat.animate(viewHolder.ivArror)
                    .rotation((float) (listRecord.isShowAll ? arrowRotationAngleEnd : arrowRotationAngleStart))
                    .start();


            // A new adapter and layout manager are built on each bind, so the nested list always
            // reflects this record's current list.
            RecordAdapter recordAdapter = new RecordAdapter(context, listRecord.getRecord(),lisenter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            viewHolder.recyclerView.setLayoutManager(linearLayoutManager);
            viewHolder.recyclerView.setAdapter(recordAdapter);
            viewHolder.tvStoreInfo.setText(listRecord.getStoreName() + "  " + recordNumber);
        }
    }


    @Override
    public int getItemCount() {

        return datas == null ? 0 : datas.size();
    }

    private class TitleHolder extends RecyclerView.ViewHolder {

        TextView tvMonth;
        TextView tvInfo;

        public TitleHolder(View itemView) {
            super(itemView);
            tvMonth = itemView.findViewById(R.id.tv_month);
            tvInfo = itemView.findViewById(R.id.tv_info);

        }
    }


    class ContentHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlStoreInfo;
        TextView tvStoreInfo;
        ImageView ivArror;
        RecyclerView recyclerView;


        public ContentHolder(View itemView) {
            super(itemView);
            rlStoreInfo = itemView.findViewById(R.id.rl_store_info);
            tvStoreInfo = itemView.findViewById(R.id.tv_store_info);
            ivArror = itemView.findViewById(R.id.iv_arrow);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            AutoUtils.autoSize(itemView, 2);


        }
    }


    private class UnknownHolder extends RecyclerView.ViewHolder {


        public UnknownHolder(View itemView) {

            super(itemView);
        }
    }


    /**
     * Sets visibility from isShow and attaches a 500 ms fade from transparent to opaque to the
     * view.
     */
    void anim(ViewGroup viewGroup,boolean isShow){
        viewGroup.setVisibility(isShow?View.VISIBLE:View.GONE);
        Animation alphaAnimation = new AlphaAnimation(0f,1f);
        alphaAnimation.setDuration(500);
        viewGroup.setAnimation(alphaAnimation);

    }
}
