/*
 * Shows a paged list of work orders that can be filtered by region, report type and date range,
 * and lets the user act on each order. initData fills the fixed report-type choices, asks the
 * presenter for region data, wires the list adapter and loads the first page. Each filter choice
 * writes a key into the shared queryMap, sets the refresh flag, resets to page 1 and calls getData
 * again. getData sends the coordinator query when the saved user role is "isp_it_coordinate" and
 * the general query otherwise. Results come back through setData(ResponseOrder) and
 * setData(List<OfficeMap>). Row actions from the adapter either open another screen with the order
 * id or pass the id to the presenter.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshFragment;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.app.data.response.general.FaultTypeBean;
import com.dalvotix.isp.app.data.response.order.Order;
import com.dalvotix.isp.app.data.response.order.ResponseOrder;
import com.dalvotix.isp.app.utils.DateUtils;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.app.widget.AreaPopupWindow;
import com.dalvotix.isp.app.widget.ButtonPop;
import com.dalvotix.isp.app.widget.DateCalendarPickerPopupWindow;
import com.dalvotix.isp.app.widget.FaultTypePopupWindow;
import com.dalvotix.isp.app.widget.GuidePopupWindow;
import com.dalvotix.isp.di.component.DaggerAllOrderComponent;
import com.dalvotix.isp.di.module.AllOrderModule;
import com.dalvotix.isp.mvp.contract.AllOrderContract;
import com.dalvotix.isp.mvp.presenter.AllOrderPresenter;
import com.dalvotix.isp.mvp.ui.activity.order.EvaluationActivity;
import com.dalvotix.isp.mvp.ui.activity.order.OrderDetailActivity;
import com.dalvotix.isp.mvp.ui.activity.order.SolutionActivity;
import com.dalvotix.isp.mvp.ui.adapter.AllOrderAdapter;
import com.dalvotix.isp.mvp.ui.adapter.OfficeMapAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 工作台各种角色共用用到的
 * * 全部工单页面
 *
 */
