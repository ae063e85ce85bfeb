/*
 * Shows a sortable table for the date range passed in the launching intent: a fixed left column of
 * region names beside a horizontally scrollable grid of four numeric columns with clickable sort
 * headers. onCreate binds the views and calls initData, which builds the query map, header cells
 * and adapters, wires scroll syncing, then requests data. The presenter answers through setData.
 * On the first response setData sorts by column 0; after that it reuses the remembered column and
 * direction. sort rebuilds both adapters' lists from the shared datas list, so row i on the left
 * and right comes from the same record.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshActivity;
import com.dalvotix.isp.app.data.response.general.StatusBean;
import com.dalvotix.isp.app.data.response.general.TableData;
import com.dalvotix.isp.app.data.response.loseprevention.RoleComparison;
import com.dalvotix.isp.app.utils.ListUtils;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.app.widget.MyHorizontalScrollView;
import com.dalvotix.isp.di.component.loseprevention.DaggerRoleComparisonComponent;
import com.dalvotix.isp.di.module.loseprevention.RoleComparisonModule;
import com.dalvotix.isp.mvp.contract.loseprevention.RoleComparisonContract;
import com.dalvotix.isp.mvp.presenter.loseprevention.RoleComparisonPresenter;
import com.dalvotix.isp.mvp.ui.adapter.table.TableContentListAdapter;
import com.dalvotix.isp.mvp.ui.adapter.table.TableLeftListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 蓝鹰/便衣对比分析
 */
