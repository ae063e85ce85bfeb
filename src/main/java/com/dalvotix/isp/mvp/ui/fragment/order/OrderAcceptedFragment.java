/*
 * Shows a paged, pull-to-refresh list of orders filtered by the status value "2", loaded through
 * the injected presenter. initData creates one list that it shares with the adapter, then starts
 * the first load. Both getData and the retry button go through updateOrderList. When offline, that
 * method shows the error view. Otherwise it stores isRefresh and page and sends the status, page
 * and size query to the presenter's getOrderList. setData(ResponseOrder) then clears or appends to
 * the shared list according to isRefresh and updates the empty or error view, while adapter row
 * actions open the detail or evaluation screens.
 */
package com.dalvotix.isp.mvp.ui.fragment.order;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.dalvotix.isp.di.component.order.DaggerOrderAcceptedComponent;
import com.dalvotix.isp.di.module.order.OrderAcceptedModule;
import com.dalvotix.isp.mvp.contract.order.OrderAcceptedContract;
import com.dalvotix.isp.mvp.presenter.order.OrderAcceptedPresenter;
import com.dalvotix.isp.mvp.ui.activity.order.EvaluationActivity;
import com.dalvotix.isp.mvp.ui.activity.order.OrderDetailActivity;
import com.dalvotix.isp.mvp.ui.adapter.OrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAcceptedFragment extends RefreshFragment<OrderAcceptedPresenter>
        implements OrderAcceptedContract.View, OrderAdapter.OrderLisener {

    /**
     * Single backing list, created in initData and changed in place by setData; it is null until
     * initData runs, so a setData call before then would throw on datas.clear() or datas.addAll().
     */
    private List<Order> datas;
    private OrderAdapter adapter;
    /**
     * Query parameters for getOrderList, created on the first online request and then reused; each
     * request overwrites the same three keys, so no stale key carries over.
     */
    private Map<String, String> map;

    public static OrderAcceptedFragment newInstance() {
        OrderAcceptedFragment fragment = new OrderAcceptedFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that wraps this fragment
        // as the contract view, then injects mPresenter; updateOrderList dereferences mPresenter,
        // so this must have run before any load.
        DaggerOrderAcceptedComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderAcceptedModule(new OrderAcceptedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        mView = inflater.inflate(R.layout.fragment_order_item, container, false);
        // Binding connects the tv_retry click to onClick below.
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void initData() {
        setSwipeLayout();
        datas = new ArrayList<>();
        // This fragment is passed as the adapter's OrderLisener, so row actions call back into
        // gotoDetail, evaluation and the other listener methods here.
        adapter = new OrderAdapter(mActivity, datas, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // First load shows the dialog and uses whatever isRefresh and page the base class holds at
        // this point.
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
        // TextUtils.isEmpty is true for both null and "", so no toast appears for an absent
        // message even though the parameter is marked @NonNull.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, type);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before handing it to UiUtils to start.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    protected void getData(boolean isShowDialog) {
        // Passes the inherited isRefresh and page unchanged, so callers pick the mode and page of
        // the next request by setting those fields first.
        updateOrderList(isShowDialog, isRefresh, page);
    }

    @OnClick(R.id.tv_retry)
    public void onClick() {
        // Retry from the error view reloads with the loading dialog shown.
        getData(true);
    }

    @Override
    public void gotoDetail(Order order) {
        Intent intent = new Intent(mActivity, OrderDetailActivity.class);
        // The detail screen receives only the order id, under the "order_id" key.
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

    }

    @Override
    public void evaluation(Order order) {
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
        // A refresh drops earlier pages first; otherwise the page is appended, e.g. 10 shown rows
        // plus a page of 10 gives 20.
        if (isRefresh) {
            datas.clear();
        }
        // A null response leaves the list and isLasePage unchanged, but the adapter and empty
        // state below are still refreshed.
        if (responseOrder != null) {
            datas.addAll(responseOrder.getContent());
            isLasePage = responseOrder.isLast();
        }
        adapter.setDatas(datas);
        // Recomputed from the merged list, so a refresh that returns no rows shows the empty state
        // even if earlier pages had rows.
        isEmpty = datas == null || datas.size() == 0;
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, null);
    }

    //更新数据列表
    @Override
    public void updateOrderList(boolean isShowDialog, boolean needRefresh, int currentPage) {
        // Offline: no request is sent; isEmpty reflects rows already loaded, and the retry
        // callback calls getData(true), which checks the network again.
        if (!Utils.isNetworkConnected(mActivity)) {
            isEmpty = datas == null || datas.size() == 0;
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> {
                getData(true);
            });
        } else {
            if (isShowDialog) showLoading();
            if (map == null) {
                map = new HashMap<>();
            }
            // Stored before the request so that setData, which reads isRefresh, applies the
            // returned page in the matching clear-or-append mode.
            isRefresh = needRefresh;
            page = currentPage;
            map.put("status", "2");
            map.put("page", String.valueOf(page));
            map.put("size", String.valueOf(pagesize));
            mPresenter.getOrderList(map, refreshLayout);
        }
    }

}
