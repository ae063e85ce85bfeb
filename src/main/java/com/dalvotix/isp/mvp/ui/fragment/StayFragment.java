/*
 * Shows a paged list of order statistics for one status, requested with type 2 and drawn by
 * StatisticAdapter. initData builds the list and adapter over the shared datas list, then calls
 * getData. getData either asks the presenter for a page or, with no network, shows the error view
 * with a retry callback. The presenter answers through setData(ResponseStatisticInfo), which
 * resets datas on refresh, keeps a placeholder entry at its head and appends the page. Paging
 * state (page, pagesize, isRefresh, isLasePage, isEmpty) lives in RefreshFragment and is read and
 * written here.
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
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshFragment;
import com.dalvotix.isp.app.data.response.order.ResponseStatisticInfo;
import com.dalvotix.isp.app.data.response.order.StatisticInfo;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.di.component.DaggerStayComponent;
import com.dalvotix.isp.di.module.StayModule;
import com.dalvotix.isp.mvp.contract.StayContract;
import com.dalvotix.isp.mvp.presenter.StayPresenter;
import com.dalvotix.isp.mvp.ui.activity.order.OrderDetailActivity;
import com.dalvotix.isp.mvp.ui.adapter.StatisticAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Function: 订单统计 - 挂起
 */
public class StayFragment extends RefreshFragment<StayPresenter> implements StayContract.View, StatisticAdapter.StatisticLisenter {

    /**
     * Query parameters reused by every request; each call overwrites the same three keys, so no
     * value from an earlier page survives.
     */
    private Map<String, String> queryMap;
    private List<StatisticInfo> datas;
    private StatisticAdapter adapter;
    private boolean sort = false;

    public static StayFragment newInstance() {
        StayFragment fragment = new StayFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment into StayModule and injects the result, which fills mPresenter;
        // getData dereferences mPresenter, so injection has to happen before initData starts the
        // first load.
        DaggerStayComponent
                .builder()
                .appComponent(appComponent)
                .stayModule(new StayModule(this))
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
        // Both collections are created here rather than at declaration, so getData and setData
        // rely on initData having run first.
        queryMap = new HashMap<>();
        datas = new ArrayList<>();
        setSwipeLayout();
        // The adapter is built over the same list instance that setData later mutates, and
        // setDatas is still called after each change.
        adapter = new StatisticAdapter(mActivity, datas, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The first load shows the loading dialog; pull-to-refresh and load-more reach getData
        // through the base class.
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
        if (Utils.isNetworkConnected(mActivity)) {
            if (isShowDialog) {
                showLoading();
            }
            // The map is String to String, so the numeric paging values are sent in their decimal
            // string form.
            queryMap.put("page", String.valueOf(page));
            queryMap.put("size", String.valueOf(pagesize));
            queryMap.put("type", String.valueOf(2)); // 2 为挂起
            mPresenter.getStatistics(queryMap, refreshLayout);
        } else {
            // Offline path: the error view is told whether anything is already listed, and its
            // retry lambda re-enters getData with the dialog shown.
            isEmpty = datas == null || datas.size() == 0;
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false,
                    () -> getData(true));
        }

    }

    @Override
    public void setData(ResponseStatisticInfo responseStatisticInfo) {

        // The response is dereferenced without a check, so a null response throws
        // NullPointerException here before the list is touched.
        isLasePage = responseStatisticInfo.isLast();
        if (isRefresh) {
            datas.clear();
        }
        // After a refresh, or on the first page, the list is empty, so a bare StatisticInfo with
        // only itemType 2 is put at index 0 ahead of the fetched rows. On a load-more call the
        // list already holds it and rows are simply appended. For example, a first page of 10
        // gives 11 entries and a second page of 10 gives 21.
        if (datas.size() == 0) {
            StatisticInfo info = new StatisticInfo();
            info.itemType = 2;
            datas.add(info);
        }
        datas.addAll(responseStatisticInfo.getContent());
        adapter.setDatas(datas);
        // Because the placeholder is added above whenever the list was empty, datas holds at least
        // one entry when isEmpty is computed.
        isEmpty = datas == null || datas.size() == 0;
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, null);
    }

    @Override
    public void goNext(StatisticInfo statisticInfo) {
        Intent intent = new Intent(mActivity, OrderDetailActivity.class);
        intent.putExtra("order_id", statisticInfo.getId());
        launchActivity(intent);
    }

    /**
     * The error layout's retry button reloads with the loading dialog, the same as the offline
     * retry lambda.
     */
    @OnClick(R.id.bt_retry)
    public void onClick() {
        getData(true);
    }

}
