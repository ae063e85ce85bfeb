/*
 * Shows a short, bottom-centred toast built from a custom layout, with text and an optional icon.
 * Each call rewrites the views of the cached toast before showing it, and cancel() dismisses it.
 * Calls with a null context do nothing.
 */
package com.dalvotix.arms.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.dalvotix.arms.R;

public class ToastUtils {

    /**
     * One shared Toast is built on first use with the application context and reused
     * afterwards, so each show updates one toast.
     */
    private static Toast mToast = null;

    /**
     * @param context
     */
    public static void show(Context context, String text) {
        if (context != null) {
            // A resId of 0 means the toast shows no icon.
            show(context, text, 0);
        }
    }

    /**
     * @param context
     */
    public static void show(Context context, String text, int resId) {
        if (context != null) {
            if (mToast == null) {
                // The application context is used so the cached toast does not keep the caller's
                // Activity alive after it finishes.
                context = context.getApplicationContext();
                LinearLayout linearLayout = new LinearLayout(context);
                // The inflated layout must contain R.id.toast_text and R.id.image_view, because
                // both are looked up below on every call.
                LayoutInflater.from(context).inflate(R.layout.toast, linearLayout);
                mToast = new Toast(context);
                mToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                mToast.setDuration(Toast.LENGTH_SHORT);
                mToast.setView(linearLayout);
            }
            TextView tv = (TextView) mToast.getView().findViewById(R.id.toast_text);
            ImageView imageView = (ImageView) mToast.getView().findViewById(R.id.image_view);
            // With resId 0 the icon is set to GONE, so a reused toast drops any icon left from an
            // earlier call.
            if (resId != 0) {
                imageView.setImageResource(resId);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            tv.setText(text);
            VdsAgent.showToast(mToast);
        }

    }

    /**
     * 提示任务取消
     */
    public static void cancel() {
        if (mToast != null) {
            mToast.cancel();
        }
    }

}
