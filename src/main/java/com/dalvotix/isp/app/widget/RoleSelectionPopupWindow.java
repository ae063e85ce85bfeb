/*
 * Builds and immediately shows a bottom-anchored role picker, and dims the activity window to 70%
 * opacity until the picker is dismissed. The window on screen is a separate PopupWindow held in
 * rolePop, not this object. Tapping a role reaches roleClick through RoleAdapter; it marks only
 * that entry as checked, calls the listener, and closes rolePop, whose dismiss listener restores
 * full opacity.
 */
package com.dalvotix.isp.app.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.user.RoleInfo;
import com.dalvotix.isp.mvp.ui.adapter.RoleAdapter;

import java.util.List;

public class RoleSelectionPopupWindow extends PopupWindow implements RoleAdapter.RoleLisener {
    /**
     * List whose check flags roleClick rewrites; it is the same list object handed to the adapter
     * on the first fill.
     */
    private List<RoleInfo> datas;
    private RoleAdapter adapter;
    private View conentView;
    private RecyclerView recyclerView;
    private RoleSelectionListener listener;
    private PopupWindow rolePop;
    private Activity activity;

    /**
     * Null or empty lists are ignored. The first non-empty list creates the adapter with this
     * object as its click listener, and later lists go to adapter.setDatas.
     */
    public void updateDates(List<RoleInfo> roleInfos) {
        if (roleInfos != null && roleInfos.size() > 0) {
            if (adapter == null) {
                datas = roleInfos;
                adapter = new RoleAdapter(activity, roleInfos, this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setDatas(roleInfos);
            }
        }
    }


    public RoleSelectionPopupWindow(final Activity mActivity, List<RoleInfo> roleInfos, RoleSelectionListener listener) {
        this.listener = listener;
        this.activity = mActivity;
        datas = roleInfos;
        conentView = LayoutInflater.from(mActivity).inflate(
                R.layout.popupwindow_role_selection, null);
        recyclerView = conentView.findViewById(R.id.recyclerView);
        updateDates(roleInfos);

        //创建popwindow
        rolePop = new PopupWindow(conentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rolePop.setFocusable(true);//设置可获取焦点
        rolePop.setBackgroundDrawable(new BitmapDrawable());//设置背景（用于点击popupwindow外面时，窗口消失）
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        // Setting the activity window's alpha to 0.7 dims it behind the picker; the dismiss
        // listener sets it back to 1.
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);
        rolePop.setOutsideTouchable(true);//设置点击外部会消失
        rolePop.setTouchable(true);//设置可触摸
        rolePop.setAnimationStyle(R.style.AnimationPopupwindow);
        rolePop.showAtLocation(conentView, Gravity.BOTTOM, 0, 0);
        // Runs on every dismissal, whether caused by roleClick or by a touch outside, so the
        // activity is never left dimmed after the picker closes.
        rolePop.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = mActivity.getWindow().getAttributes();
            params1.alpha = 1f;
            mActivity.getWindow().setAttributes(params1);
        });

    }


    @Override
    public void roleClick(RoleInfo roleInfo, int position) {
        for (int i = 0; i < datas.size(); i++) {
            if (i == position) {
                datas.get(i).setCheck(true);
            } else {
                datas.get(i).setCheck(false);
            }
        }
        listener.conFirm(roleInfo);
        rolePop.dismiss();
    }

    public interface RoleSelectionListener {
        void conFirm(RoleInfo roleInfo);
    }
}
