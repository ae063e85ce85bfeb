/*
 * Fills the content edit field and the QR image view of a QrCodeActivity from its layout, and sets
 * both back to null on unbind. A lookup throws if either id is missing or holds another view type,
 * and a second unbind throws.
 */
package com.dalvotix.isp.mvp.ui.activity.general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  @UiThread
  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeActivity_ViewBinding(QrCodeActivity target, View source) {
    this.target = target;

    target.etQrContent = Utils.findRequiredViewAsType(source, R.id.et_qr_content, "field 'etQrContent'", EditText.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.etQrContent = null;
    target.ivQrCode = null;
  }
}
