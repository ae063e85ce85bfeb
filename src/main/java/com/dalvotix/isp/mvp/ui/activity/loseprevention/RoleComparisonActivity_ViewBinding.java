/*
 * Attaches and detaches the activity's @BindView fields. The constructor finds each id under the
 * source view and assigns it to the matching field, and unbind clears them. Each lookup uses
 * findRequiredViewAsType, which throws if the view is missing or of the wrong type, so the layout
 * must contain every listed id.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.widget.MyHorizontalScrollView;

public class RoleComparisonActivity_ViewBinding implements Unbinder {
  private RoleComparisonActivity target;

  @UiThread
  public RoleComparisonActivity_ViewBinding(RoleComparisonActivity target) {
    // With no explicit source, lookups search the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoleComparisonActivity_ViewBinding(RoleComparisonActivity target, View source) {
    this.target = target;

    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.topHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.top_horizontal_scroll_view, "field 'topHorizontalScrollView'", MyHorizontalScrollView.class);
    target.leftListview = Utils.findRequiredViewAsType(source, R.id.left_listview, "field 'leftListview'", ListView.class);
    target.contentListView = Utils.findRequiredViewAsType(source, R.id.content_list_view, "field 'contentListView'", ListView.class);
    target.contentHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.content_horizontal_scroll_view, "field 'contentHorizontalScrollView'", MyHorizontalScrollView.class);
    target.llTable = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'llTable'", LinearLayout.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_errorMsg, "field 'tvErrorMsg'", TextView.class);
    target.llRetry = Utils.findRequiredViewAsType(source, R.id.ll_retry, "field 'llRetry'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleComparisonActivity target = this.target;
    // A second unbind fails because the first one cleared target; clearing it before nulling the
    // fields marks the binding as used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references; the activity must not use these fields
    // after unbind.
    target.tvPageTitle = null;
    target.tvTitle = null;
    target.llHead = null;
    target.topHorizontalScrollView = null;
    target.leftListview = null;
    target.contentListView = null;
    target.contentHorizontalScrollView = null;
    target.llTable = null;
    target.ivError = null;
    target.tvErrorMsg = null;
    target.llRetry = null;
    target.llEmpty = null;
  }
}
