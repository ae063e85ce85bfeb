/*
 * Shows a ranking table of staff in which a left column of names and regions scrolls vertically in
 * step with a six-column body, and a header row scrolls horizontally in step with that body. The
 * start and end dates come from the launching intent. Together with page, size and an optional
 * sort order, they go into one query map that the presenter sends. Results come back through
 * setData, which rebuilds the rows for both list adapters from every record received so far.
 * Tapping a header label changes the sort, goes back to the first page and requests again.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshActivity;
import com.dalvotix.isp.app.data.response.general.StatusBean;
import com.dalvotix.isp.app.data.response.general.TableData;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseRoleComparison;
import com.dalvotix.isp.app.data.response.loseprevention.RoleComparison;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.app.widget.MyHorizontalScrollView;
import com.dalvotix.isp.di.component.loseprevention.DaggerPerformanceRankingComponent;
import com.dalvotix.isp.di.module.loseprevention.PerformanceRankingModule;
import com.dalvotix.isp.mvp.contract.loseprevention.PerformanceRankingContract;
import com.dalvotix.isp.mvp.presenter.loseprevention.PerformanceRankingPresenter;
import com.dalvotix.isp.mvp.ui.adapter.table.TableContentListAdapter;
import com.dalvotix.isp.mvp.ui.adapter.table.TableDoubleListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformanceRankingActivity extends RefreshActivity<PerformanceRankingPresenter> implements PerformanceRankingContract.View {


    /**
     * Rows for the body list, one per record, each holding the six values in the same order as
     * headStrs.
     */
    private List<TableData> tableDatas;
    @BindView(R.id.content_list_view)
    ListView contentListView;

    /**
     * Records received so far: replaced on a refresh, appended to for a later page, and the single
     * source both lists are rebuilt from.
     */
    private List<RoleComparison> contetDatas;
    /**
     * Column definitions, each holding its display label, the field id sent in orderBy, and the
     * column's current sort state.
     */
    private List<StatusBean> headStrs;
    private List<StatusBean> leftDatas;
    /**
     * Sort icon for each header column, at the same index as its column in headStrs, so headClick
     * can update icon i for column i.
     */
    private List<ImageView> imageViews;
    private List<TextView> textViews;
    /**
     * Request parameters kept for the life of the screen; an entry once put stays, so a chosen
     * orderBy goes out with every later request too.
     */
    private Map<String, String> queryMap;
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_second)
    TextView tvTitleSecond;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.top_horizontal_scroll_view)
    MyHorizontalScrollView topHorizontalScrollView;
    @BindView(R.id.left_listview)
    ListView leftListview;
    @BindView(R.id.content_horizontal_scroll_view)
    MyHorizontalScrollView contentHorizontalScrollView;
    @BindView(R.id.ll_table)
    LinearLayout llTable;

    private TableContentListAdapter contentListAdapter;
    private TableDoubleListAdapter leftListAdapter;

    /**
     * Scroll flags: isLeftListEnabled lets the left list drive the body list, and
     * isRightListEnabled lets the body drive the left list. The list being dragged turns its own
     * flag on and the other's off.
     */
    boolean isLeftListEnabled = false;
    boolean isRightListEnabled = false;
    boolean isLeftListEnabledT = false;

    private String beginDate;
    private String endDate;
    private String sortStr;

    /**
     * Builds the screen's component from the app component and a module given this view, then
     * injects it, which sets the mPresenter that getData calls.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPerformanceRankingComponent
                .builder()
                .appComponent(appComponent)
                .performanceRankingModule(new PerformanceRankingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_ranking);
        // Views must be bound before initData, which reads them straight away.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        // getStringExtra returns null when an extra is absent, and HashMap keeps that null as the
        // value.
        beginDate = getIntent().getStringExtra("beginDate");
        endDate = getIntent().getStringExtra("endDate");
        queryMap = new HashMap<>();
        queryMap.put("beginDate", beginDate);
        queryMap.put("endDate", endDate);
        tvPageTitle.setText("蓝鹰内外盗绩效排名");
        tvTitle.setText("姓名");
        tvTitleSecond.setText("区域");

        //初始化下拉刷新控件
        refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.swipe_refresh);
        llError = (LinearLayout) this.findViewById(R.id.ll_empty);
        tvErrorMsg = (TextView) this.findViewById(R.id.tv_errorMsg);
        ivError = (ImageView) this.findViewById(R.id.iv_error);
        llRetry = (LinearLayout) this.findViewById(R.id.ll_retry);
        setSwipeLayout();

        textViews = new ArrayList<>();
        imageViews = new ArrayList<>();
        headStrs = new ArrayList<>();
        leftDatas = new ArrayList<>();
        contetDatas = new ArrayList<>();
        tableDatas = new ArrayList<>();
        // Each column pairs a label with the field id that headClick puts into orderBy. The order
        // here must match the value order in setData's setList call, or values land under the
        // wrong heading.
        headStrs.add(new StatusBean("补付款", "filling_money"));
        headStrs.add(new StatusBean("商品金额", "goods_amount"));
        headStrs.add(new StatusBean("截停数", "total"));
        headStrs.add(new StatusBean("内盗数", "inside_steal"));
        headStrs.add(new StatusBean("外盗数", "outside_steal"));
        headStrs.add(new StatusBean("内外勾结", "unite_steal"));

        // The adapters are created over the same list objects that setData clears and refills.
        leftListAdapter = new TableDoubleListAdapter(mActivity, leftDatas);
        leftListview.setAdapter(leftListAdapter);

        contentListAdapter = new TableContentListAdapter(mActivity, tableDatas, null);
        contentListView.setAdapter(contentListAdapter);

        // Builds one 100dp header cell per column: the label, then its sort icon, which starts as
        // the unsorted icon.
        for (int i = 0; i < headStrs.size(); i++) {
            // Copied into a final local so that each click listener keeps its own column index.
            final int position = i;
            LinearLayout linearLayout = new LinearLayout(mActivity);
            TextView textView = new TextView(mActivity);
            ImageView imageView = new ImageView(mActivity);
            imageView.setImageResource(R.mipmap.btn_orderno);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            LinearLayoutCompat.LayoutParams linearLayoutLP = new LinearLayoutCompat.LayoutParams(UiUtils.dip2px(mActivity, 100), LinearLayoutCompat.LayoutParams.MATCH_PARENT);
            linearLayout.setLayoutParams(linearLayoutLP);
            LinearLayoutCompat.LayoutParams linearLayoutLP2 = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(linearLayoutLP2);
            textView.setLayoutParams(linearLayoutLP2);
            textView.setText(headStrs.get(i).getName());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_5));
            linearLayout.setBackgroundResource(R.drawable.background_square_black_boder_white);
            textView.setPadding(0, 0, UiUtils.dip2px(mActivity, 5), 0);
            textView.setCompoundDrawablePadding(UiUtils.dip2px(mActivity, 5));
            // Only the label reacts to taps; the icon beside it has no listener.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    headClick(position);
                }
            });
            // Added in column order, so index i in textViews, imageViews and headStrs always
            // refers to the same column.
            textViews.add(textView);
            imageViews.add(imageView);
            linearLayout.addView(textView);
            linearLayout.addView(imageView);
            llHead.addView(linearLayout);
        }
        // Wires the scroll sync before any data arrives; setData wires it again after each load.
        SlipMonitor();

        getData(true); /**** 开始进行网络请求****/
    }

    @Override
    protected void getData(boolean isShowDialog) {
        // Offline, no request is made. The empty flag is worked out from the records already shown
        // and passed on with a retry action that calls getData(true) again.
        if (!Utils.isNetworkConnected(mActivity)) {
            isEmpty = contetDatas == null || contetDatas.size() == 0;
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> getData(true));
        } else {
            // orderBy is added only once a header has been tapped; until then the request carries
            // no sort.
            if (!TextUtils.isEmpty(sortStr)) {
                queryMap.put("orderBy", sortStr);
            }
            // page and pagesize are inherited paging fields, and headClick sets page to 1 before
            // calling here. Example: after one tap on the third column of a fresh screen, the map
            // holds beginDate, endDate, orderBy "total asc", page "1" and size.
            queryMap.put("page", String.valueOf(page));
            queryMap.put("size", String.valueOf(pagesize));
            mPresenter.getPerformanceRanking(isShowDialog, refreshLayout, queryMap);
        }
    }

    @Override
    public void showLoading() {
        showDialog(mActivity);
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showMessage(int resourceId, @NonNull String message) {
        // Empty messages are dropped rather than shown as a blank toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, resourceId);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setData(ResponseRoleComparison responseRoleComparison) {
        // isLasePage is an inherited field that takes the last-page flag from the response.
        isLasePage = responseRoleComparison.isIsLastPage();
        // Both row lists are cleared and rebuilt from all records, so after a later page the rows
        // for the earlier pages are regenerated as well.
        leftDatas.clear();
        tableDatas.clear();
        // A refresh replaces the records, and a null list counts as empty; otherwise the new page
        // is appended.
        if (isRefresh) {
            contetDatas = responseRoleComparison.getList() != null ? responseRoleComparison.getList() : new ArrayList<>();
        } else {
            contetDatas.addAll(responseRoleComparison.getList());
        }

        isEmpty = contetDatas == null || contetDatas.size() == 0;
        // The empty flag goes to the shared empty-state handling, along with a retry that reloads
        // with the dialog shown.
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, () -> getData(true));

        // Each record yields one left-column entry (the name, with the second-level region as its
        // label) and one body row. Its six values follow headStrs order, so row i on the left
        // lines up with row i in the body.
        for (RoleComparison roleComparison : contetDatas) {
            StatusBean statusBean = new StatusBean();
            statusBean.setName(roleComparison.getIntercepter_name());
            statusBean.setLabel(roleComparison.getSecond_region_name());
            leftDatas.add(statusBean);
            TableData tableData = new TableData();
            tableData.setList(roleComparison.getFilling_money(), roleComparison.getGoods_amount(), roleComparison.getTotal(), roleComparison.getInside_steal(), roleComparison.getOutside_steal(), roleComparison.getUnite_steal());
            tableDatas.add(tableData);
        }
        contentListAdapter.setData(tableDatas);
        leftListAdapter.setData(leftDatas);
        // Sets the scroll listeners again; setOnScrollListener replaces the earlier listener on
        // each list.
        SlipMonitor();
    }


    /**
     * Keeps the three scrolling areas in step. The header and body bars copy each other's
     * horizontal position, and the two lists copy each other's first visible row and its pixel
     * offset.
     */
    void SlipMonitor() {

        /**** 监听上下左右滑动事件 ******/
        // 内容部分滚动，同时带动表头部分滚动
        contentHorizontalScrollView.setMyScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> topHorizontalScrollView.scrollTo(scrollX, scrollY));
        // 表头部分滚动，同时带动内容部分滚动
        topHorizontalScrollView.setMyScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> contentHorizontalScrollView.scrollTo(scrollX, scrollY));

        leftListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // While the user drags the left list, only the left-to-body path is open, so the
                // body's scroll callbacks caused by the copy do not write back into the left list.
                // When scrolling stops, the body-to-left path opens again.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    isRightListEnabled = false;
                    isLeftListEnabledT = false;
                    isLeftListEnabled = true;
                } else if (scrollState == SCROLL_STATE_IDLE) {
                    isRightListEnabled = true;
                    isLeftListEnabledT = true;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

                //获取absListView下标“firstVisibleItem”的那个子View实例
                View c = absListView.getChildAt(0);
                // getChildAt(0) is the first visible row, and its top, negative when the row is
                // partly scrolled off, is copied as the offset. Example: first visible row 7 with
                // top -20 puts the body list at row 7, shifted up by 20px.
                if (null != c) {
                    if (isLeftListEnabled) {
                        contentListView.setSelectionFromTop(firstVisibleItem, c.getTop());
                    }
                }
            }
        });
        contentListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                //这个方法主要体现在滚动的不同状态，即最后停止、开始滚动，正在滚动
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    // Mirrors the left list's handling: dragging the body closes the left-to-body
                    // path and opens body-to-left, and both paths are open again once scrolling
                    // stops.
                    isLeftListEnabled = false;
                    isLeftListEnabledT = false;
                    isRightListEnabled = true;
                } else if (scrollState == SCROLL_STATE_IDLE) {
                    isLeftListEnabled = true;
                    isLeftListEnabledT = true;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

                //获取absListView下标“firstVisibleItem”的那个子View实例
                View c = view.getChildAt(0);
                if (null != c) {
                    if (isRightListEnabled) {
                        leftListview.setSelectionFromTop(firstVisibleItem, c.getTop());
                    }
                }
            }
        });
    }

    /**
     * Every other column goes back to "default" with isAsc false. The tapped column alternates,
     * starting with ascending. Example: tapping "截停数" twice sends "total asc" and then "total
     * desc". The list starts again at the first page, and isRefresh makes the result replace the
     * loaded rows.
     */
    private void headClick(int position) {
        isRefresh = true;
        page = 1;
        for (int i = 0; i < headStrs.size(); i++) {
            if (i != position) {
                headStrs.get(i).sortStr = "default";
                headStrs.get(i).isAsc = false;
            } else {
                // While isAsc is false the column goes to "asc" and isAsc flips to true; the next
                // tap gives "desc" and flips it back.
                headStrs.get(position).sortStr = headStrs.get(position).isAsc ? "desc" : "asc";
                headStrs.get(position).isAsc = !headStrs.get(position).isAsc;
                sortStr = headStrs.get(position).getId() + " " + (headStrs.get(position).sortStr);
            }
            // Every icon is refreshed on each tap, so the column that was sorted before shows the
            // unsorted icon again.
            setImageResource(imageViews.get(i), headStrs.get(i).sortStr);
        }
        getData(true);
    }

    /**
     * Maps a sort state to an icon, ignoring case: "asc" gives the up icon, "desc" the order icon,
     * and "default" or any other text the unsorted icon. In the shown calls the value is never
     * null, since headClick sets sortStr just before.
     */
    void setImageResource(ImageView imageView, String isAsc) {
        int ImageId;
        if (isAsc.equalsIgnoreCase("asc")) {
            ImageId = R.mipmap.btn_orderup;
        } else if (isAsc.equalsIgnoreCase("desc")) {
            ImageId = R.mipmap.btn_order;
        } else if (isAsc.equalsIgnoreCase("default")) {
            ImageId = R.mipmap.btn_orderno;
        } else {
            ImageId = R.mipmap.btn_orderno;
        }
        imageView.setImageResource(ImageId);
    }
}
