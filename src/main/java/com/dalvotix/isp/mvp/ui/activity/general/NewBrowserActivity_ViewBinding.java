/*
 * Connects a NewBrowserActivity to its layout. Nine views are looked up from the decor view or a
 * given root and stored in the activity's fields. Three of them, the share text, the share icon
 * and the printer text, also get click listeners that all call onViewClicked. Clickable views are
 * first found untyped and then cast, so the same object can take the listener and be kept here for
 * unbind. unbind may run only once; a second call throws.
 */
package com.dalvotix.isp.mvp.ui.activity.general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class NewBrowserActivity_ViewBinding implements Unbinder {
  private NewBrowserActivity target;

  private View tvShareView;

  private View ivShareView;

  private View tvPrinterView;

  @UiThread
  public NewBrowserActivity_ViewBinding(NewBrowserActivity target) {
    // The decor view is the lookup root, so this must run after setContentView. A missing id
    // throws during construction, and the message names the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBrowserActivity_ViewBinding(final NewBrowserActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // rl_page must be a LinearLayout in the layout, or the type check throws.
    target.rlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rlPage'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The web view is typed as the jsbridge BridgeWebView, so a plain WebView in the layout fails
    // the type check.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BridgeWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_printer, "field 'tvPrinter' and method 'onViewClicked'");
    target.tvPrinter = Utils.castView(view, R.id.tv_printer, "field 'tvPrinter'", TextView.class);
    tvPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.rlTitle = null;
    target.progressBar = null;
    target.rlPage = null;
    target.tvTitle = null;
    target.tvClose = null;
    target.tvShare = null;
    target.webView = null;
    target.ivShare = null;
    target.tvPrinter = null;

    // The listeners are detached through the views kept in this binder, because the activity's
    // fields were just cleared and each listener still holds the activity.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvPrinterView.setOnClickListener(null);
    tvPrinterView = null;
  }
}
