/*
 * Binds a SearchAddressActivity's search screen: page container, search bar, clear icon, search
 * EditText, divider view, cancel text and result text. Only the clear icon (R.id.iv_clear) and the
 * cancel text (R.id.tv_cancel) get debouncing listeners, and both forward the clicked view to the
 * activity's single onClick. Their raw views are held in this binding so unbind can detach the
 * listeners after the activity's seven fields are nulled.
 */
package com.dalvotix.isp.mvp.ui.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class SearchAddressActivity_ViewBinding implements Unbinder {
  private SearchAddressActivity target;

  private View ivClearView;

  private View tvCancelView;

  @UiThread
  public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
    this.target = target;

    View view;
    // The shared local view is not needed for fields without a handler; they are found and cast
    // directly.
    target.rlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rlPage'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    // The clear icon is fetched raw so the same instance becomes the field, ivClearView and the
    // listener owner.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editextPlace = Utils.findRequiredViewAsType(source, R.id.editext_place, "field 'editextPlace'", EditText.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The cancel text is wired the same way; both clicks arrive at target.onClick, which tells
    // them apart by view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPage = null;
    target.rlSearch = null;
    target.ivClear = null;
    target.editextPlace = null;
    target.viewLine = null;
    target.tvCancel = null;
    target.tvSearchResult = null;

    // Each listener is removed before its stored reference is dropped, so the view no longer
    // points back to the activity.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
