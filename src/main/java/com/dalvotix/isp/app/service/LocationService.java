package com.dalvotix.isp.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import org.simple.eventbus.EventBus;

/**
 * 高德定位服务：定位结果发到 EventBus 的 "locating_success" / "locating_fail"
 * 由界面 startService 开始定位，stopService 结束
 */
public class LocationService extends Service {
    private AMapLocationClient locationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this::onLocationChanged);
        locationClient.startLocation();
    }

    private void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            EventBus.getDefault().post(aMapLocation, "locating_success");
        } else {
            EventBus.getDefault().post(aMapLocation, "locating_fail");
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }
}
