/*
 * Shows a paged, vertical list of orders requested with status 4 and routes order actions to the
 * detail, solution or accept paths. initData sets userType from the stored user_role, builds the
 * adapter over the shared datas list and loads with the dialog. getData passes the current
 * isRefresh and page to updateOrderList. updateOrderList either shows the offline error view or
 * fills the reused query map and calls the presenter. The presenter answers through
 * setData(ResponseOrder), which clears or appends rows and records whether the last page was
 * reached.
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
import com.dalvotix.isp.di.component.DaggerHistoryObstacleComponent;
import com.dalvotix.isp.di.module.HistoryObstacleModule;
import com.dalvotix.isp.mvp.contract.HistoryObstacleContract;
import com.dalvotix.isp.mvp.presenter.HistoryObstaclePresenter;
import com.dalvotix.isp.mvp.ui.activity.order.OrderDetailActivity;
import com.dalvotix.isp.mvp.ui.activity.order.SolutionActivity;
import com.dalvotix.isp.mvp.ui.adapter.OrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史障碍
 */

public class HistoryObstacleFragment extends RefreshFragment<HistoryObstaclePresenter> implements HistoryObstacleContract.View, OrderAdapter.OrderLisener {
    private List<Order> datas;
    private OrderAdapter adapter;
    /**
     * Query parameters, created on the first online request and reused; each request overwrites
     * all four keys.
     */
    private Map<String, String> map;
    /**
     * Starts as "0", but initData sets it from the stored role before any request is made.
     */
    private String userType="0";

    public static HistoryObstacleFragment newInstance() {
        HistoryObstacleFragment fragment = new HistoryObstacleFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHistoryObstacleComponent.builder()
                .appComponent(appComponent)
                .historyObstacleModule(new HistoryObstacleModule(this))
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
        if ("isp_it_coach_person".equals(DataHelper.getStringSF(mActivity, "user_role")))
            userType="0";
        else
            userType="1";
        adapter = new OrderAdapter(mActivity, datas, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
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
    public void showMessage(int status, @NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, status);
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
    protected void getData(boolean isShowDialog) {
        // Uses the current isRefresh and page fields rather than resetting them, so whatever
        // paging state the base class holds decides which page loads.
        updateOrderList(isShowDialog,isRefresh,page);
    }
    @Override
    public void updateOrderList(boolean isShowDialog,boolean isRefresh,int page) {
        // When offline, any loaded orders are kept and no request is sent. The error view's retry
        // reloads with the dialog.
        if (!Utils.isNetworkConnected(mActivity)) {
            isEmpty = datas == null || datas.size() == 0;
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> getData(true));
        } else {
            if (isShowDialog) showLoading();
            if (map == null) {
                map = new HashMap<>();
            }
            // These values are written back before the request so that setData knows whether to
            // clear the list when the response arrives.
            this.isRefresh = isRefresh;
            this.page=page;
            map.put("status","4");
            map.put("userType", userType);
            map.put("page", String.valueOf(page));
            // page and the base class's pagesize are sent as strings because the map holds only
            // strings.
            map.put("size", String.valueOf(pagesize));
            mPresenter.getOrderList(map, refreshLayout);
        }

    }

    @Override
    public void setData(ResponseOrder responseOrder) {
        // A refresh drops the old rows. Otherwise the new page is appended, e.g. page 2's orders
        // land after page 1's.
        if (isRefresh) {
            datas.clear();
        }
        // A null response adds nothing and leaves isLasePage unchanged, but the adapter and error
        // view are still updated.
        if (responseOrder != null) {
            datas.addAll(responseOrder.getContent());
            isLasePage=responseOrder.isLast();
        }
        adapter.setDatas(datas);
        isEmpty = datas == null || datas.size() == 0;
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, null);
    }

    @Override
    public void gotoDetail(Order order) {
        Intent intent = new Intent(mActivity, OrderDetailActivity.class);
        intent.putExtra("order_id",order.getId());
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

    }

    @Override
    public void evaluation(Order order) {

    }

    @Override
    public void turnTodo(Order order) {
        Intent intent = new Intent(mActivity, SolutionActivity.class);
        intent.putExtra("solutionType", "transfer");
        // Falls back to a fixed text when the order has no fault type or its name is empty, so the
        // fault_ty extra is always set.
        if (order.getFaultType()!=null&&!TextUtils.isEmpty(order.getFaultType().getName()))
            intent.putExtra("fault_ty", order.getFaultType().getName());
        else
            intent.putExtra("fault_ty", "未知错误");
        intent.putExtra("order_id",order.getId());
        launchActivity(intent);


    }

    @Override
    public void opinion(Order order) {
        // Sends the same extras as turnTodo, but with solutionType set to resolve.
        Intent intent = new Intent(mActivity, SolutionActivity.class);
        intent.putExtra("solutionType", "resolve");
        if (order.getFaultType()!=null&&!TextUtils.isEmpty(order.getFaultType().getName()))
            intent.putExtra("fault_ty", order.getFaultType().getName());
        else
            intent.putExtra("fault_ty", "未知错误");
        intent.putExtra("order_id",order.getId());
        launchActivity(intent);
    }

    @Override
    public void accepted(Order order) {

        // Accepting goes straight to the presenter with the order id and opens no screen.
        mPresenter.acceptOrder(order.getId());

    }

    /**
     * The retry button on the error view reloads with the loading dialog.
     */
    @OnClick(R.id.tv_retry)
    public void onClick() {
        getData(true);
    }
}
