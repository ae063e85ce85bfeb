/*
 * Binds a ChooseAddressActivity's address picker: search row, page and history containers, two
 * history divider views, the history and all-address RecyclerViews, title bar and title, place
 * text and the clear text. The search row (R.id.ll_search) and the clear text (R.id.tv_clear) get
 * debouncing listeners that hand the clicked view to the activity's single onClick. The raw views
 * of those two are kept here so unbind can remove their listeners after nulling the activity's
 * eleven fields.
 */
package com.dalvotix.isp.mvp.ui.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
  private ChooseAddressActivity target;

  private View llSearchView;

  private View tvClearView;

  @UiThread
  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
    // target is final because both anonymous listeners capture it.
    this.target = target;

    View view;
    // Looked up as a raw view so one instance is cast for the field, kept in llSearchView and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without handlers are found and cast in a single call each.
    target.rlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rlPage'", RelativeLayout.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    // The two history dividers are plain Views, so no type check is made for them.
    target.viewHistoryTop = Utils.findRequiredView(source, R.id.view_history_top, "field 'viewHistoryTop'");
    target.viewHistoryBottom = Utils.findRequiredView(source, R.id.view_history_bottom, "field 'viewHistoryBottom'");
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recyclerView, "field 'historyRecyclerView'", RecyclerView.class);
    target.allRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_recyclerView, "field 'allRecyclerView'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    // The clear text is the second clickable view; a click on it also reaches target.onClick,
    // which must branch on the view.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.rlPage = null;
    target.rlHistory = null;
    target.viewHistoryTop = null;
    target.viewHistoryBottom = null;
    target.historyRecyclerView = null;
    target.allRecyclerView = null;
    target.rlTitle = null;
    target.tvTitle = null;
    target.tvPlace = null;
    target.tvClear = null;

    // Listener removal uses the stored views because target's fields were already set to null
    // above.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
