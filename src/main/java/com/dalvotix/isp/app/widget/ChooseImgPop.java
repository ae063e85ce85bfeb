/*
 * Shows a bottom sheet offering camera, album and cancel, and dims the activity window while it is
 * open. The constructor builds and shows the sheet at once in minePop. Each choice calls the
 * matching ChooseImgPopLisenter method before dismissing, and the dismiss callback restores the
 * window's opacity.
 */
package com.dalvotix.isp.app.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvotix.isp.R;

public class ChooseImgPop extends PopupWindow {

    private PopupWindow minePop;

    private TextView tvCamere;
    private TextView tvAlbum;
    private TextView tvCancel;

    private View conentView;
    /**
     * The click handlers call the constructor parameter directly, not this field.
     */
    private ChooseImgPopLisenter listener;

    public ChooseImgPop(Activity activity, final ChooseImgPopLisenter lisenter) {
        listener = lisenter;
        conentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_imager, null);
        tvCamere = (TextView) conentView.findViewById(R.id.tv_camera);
        tvAlbum = (TextView) conentView.findViewById(R.id.tv_album);
        tvCancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        // The callback runs before dismiss. minePop is read at tap time, after it has been created
        // below.
        tvCamere.setOnClickListener(v -> {
            lisenter.openCamere();
            minePop.dismiss();
        });
        tvAlbum.setOnClickListener(v -> {
            lisenter.openAlbum();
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
        // Drops the activity window to 70% opacity while the sheet is up.
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);
        // 设置点击popupwindow外屏幕其它地方消失
        minePop.setOutsideTouchable(true);
        minePop.setTouchable(true);
        minePop.setAnimationStyle(R.style.AnimationPopupwindow);
        minePop.showAtLocation(conentView, Gravity.BOTTOM, 0, 0);
        // Any dismissal, by a button or an outside touch, sets the window back to full opacity.
        minePop.setOnDismissListener(()->{
            WindowManager.LayoutParams params1 = activity.getWindow().getAttributes();
            params1.alpha = 1f;
            activity.getWindow().setAttributes(params1);
        });
    }


    public interface ChooseImgPopLisenter {
        void openCamere();

        void openAlbum();

        void cancel();
    }
}
