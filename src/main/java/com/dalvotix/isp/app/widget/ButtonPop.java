/*
 * Shows a confirmation sheet at the bottom of the screen, with an optional message, one action
 * button in a colour resource the caller picks, and a cancel button. It dims the activity window
 * while the sheet is open. The constructor builds and shows the sheet at once in a separate
 * PopupWindow held in minePop. Each button calls its ButtonLisenter method and then dismisses that
 * window, and the dismiss callback restores the window's opacity. confirmSolved is a ready-made
 * use that runs a Runnable only when the action button is tapped.
 */
package com.dalvotix.isp.app.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvotix.isp.R;

public class ButtonPop extends PopupWindow {


    /**
     * This is the window actually shown. The click lambdas read it when tapped, which is after it
     * is assigned below.
     */
    private PopupWindow minePop;

    private View conentView;
    private TextView tvMsg;
    private TextView tvBtn;
    private TextView tvCancel;
    public ButtonPop(Activity activity, String message, String btnStr, @ColorRes int textColor, final ButtonLisenter lisenter) {
        conentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_button, null);
        tvMsg = (TextView) conentView.findViewById(R.id.tv_msg);
        tvBtn = (TextView) conentView.findViewById(R.id.tv_btn);
        tvCancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        // A null or empty message hides the message line; setText still runs with it.
        if (TextUtils.isEmpty(message)){
            tvMsg.setVisibility(View.GONE);
        }else {
            tvMsg.setVisibility(View.VISIBLE);
        }
        tvMsg.setText(message);
        tvBtn.setText(btnStr);
        // textColor is a colour resource id, resolved against the activity.
        tvBtn.setTextColor(ContextCompat.getColor(activity,textColor));
        tvBtn.setOnClickListener(v -> {
            lisenter.btnClick();
            minePop.dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            lisenter.cancel();
            minePop.dismiss();
        });
        // 创建PopupWindow
        minePop = new PopupWindow(conentView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        minePop.setFocusable(true);
        minePop.setBackgroundDrawable(new BitmapDrawable());
        //设置背景变暗
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Dims the whole activity window to 70% opacity; the dismiss listener sets it back to 1.
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);
        // 设置点击popupwindow外屏幕其它地方消失
        minePop.setOutsideTouchable(true);
        minePop.setTouchable(true);
        minePop.setAnimationStyle(R.style.AnimationPopupwindow);
        minePop.showAtLocation(conentView, Gravity.BOTTOM, 0, 0);
        // Every dismissal of minePop, by either button or by an outside touch, passes through here
        // and restores full opacity.
        minePop.setOnDismissListener(()->{
            WindowManager.LayoutParams params1 = activity.getWindow().getAttributes();
            params1.alpha = 1f;
            activity.getWindow().setAttributes(params1);
        });
    }


    /**
     * 确认故障已解决：点"确认已解决"后执行 solved，取消不做任何事
     */
    public static void confirmSolved(Activity activity, Runnable solved) {
        // The new object is not kept, because the constructor shows the sheet itself.
        new ButtonPop(activity, "请确认故障已得到处理", "确认已解决", R.color.color_12, new ButtonLisenter() {
            @Override
            public void btnClick() {
                solved.run();
            }

            // Cancel does nothing extra; the sheet still closes.
            @Override
            public void cancel() {

            }
        });
    }

    public interface ButtonLisenter {
        void btnClick();
        void cancel();
    }
}
