/*
 * Shows today's order statistics as a vertical list with pull-to-refresh and lets the user re-sort
 * the rows. The Dagger component built in setupFragmentComponent supplies mPresenter, so it must
 * run before initData calls getData. getData either shows the offline error view or asks the
 * presenter to fetch, and the result comes back through setData(List). A header row sits at index
 * 0 of the shared datas list. The adapter's sort callbacks drop that header, reorder the remaining
 * rows by a named key, and hand the adapter a new list with a fresh header in front.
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

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshFragment;
import com.dalvotix.isp.app.data.response.order.StatisticOrder;
import com.dalvotix.isp.app.utils.ListUtils;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.di.component.DaggerTodayProfileComponent;
import com.dalvotix.isp.di.module.TodayProfileModule;
import com.dalvotix.isp.mvp.contract.TodayProfileContract;
import com.dalvotix.isp.mvp.presenter.TodayProfilePresenter;
import com.dalvotix.isp.mvp.ui.adapter.StatisticTodayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日订单
 */
public class TodayProfileFragment extends RefreshFragment<TodayProfilePresenter> implements TodayProfileContract.View,
        StatisticTodayAdapter.StatisticTodayLisenter {


    private StatisticTodayAdapter adapter;
    /**
     * Rows the adapter is built with; after a refresh they are the header followed by the fetched
     * orders, and after a sort they are the orders alone.
     */
    private List<StatisticOrder> datas;


    public static TodayProfileFragment newInstance() {
        TodayProfileFragment fragment = new TodayProfileFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module gets this fragment as its view, and inject fills mPresenter.
        DaggerTodayProfileComponent
                .builder()
                .appComponent(appComponent)
                .todayProfileModule(new TodayProfileModule(this))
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
        // Only pull-to-refresh is enabled; with load-more off, each fetch is a refresh of the
        // whole list.
        refreshLayout.setEnableLoadmore(false);
        datas = new ArrayList<>();
        adapter = new StatisticTodayAdapter(mActivity, datas, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The first load shows the blocking loading dialog.
        getData(true);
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
    public void showMessage(int resourceId, @NonNull String message) {
        // Empty messages are dropped without a toast.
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

    }


    @Override
    protected void getData(boolean isShowDialog) {
        // When offline, isEmpty tells the view helper whether any rows are already shown, and its
        // retry action calls getData(true) again.
        if (!Utils.isNetworkConnected(mActivity)) {
            isEmpty = datas == null || datas.size() == 0;
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry,
                    tvErrorMsg, ivError, isEmpty, false, () -> getData(true));
            return;
        }
        if (isShowDialog) {
            showLoading();
        }
        // The fetched list arrives later through setData(List).
        mPresenter.getTodayData(refreshLayout);
    }

    @Override
    public void setData(List<StatisticOrder> statisticOrders) {
        // A refresh replaces everything, so three fetched orders become four rows: the header plus
        // three. Without a refresh, new orders are appended after the existing rows.
        if (isRefresh) {
            datas.clear();
            // itemType 1 marks the header row
            StatisticOrder order = new StatisticOrder();
            order.itemType = 1;
            datas.add(order);
        }
        datas.addAll(statisticOrders);
        adapter.setDatas(datas);
        // After a refresh the header alone keeps isEmpty false, even when no orders arrive.
        isEmpty = datas == null || datas.size() == 0;
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry,
                tvErrorMsg, ivError, isEmpty, true, null);
    }

    @Override
    public void sortTotal(boolean isAsc) {
        // The header is removed first so the sort orders only data rows.
        for (int i = 0; i < datas.size(); i++) {
            StatisticOrder o = datas.get(i);
            if (o.itemType == 1) {
                datas.remove(i);
            }
        }
        // Sorts datas in place by the "total" key, ascending or descending as isAsc says.
        ListUtils.sort(datas, isAsc, "total");
        // The adapter gets a new list with a header in front, while datas stays without a header
        // until the next refresh.
        List<StatisticOrder> statisticOrders = new ArrayList<>();
        StatisticOrder order = new StatisticOrder();
        order.itemType = 1;
        statisticOrders.add(order);
        statisticOrders.addAll(datas);
        adapter.setDatas(statisticOrders);

    }

    @Override
    public void sortWait(boolean isAsc) {
        // Same steps as sortTotal, but keyed on "wait".
        for (int i = 0; i < datas.size(); i++) {
            StatisticOrder o = datas.get(i);
            if (o.itemType == 1) {
                datas.remove(i);
            }
        }
        ListUtils.sort(datas, isAsc, "wait");
        List<StatisticOrder> statisticOrders = new ArrayList<>();
        StatisticOrder order = new StatisticOrder();
        order.itemType = 1;
        statisticOrders.add(order);
        statisticOrders.addAll(datas);
        adapter.setDatas(statisticOrders);
    }

    @Override
    public void sortAccept(boolean isAsc) {
        // Same steps as sortTotal, but keyed on "accept".
        for (int i = 0; i < datas.size(); i++) {
            StatisticOrder o = datas.get(i);
            if (o.itemType == 1) {
                datas.remove(i);
            }
        }
        ListUtils.sort(datas, isAsc, "accept");
        List<StatisticOrder> statisticOrders = new ArrayList<>();
        StatisticOrder order = new StatisticOrder();
        order.itemType = 1;
        statisticOrders.add(order);
        statisticOrders.addAll(datas);
        adapter.setDatas(statisticOrders);
    }
}
