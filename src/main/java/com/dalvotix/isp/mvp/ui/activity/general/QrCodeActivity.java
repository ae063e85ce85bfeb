package com.dalvotix.isp.mvp.ui.activity.general;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.utils.Utils;

/**
 * 二维码生成示例: 显示由 Utils.createQRCode 生成的二维码
 */
public class QrCodeActivity extends BaseActivity {
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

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
        int size = UiUtils.dip2px(mActivity, 240);
        ivQrCode.setImageBitmap(Utils.createQRCode(getString(R.string.qr_code_content), size));
    }
}
