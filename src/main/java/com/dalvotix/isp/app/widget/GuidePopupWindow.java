/*
 * Shows a full-width, focusable guide overlay from popupwindow_guide. Tapping its page area
 * dismisses it, and the transparent background together with outside-touchable also lets a touch
 * outside the popup close it.
 */
package com.dalvotix.isp.app.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.isp.R;

public class GuidePopupWindow extends PopupWindow {

	private View conentView;
	private RelativeLayout rlPage;
	private TextView tvWarm;

	public GuidePopupWindow(final Activity mActivity) {
		conentView = LayoutInflater.from(mActivity).inflate(
				R.layout.popupwindow_guide, null);
		rlPage = (RelativeLayout) conentView.findViewById(R.id.rl_page);
		tvWarm = (TextView) conentView.findViewById(R.id.tv_warm);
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
		// rl_page is the view that closes the popup when tapped.
		rlPage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 销毁弹出框
				dismiss();
			}
		});
	}
}
