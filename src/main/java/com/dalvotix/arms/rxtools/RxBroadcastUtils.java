/*
 * Registers a receiver for connectivity-change broadcasts and returns it to the caller, who must
 * unregister it. On every broadcast the receiver asks RxNetUtils for the current network type.
 */
package com.dalvotix.arms.rxtools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * 广播工具
 */
public class RxBroadcastUtils {
    /**
     * 初始化广播接收者
     * @param context
     * @return 需要手动注销的实例
     */
    public static BroadcastReceiverNetWork initRegisterReceiverNetWork(Context context){
        BroadcastReceiverNetWork mReceiverNetWork=new BroadcastReceiverNetWork();
        IntentFilter mFilter=new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver stays registered on this context until the caller unregisters it with the
        // returned instance.
        context.registerReceiver(mReceiverNetWork,mFilter);
        return mReceiverNetWork;
    }

    public static class BroadcastReceiverNetWork extends BroadcastReceiver{
        @Override
        public void onReceive(Context context,Intent intent){
            //获取当前网络类型
            RxNetUtils.getNetWorkType(context);
        }
    }
}
