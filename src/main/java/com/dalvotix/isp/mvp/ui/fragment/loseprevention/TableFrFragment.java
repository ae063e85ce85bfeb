/*
 * Shows one month of per-region figures as a table: a fixed left column of region names beside a
 * horizontally scrolling grid of five numeric columns under a tappable header row. initData builds
 * the header cells, links the scrolling of the two halves and asks the presenter for the current
 * month through updateList. The presenter answers through setTableData or updataError. Rows are
 * kept in contentDatas, sorted there, then copied into leftDatas and tableDatas so both adapters
 * show rows in the same order. Picking a month in the date popup resets dateStr and reloads, and
 * tapping a row opens DistrictRecordActivity for that region and month.
 */
package com.dalvotix.isp.mvp.ui.fragment.loseprevention;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.growingio.android.sdk.agent.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshFragment;
import com.dalvotix.isp.app.data.response.general.StatusBean;
import com.dalvotix.isp.app.data.response.general.TableData;
import com.dalvotix.isp.app.data.response.loseprevention.DistrictsInfo;
import com.dalvotix.isp.app.utils.ListUtils;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.app.widget.DatePickerPopupWindow;
import com.dalvotix.isp.app.widget.MyHorizontalScrollView;
import com.dalvotix.isp.di.component.loseprevention.DaggerTableFrComponent;
import com.dalvotix.isp.di.module.loseprevention.TableFrModule;
import com.dalvotix.isp.mvp.contract.loseprevention.TableFrContract;
import com.dalvotix.isp.mvp.presenter.loseprevention.TableFrPresenter;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.DistrictRecordActivity;
import com.dalvotix.isp.mvp.ui.adapter.table.TableContentItemAdapter;
import com.dalvotix.isp.mvp.ui.adapter.table.TableContentListAdapter;
import com.dalvotix.isp.mvp.ui.adapter.table.TableLeftListAdapter;
import com.dalvotix.isp.mvp.ui.fragment.AppPlatformFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract view, as the click target of both table adapters and as the date popup's
 * listener, so all callbacks land on this fragment's state.
 */
public class TableFrFragment extends RefreshFragment<TableFrPresenter> implements TableFrContract.View, TableLeftListAdapter.LeftLienter, TableContentItemAdapter.ContentLisenter, DatePickerPopupWindow.DateRangePickerListener {


