/*
 * Holds the ButterKnife binding that fills DistrictRecordActivity's @BindView fields, which
 * ButterKnife.bind(this) in the activity sets up. The constructor looks up each field's view by id
 * under a root view and stores it on the activity. unbind later clears the same fields and the
 * stored target, and it can run only once. A view added to or removed from the activity's
 * @BindView fields has to be matched by a lookup in the constructor and a clearing line in unbind.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class DistrictRecordActivity_ViewBinding implements Unbinder {

    private DistrictRecordActivity target;

    /**
     * The activity form uses the window's decor view as the root, so every id must exist somewhere
     * in the inflated content.
     */
    @UiThread
    public DistrictRecordActivity_ViewBinding(DistrictRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DistrictRecordActivity_ViewBinding(DistrictRecordActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
        target.tvUnite = Utils.findRequiredViewAsType(source, R.id.tv_unite, "field 'tvUnite'", TextView.class);
        target.tvIntside = Utils.findRequiredViewAsType(source, R.id.tv_intside, "field 'tvIntside'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", TextView.class);
        target.tvPolice = Utils.findRequiredViewAsType(source, R.id.tv_police, "field 'tvPolice'", TextView.class);
        target.tvBleNum = Utils.findRequiredViewAsType(source, R.id.tv_ble_num, "field 'tvBleNum'", TextView.class);
        target.tvProductPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_price_title, "field 'tvProductPriceTitle'", TextView.class);
        target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
        target.tvProductCompared = Utils.findRequiredViewAsType(source, R.id.tv_product_compared, "field 'tvProductCompared'", TextView.class);
        target.llProductPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'llProductPrice'", LinearLayout.class);
        target.tvBlueProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_blue_product_price, "field 'tvBlueProductPrice'", TextView.class);
        target.tvCompensatePriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_compensate_price_title, "field 'tvCompensatePriceTitle'", TextView.class);
        target.tvSymbol1 = Utils.findRequiredViewAsType(source, R.id.tv_symbol1, "field 'tvSymbol1'", TextView.class);
        target.tvCompensatePrice = Utils.findRequiredViewAsType(source, R.id.tv_compensate_price, "field 'tvCompensatePrice'", TextView.class);
        target.tvProductCompensate = Utils.findRequiredViewAsType(source, R.id.tv_product_compensate, "field 'tvProductCompensate'", TextView.class);
        target.llcompensatePrice = Utils.findRequiredViewAsType(source, R.id.llcompensate_price, "field 'llcompensatePrice'", LinearLayout.class);
        target.tvBlueCompensatePrice = Utils.findRequiredViewAsType(source, R.id.tv_blue_compensate_price, "field 'tvBlueCompensatePrice'", TextView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.rlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rlPage'", LinearLayout.class);
        // The id starts with an underscore and the field with a capital L; both must keep matching
        // the activity's @BindView declaration.
        target.LlContent = Utils.findRequiredViewAsType(source, R.id._ll_content, "field 'LlContent'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DistrictRecordActivity target = this.target;
        // Clearing target first makes a second unbind call fail here rather than touch the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Every bound field is set back to null so the activity no longer holds references to its
        // views after unbinding.
        target.tvTitle = null;
        target.tvInfo = null;
        target.tvOut = null;
        target.tvUnite = null;
        target.tvIntside = null;
        target.tvPay = null;
        target.tvEdu = null;
        target.tvPolice = null;
        target.tvBleNum = null;
        target.tvProductPriceTitle = null;
        target.tvSymbol = null;
        target.tvProductPrice = null;
        target.tvProductCompared = null;
        target.llProductPrice = null;
        target.tvBlueProductPrice = null;
        target.tvCompensatePriceTitle = null;
        target.tvSymbol1 = null;
        target.tvCompensatePrice = null;
        target.tvProductCompensate = null;
        target.llcompensatePrice = null;
        target.tvBlueCompensatePrice = null;
        target.flContent = null;
        target.rlPage = null;
        target.LlContent = null;
        target.scrollView = null;
    }
}