public class RoleComparisonActivity extends RefreshActivity<RoleComparisonPresenter> implements RoleComparisonContract.View {

    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.top_horizontal_scroll_view)
    MyHorizontalScrollView topHorizontalScrollView;
    @BindView(R.id.left_listview)
    ListView leftListview;
    @BindView(R.id.content_list_view)
    ListView contentListView;
    @BindView(R.id.content_horizontal_scroll_view)
    MyHorizontalScrollView contentHorizontalScrollView;
    @BindView(R.id.ll_table)
    LinearLayout llTable;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.tv_errorMsg)
    TextView tvErrorMsg;
    @BindView(R.id.ll_retry)
    LinearLayout llRetry;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;


    /**
     * Scroll-sync gates: when true, scrolls of the left (or right) list are copied to the other
     * list. SlipMonitor's touch-state handling flips them so the list being dragged drives and the
     * follower does not echo back.
     */
    boolean isLeftListEnabled = false;
    boolean isRightListEnabled = false;

    private List<TableData> tableDatas;
    private TableContentListAdapter contentListAdapter;
    private TableLeftListAdapter leftListAdapter;
    private List<TextView> textViews;//抬头文本集合
    private List<ImageView> imageViews;//抬头排序图标集合

    /**
     * Column definitions in display order: the name is the header label and the id is the sort key
     * given to ListUtils.sort. Each entry also holds that column's isAsc and sortStr state, and
     * textViews and imageViews are indexed in step with it.
     */
    private List<StatusBean> headStrs;
    private List<StatusBean> leftDatas;
    /**
     * Latest response rows; setData replaces the whole list and never leaves it null.
     */
    private List<RoleComparison> datas;


    private String beginDate, endDate;

    private Map<String, String> queryMap;

    /**
     * isAsc and orderBy remember the last header sort so a refresh re-applies it; isFirstRequest
     * makes the first response default to column 0.
     */
    private boolean isFirstRequest = true, isAsc = false;
    private String orderBy = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRoleComparisonComponent
                .builder()
                .appComponent(appComponent)
                .roleComparisonModule(new RoleComparisonModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role_comparison);
        // Binding must come before initData, which uses the bound views right away.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        // These base-class fields feed ViewUtils.viewProcessing; llError is pointed at the
        // ll_empty layout, so the error and empty states share one container.
        refreshLayout = findViewById(R.id.swipe_refresh);
        llError = findViewById(R.id.ll_empty);
        tvErrorMsg = findViewById(R.id.tv_errorMsg);
        ivError = findViewById(R.id.iv_error);
        llRetry = findViewById(R.id.ll_retry);
        // 设置刷新样式
        setSwipeLayout();
        // Load-more is off because a single request asks for page 0 with size 100 and no further
        // pages are requested.
        refreshLayout.setEnableLoadmore(false);

        // Dates come from the launching intent; a missing extra puts null into the query map.
        beginDate = getIntent().getStringExtra("beginDate");
        endDate = getIntent().getStringExtra("endDate");
        queryMap = new HashMap<>();
        queryMap.put("beginDate", beginDate);
        queryMap.put("endDate", endDate);
        queryMap.put("page", String.valueOf(0));
        queryMap.put("size", String.valueOf(100));

        tvTitle.setText("区域");
        tvPageTitle.setText("蓝鹰/便衣对比分析");

        textViews = new ArrayList<>();
        imageViews = new ArrayList<>();
        headStrs = new ArrayList<>();
        leftDatas = new ArrayList<>();
        datas = new ArrayList<>();
        tableDatas = new ArrayList<>();

        headStrs.add(new StatusBean("蓝鹰截停", "is_blue_eagle"));
        headStrs.add(new StatusBean("便衣截停", "no_blue_eagle"));
        headStrs.add(new StatusBean("蓝鹰补付款", "blue_filling_money"));
        headStrs.add(new StatusBean("便衣补付款", "filling_money"));

        leftListAdapter = new TableLeftListAdapter(mActivity, leftDatas, null);
        leftListview.setAdapter(leftListAdapter);
        contentListAdapter = new TableContentListAdapter(mActivity, tableDatas, null);
        contentListView.setAdapter(contentListAdapter);
        // Builds one 100dp header cell per column, with the label and sort icon side by side.
        // position is captured per iteration so each click handler sorts its own column.
        for (int i = 0; i < headStrs.size(); i++) {
            final int position = i;
            LinearLayout linearLayout = new LinearLayout(mActivity);
            TextView textView = new TextView(mActivity);
            ImageView imageView = new ImageView(mActivity);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(UiUtils.dip2px(mActivity, 100), ViewGroup.LayoutParams.MATCH_PARENT);
            linearLayout.setLayoutParams(layoutParams);
            LinearLayoutCompat.LayoutParams layoutParams2 = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams2);
            textView.setLayoutParams(layoutParams2);
            textView.setText(headStrs.get(i).getName());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_5));
            linearLayout.setBackgroundResource(R.drawable.background_square_black_boder_white);
            textView.setPadding(0, 0, UiUtils.dip2px(mActivity, 5), 0);
            textView.setCompoundDrawablePadding(UiUtils.dip2px(mActivity, 5));
            textView.setOnClickListener(v -> headClick(position));
            textViews.add(textView);
            imageViews.add(imageView);
            linearLayout.addView(textView);
            linearLayout.addView(imageView);
            llHead.addView(linearLayout);
        }

        SlipMonitor();

        getData(true);
    }

    @Override
    protected void getData(boolean isShowDialog) {
        // Offline: no request is made, and viewProcessing is told the load failed, showing the
        // retry state only if nothing is loaded yet; retry calls getData again.
        if (!Utils.isNetworkConnected(mActivity)) {
            isEmpty = datas == null || datas.size() == 0;
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> getData(true));
        } else {
            // Sends the query map and refresh layout to the presenter, which reports back through
            // setData.
            mPresenter.getRoleComparison(true, refreshLayout, queryMap);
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
    public void showMessage(int color, @NonNull String message) {
        // Empty messages are dropped instead of showing a blank toast.
        if (!TextUtils.isEmpty(message))
            ToastUtils.show(mActivity, message, color);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before starting the activity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setData(List<RoleComparison> datas) {
        // A null response becomes an empty list so sort can iterate it safely.
        this.datas = datas != null ? datas : new ArrayList<>();
        // The first response goes through headClick(0), which also sets the header icons; later
        // responses re-sort with the stored column and direction and leave the icons as they are.
        if (isFirstRequest) {
            headClick(0);
        } else {
            sort(isAsc, orderBy);
        }
        isFirstRequest = false;
        // Emptiness is judged from the argument, so a null response counts as empty.
        isEmpty = datas == null || datas.size() == 0;
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, () -> getData(true));
    }

    /**
     * 所有的平滑滑动监听
     */
    void SlipMonitor() {

        // Each horizontal scroll view mirrors the other's offset, keeping the header cells above
        // their columns.
        contentHorizontalScrollView.setMyScrollChangeListener((view, x, y, oldX, oldY) -> topHorizontalScrollView.scrollTo(x, y));

        topHorizontalScrollView.setMyScrollChangeListener((view, x, y, oldX, oldY) -> contentHorizontalScrollView.scrollTo(x, y));

        leftListview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                // Touching this list makes it the leader by disabling the right list's copying, so
                // the right list's programmatic scroll cannot drive this one back. Going idle
                // re-enables copying from the right list.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isRightListEnabled = false;
                    isLeftListEnabled = true;
                } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    isRightListEnabled = true;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Copies both the first visible position and its pixel offset, so rows line up
                // exactly rather than only by item.
                View subView = absListView.getChildAt(0);
                if (subView != null && isLeftListEnabled) {
                    contentListView.setSelectionFromTop(firstVisibleItem, subView.getTop());
                }
            }
        });

        contentListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Same rule as the left list with the roles swapped.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    isLeftListEnabled = false;
                    isRightListEnabled = true;
                } else if (scrollState == SCROLL_STATE_IDLE) {
                    isLeftListEnabled = true;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                View c = view.getChildAt(0);
                if (c != null && isRightListEnabled) {
                    leftListview.setSelectionFromTop(firstVisibleItem, c.getTop());
                }
            }
        });
    }

    /**
     * 抬头集合点击事件
     *
     * @param position
     */
    private void headClick(int position) {
        // The dialog is shown first, and every column's state is updated before its icon is set.
        showLoading();
        for (int i = 0; i < headStrs.size(); i++) {
            if (i == position) {
                // The clicked column toggles. Starting from isAsc false it becomes "asc" and true;
                // a second click gives "desc" and false, and so on. The chosen direction and key
                // are stored for later refreshes.
                headStrs.get(position).sortStr = headStrs.get(position).isAsc ? "desc" : "asc";
                headStrs.get(position).isAsc = !headStrs.get(position).isAsc;
                isAsc = headStrs.get(i).isAsc;
                orderBy = headStrs.get(position).getId();
            } else {
                // Every other column resets to unsorted, so clicking a new column always starts
                // ascending.
                headStrs.get(i).sortStr = "default";
                headStrs.get(i).isAsc = false;
            }
            setImageResource(imageViews.get(i), headStrs.get(i).sortStr);
        }
        // Sorting runs 200 ms later on the main thread and then the dialog is dismissed; the
        // direction used equals the one just stored in isAsc.
        new Handler().postDelayed(() -> {
            sort(headStrs.get(position).isAsc, headStrs.get(position).getId());
            hideLoading();
        }, 200);
    }

    /**
     * 赋值 排序
     *
     * @param isAsc
     */
    void sort(boolean isAsc, String sortValue) {
        // Both adapter lists are cleared and refilled together, keeping the left and right rows
        // aligned.
        leftDatas.clear();
        tableDatas.clear();

        // Receives the column key from headStrs, for example "is_blue_eagle", along with the
        // direction.
        ListUtils.sort(datas, isAsc, sortValue);
        for (RoleComparison roleComparison : datas) {
            StatusBean statusBean = new StatusBean();

            statusBean.setName(roleComparison.getSecond_region_name());
            leftDatas.add(statusBean);

            TableData tableData = new TableData();
            // Values go in the same order as headStrs; changing one order without the other would
            // put values under the wrong headers.
            tableData.setList(roleComparison.getIs_blue_eagle(), roleComparison.getNo_blue_eagle(),
                    roleComparison.getBlue_filling_money(), roleComparison.getFilling_money());
            tableDatas.add(tableData);
        }
        contentListAdapter.setData(tableDatas);
        leftListAdapter.setData(leftDatas);
    }

    /**
     * 设置升降序的图标
     *
     * @param imageView
     * @param sortStr
     */
    void setImageResource(ImageView imageView, String sortStr) {
        int imgId;
        // Matching ignores case; "default" and any unknown value share the unsorted icon.
        if (sortStr.equalsIgnoreCase("asc")) {
            imgId = R.mipmap.btn_orderup;
        } else if (sortStr.equalsIgnoreCase("desc")) {
            imgId = R.mipmap.btn_order;
        } else if (sortStr.equalsIgnoreCase("default")) {
            imgId = R.mipmap.btn_orderno;
        } else {
            imgId = R.mipmap.btn_orderno;
        }
        imageView.setImageResource(imgId);
    }
}
