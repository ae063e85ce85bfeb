/*
 * Shows or hides a list's state panel after a load. It first ends any refresh and load-more on a
 * SmartRefreshLayout. Then, only when the list is empty, it picks the panel's icon and message in
 * this order: no network, then a non-empty error message, then a no-data notice. The retry row, if
 * the layout has one, is shown and wired to the callback only when a callback is given.
 */
package com.dalvotix.isp.app.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 列表的空数据、无网络、出错状态处理
 */
public class ViewUtils {

    /**
     * 点击重试
     */
    public interface Retry {
        void retry();
    }

    public static void viewProcessing(View contentView, LinearLayout llError, LinearLayout llRetry, TextView tvErrorMsg,
                                      ImageView ivError, boolean isEmpty, boolean networkOk, Retry retry) {
        // Passes a null error message, so with the network up an empty list always ends in the
        // no-data case.
        viewProcessing(contentView, llError, llRetry, tvErrorMsg, ivError, isEmpty, networkOk, null, retry);
    }

    /**
     * 结束刷新/加载；没有数据时按网络、错误信息、空数据显示提示，有数据时隐藏提示
     */
    public static void viewProcessing(View contentView, LinearLayout llError, LinearLayout llRetry, TextView tvErrorMsg,
                                      ImageView ivError, boolean isEmpty, boolean networkOk, String errorMsg, Retry retry) {
        if (contentView instanceof SmartRefreshLayout) {
            ((SmartRefreshLayout) contentView).finishRefresh();
            ((SmartRefreshLayout) contentView).finishLoadmore();
        }
        // With data, only the panel is hidden; its icon, text and retry row keep whatever they
        // were last set to.
        if (!isEmpty) {
            llError.setVisibility(View.GONE);
            return;
        }
        llError.setVisibility(View.VISIBLE);
        if (!networkOk) {
            ivError.setImageResource(R.mipmap.state_no_network);
            tvErrorMsg.setText("网络不可用，请检查网络设置");
        } else if (!TextUtils.isEmpty(errorMsg)) {
            ivError.setImageResource(R.mipmap.state_load_error);
            tvErrorMsg.setText(errorMsg);
        } else {
            ivError.setImageResource(R.mipmap.state_no_data);
            tvErrorMsg.setText("暂无数据");
        }
        // A layout without a retry row passes null here, and the retry callback is then ignored.
        if (llRetry != null) {
            if (retry != null) {
                llRetry.setVisibility(View.VISIBLE);
                llRetry.setOnClickListener(v -> retry.retry());
            } else {
                llRetry.setVisibility(View.GONE);
            }
        }
    }
}
