/*
 * Shows a paged list of order statistics for one status, requested with type 1 and drawn by
 * StatisticAdapter. initData creates the query map, list and adapter, then loads the first page
 * through getData. getData sends the base class's page and pagesize to the presenter, or shows the
 * error view when there is no network. The presenter replies through
 * setData(ResponseStatisticInfo), which resets the list on refresh, keeps a placeholder entry
 * first and appends the rows. Tapping a row goes through goNext to the order detail screen with
 * the row's id.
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
import com.dalvotix.isp.di.component.DaggerToBeCoordinatedComponent;
import com.dalvotix.isp.di.module.ToBeCoordinatedModule;
import com.dalvotix.isp.mvp.contract.ToBeCoordinatedContract;
import com.dalvotix.isp.mvp.presenter.ToBeCoordinatedPresenter;
import com.dalvotix.isp.mvp.ui.activity.order.OrderDetailActivity;
import com.dalvotix.isp.mvp.ui.adapter.StatisticAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Function: 订单统计 - 待协调
 */
public class ToBeCoordinatedFragment extends RefreshFragment<ToBeCoordinatedPresenter> implements ToBeCoordinatedContract.View, StatisticAdapter.StatisticLisenter {

    /**
     * Shared by every request; page, size and type are rewritten on each call, so no stale paging
     * value is sent.
     */
    private Map<String, String> queryMap;
    private List<StatisticInfo> datas;
    private StatisticAdapter adapter;

    public static ToBeCoordinatedFragment newInstance() {
        return new ToBeCoordinatedFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection through ToBeCoordinatedModule fills mPresenter, which getData needs before the
        // first load in initData.
        DaggerToBeCoordinatedComponent
                .builder()
                .appComponent(appComponent)
                .toBeCoordinatedModule(new ToBeCoordinatedModule(this))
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
        // The map and list are created here, not at declaration, so getData and setData depend on
        // initData having run.
        queryMap = new HashMap<>();
        datas = new ArrayList<>();
        setSwipeLayout();
        // The adapter and setData share the datas instance; setDatas is still called after each
        // change.
        adapter = new StatisticAdapter(mActivity, datas, this);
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
            // Paging numbers go in as strings because the map is String to String.
            queryMap.put("page", String.valueOf(page));
            queryMap.put("size", String.valueOf(pagesize));
            queryMap.put("type", String.valueOf(1)); // 1 为带协助
            mPresenter.getStatistics(queryMap, refreshLayout);
        } else {
            // Without a network, the error view shows with a retry that calls getData with the
            // dialog; isEmpty tells it whether rows are already on screen.
            isEmpty = datas == null || datas.size() == 0;
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false,
                    () -> getData(true));
        }

    }

    @Override
    public void setData(ResponseStatisticInfo responseStatisticInfo) {
        // A null response is not checked and throws NullPointerException here.
        isLasePage = responseStatisticInfo.isLast();
        if (isRefresh) {
            datas.clear();
        }
        // An empty list, whether after a refresh or at first load, gets a bare StatisticInfo with
        // itemType 1 at index 0 before the rows are added. Later pages find it already present and
        // only append. For example, pages of 8 and 8 give 9 and then 17 entries.
        if (datas.size() == 0) {
            StatisticInfo info = new StatisticInfo();
            info.itemType = 1;
            datas.add(info);
        }
        datas.addAll(responseStatisticInfo.getContent());
        adapter.setDatas(datas);
        // The placeholder guarantees at least one entry in datas at this point.
        isEmpty = datas == null || datas.size() == 0;
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, null);
    }

    /**
     * Only the statistic's id is passed to the detail screen, under "order_id".
     */
    @Override
    public void goNext(StatisticInfo statisticInfo) {
        Intent intent = new Intent(mActivity, OrderDetailActivity.class);
        intent.putExtra("order_id", statisticInfo.getId());
        launchActivity(intent);
    }

    /**
     * Retry from the error layout reloads with the loading dialog.
     */
    @OnClick(R.id.bt_retry)
    public void onClick() {
        getData(true);
    }
}