public class AllOrderFragment extends RefreshFragment<AllOrderPresenter> implements AllOrderContract.View, AllOrderAdapter.OrderLisener, OfficeMapAdapter.OfficeMapLisenter, AreaPopupWindow.AreaPopupWindowListener, FaultTypePopupWindow.OriginTypePopupWindowListener {
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_fault_type)
    TextView tvFaultType;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.iv_fault_type)
    ImageView ivFaultType;
    @BindView(R.id.ll_fault_type)
    LinearLayout llFaultType;
    @BindView(R.id.iv_date_time)
    ImageView ivDateTime;
    @BindView(R.id.ll_date_time)
    LinearLayout llDateTime;
    /**
     * Set once in initData from the saved "user_role" preference, and read by getData to choose
     * which presenter query runs.
     */
    private boolean isItCoordinate;
    /**
     * Parameters sent with every list query. Filter keys (firstRegion, originType, beginDate,
     * endDate) stay in the map across pages, while page and size are overwritten on each getData
     * call.
     */
    private Map<String, String> queryMap;
    /**
     * Backing list handed to the adapter. It is cleared when a refresh result arrives and appended
     * to on a load-more result.
     */
    private List<Order> datas;
    /**
     * Region choices. Once loaded, index 0 is always the "全部区域" entry with an empty id, which
     * means no region filter.
     */
    private List<OfficeMap> officeDatas;
    /**
     * Index 0 has an empty code, which faultType() sends as an empty originType, meaning no type
     * filter.
     */
    private List<FaultTypeBean> faultTypeDatas;//故障类型选择列表数据
    private AllOrderAdapter adapter;

    private AreaPopupWindow areaPopupWindow;
    private FaultTypePopupWindow originTypePopupWindow;//故障类型
    private DateCalendarPickerPopupWindow datePickerPopupWindow;
    private GuidePopupWindow guidePopupWindow;//引导视图
    /**
     * True until the date picker has been opened once on a device where "is_first_show" was unset.
     * It gates the one-time guide popup.
     */
    private boolean firstOpen;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public static AllOrderFragment newInstance() {
        AllOrderFragment fragment = new AllOrderFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment as the view to AllOrderModule and injects mPresenter, which
        // initData and getData call.
        DaggerAllOrderComponent
                .builder()
                .appComponent(appComponent)
                .allOrderModule(new AllOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        mView = inflater.inflate(R.layout.fragment_all_order, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }


    @Override
    public void initData() {
        setSwipeLayout();
        queryMap = new HashMap<String, String>();
        officeDatas = new ArrayList<>();
        faultTypeDatas = new ArrayList<>();
        // Any other role, or no saved role, leaves this false, so the general order query is used.
        isItCoordinate = "isp_it_coordinate".equals(DataHelper.getStringSF(mActivity, "user_role"));

        // This "all types" entry starts checked, so the popup opens with no type filter marked as
        // chosen.
        FaultTypeBean faultType = new FaultTypeBean();
        faultType.setName("全部类型");
        faultType.setCode("");
        faultType.setCheck(true);
        faultTypeDatas.add(faultType);

        faultType = new FaultTypeBean();
        faultType.setName("用户工单");
        faultType.setCode("USER");
        faultTypeDatas.add(faultType);

        faultType = new FaultTypeBean();
        faultType.setName("系统预警");
        faultType.setCode("PLATFORM");
        faultTypeDatas.add(faultType);

        // Region data arrives in setData(List<OfficeMap>). Until then officeDatas is empty, and
        // getData asks for it again.
        mPresenter.getOfficeMapData("0");
        datas = new ArrayList<>();
        adapter = new AllOrderAdapter(mActivity, datas, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Loads the first page with the loading dialog shown.
        getData(true);
        // An empty or missing "is_first_show" value marks first use, so the guide shows on the
        // first date-picker open.
        firstOpen = TextUtils.isEmpty(DataHelper.getStringSF(mActivity, "is_first_show"));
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
    public void showMessage(int resource, @NonNull String message) {
        // Empty messages are dropped. resource goes to ToastUtils with the text, the same way the
        // date picker passes R.mipmap.tip_error.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, resource);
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

    /**
     * Lets the presenter set the base-class refresh flag and page number before reloading through
     * getData.
     */
    @Override
    public void updateOrderList(boolean ifShow, boolean _isRefresh, int _page) {
        isRefresh = _isRefresh;
        page = _page;
        getData(ifShow);
    }

    /**
     * Offline, no request is sent: the empty state of datas goes to ViewUtils.viewProcessing with
     * a retry callback that calls getData(true). Online, it writes the current page and pagesize
     * into queryMap, calls one of the two presenter queries, and asks for regions again if none
     * are loaded. So a failed region load is retried on every list load.
     */
    @Override
    protected void getData(boolean isShowDialog) {
        if (!Utils.isNetworkConnected(mActivity)) {
            isEmpty = datas == null || datas.size() == 0;
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> getData(true));
        } else {
            if (isShowDialog) {
                showLoading();
            }
            // Guards against getData running before initData has created the map.
            if (queryMap == null) {
                queryMap = new HashMap<String, String>();
            }
            // Rewritten on every call, so a filter change that set page to 1 sends page 1 with the
            // new filter.
            queryMap.put("page", String.valueOf(page));
            queryMap.put("size", String.valueOf(pagesize));
            if (isItCoordinate) {
                mPresenter.getCoordinateAllOrder(queryMap, refreshLayout);
            } else {
                mPresenter.getAllOrder(queryMap, refreshLayout);
            }
            if (officeDatas == null || officeDatas.size() == 0) {
                mPresenter.getOfficeMapData("0");
            }
        }
    }

    /**
     * On refresh the old rows are dropped first; otherwise the new content is appended. For
     * example, with 10 rows shown, a page-2 result of 10 leaves 20 rows. A null response changes
     * neither the rows nor isLasePage, but the adapter and the empty/error view are still updated.
     */
    @Override
    public void setData(ResponseOrder data) {
        if (isRefresh) {
            datas.clear();
        }
        if (data != null) {
            datas.addAll(data.getContent());
            // Stores the response's last-page flag in the base-class field.
            isLasePage = data.isLast();
        }
        adapter.setDatas(datas);
        isEmpty = datas == null || datas.size() == 0;
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, null);
    }

    /**
     * Rebuilds the region list on every result: a checked "全部区域" entry with an empty id comes
     * first, then the server entries. Any earlier selection mark is therefore replaced by the
     * all-regions one.
     */
    @Override
    public void setData(List<OfficeMap> data) {
        if (officeDatas == null) {
            officeDatas = new ArrayList<>();
        }
        officeDatas.clear();
        OfficeMap officeMap = new OfficeMap();
        officeMap.setId("");
        officeMap.setName("全部区域");
        officeMap.setCheck(true);
        officeDatas.add(officeMap);
        officeDatas.addAll(data);
    }

    @Override
    public void gotoDetail(Order order) {
        Intent intent;
        //工单详情
        intent = new Intent(mActivity, OrderDetailActivity.class);
        intent.putExtra("order_id", order.getId());
        launchActivity(intent);
    }

    @Override
    public void revoked(Order order) {
        //撤销

    }

    @Override
    public void unsolved(Order order) {
        //未解决

    }

    /**
     * The id is sent to reSolveOrder only after the user confirms in the ButtonPop dialog.
     */
    @Override
    public void solved(Order order) {
        //已解决
        ButtonPop.confirmSolved(mActivity, () -> mPresenter.reSolveOrder(order.getId()));
    }

    @Override
    public void evaluation(Order order) {
        //评价
        Intent intent = new Intent(mActivity, EvaluationActivity.class);
        intent.putExtra("order_id", order.getId());
        // Falls back to "未知错误" when the order has no fault type or its name is empty.
        if (order.getFaultType() != null && !TextUtils.isEmpty(order.getFaultType().getName())) {
            intent.putExtra("fault_ty", order.getFaultType().getName());
        } else {
            intent.putExtra("fault_ty", "未知错误");
        }
        launchActivity(intent);
    }

    /**
     * Sends the same extras as opinion, except that solutionType is "transfer" instead of
     * "resolve".
     */
    @Override
    public void turnTodo(Order order) {
        //转交处理
        Intent intent = new Intent(mActivity, SolutionActivity.class);
        intent.putExtra("solutionType", "transfer");
        if (order.getFaultType() != null && !TextUtils.isEmpty(order.getFaultType().getName())) {
            intent.putExtra("fault_ty", order.getFaultType().getName());
        } else {
            intent.putExtra("fault_ty", "未知错误");
        }
        intent.putExtra("order_id", order.getId());
        launchActivity(intent);
    }

    @Override
    public void opinion(Order order) {
        //修改处理意见
        Intent intent = new Intent(mActivity, SolutionActivity.class);
        intent.putExtra("solutionType", "resolve");
        if (order.getFaultType() != null && !TextUtils.isEmpty(order.getFaultType().getName())) {
            intent.putExtra("fault_ty", order.getFaultType().getName());
        } else {
            intent.putExtra("fault_ty", "未知错误");
        }
        intent.putExtra("order_id", order.getId());
        launchActivity(intent);

    }

    @Override
    public void accepted(Order order) {
        //待接单
        mPresenter.acceptOrder(order.getId());
    }

    @Override
    public void goNext(OfficeMap officeMap) {
    }

    /**
     * Keeps the Unbinder for the root view returned by the base class, so onDestroyView can
     * release the bound view references.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        //绑定到butterknife
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each header cell opens its own popup, anchored below llHeader.
     */
    @OnClick({R.id.ll_area, R.id.ll_fault_type, R.id.ll_date_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_area:
                showAreaPopupWindow(officeDatas);
                break;
            case R.id.ll_date_time:
                showDatePickerPopupWindow();
                break;
            case R.id.ll_fault_type:
                showOriginTypePopupWindow(faultTypeDatas);
                break;
            default:
                break;
        }
    }

    /**
     * The popup is created once, with null if no regions have loaded yet. Later opens push the
     * current list through updateDates. The arrow icon points up while the popup is open and goes
     * back down on dismiss.
     */
    private void showAreaPopupWindow(List<OfficeMap> faultTypeBeens) {
        if (areaPopupWindow == null) {
            if (faultTypeBeens != null && faultTypeBeens.size() > 0) {
                areaPopupWindow = new AreaPopupWindow(mActivity, this, faultTypeBeens);
            } else {
                areaPopupWindow = new AreaPopupWindow(mActivity, this, null);
            }
        } else {
            areaPopupWindow.updateDates(faultTypeBeens);
        }
        ivArea.setImageResource(R.mipmap.filter_up);
        areaPopupWindow.showAsDropDown(llHeader);
        areaPopupWindow.setOnDismissListener(() -> {
            ivArea.setImageResource(R.mipmap.filter_down);
        });
    }

    /**
     * Same create-once-then-update pattern as the region popup, applied to the report-type
     * choices.
     */
    private void showOriginTypePopupWindow(List<FaultTypeBean> faultTypeBeens) {
        if (originTypePopupWindow == null) {
            if (faultTypeBeens != null && faultTypeBeens.size() > 0) {
                originTypePopupWindow = new FaultTypePopupWindow(mActivity, this, faultTypeBeens);
            } else {
                originTypePopupWindow = new FaultTypePopupWindow(mActivity, this, null);
            }
        } else {
            originTypePopupWindow.updateDates(faultTypeBeens);
        }
        ivFaultType.setImageResource(R.mipmap.filter_up);
        originTypePopupWindow.showAsDropDown(llHeader);
        originTypePopupWindow.setOnDismissListener(() -> {
            ivFaultType.setImageResource(R.mipmap.filter_down);
        });
    }

    /**
     * 显示日期选择框
     */
    private void showDatePickerPopupWindow() {
        // The listener is built once. confirm needs both calendars: it writes them as beginDate
        // and endDate through DateUtils.getDateStr, reloads from page 1 and dismisses. If either
        // calendar is missing, the popup stays open and shows an error toast.
        if (datePickerPopupWindow == null) {
            datePickerPopupWindow = new DateCalendarPickerPopupWindow(mActivity, new DateCalendarPickerPopupWindow.DatePickerListener() {
                @Override
                public void confirm(Calendar startCalendar, Calendar endCalendar) {
                    if (datePickerPopupWindow != null) {
                        if (startCalendar != null && endCalendar != null) {
                            queryMap.put("beginDate", DateUtils.getDateStr(startCalendar));
                            queryMap.put("endDate", DateUtils.getDateStr(endCalendar));
                            isRefresh = true;
                            page = 1;
                            getData(true);
                            datePickerPopupWindow.dismiss();
                        } else {
                            ToastUtils.show(mActivity, "请选择开始时间和结束时间", R.mipmap.tip_error);
                        }
                    }
                }

                @Override
                public void cancel() {
                    if (datePickerPopupWindow != null) {
                        // Cancel clears the date filter to empty strings and reloads, rather than
                        // only closing the popup.
                        queryMap.put("beginDate", "");
                        queryMap.put("endDate", "");
                        isRefresh = true;
                        page = 1;
                        getData(true);
                        datePickerPopupWindow.dismiss();
                    }
                }
            });
        }
        ivDateTime.setImageResource(R.mipmap.filter_up);
        datePickerPopupWindow.showAsDropDown(llHeader);
        datePickerPopupWindow.setOnDismissListener(() -> {
            ivDateTime.setImageResource(R.mipmap.filter_down);
        });
        // The preference is written and the flag cleared before the guide is shown, so the guide
        // appears once, and later opens skip it even within this session.
        if (firstOpen) {
            DataHelper.SetStringSF(mActivity, "is_first_show", "false");
            firstOpen = false;
            guidePopupWindow = new GuidePopupWindow(mActivity);
            guidePopupWindow.showAsDropDown(llHeader);
        }
    }

    /**
     * Dismisses the popup and moves the single check mark to the chosen region. The header shows
     * the region's name, or the plain label "区域" for the empty-id all-regions entry. The region's
     * id is sent as firstRegion, and the list reloads from page 1.
     */
    @Override
    public void area(OfficeMap officeMap) {
        if (areaPopupWindow != null) {
            areaPopupWindow.dismiss();
        }
        // Clearing every mark first keeps exactly one region checked.
        for (OfficeMap map : officeDatas) {
            map.setCheck(false);
        }
        officeMap.setCheck(true);
        if (TextUtils.isEmpty(officeMap.getId())) {
            tvArea.setText("区域");
        } else {
            tvArea.setText(officeMap.getName());
        }
        queryMap.put("firstRegion", officeMap.getId());
        isRefresh = true;
        page = 1;
        getData(true);
    }

    /**
     * Works like area(): the code goes out as originType, and an empty code resets the header
     * label to "报障类型".
     */
    @Override
    public void faultType(FaultTypeBean data) {
        if (originTypePopupWindow != null) {
            originTypePopupWindow.dismiss();
        }
        for (FaultTypeBean faultTypeBean : faultTypeDatas) {
            faultTypeBean.setCheck(false);
        }
        data.setCheck(true);
        if (TextUtils.isEmpty(data.getCode())) {
            tvFaultType.setText("报障类型");
        } else {
            tvFaultType.setText(data.getName());
        }
        queryMap.put("originType", data.getCode());
        data.setCheck(true);
        isRefresh = true;
        page = 1;
        getData(true);
    }
}
