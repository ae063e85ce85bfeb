/*
 * Shows a list of module rows: a totals block, a pie chart with a title, and a bottom block with
 * rank and comparison text views. Each HomeData's item type picks the module, and unmatched types
 * fall back to a generic row with no bound data. Holders look up their views once at creation; on
 * bind, only the pie row changes anything, clearing its chart title. Creating any holder also
 * fetches the image loader from the application's AppComponent into a field.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.dalvotix.arms.base.App;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.HomeData;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 *功能： 区域损耗分析适配器
 */
public class LoseAnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String originType;
    private Context context;


    private List<HomeData> datas;
    private final LayoutInflater inflater;
    private ReportHomeLisener lisener;


    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;


    /**
     * View type codes; a HomeData's getItemType must equal one of these to get a module layout.
     */
    private static final int TOTAL_INFO = 0;
    private static final int PIE_MODULE = 1;
    private static final int BOTTOM_MOUDLE = 2;
    private static final int UNKNOWN = -1;

    public LoseAnalysisAdapter(Context context, List<HomeData> datas, ReportHomeLisener lisener) {
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
        this.lisener = lisener;
        this.context = context;

    }


    public void setDatas(List<HomeData> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        HomeData data = datas.get(position);
        return getMyItemViewType(data.getItemType());
    }

    /**
     * Maps 0, 1 and 2 to themselves and anything else, such as 5, to UNKNOWN, so
     * onCreateViewHolder's default branch handles every unexpected value.
     */
    private int getMyItemViewType(int itemType) {

        int type;
        if (TOTAL_INFO == itemType) {
            type = TOTAL_INFO;
        } else if (PIE_MODULE == itemType) {
            type = PIE_MODULE;
        } else if (BOTTOM_MOUDLE == itemType) {
            type = BOTTOM_MOUDLE;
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

            case TOTAL_INFO:
                contentView = inflater.inflate(R.layout.item_total_moudle, parent, false);
                viewHolder = new TotalMoudleHolder(contentView);
                break;
            case PIE_MODULE:
                contentView = inflater.inflate(R.layout.item_piechart, parent, false);
                viewHolder = new PieMoudleHolder(contentView);
                break;

            case BOTTOM_MOUDLE:
                contentView = inflater.inflate(R.layout.item_bottom_moudle, parent, false);
                viewHolder = new BottomMoudleHolder(contentView);
                break;


            default:
                contentView = inflater.inflate(R.layout.item_unknow, parent, false);
                viewHolder = new UnknownHolder(contentView);
                break;
        }

        // Runs after the switch for every view type, unknown rows included, and needs the
        // application object to be an App.
        mAppComponent = ((App) contentView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        HomeData data = datas.get(position);

        // Branches test the holder class rather than the view type; a holder created for UNKNOWN
        // matches none and is left as inflated.
        if (viewHolder instanceof TotalMoudleHolder) {
            TotalMoudleHolder holder = (TotalMoudleHolder) viewHolder;


        } else if (viewHolder instanceof PieMoudleHolder) {

            PieMoudleHolder holder = (PieMoudleHolder) viewHolder;
            // The title is set to an empty string on each bind, so a reused pie holder shows no
            // leftover title.
            holder.tvChartTitle.setText("");
            PieChart pieChart = holder.pieChart;


        } else if (viewHolder instanceof BottomMoudleHolder) {
            BottomMoudleHolder holder = (BottomMoudleHolder) viewHolder;


        }

    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows, so setDatas(null) empties the list on screen.
        return datas == null ? 0 : datas.size();
    }

    public interface ReportHomeLisener {
    }

    class TotalMoudleHolder extends RecyclerView.ViewHolder {


        public TotalMoudleHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView, 2);


        }
    }

    /**
     * Views are found by id once here, and autoSize then scales the row.
     */
    public class PieMoudleHolder extends RecyclerView.ViewHolder {
        TextView tvChartTitle;
        PieChart pieChart;

        public PieMoudleHolder(View itemView) {
            super(itemView);
            tvChartTitle = itemView.findViewById(R.id.tv_chart_title);
            pieChart = itemView.findViewById(R.id.pie_chart);
            AutoUtils.autoSize(itemView, 2);


        }
    }


    public class BottomMoudleHolder extends RecyclerView.ViewHolder {

        TextView tvRank;
        TextView tvCompared;


        public BottomMoudleHolder(View itemView) {
            super(itemView);
            tvRank = itemView.findViewById(R.id.tv_rank);
            tvCompared = itemView.findViewById(R.id.tv_compared);

            AutoUtils.autoSize(itemView, 2);


        }
    }

    public class UnknownHolder extends RecyclerView.ViewHolder {


        public UnknownHolder(View itemView) {


            super(itemView);
        }
    }
}
