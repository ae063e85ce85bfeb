/*
 * Binds thirteen views of the layout onto Mineragment's fields and routes taps on five of them
 * (clHead, llVersion, rlChangePwd, tvLoginOut and rlClearCache) to a single onClick(View). Because
 * every click reaches the same method with the tapped view as its argument, onClick has to tell
 * the five apart by that view. unbind reverses both steps: it first clears the fragment's fields,
 * then removes the five listeners through the private copies kept here. Construction requires
 * every listed id in the source tree, and unbind may run only once.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.arms.widget.CircleImageView;
import com.dalvotix.isp.R;

public class Mineragment_ViewBinding implements Unbinder {
  private Mineragment target;

  /**
   * These five View fields mirror the clickable fragment fields. They are kept here because unbind
   * nulls the fragment's copies before detaching the listeners.
   */
  private View clHeadView;

  private View llVersionView;

  private View rlChangePwdView;

  private View tvLoginOutView;

  private View rlClearCacheView;

  @UiThread
  public Mineragment_ViewBinding(final Mineragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once with findRequiredView.
    // castView then checks that it is a CircleImageView, and a wrong type or a missing id throws
    // IllegalStateException with the quoted description.
    view = Utils.findRequiredView(source, R.id.cl_head, "field 'clHead' and method 'onClick'");
    target.clHead = Utils.castView(view, R.id.cl_head, "field 'clHead'", CircleImageView.class);
    clHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so the same onClick serves all five targets.
        target.onClick(p0);
      }
    });
    // Display-only views are found and type-checked in one call, and no listener is attached to
    // them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOfficeIdTitle = Utils.findRequiredViewAsType(source, R.id.tv_office_id_title, "field 'tvOfficeIdTitle'", TextView.class);
    target.tvOfficeId = Utils.findRequiredViewAsType(source, R.id.tv_office_id, "field 'tvOfficeId'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_version, "field 'llVersion' and method 'onClick'");
    target.llVersion = Utils.castView(view, R.id.ll_version, "field 'llVersion'", LinearLayout.class);
    llVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'tvVersionInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_pwd, "field 'rlChangePwd' and method 'onClick'");
    target.rlChangePwd = Utils.castView(view, R.id.rl_change_pwd, "field 'rlChangePwd'", RelativeLayout.class);
    rlChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onClick'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    tvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'rlClearCache' and method 'onClick'");
    target.rlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'rlClearCache'", RelativeLayout.class);
    rlClearCacheView = view;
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
    // Taking a local copy lets the fragment's fields be cleared after this.target is set to null,
    // so a second unbind fails at the check below.
    Mineragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clHead = null;
    target.tvName = null;
    target.tvOfficeIdTitle = null;
    target.tvOfficeId = null;
    target.tvPhone = null;
    target.imageView2 = null;
    target.tvClearCache = null;
    target.llVersion = null;
    target.tvVersionInfo = null;
    target.rlChangePwd = null;
    target.tvLoginOut = null;
    target.llContent = null;
    target.rlClearCache = null;

    // Listeners are cleared through the kept references, because the fragment's fields are already
    // null at this point.
    clHeadView.setOnClickListener(null);
    clHeadView = null;
    llVersionView.setOnClickListener(null);
    llVersionView = null;
    rlChangePwdView.setOnClickListener(null);
    rlChangePwdView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
    rlClearCacheView.setOnClickListener(null);
    rlClearCacheView = null;
  }
}
