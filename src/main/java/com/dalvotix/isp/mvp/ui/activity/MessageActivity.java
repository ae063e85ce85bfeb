/*
 * Shows a paged list of messages and opens the related work order when one is tapped. initData
 * wires the views and an adapter that shares the datas list, then getData builds the page and size
 * query and hands it to the presenter. The presenter answers through setData, which clears the
 * list on refresh or appends to it on paging, then asks ViewUtils to show either the list or an
 * empty state. When the device is offline, no request is sent and the empty or retry state is
 * shown instead.
 */
package com.dalvotix.isp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshActivity;
import com.dalvotix.isp.app.data.response.message.Message;
import com.dalvotix.isp.app.data.response.message.ResponseMessage;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.di.component.DaggerMessageComponent;
import com.dalvotix.isp.di.module.MessageModule;
import com.dalvotix.isp.mvp.contract.MessageContract;
import com.dalvotix.isp.mvp.presenter.MessagePresenter;
import com.dalvotix.isp.mvp.ui.activity.order.OrderDetailActivity;
import com.dalvotix.isp.mvp.ui.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 消息中心
 */
public class MessageActivity extends RefreshActivity<MessagePresenter> implements MessageContract.View, MessageAdapter.MessageLisenter {

    /**
     * Built over the same datas list that setData fills, so refreshes and appends reach the
     * adapter through that shared list.
     */
    private MessageAdapter adapter;
    /**
     * Holds every message loaded so far. It is cleared only when isRefresh is set.
     */
    private List<Message> datas;
    /**
     * Reused for every request. The page and size keys are overwritten on each call.
     */
    private Map<String, String> queryMap;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);

        initData();

    }

    public void initData() {
        // The inherited view fields must be assigned before getData runs, because both the offline
        // branch and setData pass them to ViewUtils.viewProcessing.
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        llError = (LinearLayout) findViewById(R.id.ll_empty);
        tvErrorMsg = (TextView) findViewById(R.id.tv_errorMsg);
        ivError = (ImageView) findViewById(R.id.iv_error);
        llRetry = (LinearLayout) findViewById(R.id.ll_retry);

        setSwipeLayout();
        queryMap = new HashMap<>();
        datas = new ArrayList<>();
        adapter = new MessageAdapter(mActivity, datas, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Message pages are numbered from 1 here, unlike the article search, which starts at 0.
        page = 1;

        getData(true);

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
    public void showMessage(int resId, @NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, resId);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 获取消息列表(分页初始化获取数据)
     *
     * @param isShowDialog
     */
    @Override
    protected void getData(boolean isShowDialog) {
        // A refresh always goes back to page 1. Otherwise the current page value is requested
        // unchanged.
        if (isRefresh)
            page = 1;
        updateMsgList(isShowDialog, page, isRefresh);
    }

    /**
     * 点击消息
     *
     * @param message
     */
    @Override
    public void goToDetail(Message message) {
        //标记已读
        mPresenter.readMsg(message.getId());
        //去详情
        Intent intent = new Intent(mActivity, OrderDetailActivity.class);
        // The detail screen is keyed by the message's work-order id, not by the message id, which
        // is used only to mark the message read.
        intent.putExtra("order_id", message.getWorkOrderId());
        launchActivity(intent);
    }

    /**
     * 设置消息列表
     *
     * @param data
     */
    @Override
    public void setData(ResponseMessage data) {
        // On refresh the old rows are dropped before the new page is added. Without this, pulling
        // to refresh would duplicate the list.
        if (isRefresh) {
            datas.clear();
        }
        // A null response leaves the list as it was and keeps the previous isLasePage value.
        if (data != null) {
            datas.addAll(data.getContent());
            isLasePage = data.isLast();
        }
        adapter.setDatas(datas);

        isEmpty = (datas == null || datas.size() == 0);
        // Passing true marks this as a completed load. The callback lets the retry view reload the
        // first page with a dialog.
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, () -> getData(true));

    }

    /**
     * 更新消息列表
     *
     * @param isShowDialog
     * @param nowPage
     * @param isRefresh
     */
    @Override
    public void updateMsgList(boolean isShowDialog, int nowPage, boolean isRefresh) {
        // The offline branch uses the same empty check as setData but passes false, so the view
        // shows the no-network state, and it returns before any request is sent.
        if (!Utils.isNetworkConnected(mActivity)) {
            isEmpty = (datas == null || datas.size() == 0);
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> getData(true));
            return;
        }
        if (isShowDialog)
            showLoading();
        // With nowPage 2 and pagesize 10, the query becomes page=2 and size=10.
        queryMap.put("page", String.valueOf(nowPage));
        queryMap.put("size", String.valueOf(pagesize));
        mPresenter.getMsgList(queryMap, refreshLayout);
    }
}
