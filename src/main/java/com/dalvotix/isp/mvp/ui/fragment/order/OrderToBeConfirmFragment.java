/*
 * Shows the paged, pull-to-refresh list of orders requested with status value "3". From it the
 * user can confirm a fix, report it unsolved, start an evaluation or open details. updateOrderList
 * fills map plus the inherited isRefresh and page, and the presenter replies through
 * setData(ResponseOrder), which replaces or appends the datas list. The adapter calls back through
 * OrderLisener. solved goes through a confirm popup, while unsolved and evaluation open activities
 * carrying the order's fault type name.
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
import com.dalvotix.isp.di.component.order.DaggerOrderToBeConfirmComponent;
import com.dalvotix.isp.di.module.order.OrderToBeConfirmModule;
import com.dalvotix.isp.mvp.contract.order.OrderToBeConfirmContract;
import com.dalvotix.isp.mvp.presenter.order.OrderToBeConfirmPresenter;
import com.dalvotix.isp.mvp.ui.activity.order.EvaluationActivity;
import com.dalvotix.isp.mvp.ui.activity.order.OrderDetailActivity;
import com.dalvotix.isp.mvp.ui.activity.order.SolutionActivity;
import com.dalvotix.isp.mvp.ui.adapter.OrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待确认
 */
public class OrderToBeConfirmFragment extends RefreshFragment<OrderToBeConfirmPresenter> implements OrderToBeConfirmContract.View, OrderAdapter.OrderLisener {
    /**
     * Query parameters reused across loads; status, page and size are overwritten each time.
     */
    private Map<String, String> map;
    /**
     * Same list object given to OrderAdapter; setData clears or extends it in place before calling
     * setDatas.
     */
    private List<Order> datas;
    private OrderAdapter adapter;

    public static OrderToBeConfirmFragment newInstance() {
        OrderToBeConfirmFragment fragment = new OrderToBeConfirmFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection through the Dagger component is what sets mPresenter, with this fragment
        // supplied to the module as the contract view.
        DaggerOrderToBeConfirmComponent.builder().appComponent(appComponent).orderToBeConfirmModule(new OrderToBeConfirmModule(this)).build().inject(this);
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
        adapter = new OrderAdapter(mActivity, datas, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The initial request shows the loading dialog.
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
        // Repeats the request with whatever isRefresh and page currently hold.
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

    }

    @Override
    public void unsolved(Order order) {
        // Opens SolutionActivity in its "feedback" mode for an order the user says is not fixed.
        Intent intent = new Intent(mActivity, SolutionActivity.class);
        intent.putExtra("solutionType", "feedback");
        // Falls back to the fixed "未知错误" label when the fault type or its name is missing, so the
        // fault_ty extra is set on both branches.
        if (order.getFaultType() != null && !TextUtils.isEmpty(order.getFaultType().getName())){
            intent.putExtra("fault_ty",order.getFaultType().getName());
        }else {
            intent.putExtra("fault_ty","未知错误");
        }
        // The order id lets the solution screen refer to the same order.
        intent.putExtra("order_id", order.getId());
        launchActivity(intent);
    }

    @Override
    public void solved(Order order) {
        // Only the confirm button calls the presenter's confirm with the order id; cancel is a
        // no-op.
        new ButtonPop(mActivity, "请确认故障已得到处理", "确认已解决", R.color.color_12, new ButtonPop.ButtonLisenter() {
            @Override
            public void btnClick() {
                mPresenter.confirm(order.getId());
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void evaluation(Order order) {
        // Uses the same fault type fallback as unsolved, but no order id is attached here.
        Intent intent = new Intent(mActivity, EvaluationActivity.class);
        if (order.getFaultType() != null && !TextUtils.isEmpty(order.getFaultType().getName())){
            intent.putExtra("fault_ty",order.getFaultType().getName());
        }else {
            intent.putExtra("fault_ty","未知错误");
        }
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
        // On refresh, old rows are dropped first; on a later page, results are appended.
        if (isRefresh) {
            datas.clear();
        }
        // A null response leaves datas untouched, yet the adapter is still refreshed and the empty
        // state recomputed.
        if (responseOrder != null) {
            datas.addAll(responseOrder.getContent());
            isLasePage = responseOrder.isLast();
        }
        adapter.setDatas(datas);
        isEmpty = (datas == null || datas.size() == 0);
        // Passes no retry action, unlike the offline branch of updateOrderList.
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, null);
    }

    @Override
    public void updateOrderList(boolean isShowDialog, boolean needRefresh, int currentPage) {
        // Without a network connection, no request is made; the error view offers a retry that
        // calls getData(true).
        if (!Utils.isNetworkConnected(mActivity)) {
            isEmpty = (datas == null || datas.size() == 0);
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> getData(true));
        } else {
            if (isShowDialog) {
                showLoading();
            }
            if (map == null) {
                map = new HashMap<>();
            }
            // Must be set before the request, since setData reads isRefresh when the reply
            // arrives.
            isRefresh = needRefresh;
            page = currentPage;
            // Status filter value for this list, where the to-be-accepted list sends "1".
            map.put("status", "3");
            map.put("page", String.valueOf(page));
            map.put("size", String.valueOf(pagesize));
            mPresenter.getOrderList(map, refreshLayout);
        }
    }
}
