// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): request(...) emits true at once when the platform holds every permission; otherwise it asks the user through a headless fragment on the activity and emits the user's answer.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * 权限请求: 订阅时向系统查询每个权限, 全部已授予则立即发出 true;
 * 否则通过挂在 Activity 上的无界面 Fragment 向用户申请缺少的权限, 用户作答后发出是否全部授予.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";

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
            if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return Observable.just(missing.isEmpty());
            }
            PublishSubject<Boolean> answer = PublishSubject.create();
            fragment().request(missing.toArray(new String[0]), answer);
            return answer;
        });
    }

    private PermissionsFragment fragment() {
        FragmentManager manager = mActivity.getFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    /** 无界面 Fragment: 发起系统权限申请, 收到用户的回答后交给等待的订阅者. */
    public static class PermissionsFragment extends Fragment {
        private final SparseArray<PublishSubject<Boolean>> mAnswers = new SparseArray<>();
        private int mNextCode = 42;

        void request(String[] permissions, PublishSubject<Boolean> answer) {
            int requestCode = mNextCode++;
            mAnswers.put(requestCode, answer);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PublishSubject<Boolean> answer = mAnswers.get(requestCode);
            if (answer == null) {
                return;
            }
            mAnswers.remove(requestCode);
            // 空结果表示申请被打断, 按未授予处理
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            answer.onNext(granted);
            answer.onComplete();
        }
    }
}
