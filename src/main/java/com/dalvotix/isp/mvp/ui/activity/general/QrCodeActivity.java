/*
 * Turns text typed into an edit field into a QR code image. onCreate inflates the layout, binds
 * the two views and installs an editor-action listener. The listener renders the code through
 * Utils.createQRCode at one fixed edge length, or clears the image.
 */
package com.dalvotix.isp.mvp.ui.activity.general;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.utils.Utils;

/**
 * 二维码生成示例: 显示由 Utils.createQRCode 为输入内容生成的二维码
 */
public class QrCodeActivity extends BaseActivity {
    @BindView(R.id.et_qr_content)
    EditText etQrContent;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    /**
     * Left empty because this activity injects nothing; its views come from ButterKnife.bind in
     * onCreate.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The size is computed once and captured by the listener, so every code is drawn at the
        // same edge length.
        int size = UiUtils.dip2px(mActivity, 240);
        // The keyboard's done key shows the code of the text typed; an empty text has none.
        etQrContent.setOnEditorActionListener((v, actionId, event) -> {
            ivQrCode.setImageBitmap(TextUtils.isEmpty(v.getText()) ? null : Utils.createQRCode(v.getText().toString(), size));
            // Returning false leaves the action unconsumed, so the editor's default handling of
            // the key still runs. A null bitmap above also clears any earlier code.
            return false;
        });
    }
}
