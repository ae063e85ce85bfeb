/*
 * Shows a centered, untitled dialog with one text field and a submit button. Submit passes the
 * field's current text to the listener set through addLisenter and then closes the dialog. Each
 * edit that leaves the field empty dims and disables the button, and any non-empty text restores
 * it. The dialog content scales in with a rebound spring when the view is built.
 */
package com.dalvotix.isp.app.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;

@SuppressLint("ValidFragment")
public class InputDialogFragment extends DialogFragment {
    private View mView;
    private Activity activity;
    private Dialog dialog;
    private TextView tvSubmit;
    private EditText etPrice;
    private Lisenter lisenter;
    private RelativeLayout rlLayout;


    /**
     * Optional: without a listener, submit still closes the dialog.
     */
    public void addLisenter(Lisenter lisenter){
        this.lisenter = lisenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated into the dialog's container, so the returned view is that root.
        mView = inflater.inflate(R.layout.dialog_input, container);
        dialog = getDialog();
        activity = getActivity();
        // Must be requested before the dialog's content is shown, or the window feature cannot be
        // applied.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Top padding is one tenth of the screen height from UiUtils.getScreenHeidth, e.g. 192 px
        // on a 1920 px screen, which shifts the centered dialog downward.
        int top = UiUtils.getScreenHeidth(activity) / 10;
        dialog.getWindow().getDecorView().setPadding(0, top, 0, 0);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Wrap-content size lets the window fit the inflated layout rather than a default dialog
        // width.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        initView();
        return mView;
    }

    private void initView() {
        rlLayout = mView.findViewById(R.id.rl_layout);
        etPrice = mView.findViewById(R.id.et_number);
        tvSubmit = (TextView) mView.findViewById(R.id.tv_submit);
        addEditextLisenter(etPrice);
        anim(rlLayout);
        // Sends the raw text, unvalidated, then closes whether or not a listener was set.
        tvSubmit.setOnClickListener(view -> {
            String rewardPrice = etPrice.getText().toString();
            if (lisenter != null) {
                lisenter.onSubmit(rewardPrice);
            }
            dismiss();
        });
    }

    private void addEditextLisenter(EditText editext) {
        editext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only afterTextChanged acts; the button state follows whether the text is empty
                // after each edit.
                if (TextUtils.isEmpty(editable.toString())) {
                    tvSubmit.setAlpha(0.6f);
                    tvSubmit.setEnabled(false);
                } else {
                    tvSubmit.setAlpha(1f);
                    tvSubmit.setEnabled(true);
                }
            }
        });
    }

    public interface Lisenter {
        void onSubmit(String price);
    }

    /**
     * 弹簧动画
     */
    private void anim(final ViewGroup viewGroup) {
        // A new spring with end value 1 drives the scale. Each update sets the container's X and Y
        // scale to the spring's current value, so the layout grows from the spring's starting
        // value to full size.
        SpringSystem mSpringSystem = SpringSystem.create();
        Spring mSpring = mSpringSystem.createSpring();
        mSpring.setEndValue(1);
        mSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                double value = spring.getCurrentValue();
                value = 1 * value;
                float scaleX = (float) value;
                float scaleY = (float) value;
                viewGroup.setScaleX(scaleX);
                viewGroup.setScaleY(scaleY);
            }
        });
    }
}
