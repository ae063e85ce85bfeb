// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): request(...) emits at once whether the platform holds every permission, and asks the activity for the missing ones.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * 权限请求: 订阅时向系统查询每个权限, 全部已授予则发出 true, 否则发出 false,
 * 同时通过 Activity 向用户申请缺少的权限(用户授予后, 下一次请求即为 true).
 */
public class RxPermissions {
    private static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        this.mActivity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), REQUEST_CODE);
            }
            return Observable.just(missing.isEmpty());
        });
    }
}
