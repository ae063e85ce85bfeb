/*
 * Binds fifteen TableFrFragment views, including two MyHorizontalScrollView rows, two ListViews, a
 * SmartRefreshLayout and several header, empty and error views, and forwards taps on llTitle and
 * tvDate to onViewClicked(View). Because both taps share one method, the fragment has to branch on
 * the view it receives. unbind clears every field, then removes the two listeners through
 * view2131296627 and view2131296850. The constructor needs all fifteen ids in the source tree.
 */
package com.dalvotix.isp.mvp.ui.fragment.loseprevention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.widget.MyHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TableFrFragment_ViewBinding implements Unbinder {
  private TableFrFragment target;

  /**
   * Keeps the llTitle view so its listener can be removed after the fragment's field is nulled.
   */
  private View view2131296627;

  /**
   * Keeps the tvDate view for the same reason.
   */
  private View view2131296850;

  @UiThread
  public TableFrFragment_ViewBinding(final TableFrFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both finds and casts the view. A missing id, or a view of a
    // class that does not match, throws IllegalStateException.
    target.topHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.top_horizontal_scroll_view, "field 'topHorizontalScrollView'", MyHorizontalScrollView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.llTable = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'llTable'", LinearLayout.class);
    target.leftListview = Utils.findRequiredViewAsType(source, R.id.left_listview, "field 'leftListview'", ListView.class);
    target.contentHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.content_horizontal_scroll_view, "field 'contentHorizontalScrollView'", MyHorizontalScrollView.class);
    target.contentListView = Utils.findRequiredViewAsType(source, R.id.content_list_view, "field 'contentListView'", ListView.class);
    target.llRetry = Utils.findRequiredViewAsType(source, R.id.ll_retry, "field 'llRetry'", LinearLayout.class);
    // llTitle is both a field and a click target, so the view found here is cast for the field and
    // also stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'onViewClicked'");
    target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // swipeRefresh, tvErrorMsg and ivError are display-only, and no listeners are attached to
    // them.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_errorMsg, "field 'tvErrorMsg'", TextView.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets all fifteen fields be cleared after this.target is nulled, so a second
    // call hits the check and throws.
    TableFrFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHorizontalScrollView = null;
    target.llHead = null;
    target.llTable = null;
    target.leftListview = null;
    target.contentHorizontalScrollView = null;
    target.contentListView = null;
    target.llRetry = null;
    target.llTitle = null;
    target.tvTitle = null;
    target.ivArrow = null;
    target.llEmpty = null;
    target.tvDate = null;
    target.swipeRefresh = null;
    target.tvErrorMsg = null;
    target.ivError = null;

    // Listeners are removed last, through the kept references, because the fragment's fields are
    // already null.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
  }
}
