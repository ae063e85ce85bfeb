/*
 * Turns a list of AnalysisRecord rows into a scrolling loss-prevention analysis screen with title
 * rows, money summaries, pie charts and a store ranking. Each record's itemType is mapped by
 * getMyItemViewType to a view type, and onCreateViewHolder inflates the matching layout and
 * holder. onBindViewHolder then fills that holder from the record. For the summary and pie rows it
 * also reads ratio strings from the one Compared object given to the constructor. Pie rows are
 * styled through setPieChartData, and the compare and ranking lists are shown by nested adapters.
 * Clicks on the title and team rows go to the AnalysisLisener passed at construction.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.loseprevention.AnalysisRecord;
import com.dalvotix.isp.app.data.response.loseprevention.Compared;
import com.dalvotix.isp.app.data.response.loseprevention.ItemCompare;
import com.dalvotix.isp.app.utils.ListUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The int constants further down serve two roles: they are the itemType values a record carries
 * and the view types RecyclerView uses to pick and recycle holders. Changing one value changes
 * both mappings.
 */
public class AnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 背景
    public static final int BACKGROUND_ = 7;
    //分析标题
    public static final int ANALYSIS_TITLE = 1;
    //订单概要
    public static final int ORDER_SYNOPSIS = 2;
    //队伍对比
    public static final int TEAM_COMPARISON = 3;
    //分析两个环形图
    public static final int ANALYSIS_DOUBLE_PIE_CHART = 4;
    //分析单个个环形图
    public static final int ANALYSIS_PIE_CHART = 5;
    //横向条形图
    public static final int HORIZONTAL_BAR_CHART = 6;
    //未知类型
    public static final int UNKNOWN = -1;
    /**
     * Replaced wholesale by setDatas. It may be null, which getItemCount reports as an empty list,
     * so no other method is reached with a null list.
     */
    private List<AnalysisRecord> datas;
    /**
     * Set only in the constructor and never replaced by setDatas. Every summary and pie row reads
     * its ratio strings from this one object, so new records still show the ratios given at
     * construction.
     */
    private Compared compared;
    private final LayoutInflater inflater;
    /**
     * Receives the clicks from the title row (chooseStore) and the team comparison row
     * (roleComparison, performanceRanking).
     */
    private AnalysisLisener lisener;
    /**
     * Used for resource colours and to build the nested adapters and layout managers created
     * during binding.
     */
    private Context context;

    public AnalysisAdapter(Context context, List<AnalysisRecord> datas, Compared compared,
                           AnalysisLisener lisener) {
        this.datas = datas;
        this.compared = compared;
        this.inflater = LayoutInflater.from(context);
        this.lisener = lisener;
        this.context = context;
    }

    /**
     * Swaps the list reference and redraws every row. The list is not copied, so outside changes
     * to it show up only after another notify call.
     */
    public void setDatas(List<AnalysisRecord> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only reached for positions below getItemCount, so datas is non-null here.
        AnalysisRecord bean = datas.get(position);
        return getMyItemViewType(bean.getItemType());
    }

    /**
     * Maps a record's itemType to itself when it is one of the seven known constants, and to
     * UNKNOWN otherwise. For example itemType 9 gives -1, which makes onCreateViewHolder fall to
     * its default branch and inflate the unknown layout.
     */
    private int getMyItemViewType(int itemType) {
        int type = UNKNOWN;
        if (ANALYSIS_TITLE == itemType) {
            type = ANALYSIS_TITLE;
        } else if (ORDER_SYNOPSIS == itemType) {
            type = ORDER_SYNOPSIS;
        } else if (TEAM_COMPARISON == itemType) {
            type = TEAM_COMPARISON;
        } else if (ANALYSIS_DOUBLE_PIE_CHART == itemType) {
            type = ANALYSIS_DOUBLE_PIE_CHART;
        } else if (ANALYSIS_PIE_CHART == itemType) {
            type = ANALYSIS_PIE_CHART;
        } else if (HORIZONTAL_BAR_CHART == itemType) {
            type = HORIZONTAL_BAR_CHART;
        } else if (BACKGROUND_ == itemType) {
            type = BACKGROUND_;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates without attaching to parent, because RecyclerView attaches the view
        // itself.
        switch (viewType) {
            case ANALYSIS_TITLE:
                View contentView = inflater.inflate(R.layout.item_analysis_title, parent, false);
                RecyclerView.ViewHolder analysisHolder = new AnalysisTitleHolder(contentView);
                return analysisHolder;
            case ORDER_SYNOPSIS:
                contentView = inflater.inflate(R.layout.item_analysis_synopsis, parent, false);
                RecyclerView.ViewHolder orderHolder = new OrderSynopsisHolder(contentView);
                return orderHolder;
            case TEAM_COMPARISON:
                contentView = inflater.inflate(R.layout.item_analysis_team_comparison, parent, false);
                RecyclerView.ViewHolder teamHolder = new TeamComparisonHolder(contentView);
                return teamHolder;
            case ANALYSIS_DOUBLE_PIE_CHART:
                contentView = inflater.inflate(R.layout.item_analysis_double_piechart, parent, false);
                RecyclerView.ViewHolder doublePieHolder = new DoublePieCharHolder(contentView);
                return doublePieHolder;
            case ANALYSIS_PIE_CHART:
                contentView = inflater.inflate(R.layout.item_analysis_piechart, parent, false);
                RecyclerView.ViewHolder pieHolder = new PieCharHolder(contentView);
                return pieHolder;
            case HORIZONTAL_BAR_CHART:
                contentView = inflater.inflate(R.layout.item_analysis_horizontal_barchart, parent, false);
                RecyclerView.ViewHolder barHolder = new BarChartHolder(contentView);
                return barHolder;
            // The background row reuses UnknownHolder with its own layout. onBindViewHolder has no
            // branch for UnknownHolder, so both the background and unknown rows show only their
            // static layout.
            case BACKGROUND_:
                contentView = inflater.inflate(R.layout.item_analysis_background, parent, false);
                RecyclerView.ViewHolder unknown = new UnknownHolder(contentView);
                return unknown;
            default:
                //创建一个未知的Holder
                contentView = inflater.inflate(R.layout.item_unknow, parent, false);
                RecyclerView.ViewHolder unknownHolder = new UnknownHolder(contentView);
                return unknownHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnalysisRecord data = datas.get(position);
        // Branches on the holder's class rather than the view type, so each holder class must stay
        // tied to exactly one view type in onCreateViewHolder.
        if (holder instanceof AnalysisTitleHolder) {
            final AnalysisTitleHolder viewHolder = (AnalysisTitleHolder) holder;
            viewHolder.tvTitle.setText(data.getDisplayName());
            // Clears the text when there is no count, so a recycled holder does not keep the
            // previous row's count.
            if (!TextUtils.isEmpty(data.getTitleNum())) {
                viewHolder.tvInfo.setText("共 " + data.getTitleNum() + " 条");
            } else {
                viewHolder.tvInfo.setText("");
            }
            // The click listener is set only when the store chooser is shown. The hidden branch
            // hides the arrow and clears the listener.
            if (data.isShowChooseStore()) {
                viewHolder.ivArror.setVisibility(View.VISIBLE);
                viewHolder.rlStore.setOnClickListener(v ->  lisener.chooseStore());
            } else {
                viewHolder.ivArror.setVisibility(View.GONE);
                viewHolder.rlStore.setOnClickListener(null);
            }
        } else if (holder instanceof OrderSynopsisHolder) {
            OrderSynopsisHolder viewHolder = (OrderSynopsisHolder) holder;
            // The empty-string prefix turns the numeric amount into text for setText.
            viewHolder.tvProductPrice.setText("" + data.getTotalGoodsAmount());
            // The ratio text gets an arrow and colour from setTextInfo. The amount next to it is
            // shown unformatted.
            setTextInfo(context, viewHolder.tvProductCompared, compared.getTotalGoodsAmountRatio());
            viewHolder.tvBlueProductPrice.setText("蓝鹰占: ¥ " + data.getTotalGoodsAmountEagle());
            viewHolder.tvCompensatePrice.setText("" + data.getTotalFillingMoney());
            setTextInfo(context, viewHolder.tvProductCompensate, compared.getTotalFillingMoneyRatio());
            viewHolder.tvBlueCompensatePrice.setText("蓝鹰占: ¥ " + data.getTotalFillingMoneyEagle());
        } else if (holder instanceof TeamComparisonHolder) {
            TeamComparisonHolder viewHolder = (TeamComparisonHolder) holder;
            viewHolder.rlComparison.setOnClickListener(v ->  lisener.roleComparison());
            viewHolder.rlRanking.setOnClickListener(v ->  lisener.performanceRanking());
        } else if (holder instanceof DoublePieCharHolder) {
            DoublePieCharHolder viewHolder = (DoublePieCharHolder) holder;
            // This one colour list is shared by both charts in the row. Its order (outside,
            // inside, collusion) must match the entry order below and the piechart_1..3 colours
            // used in the compare lists.
            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(Color.rgb(129, 167, 241));
            colors.add(Color.rgb(152, 222, 115));
            colors.add(Color.rgb(255, 208, 51));
            List<PieEntry> totalPieEntries = new ArrayList<>();
            PieEntry entryTotal1 = new PieEntry(data.getOutSideStealNum());
            totalPieEntries.add(entryTotal1);
            PieEntry entryTotal2 = new PieEntry(data.getInsideStealNum());
            totalPieEntries.add(entryTotal2);
            PieEntry entryTotal3 = new PieEntry(data.getUniteStealNum());
            totalPieEntries.add(entryTotal3);
            setPieChartData(viewHolder.pieChartTotal, totalPieEntries, "共" + data.getEnentNum() + "件",
                    colors,Legend.LegendHorizontalAlignment.RIGHT);
            // The compare list repeats the chart's three categories with their counts and the
            // matching ratio from compared. A new adapter and layout manager are attached on every
            // bind.
            List<ItemCompare> compares = new ArrayList<>();
            ItemCompare itemCompare1 = new ItemCompare(R.color.piechart_1, "外盗件数 " + data.getOutSideStealNum(), compared.getOutSideStealNumRatio());
            ItemCompare itemCompare2 = new ItemCompare(R.color.piechart_2, "内盗件数 " + data.getInsideStealNum(), compared.getInsideStealNumRatio());
            ItemCompare itemCompare3 = new ItemCompare(R.color.piechart_3, "内外勾结 " + data.getUniteStealNum(), compared.getUniteStealNumRatio());
            compares.add(itemCompare1);
            compares.add(itemCompare2);
            compares.add(itemCompare3);
            AnalysisCompareAdapter compareAdapter = new AnalysisCompareAdapter(context, compares);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            viewHolder.recyclerView1.setLayoutManager(layoutManager);
            viewHolder.recyclerView1.setAdapter(compareAdapter);

            // Share of events intercepted, as a percentage with two decimals. The values go
            // through Double.toString into BigDecimal, are divided to four places with half-up
            // rounding, then multiplied by 100. For 3 intercepts out of 7 events: 3.0 / 7.0 gives
            // 0.4286, times 100 gives 42.86. The zero check avoids the ArithmeticException
            // BigDecimal throws on division by zero and leaves 0.0 in that case.
            Double result = 0.0;
            if (0 != data.getEnentNum()) {
                BigDecimal b1 = new BigDecimal(Double.toString(data.getEagleInterceptNum()));
                BigDecimal b2 = new BigDecimal(Double.toString(data.getEnentNum()));
                BigDecimal bb = new BigDecimal(100);
                result = b1.divide(b2, 4, BigDecimal.ROUND_HALF_UP).multiply(bb).doubleValue();
            }
            viewHolder.tvBleInfo.setText("蓝鹰截停" + data.getEagleInterceptNum() + "次，占比" + result + "%");

            // The second chart uses the intercepted subset of the same three categories, with its
            // legend aligned left where the first is aligned right.
            List<PieEntry> blePieEntries = new ArrayList<>();
            PieEntry entryBle1 = new PieEntry(data.getOutSideStealNumEagle());
            blePieEntries.add(entryBle1);
            PieEntry entryBle2 = new PieEntry(data.getInsideStealNumEagle());
            blePieEntries.add(entryBle2);
            PieEntry entryBle3 = new PieEntry(data.getUniteStealNumEagle());
            blePieEntries.add(entryBle3);
            setPieChartData(viewHolder.pieChartBle, blePieEntries, "共" + data.getEagleInterceptNum() + "件",
                    colors,Legend.LegendHorizontalAlignment.LEFT);
            List<ItemCompare> compares1 = new ArrayList<>();
            ItemCompare itemCompare4 = new ItemCompare(R.color.piechart_1, "外盗件数 " + data.getOutSideStealNumEagle(), compared.getOutSideStealNumEagleRatio());
            ItemCompare itemCompare5 = new ItemCompare(R.color.piechart_2, "内盗件数 " + data.getInsideStealNumEagle(), compared.getInsideStealNumEagleRatio());
            ItemCompare itemCompare6 = new ItemCompare(R.color.piechart_3, "内外勾结 " + data.getUniteStealNumEagle(), compared.getUniteStealNumEagleRatio());
            compares1.add(itemCompare4);
            compares1.add(itemCompare5);
            compares1.add(itemCompare6);
            AnalysisCompareAdapter compareAdapter1 = new AnalysisCompareAdapter(context, compares1);
            viewHolder.recyclerView2.setLayoutManager(new LinearLayoutManager(context));
            viewHolder.recyclerView2.setAdapter(compareAdapter1);
        } else if (holder instanceof PieCharHolder) {
            PieCharHolder viewHolder = (PieCharHolder) holder;
            // Colours for the outcome categories: education and release, police handling, and
            // extra payment. They are listed in the same order as the entries and the
            // piechart_4..6 colours of the compare list.
            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(Color.rgb(241, 119, 119));
            colors.add(Color.rgb(224, 143, 236));
            colors.add(Color.rgb(138, 145, 237));
            List<PieEntry> pieEntries = new ArrayList<>();
            PieEntry eduRelease = new PieEntry(data.getEduReleaseNum());
            pieEntries.add(eduRelease);
            PieEntry policeDeal = new PieEntry(data.getPoliceDealNum());
            pieEntries.add(policeDeal);
            PieEntry fillPay = new PieEntry(data.getFillPayNum());
            pieEntries.add(fillPay);
            setPieChartData(viewHolder.pieChart, pieEntries, "共 " + data.getEnentNum() + " 件",
                    colors,Legend.LegendHorizontalAlignment.RIGHT);
            List<ItemCompare> dealData = new ArrayList<>();
            ItemCompare itemCompare1 = new ItemCompare(R.color.piechart_4, "教育放行 " + data.getEduReleaseNum(), compared.getEduReleaseNumRatio());
            ItemCompare itemCompare2 = new ItemCompare(R.color.piechart_5, "报警处理 " + data.getPoliceDealNum(), compared.getPoliceDealNumRatio());
            ItemCompare itemCompare3 = new ItemCompare(R.color.piechart_6, "补付款 " + data.getFillPayNum(), compared.getFillPayNumRatio());
            dealData.add(itemCompare1);
            dealData.add(itemCompare2);
            dealData.add(itemCompare3);
            AnalysisCompareAdapter compareAdapter = new AnalysisCompareAdapter(context, dealData);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            viewHolder.recyclerView.setLayoutManager(layoutManager);
            viewHolder.recyclerView.setAdapter(compareAdapter);
        } else if (holder instanceof BarChartHolder) {
            BarChartHolder viewHolder = (BarChartHolder) holder;
            // Stays 0 when there are no store records, and is passed to RankingStoresAdapter as
            // the top value of the bars.
            double maxEventCount = 0d;
            // Sorts the record's own list in place, not a copy. The next step takes element 0 as
            // the maximum, so this call must leave the largest eventNum first.
            ListUtils.sort(data.getRecordStoreInfos(), false, "eventNum");
            if (null != data.getRecordStoreInfos()
                    && data.getRecordStoreInfos().size() > 0) {
                maxEventCount = data.getRecordStoreInfos().get(0).getEventNum();
            }
            RankingStoresAdapter rankingStoresAdapter = new RankingStoresAdapter(context,
                    data.getRecordStoreInfos(), maxEventCount);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            viewHolder.recyclerView.setLayoutManager(layoutManager);
            viewHolder.recyclerView.setAdapter(rankingStoresAdapter);
        }
    }
    /**
     * Configures the chart, builds a PieDataSet from the entries and draws it, resetting
     * everything that a recycled chart could carry from the previous row. With percent values on,
     * each slice shows its share of the entry total: entries 2, 1 and 1 appear as 50%, 25% and
     * 25%.
     */
    private void setPieChartData(PieChart pieChart, List<PieEntry> pieEntries, String text,
                                 ArrayList<Integer> colors, Legend.LegendHorizontalAlignment direction) {
        // Together with the PercentFormatter set below, this makes slice labels percentages
        // instead of raw counts.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        // Left and right padding around the pie, in the chart library's offset units.
        pieChart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);
        pieChart.setCenterText(text);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setCenterTextColor(Color.rgb(151,151,151));
        //设置孔半径占整个半径的百分比
        pieChart.setHoleRadius(40f);
        //设置半透明圆半径占饼图饼区域外部半径的百分比
        pieChart.setTransparentCircleRadius(61f);
        // 设置空心圆的颜色
        pieChart.setHoleColor(Color.WHITE);
        //设置饼图半透明圆圈颜色
        pieChart.setTransparentCircleColor(Color.WHITE);
        // 设置半透明圆的透明度
        pieChart.setTransparentCircleAlpha(0);
        //不绘制每个饼区域的标签文本
        pieChart.setDrawEntryLabels(false);
        // The center text holds the caller's total label, such as the event count.
        pieChart.setDrawCenterText(true);
        //旋转角
        pieChart.setRotationAngle(0);
        //设置是否可旋转
        pieChart.setRotationEnabled(false);
        //设置是否可以高亮显示
        pieChart.setHighlightPerTapEnabled(true);
        //图表播放动画
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // 图表注释
        Legend l = pieChart.getLegend();
        // These legend settings have no visible effect while the legend is disabled below.
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(direction);
        l.setYEntrySpace(7f);
        l.setTextSize(14f);
        l.setTextColor(ContextCompat.getColor(context, R.color.color_8));
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
        //设置每个浮层内容
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        // If the caller passes no colours, falls back to the library's stock palettes joined in
        // order. Every call in this class passes three colours.
        if (null == colors || 0 == colors.size()) {
            colors = new ArrayList<>();
            for (int c : ColorTemplate.VORDIPLOM_COLORS)
                colors.add(c);
            for (int c : ColorTemplate.JOYFUL_COLORS)
                colors.add(c);
            for (int c : ColorTemplate.COLORFUL_COLORS)
                colors.add(c);
            for (int c : ColorTemplate.LIBERTY_COLORS)
                colors.add(c);
            for (int c : ColorTemplate.PASTEL_COLORS)
                colors.add(c);
        }
        //给每个饼块设定颜色
        dataSet.setColors(colors);
        // Each slice's percentage is drawn as white text on the slice, since entry labels are
        // turned off above.
        dataSet.setDrawValues(true);
        // 格式化值
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.WHITE);
        //设置标签文本大小
        pieChart.setEntryLabelTextSize(10);
        // A new PieData replaces the previous data on the recycled chart.
        pieChart.setData(data);
        // undo all highlights
        pieChart.highlightValues(null);
        // Forces a redraw with the new data. The animation started above also runs again on every
        // bind.
        pieChart.invalidate();
    }

    /**
     * Turns a signed ratio string into an arrow with a colour: "+12%" becomes "↑12%" in color_13,
     * and "-5%" becomes "↓5%" in color_12. The first character is dropped, so the sign is expected
     * at the start. A string with neither sign is shown trimmed, with the view's colour left as it
     * was. A null or empty string leaves both the text and the colour untouched.
     */
    public void setTextInfo(Context context, TextView tvInfo, String info) {
        if (!TextUtils.isEmpty(info)) {
            String trim = info.trim();
            // The plus check comes first, so a string containing both signs is treated as a rise.
            if (trim.contains("+")) {
                trim = "↑" + trim.substring(1, trim.length());
                tvInfo.setTextColor(ContextCompat.getColor(context, R.color.color_13));
            } else if (trim.contains("-")) {
                trim = "↓" + trim.substring(1, trim.length());
                tvInfo.setTextColor(ContextCompat.getColor(context, R.color.color_12));
            }
            tvInfo.setText(trim);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and onBindViewHolder are never called
        // while datas is null.
        return null == datas ? 0 : datas.size();
    }

    /**
     * Unlike the other holders, this one does not call AutoUtils.autoSize.
     */
    public class AnalysisTitleHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlStore;
        ImageView ivArror;
        TextView tvTitle;
        TextView tvInfo;

        public AnalysisTitleHolder(View itemView) {
            super(itemView);
            rlStore = (RelativeLayout) itemView.findViewById(R.id.rl_store);
            ivArror = (ImageView) itemView.findViewById(R.id.iv_arror);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvInfo = (TextView) itemView.findViewById(R.id.tv_info);
        }
    }

    class OrderSynopsisHolder extends RecyclerView.ViewHolder {

        /**
         * Paired views: each total amount, its ratio text and its amount-share line, for goods and
         * for compensation.
         */
        TextView tvProductPrice,
                tvProductCompared,
                tvCompensatePrice,
                tvProductCompensate,
                tvBlueProductPrice,
                tvBlueCompensatePrice;

        public OrderSynopsisHolder(View itemView) {
            super(itemView);
            tvProductPrice = (TextView) itemView.findViewById(R.id.tv_product_price);
            tvProductCompared = (TextView) itemView.findViewById(R.id.tv_product_compared);
            tvCompensatePrice = (TextView) itemView.findViewById(R.id.tv_compensate_price);
            tvProductCompensate = (TextView) itemView.findViewById(R.id.tv_product_compensate);
            tvBlueProductPrice = (TextView) itemView.findViewById(R.id.tv_blue_product_price);
            tvBlueCompensatePrice = (TextView) itemView.findViewById(R.id.tv_blue_compensate_price);
            // Applies the AutoLayout size adjustment to the inflated views, with the same argument
            // used by the other chart and list holders.
            AutoUtils.autoSize(itemView, 2);
        }
    }

    public class TeamComparisonHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlComparison;
        RelativeLayout rlRanking;

        public TeamComparisonHolder(View itemView) {
            super(itemView);
            rlComparison = (RelativeLayout) itemView.findViewById(R.id.rl_comparison);
            rlRanking = (RelativeLayout) itemView.findViewById(R.id.rl_ranking);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    public class DoublePieCharHolder extends RecyclerView.ViewHolder {

        /**
         * The left chart shows all events by category and the right one the intercepted subset.
         * Each has a compare list below it (recyclerView1 and recyclerView2).
         */
        PieChart pieChartTotal,pieChartBle;
        TextView tvBleInfo;
        RecyclerView recyclerView1,recyclerView2;

        public DoublePieCharHolder(View itemView) {
            super(itemView);
            pieChartTotal = (PieChart) itemView.findViewById(R.id.pie_chart_total);
            pieChartBle = (PieChart) itemView.findViewById(R.id.pie_chart_ble);
            tvBleInfo = (TextView) itemView.findViewById(R.id.tv_ble_info);
            recyclerView1 = (RecyclerView) itemView.findViewById(R.id.recycler_view1);
            recyclerView2 = (RecyclerView) itemView.findViewById(R.id.recycler_view2);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    public class PieCharHolder extends RecyclerView.ViewHolder {

        PieChart pieChart;
        RecyclerView recyclerView;

        public PieCharHolder(View itemView) {
            super(itemView);
            pieChart = (PieChart) itemView.findViewById(R.id.pie_chart);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    public class BarChartHolder extends RecyclerView.ViewHolder {

        /**
         * The ranking bars are drawn as rows of a nested list by RankingStoresAdapter, not by a
         * chart view.
         */
        RecyclerView recyclerView;

        public BarChartHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            AutoUtils.autoSize(itemView, 2);
        }
    }
    /**
     * Holds no child views, because nothing is bound to the background or unknown rows.
     */
    private class UnknownHolder extends RecyclerView.ViewHolder {
        public UnknownHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * 定义点击事件的接口
     */
    public interface AnalysisLisener {
        /**
         * Called from the title row only when the record asks for the store chooser.
         */
        void chooseStore();

        /**
         * Both this and performanceRanking come from the team comparison row's two click areas.
         */
        void roleComparison();

        void performanceRanking();
    }
}
