/*
 * Lets the user choose a paired Bluetooth printer and connect to it. initBle registers a print
 * broadcast receiver and checks the adapter. If Bluetooth is off, it asks for it and
 * onActivityResult continues; if on, findAvalibleDevice turns bonded devices into StatusBean rows
 * in devices. A tap either shows those rows in a dialog or reuses the device saved earlier, and
 * connetBle opens a Bluetooth port through DeviceConnFactoryManager. Connection results arrive as
 * string tags on the "PrintConnection" event bus subscriber, which saves the device and closes the
 * screen on success.
 */
package com.dalvotix.isp.mvp.ui.activity.general;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.LogUtils;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.arms.widget.MyDialogInterface;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.StatusBean;
import com.dalvotix.isp.app.print.DeviceConnFactoryManager;
import com.dalvotix.isp.app.print.PrintBroadcastReceiver;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.widget.DistrictDialogFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @des 打印机蓝牙连接
 */
public class GprintBlueToothActivity extends BaseActivity {
    /**
     * Log tag passed to LogUtils in the connection-state handler.
     */
    private static final String className = "GprintBlueToothActivity";
    @BindView(R.id.tv_show_devices)
    TextView tvShowDevices;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    /**
     * Null when the phone has no Bluetooth; findAvalibleDevice runs only on paths where this was
     * non-null.
     */
    BluetoothAdapter bluetoothAdapter;
    private String addreess;
    private String name;
    private DistrictDialogFragment dialogFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Filled only by findAvalibleDevice, so it stays empty until Bluetooth is on and bonded
     * devices are read; the list dialog then shows no rows.
     */
    List<StatusBean> devices;
    private PrintBroadcastReceiver printBroadcastReceiver;
    /**
     * Starts as the device saved by Utils.getBleInfo, possibly null. connetBle replaces it with
     * the chosen device, and the connected handler saves that device.
     */
    private StatusBean statusBean;
    //请求打开蓝牙
    public static final int ENABLE_BLUETOOTH=98;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooh);
        ButterKnife.bind(this);
        initBle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call made in initBle during onCreate.
        unregisterReceiver(printBroadcastReceiver);
    }

    /**
     * The receiver and the devices list are set up before any Bluetooth branch runs, so
     * findAvalibleDevice always has a list to append to.
     */
    private void initBle(){
        printBroadcastReceiver = new PrintBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        registerReceiver(printBroadcastReceiver, filter);
        devices=new ArrayList<>();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if(bluetoothAdapter!=null){
            if(!bluetoothAdapter.isEnabled()){
                Intent intent =new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Device discovery is deferred to onActivityResult, so devices stays empty while
                // the system prompt is open.
                startActivityForResult(intent, ENABLE_BLUETOOTH);
            }else {
                findAvalibleDevice();
            }
        }else {
            showMessage("当前设备不支持蓝牙");
        }
        statusBean=Utils.getBleInfo(mActivity);
        // No saved device shows "无"; a saved device with an empty name shows its value, which is
        // the address; otherwise its name is shown.
        tvHistory.setText(statusBean==null?"无":TextUtils.isEmpty(statusBean.getName())?statusBean.getValue():statusBean.getName());
    }

    /**
     * Each bonded device becomes one row whose value is its address and whose label is its name,
     * or the address when the name is empty.
     */
    private void findAvalibleDevice() {
        Set<BluetoothDevice> device =bluetoothAdapter.getBondedDevices();
        if(device.size()>0){
            for (Iterator<BluetoothDevice> it = device.iterator(); it.hasNext();)
            {
                BluetoothDevice btd = it.next();
                StatusBean statusBean = new StatusBean();
                statusBean.setName(TextUtils.isEmpty(btd.getName())?btd.getAddress():btd.getName());
                statusBean.setValue(btd.getAddress());
                devices.add(statusBean);
            }
        }else {
            // With no bonded devices the label explains this and a dialog offers phone settings;
            // cancelling finishes the activity.
            tvShowDevices.setText("不存在已经配对设备，请到设置中重新配对");
            UiUtils.showCommonDialog(mActivity
            ,"提示"
            ,"不存在已经配对设备，请前往设置中配对."
            , new MyDialogInterface() {
                        @Override
                        public void agree() {
                            //打开手机的配对页面
                            UiUtils.gotoPhoneSetting(mActivity);
                        }

                        @Override
                        public void cancel() {

                            finish();
                        }
            });
        }
    }

    @OnClick({R.id.tv_show_devices, R.id.tv_history})
    public void onViewClicked(View view) {
        // The history label connects straight to the remembered device if one exists, and
        // otherwise falls back to the same list as the devices label.
        switch (view.getId()) {
            case R.id.tv_show_devices:
            showAvalibleDevice(true,devices);
            break;
            case R.id.tv_history:
            if(statusBean!=null){
                connetBle(statusBean);
            }else{
                showAvalibleDevice(true,devices);
            }
            break;
        }
    }

    //显示设配列表
    public void showAvalibleDevice(boolean isCanCancel, List<StatusBean> statusBeen) {
        // Any dialog already under the tag "dialogFragment" is removed, so repeated taps do not
        // stack list dialogs.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag("dialogFragment");
        if (fragment != null) {
            fragmentTransaction.remove(fragment).commit();
        }
        dialogFragment = new DistrictDialogFragment();
        // Picking a row starts a connection without dismissing the dialog; only the cancel
        // callback dismisses it.
        dialogFragment.setData(statusBeen, "已配对设备", new DistrictDialogFragment.Lisenter() {
            @Override
            public void enterClick(StatusBean statusBean) {
                connetBle(statusBean);
            }

            @Override
            public void cancelClick(boolean isCancelAble) {
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
            }
        }, isCanCancel);
        // Both branches show the dialog under the tag "dialogFragment", which the lookup above
        // searches for.
        if (!(dialogFragment instanceof DialogFragment)) {
            dialogFragment.show(fragmentManager, "dialogFragment");
        } else {
            VdsAgent.showDialogFragment((DialogFragment) dialogFragment, fragmentManager, "dialogFragment");
        }

    }

    /**
     * @des 连接打印机
     */
    private void connetBle(StatusBean statusBean) {
        // Stored before connecting so the connected handler saves the device actually chosen.
        this.statusBean=statusBean;
        String bleAdrress =statusBean.getValue();
        // This progress dialog stays until a connected, disconnected or failed event dismisses it.
        showDialog(mActivity,"打印机连接中");
        // The id 0 set here matches index 0, which the next statement uses to open the port.
        new DeviceConnFactoryManager.Build()
                .setId(0)
                //设置连接方式
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                //设置连接的蓝牙mac地址
                .setMacAddress(bleAdrress)
                .build();
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();

    }
    private void showMessage(String msg){
        ToastUtils.show(mActivity,msg);
    }
    /**
     * 监听connFactoryManager
     */
    @Subscriber(tag = "PrintConnection")
    private void PrintConnection(String tag){
        switch (tag){
            case "ble_conn_state_connected":
            // The device is saved before finish, so the history label shows it next time, and the
            // "Gprint_Print" event tells listeners that printing can begin.
            Utils.SaveBleInfo(mActivity,statusBean);
            LogUtils.d(className,"连接成功");
            EventBus.getDefault().post("blueToothInitPrint","Gprint_Print");
            dismissDialog();
            finish();
            break;
            case "ble_conn_state_connecting":
            LogUtils.d(className,"连接中");
            // Re-shows the progress dialog without a message while the connection is still
            // pending.
            showDialog(mActivity);
            break;
            // Disconnect and failure both toast and dismiss the dialog but keep the screen open,
            // so another device can be chosen.
            case "ble_conn_state_disconn":
            LogUtils.d(className,"连接断开");
            showMessage("连接断开");
            dismissDialog();
            break;
            case "ble_conn_stata_failed":
            LogUtils.d(className,"连接失败");
            showMessage("连接失败");
            dismissDialog();
            break;
            case "action_query_printer_state":
            // A finished print only logs and toasts; the screen and dialog are left as they are.
            LogUtils.d(className,"打印完成");
            showMessage("打印完成");


            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ENABLE_BLUETOOTH:
                // On refusal the user may ask again, which loops back here, or leave the screen.
                if (resultCode == RESULT_OK) {
                    findAvalibleDevice();
                } else {
                    // On refusal the dialog explains that printing needs Bluetooth. Agreeing
                    // re-issues the same request, and cancelling leaves the screen.
                    UiUtils.showCommonDialog(mActivity,"提示信息","要连接蓝牙打印机，请打开蓝牙并保持蓝牙处于连接状态。关闭蓝牙将无法使用打印功能",new MyDialogInterface(){

                        @Override
                        public void agree() {
                            Intent intent =new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            startActivityForResult(intent, ENABLE_BLUETOOTH);
                        }

                        @Override
                        public void cancel() {
                            finish();
                        }
                    });
                }
                break;

            default:
                break;
        }
    }

}
