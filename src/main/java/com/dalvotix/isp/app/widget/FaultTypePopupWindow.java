/*
 * Pops up a full-width, focusable list of fault types and passes the tapped entry to the listener
 * given to the constructor. The constructor inflates the shared popup layout, sets a transparent
 * background so touching outside closes it, and fills the list through updateDates. When the
 * initial list is null or empty, an empty-state view is shown instead. updateDates can be called
 * again later to replace the items.
 */
package com.dalvotix.isp.app.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.FaultTypeBean;
import com.dalvotix.isp.mvp.ui.adapter.FaultAdapter;

import java.util.List;

public class FaultTypePopupWindow extends PopupWindow {
    private FaultAdapter adapter;
    private View conentView;
    private LinearLayout llEmpty;
    private RecyclerView recyclerView;
    private OriginTypePopupWindowListener listener;

    /**
     * Null or empty lists are ignored, so earlier items and the visibility state stay as they are.
     * The first non-empty list builds the adapter and a vertical LinearLayoutManager; later lists
     * are passed to adapter.setDatas. The cast to Activity holds because conentView is inflated
     * from an Activity in the constructor.
     */
    public void updateDates(List<FaultTypeBean> faultTypeBeanList) {
        if (faultTypeBeanList != null && faultTypeBeanList.size() > 0) {
            if (adapter == null) {
                Activity mActivity = (Activity) conentView.getContext();
                // Taps in the adapter are forwarded to the listener kept from the constructor.
                adapter = new FaultAdapter(mActivity, faultTypeBeanList,(faultType -> listener.faultType(faultType)));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setDatas(faultTypeBeanList);
            }
            llEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public FaultTypePopupWindow(final Activity mActivity,final OriginTypePopupWindowListener listener,List<FaultTypeBean> faultTypeBeanList) {
        this.listener = listener;
        conentView = LayoutInflater.from(mActivity).inflate(
                R.layout.popupwindow_common, null);
        recyclerView = conentView.findViewById(R.id.recyclerView);
        llEmpty = conentView.findViewById(R.id.ll_empty);
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        updateDates(faultTypeBeanList);
        // The constructor decides the empty state itself because updateDates only ever hides the
        // empty view; it never shows it.
        if (faultTypeBeanList == null || faultTypeBeanList.size() == 0){
            llEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            llEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public interface OriginTypePopupWindowListener {
        void faultType(FaultTypeBean faultType);
    }
}
