/*
 * Bottom popup with one action button and a cancel button. The constructor inflates the layout,
 * makes both buttons dismiss the popup and then call the listener, and shows it at the bottom of
 * the activity's window. Creating an instance is enough to display it.
 */
package com.dalvotix.Images.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvotix.Images.imagespickers.R;

/**
 * 底部弹出的操作框（如"保存图片"），创建即显示
 */
public class SavePop extends PopupWindow {

    public SavePop(Activity activity, String buttonText, ButtonLisenter lisenter) {
        // Full width, height fitted to the content, and focusable.
        super(View.inflate(activity, R.layout.popupwindow_save, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        TextView tvBtn = (TextView) view.findViewById(R.id.tv_btn);
        tvBtn.setText(buttonText);
        tvBtn.setOnClickListener(v -> {
            // Dismisses before the callback, so the callback runs after the popup has closed.
            dismiss();
            lisenter.btnClick();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            lisenter.cancel();
        });
        setOutsideTouchable(true);
        // A transparent background is set along with outside-touchable, so a touch outside the
        // popup can close it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public interface ButtonLisenter {
        void btnClick();

        void cancel();
    }
}
