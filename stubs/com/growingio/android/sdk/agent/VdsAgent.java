// Stand-in for the GrowingIO SDK (com.growingio.android.sdk), an analytics service: the instrumentation calls left in the code; each does the platform call it wraps, the tracking-only ones do nothing.
package com.growingio.android.sdk.agent;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

public class VdsAgent {
    private VdsAgent() {
    }

    /** 点击埋点, 无需处理 */
    public static void onClick(Object listener, View view) {
    }

    /** onNewIntent 埋点, 无需处理 */
    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void showToast(Toast toast) {
        toast.show();
    }

    public static void showDialog(Dialog dialog) {
        dialog.show();
    }

    public static void showDialogFragment(DialogFragment dialogFragment, FragmentManager manager, String tag) {
        dialogFragment.show(manager, tag);
    }

    public static void showAtLocation(PopupWindow popupWindow, View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public static void setWebChromeClient(WebView webView, WebChromeClient client) {
        webView.setWebChromeClient(client);
    }

    /** 返回输入框当前的文字 */
    public static CharSequence trackEditTextSilent(TextView editText) {
        return editText.getText();
    }
}
