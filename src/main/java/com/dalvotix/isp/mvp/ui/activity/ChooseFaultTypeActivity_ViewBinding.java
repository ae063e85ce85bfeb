/*
 * Assigns the RecyclerView with id R.id.recyclerView to a ChooseFaultTypeActivity's recyclerView
 * field and sets it back to null in unbind. The one-argument constructor searches the window's
 * decor view, so the layout must already be set; a missing or wrongly typed view makes the lookup
 * throw.
 */
package com.dalvotix.isp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class ChooseFaultTypeActivity_ViewBinding implements Unbinder {
  private ChooseFaultTypeActivity target;

  @UiThread
  public ChooseFaultTypeActivity_ViewBinding(ChooseFaultTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseFaultTypeActivity_ViewBinding(ChooseFaultTypeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseFaultTypeActivity target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