    /**
     * Built lazily on the first title or date tap, then reused for every later tap.
     */
    private DatePickerPopupWindow popupWindow;
    @BindView(R.id.top_horizontal_scroll_view)
    MyHorizontalScrollView topHorizontalScrollView;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.ll_table)
    LinearLayout llTable;
    @BindView(R.id.left_listview)
    ListView leftListview;
    @BindView(R.id.content_horizontal_scroll_view)
    MyHorizontalScrollView contentHorizontalScrollView;
    @BindView(R.id.content_list_view)
    ListView contentListView;
    @BindView(R.id.ll_retry)
    LinearLayout llRetry;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.tv_errorMsg)
    TextView tvErrorMsg;
    @BindView(R.id.iv_error)
    ImageView ivError;

    Unbinder unbinder;
    private DatePicker datePicker;
    /**
     * currentMonth is 1-based, because initData and confirm store the picker month plus one.
     */
    private int currentYear = 0;
    //当前日期
    private int currentMonth = 0;
    /**
     * Request key in year-MM form, with the month zero-padded by getFormateMonth, so month 3 gives
     * "-03".
     */
    private String dateStr;
    private String roleCode;
    private TableLeftListAdapter leftListAdapter;
    private TableContentListAdapter contentListAdapter;

    /**
     * The list being touched sets its own flag and clears the other's, so the follower's
     * setSelectionFromTop scroll events are not mirrored back to the leader.
     */
    boolean isLeftListEnabled = false;//是否可以取得listview左边的滚动事件，防止死循环触发
    boolean isRightListEnabled = false;
    private boolean isFirstRequest = true;//第一次请求数据返回时，默认按第一列排序
    private List<TextView> textViews;
    private List<ImageView> imageViews;
    /**
     * Each entry holds a header label, the field key used for sorting (its id) and that column's
     * sort state (sortStr, isAsc). The index matches textViews and imageViews.
     */
    private List<StatusBean> headStrs;
    private List<StatusBean> leftDatas;
    private List<TableData> tableDatas;
    /**
     * Raw rows from the presenter, replaced wholesale by setTableData. It is the source for sort
     * and for contentClick lookups.
     */
    private List<DistrictsInfo> contentDatas;
    /**
     * isAsc and orderBy remember the last chosen column, so that later reloads reapply the same
     * order.
     */
    private boolean isAsc = false;//排序
    private String orderBy = "";

    public static TableFrFragment newInstance() {
        TableFrFragment fragment = new TableFrFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTableFrComponent
                .builder()
                .appComponent(appComponent)
                .tableFrModule(new TableFrModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // mView is kept because the date popup is anchored to it.
        mView = inflater.inflate(R.layout.fragment_table, container, false);
        return mView;
    }

    @Override
    public void initData() {
        setSwipeLayout();
        refreshLayout.setEnableLoadmore(false);//关闭加载更多
        // This DatePicker is never shown; it is only read for today's year and 0-based month.
        datePicker = new DatePicker(mActivity);
        currentYear = datePicker.getYear();
        currentMonth = (datePicker.getMonth() + 1);
        // The header label pads the month here, while confirm writes it unpadded.
        tvDate.setText(currentYear + "年" + getFormateMonth(currentMonth) + "月");
        dateStr = currentYear + "-" + getFormateMonth(currentMonth);
        roleCode = AppPlatformFragment.roleCode;
        tvTitle.setText("区域");
        llTable.setVisibility(View.VISIBLE);
        textViews = new ArrayList<>();
        imageViews = new ArrayList<>();
        headStrs = new ArrayList<>();
        leftDatas = new ArrayList<>();
        tableDatas = new ArrayList<>();
        contentDatas = new ArrayList<>();
        // The second value is the key handed to ListUtils.sort and stored in orderBy. The order of
        // these five entries must match the order of values passed to TableData.setList in sort,
        // or headers and cells will not line up.
        headStrs.add(new StatusBean("涉及商品金额", "goodsAmount"));
        headStrs.add(new StatusBean("补付款金额", "fillingMoney"));
        headStrs.add(new StatusBean("赔款率", "doublelossRatio"));
        headStrs.add(new StatusBean("内外盗数", "intercepterQuantity"));
        headStrs.add(new StatusBean("内盗数", "internalTheftQuantity"));
        leftListAdapter = new TableLeftListAdapter(mActivity, leftDatas, this);
        leftListview.setAdapter(leftListAdapter);
        contentListAdapter = new TableContentListAdapter(mActivity, tableDatas, this);
        contentListView.setAdapter(contentListAdapter);
        //遍历头
        for (int i = 0; i < headStrs.size(); i++) {
            // Copied into a per-iteration local so that each click listener captures its own
            // column index.
            int position = i;
            LinearLayout linearLayout = new LinearLayout(mActivity);
            TextView textView = new TextView(mActivity);
            ImageView imageView = new ImageView(mActivity);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            // Each header cell has a fixed 100dp width, with the sort arrow image after the label.
            LinearLayoutCompat.LayoutParams params1 = new LinearLayoutCompat.LayoutParams(UiUtils.dip2px(mActivity, 100), LinearLayoutCompat.LayoutParams.MATCH_PARENT);
            linearLayout.setLayoutParams(params1);
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);
            textView.setLayoutParams(params);
            textView.setText(headStrs.get(i).getName());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_5));
            linearLayout.setBackgroundResource(R.drawable.background_square_black_boder_white);
            textView.setPadding(0, 0, UiUtils.dip2px(mActivity, 5), 0);
            textView.setCompoundDrawablePadding(UiUtils.dip2px(mActivity, 5));
            // Only the label is clickable. The arrow image has no listener.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    headClick(position);
                }
            });
            textViews.add(textView);
            imageViews.add(imageView);
            linearLayout.addView(textView);
            linearLayout.addView(imageView);
            llHead.addView(linearLayout);
        }
        //左右联动
        SlipMonitor();

        // Initial load with a progress dialog. The first response also triggers the default sort
        // in setTableData.
        updateList(true);
    }

    /**
     * Pads single-digit months with a leading zero: 3 gives "03", and 11 stays "11".
     */
    private String getFormateMonth(int aMonth) {
        String month = String.valueOf(aMonth);
        if (aMonth < 10) {
            month = "0" + month;
        }
        return month;
    }


    /**
     * Both the title and the date label open the same month popup, dim the window to 0.7 alpha and
     * flip the arrow.
     */
    @OnClick({R.id.ll_title, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title:
            case R.id.tv_date:
                ViewCompat.animate(ivArrow).rotation(180).start();
                //设置背景透明度
                WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
                params.alpha = 0.7f;
                mActivity.getWindow().setAttributes(params);
                if (popupWindow == null) {
                    popupWindow = new DatePickerPopupWindow(mActivity, this);
                    // The popup's starting date is set only once, at creation, from today's date.
                    // Later opens show whatever the popup itself last held.
                    popupWindow.setCurrentDate(datePicker.getYear(), datePicker.getMonth() + 1);
                    popupWindow.setItemsVisibleCount(5);
                    popupWindow.setIsLoop(false);
                    VdsAgent.showAtLocation(popupWindow, mView, Gravity.BOTTOM, 0, 0);
                    // The listener is registered only on creation but stays attached, so every
                    // later dismissal restores full alpha and the arrow.
                    popupWindow.setOnDismissListener(() -> {
                        ViewCompat.animate(ivArrow).rotation(0).start();
                        //设置背景透明度
                        WindowManager.LayoutParams params1 = mActivity.getWindow().getAttributes();
                        params1.alpha = 1f;
                        mActivity.getWindow().setAttributes(params1);
                    });
                } else {
                    VdsAgent.showAtLocation(popupWindow, mView, Gravity.BOTTOM, 0, 0);
                }
                break;
        }

    }

    @Override
    public void setData(Object data) {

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
    public void showMessage(int resId, @NonNull String msg) {
        // Empty messages are dropped rather than shown as blank toasts.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(mActivity, msg, resId);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * The tapped column toggles its order. Starting from isAsc false, the first tap sets sortStr
     * "asc" and isAsc true, and the next tap sets "desc" and false. Every other column resets to
     * "default". The arrow icons update at once, while the actual sort runs 200 ms later on a
     * Handler bound to the calling (main) thread, with the loading dialog covering the gap.
     */
    private void headClick(int position) {
        showLoading();
        for (int i = 0; i < headStrs.size(); i++) {
            if (i != position) {
                headStrs.get(i).sortStr = "default";
                headStrs.get(i).isAsc = false;
            } else {
                // sortStr is derived from the old isAsc value before it is flipped on the next
                // line, so the two always agree after the toggle.
                headStrs.get(position).sortStr = headStrs.get(position).isAsc ? "desc" : "asc";
                headStrs.get(position).isAsc = !headStrs.get(position).isAsc;
                isAsc = headStrs.get(i).isAsc;
                orderBy = headStrs.get(position).getId();
            }
            setImageResource(imageViews.get(i), headStrs.get(i).sortStr);
        }
        new Handler().postDelayed(() -> {
            sort(headStrs.get(position).isAsc, headStrs.get(position).getId());
            hideLoading();
        }, 200);
    }


    /**
     * Rebuilds both display lists from the freshly sorted contentDatas. Clearing them first is
     * needed, or each sort would append duplicate rows. Row i of the left list and row i of the
     * content list therefore always refer to contentDatas.get(i).
     */
    void sort(boolean isAsc, String sortValue) {
        leftDatas.clear();
        tableDatas.clear();
        ListUtils.sort(contentDatas, isAsc, sortValue);//此处要同时给contentDatas、tableDatas、leftDatas排序,第一步先给请求接口返回后的contentDatas进行排序，2:然后将这个排好序的数据添加到leftDatas和tableDatas中，即确保leftlist和contentlist中的数据顺序一致
        for (DistrictsInfo districtsInfo : contentDatas) {
            StatusBean statusBean = new StatusBean();
            statusBean.setId(districtsInfo.getSecondRegionId());
            statusBean.setName(districtsInfo.getSecondRegionName());
            leftDatas.add(statusBean);
            TableData tableData = new TableData();
            // The value order here must follow the headStrs order built in initData.
            tableData.setList(districtsInfo.getGoodsAmount(), districtsInfo.getFillingMoney(), districtsInfo.getLossRatio(), districtsInfo.getIntercepterQuantity(), districtsInfo.getInternalTheftQuantity());
            tableDatas.add(tableData);
        }
        contentListAdapter.setData(tableDatas);
        leftListAdapter.setData(leftDatas);
    }

    /**
     * Maps a column's sort state to its arrow icon. Unknown strings get the same neutral icon as
     * "default".
     */
    void setImageResource(ImageView imageView, String str) {
        int id;
        if (str.equalsIgnoreCase("asc")) {
            id = R.mipmap.btn_orderup;
        } else if (str.equalsIgnoreCase("desc")) {
            id = R.mipmap.btn_order;
        } else if (str.equalsIgnoreCase("default")) {
            id = R.mipmap.btn_orderno;
        } else {
            id = R.mipmap.btn_orderno;
        }
        imageView.setImageResource(id);
    }

    /**
     * Header and content horizontal scroll views mirror each other's scrollX. The two vertical
     * lists follow each other by first visible position plus the top offset of the first child, so
     * partly scrolled rows stay aligned.
     */
    void SlipMonitor() {
        //contentView设置滑动监听
        contentHorizontalScrollView.setMyScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> topHorizontalScrollView.scrollTo(scrollX, scrollY));
        //tableHead设置滑动监听
        topHorizontalScrollView.setMyScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> contentHorizontalScrollView.scrollTo(scrollX, scrollY));
        leftListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // A touch on the left list makes it the leader and mutes the right list's
                // mirroring. When the left list goes idle, the right list may lead again.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    isRightListEnabled = false;
                    isLeftListEnabled = true;
                } else if (scrollState == SCROLL_STATE_IDLE) {
                    isRightListEnabled = true;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int i1, int i2) {
                View c = absListView.getChildAt(0);
                // getChildAt(0) is null while the list is empty, so no sync happens until rows
                // exist.
                if (c != null && isLeftListEnabled) {
                    contentListView.setSelectionFromTop(firstVisibleItem, c.getTop());
                }
            }
        });

        contentListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Same hand-off as the left list, with the roles reversed.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    isLeftListEnabled = false;
                    isRightListEnabled = true;
                } else if (scrollState == SCROLL_STATE_IDLE) {
                    isLeftListEnabled = true;

                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int i1, int i2) {
                View c = absListView.getChildAt(0);
                if (c != null && isRightListEnabled) {
                    leftListview.setSelectionFromTop(firstVisibleItem, c.getTop());
                }
            }
        });
    }

    @Override
    public void contentClick(int position) {
        if (contentDatas == null || contentDatas.get(position) == null) {
            return;
        }
        DistrictsInfo districtsInfo = contentDatas.get(position);
        Intent intent = new Intent();
        intent.setClass(mActivity, DistrictRecordActivity.class);
        // The month label is padded and suffixed, so month 3 gives "03月". The region name,
        // dateStr, roleCode and region id identify the record to open.
        intent.putExtra("currentMonth", getFormateMonth(currentMonth) + "月");
        intent.putExtra("currentDistrict", districtsInfo.getSecondRegionName() + "");
        intent.putExtra("eventDateStr", dateStr);
        intent.putExtra("roleCode", roleCode);
        intent.putExtra("secondRegionId", districtsInfo.getSecondRegionId());
        launchActivity(intent);
    }

    @Override
    public void leftItemCLick(StatusBean statusBean) {
        Intent intent = new Intent();
        intent.setClass(mActivity, DistrictRecordActivity.class);
        intent.putExtra("currentMonth", getFormateMonth(currentMonth) + "月");
        intent.putExtra("currentDistrict", statusBean.getName() + "");
        intent.putExtra("eventDateStr", dateStr);
        intent.putExtra("roleCode", roleCode);
        intent.putExtra("secondRegionId", statusBean.getId());
        launchActivity(intent);
    }

    @Override
    public void updateList(boolean isShowDialog) {
        // When offline, no request is made. The error or empty state is shown based on whether any
        // rows are already held, and retry re-enters updateList so the connectivity check runs
        // again.
        if (!Utils.isNetworkConnected(mActivity)) {
            isEmpty = (contentDatas == null || contentDatas.size() == 0);
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> updateList(true));
        } else {
            getData(isShowDialog);
        }
    }

    @Override
    protected void getData(boolean isShowDialog) {
        // Always requests the month in dateStr. The refresh layout is passed so the presenter can
        // end the pull-to-refresh animation.
        mPresenter.getIcbp(isShowDialog, refreshLayout, dateStr);
    }

    @Override
    public void setTableData(List<DistrictsInfo> districtsInfos) {
        // setDoublelossRatio runs on every row before sorting, so the ratio column has its sort
        // value ready.
        contentDatas = districtsInfos;
        for (DistrictsInfo districtsInfo : contentDatas) {
            districtsInfo.setDoublelossRatio();
        }
        // The first response goes through headClick(0), which marks column 0 ascending, sets its
        // arrow and sorts after the delay. Later responses reapply the remembered isAsc and
        // orderBy immediately, leaving the arrows unchanged.
        if (isFirstRequest) {//第一次请求数据返回时，默认按第一列排序
            headClick(0);
        } else {
            sort(isAsc, orderBy);
        }
        isFirstRequest = false;
        isEmpty = (contentDatas == null || contentDatas.size() == 0);
        // The true flag marks a completed response, so the layout shows rows, or the empty view
        // when the list is empty.
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, () -> getData(true));

    }

    @Override
    public void updataError(String errorString) {
        // Earlier rows decide whether the error replaces the table or just accompanies it. Retry
        // goes straight to getData, skipping the connectivity check.
        isEmpty = (contentDatas == null || contentDatas.size() == 0);
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, errorString, () -> getData(true));
    }

    @Override
    public void confirm(int year, int month) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        currentYear = year;
        currentMonth = month;
        tvDate.setText(year + "年" + month + "月");
        dateStr = year + "-" + getFormateMonth(month);
        updateList(true);
    }

    @Override
    public void cancel() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
