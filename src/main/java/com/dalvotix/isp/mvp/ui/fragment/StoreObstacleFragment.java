/*
 * Lists orders with status 1, 2 or 3 for the current user type and lets the user act on each one.
 * initData picks userType from the saved user role, builds OrderAdapter over datas and starts a
 * load. getData forwards the base class's page and refresh flag to updateOrderList, which builds
 * the query and calls the presenter, or shows the error view when offline. Pages come back through
 * setData(ResponseOrder). OrderAdapter callbacks open detail, evaluation or solution screens, or
 * ask the presenter to accept or resolve an order.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshFragment;
import com.dalvotix.isp.app.data.response.order.Order;
import com.dalvotix.isp.app.data.response.order.ResponseOrder;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.app.widget.ButtonPop;
import com.dalvotix.isp.di.component.DaggerStoreObstacleComponent;
import com.dalvotix.isp.di.module.StoreObstacleModule;
import com.dalvotix.isp.mvp.contract.StoreObstacleContract;
import com.dalvotix.isp.mvp.presenter.StoreObstaclePresenter;
import com.dalvotix.isp.mvp.ui.activity.order.EvaluationActivity;
import com.dalvotix.isp.mvp.ui.activity.order.OrderDetailActivity;
import com.dalvotix.isp.mvp.ui.activity.order.SolutionActivity;
import com.dalvotix.isp.mvp.ui.adapter.OrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Function: 异常跟踪
 */
public class StoreObstacleFragment extends RefreshFragment<StoreObstaclePresenter> implements StoreObstacleContract.View, OrderAdapter.OrderLisener {

    private List<Order> datas;
    private OrderAdapter adapter;
    /**
     * Created lazily in updateOrderList and then reused, so each request overwrites the same four
     * keys.
     */
    private Map<String, String> map;
    /**
     * Sent as the "userType" query value; initData always overwrites this default before the first
     * request.
     */
    private String userType = "0";

    public static StoreObstacleFragment newInstance() {
        return new StoreObstacleFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStoreObstacleComponent.builder()
                .appComponent(appComponent)
                .storeObstacleModule(new StoreObstacleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        mView = inflater.inflate(R.layout.fragment_order_item, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void initData() {
        setSwipeLayout();
        datas = new ArrayList<>();
        // The role is read through DataHelper.getStringSF under "user_role". Only the exact value
        // "isp_it_coach_person" yields "0"; any other role yields "1". Calling equals on the
        // constant also makes a null result yield "1" instead of throwing.
        if ("isp_it_coach_person".equals(DataHelper.getStringSF(mActivity, "user_role"))) {
            userType = "0";
        } else {
            userType = "1";
        }
        adapter = new OrderAdapter(mActivity, datas, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The first load shows the loading dialog.
        getData(true);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        showDialog(mActivity, "加载中...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showMessage(int resourceId, @NonNull String message) {
        if (!TextUtils.isEmpty(message))
            ToastUtils.show(mActivity, message, resourceId);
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
    protected void getData(boolean isShowDialog) {
        // Passes the current page and isRefresh fields back unchanged, so the base class's paging
        // values decide what is fetched.
        updateOrderList(isShowDialog, isRefresh, page);
    }

    /**
     * Writes isRefresh and page into the fields before the request, because setData later reads
     * isRefresh to decide whether to clear the list. For example, a caller passing page 3 with
     * isRefresh false gets the third page appended to what is shown.
     */
    @Override
    public void updateOrderList(boolean isShowDialog, boolean isRefresh, int page) {
        if (Utils.isNetworkConnected(mActivity)) {
            if (isShowDialog) {
                showLoading();
            }
            if (map == null) {
                map = new HashMap<>();
            }
            this.isRefresh = isRefresh;
            this.page = page;
            // The status filter is fixed; only userType, page and size vary between requests.
            map.put("status", "1,2,3");
            map.put("userType", userType);
            map.put("page", String.valueOf(page));
            map.put("size", String.valueOf(pagesize));
            mPresenter.getOrderList(map, refreshLayout);
        } else {
            // Offline path: the error view is told whether orders are already listed, and its
            // retry lambda calls getData with the dialog shown.
            isEmpty = datas == null || datas.size() == 0;
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false,
                    () -> getData(true));
        }
    }

    @Override
    public void setData(ResponseOrder responseOrder) {
        // Clearing happens before the null check. A null response after a refresh therefore leaves
        // an empty list and the empty state.
        if (isRefresh) {
            datas.clear();
        }
        // A null response adds nothing and keeps the previous isLasePage value.
        if (null != responseOrder) {
            datas.addAll(responseOrder.getContent());
            isLasePage = responseOrder.isLast();
        }
        adapter.setDatas(datas);
        isEmpty = datas == null || datas.size() == 0;
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, null);
    }

    @Override
    public void gotoDetail(Order order) {
        Intent intent = new Intent(mActivity, OrderDetailActivity.class);
        intent.putExtra("order_id", order.getId());
        launchActivity(intent);
    }

    @Override
    public void revoked(Order order) {

    }

    @Override
    public void unsolved(Order order) {

    }

    @Override
    public void solved(Order order) {
        // reSolveOrder runs only inside the popup's confirm callback, not directly on the tap.
        ButtonPop.confirmSolved(mActivity, () -> mPresenter.reSolveOrder(order.getId()));
    }

    @Override
    public void evaluation(Order order) {
        Intent intent = new Intent(mActivity, EvaluationActivity.class);
        intent.putExtra("order_id", order.getId());
        // The fault type may be missing or have a blank name; then the fixed text "未知错误" is sent
        // under "fault_ty", so the next screen always gets a value.
        if (order.getFaultType() != null && !TextUtils.isEmpty(order.getFaultType().getName())) {
            intent.putExtra("fault_ty", order.getFaultType().getName());
        } else {
            intent.putExtra("fault_ty", "未知错误");
        }
        launchActivity(intent);
    }

    @Override
    public void turnTodo(Order order) {
        Intent intent = new Intent(mActivity, SolutionActivity.class);
        // turnTodo and opinion open the same SolutionActivity and differ only in solutionType:
        // "transfer" here and "resolve" in opinion.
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
        // Unlike solved, accepting calls the presenter at once, with no confirmation popup.
        mPresenter.acceptOrder(order.getId());
    }


    /**
     * The error layout's retry button reloads the current page with the loading dialog.
     */
    @OnClick(R.id.bt_retry)
    public void onClick() {
        getData(true);
    }

}
