/*
 * Shows one paged, pull-to-refresh list of orders requested with status value "1", and lets the
 * user open an order or revoke it. initData wires the adapter to the datas list and starts the
 * first load. getData and updateOrderList build the request in map and pass it to the presenter,
 * which replies through setData(ResponseOrder). updateOrderList sets the inherited isRefresh and
 * page before the request, so setData knows whether to replace or append. Revocation first goes
 * through a confirm popup.
 */
package com.dalvotix.isp.mvp.ui.fragment.order;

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
import com.dalvotix.isp.di.component.order.DaggerOrderToBeAcceptedComponent;
import com.dalvotix.isp.di.module.order.OrderToBeAcceptedModule;
import com.dalvotix.isp.mvp.contract.order.OrderToBeAcceptedContract;
import com.dalvotix.isp.mvp.presenter.order.OrderToBeAcceptedPresenter;
import com.dalvotix.isp.mvp.ui.activity.order.EvaluationActivity;
import com.dalvotix.isp.mvp.ui.activity.order.OrderDetailActivity;
import com.dalvotix.isp.mvp.ui.adapter.OrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待受理
 */
public class OrderToBeAcceptedFragment extends RefreshFragment<OrderToBeAcceptedPresenter> implements OrderToBeAcceptedContract.View, OrderAdapter.OrderLisener {
    /**
     * Request parameters, created once and reused; each load overwrites the same three keys.
     */
    private Map<String, String> map;
    /**
     * Backing list handed to OrderAdapter at construction and again through setDatas; setData
     * changes it in place.
     */
    private List<Order> datas;
    private OrderAdapter adapter;

    public static OrderToBeAcceptedFragment newInstance() {
        OrderToBeAcceptedFragment fragment = new OrderToBeAcceptedFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects it,
        // which is what fills mPresenter; the presenter stays null until this runs.
        DaggerOrderToBeAcceptedComponent.builder().appComponent(appComponent).orderToBeAcceptedModule(new OrderToBeAcceptedModule(this)).build().inject(this);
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
        adapter = new OrderAdapter(mActivity, datas,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The first load shows the loading dialog and uses the inherited isRefresh and page values
        // as they stand.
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
    public void showMessage(int type, @NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, type);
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
        // Passes the current isRefresh and page unchanged, so calling this again repeats the last
        // kind of load rather than choosing a new page.
        updateOrderList(isShowDialog, isRefresh, page);
    }

    @Override
    public void gotoDetail(Order order) {
        Intent intent = new Intent(mActivity, OrderDetailActivity.class);
        intent.putExtra("order_id", order.getId());
        launchActivity(intent);
    }

    @Override
    public void revoked(Order order) {
        // Only the confirm button sends backOut with the order id; cancel does nothing.
        new ButtonPop(mActivity, "撤销后后台将停止下单", "确认撤销", R.color.color_13, new ButtonPop.ButtonLisenter() {
            @Override
            public void btnClick() {
                mPresenter.backOut(order.getId());
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void unsolved(Order record) {

    }

    @Override
    public void solved(Order record) {

    }

    @Override
    public void evaluation(Order record) {
        // Opens the evaluation screen without attaching any extras.
        Intent intent = new Intent(mActivity, EvaluationActivity.class);
        launchActivity(intent);
    }
    @Override
    public void turnTodo(Order order) {

    }

    @Override
    public void opinion(Order order) {

    }

    @Override
    public void accepted(Order order) {
    }

    @Override
    public void setData(ResponseOrder responseOrder) {
        // A refresh replaces the list; otherwise the new page is appended after the rows already
        // shown.
        if (isRefresh) {
            datas.clear();
        }
        // With a null response the list is kept as is, but the adapter and the empty state below
        // are still updated.
        if (responseOrder != null){
            datas.addAll(responseOrder.getContent());
            isLasePage = responseOrder.isLast();
        }
        adapter.setDatas(datas);
        isEmpty = (datas == null || datas.size() == 0);
        // Chooses between list and error views from isEmpty; no retry action is supplied on this
        // success path.
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, null);
    }

    /**
     * Tapping ll_type reloads with the loading dialog shown.
     */
    @OnClick({R.id.ll_type})
    public void onClick() {
        getData(true);
    }

    @Override
    public void updateOrderList(boolean isShowDialog, boolean needRefresh, int currentPage) {
        // Offline, no request is sent; the error view depends on whether anything is already
        // listed, and its retry calls getData(true).
        if (!Utils.isNetworkConnected(mActivity)) {
            isEmpty = (datas == null || datas.size() == 0);
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> getData(true));
        } else {
            if (isShowDialog) {
                showLoading();
            }
            if (map == null){
                map = new HashMap<>();
            }
            // Stored before the request so that setData, which runs on the reply, sees the
            // matching refresh flag and page.
            isRefresh = needRefresh;
            page = currentPage;
            // Status filter for this list; the to-be-confirmed list sends "3" instead.
            map.put("status", "1");
            map.put("page", String.valueOf(page));
            map.put("size", String.valueOf(pagesize));
            mPresenter.getOrderList(map, refreshLayout);
        }
    }

}
