package com.dalvotix.isp.app.print;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;

import org.simple.eventbus.EventBus;

/**
 * 打印机相关广播转为 EventBus 的 "PrintConnection" 消息
 */
public class PrintBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_CONNECT_STATE = "action_connect_state";
    public static final String STATE = "state";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            EventBus.getDefault().post(DeviceConnFactoryManager.CONN_STATE_DISCONN, DeviceConnFactoryManager.PRINT_CONNECTION);
        } else if (DeviceConnFactoryManager.ACTION_QUERY_PRINTER_STATE.equals(action)) {
            EventBus.getDefault().post(DeviceConnFactoryManager.ACTION_QUERY_PRINTER_STATE, DeviceConnFactoryManager.PRINT_CONNECTION);
        } else if (ACTION_CONNECT_STATE.equals(action) && intent.getStringExtra(STATE) != null) {
            EventBus.getDefault().post(intent.getStringExtra(STATE), DeviceConnFactoryManager.PRINT_CONNECTION);
        }
    }
}
