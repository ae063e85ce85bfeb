/*
 * Looks up each view field of the ranking activity by id and assigns it, then sets the same fields
 * back to null on unbind. The one-argument constructor searches from the window's decor view.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.widget.MyHorizontalScrollView;

public class PerformanceRankingActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the bindings as cleared.
   */
  private PerformanceRankingActivity target;

  @UiThread
  public PerformanceRankingActivity_ViewBinding(PerformanceRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceRankingActivity_ViewBinding(PerformanceRankingActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given type. The quoted field
    // description appears in the error thrown when the view is missing or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.topHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.top_horizontal_scroll_view, "field 'topHorizontalScrollView'", MyHorizontalScrollView.class);
    target.leftListview = Utils.findRequiredViewAsType(source, R.id.left_listview, "field 'leftListview'", ListView.class);
    target.contentListView = Utils.findRequiredViewAsType(source, R.id.content_list_view, "field 'contentListView'", ListView.class);
    target.contentHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.content_horizontal_scroll_view, "field 'contentHorizontalScrollView'", MyHorizontalScrollView.class);
    target.llTable = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'llTable'", LinearLayout.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceRankingActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer references its views after unbinding; the
    // order of these lines does not matter.
    target.tvTitle = null;
    target.tvTitleSecond = null;
    target.llHead = null;
    target.topHorizontalScrollView = null;
    target.leftListview = null;
    target.contentListView = null;
    target.contentHorizontalScrollView = null;
    target.llTable = null;
    target.tvPageTitle = null;
  }
}
