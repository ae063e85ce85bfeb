/*
 * Offers a menu of test entries and an environment switch. Four taps launch the scanner, Bluetooth
 * printer, QR code and browser screens; the browser is given a bundled asset page. The switch
 * stores the "is_debug" preference as the string "true" or "false". It then offers an immediate
 * restart, which removes the stored access token and, after one second, starts IndexActivity and
 * kills the current process.
 */
package com.dalvotix.isp.mvp.ui.activity.general;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.arms.widget.MyDialogInterface;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.MyApplication;
import com.dalvotix.isp.mvp.ui.activity.IndexActivity;

public class SDKActivity extends BaseActivity {
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    @BindView(R.id.tv_scanner)
    TextView tvScanner;
    @BindView(R.id.tv_ble)
    TextView tvBle;
    @BindView(R.id.tv_browswer)
    TextView tvBrowswer;
    @BindView(R.id.switch_compat)
    SwitchCompat switchCompat;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sdk);
        ButterKnife.bind(this);
        initData();
    }
    @OnClick({R.id.tv_browswer,R.id.tv_qr_code, R.id.tv_scanner, R.id.tv_ble})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_scanner:
                Intent scannerIntent = new Intent(mActivity, ScannerActivity.class);
                startActivity(scannerIntent);
                break;
            case R.id.tv_ble:
                Intent bleIntent = new Intent(mActivity, GprintBlueToothActivity.class);
                startActivity(bleIntent);
                break;
            case R.id.tv_qr_code:
                Intent qrIntent = new Intent(mActivity, QrCodeActivity.class);
                startActivity(qrIntent);
                break;
            case R.id.tv_browswer:
                Intent browserIntent = new Intent(mActivity, NewBrowserActivity.class);
                // The browser screen reads its page from the "web_url" extra; here it is a page
                // inside the app's assets.
                browserIntent.putExtra("web_url","file:///android_asset/demo.html");
                startActivity(browserIntent);
                break;
        }
    }

    private void initData(){

        // A missing key or any value other than "true" leaves the switch unchecked.
        String isDebug= DataHelper.getStringSF(MyApplication.getContext(), "is_debug");
        switchCompat.setChecked("true".equals(isDebug));
        // The listener is attached after setChecked, so the initial state neither writes the
        // preference nor opens the restart dialog.
        switchCompat.setOnCheckedChangeListener((CompoundButton compoundButton, boolean isChecked)->{
            // The value is written before the dialog appears, so choosing cancel still keeps it
            // and it applies on the next launch.
            DataHelper.SetStringSF(mActivity,"is_debug",String.valueOf(isChecked));
            UiUtils.showCommonDialog(mActivity, "环境切换", "环境切换成功，重启生效，是否立即重启", new MyDialogInterface() {
                @Override
                public void agree() {
                    // The token is removed before restarting, so the next start does not reuse a
                    // login from the previous environment.
                    DataHelper.removeSF(mActivity, "access_token");
                    // After 1000 ms IndexActivity is started and the process is killed; the new
                    // launch then begins from the stored flag.
                    new Handler().postDelayed(() -> {
                        Intent intent = new Intent(mActivity, IndexActivity.class);
                        startActivity(intent);
                        Process.killProcess(Process.myPid());
                    }, 1000);
                }
                @Override
                public void cancel() {
                    ToastUtils.show(mActivity,"下次重启生效");
                }
            });
        });
    }
}
