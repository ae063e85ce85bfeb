package com.dalvotix.arms.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.dalvotix.arms.base.App;
import com.dalvotix.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {
    private final List<String> messages = new ArrayList<>();
    private boolean granted;

    private final IView view = new IView() {
        @Override
        public void showMessage(int code, String message) {
            messages.add(message);
        }

        @Override
        public void launchActivity(Intent intent) {
        }

        @Override
        public void killMyself() {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }
    };

    private void requestCamera() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RxErrorHandler errorHandler = ((App) activity.getApplication()).getAppComponent().rxErrorHandler();
        PermissionUtil.launchCamera(() -> granted = true, new RxPermissions(activity), view, errorHandler);
    }

    @Test
    public void deniedPermissionReachesTheViewAsItsFaileMessage() {
        requestCamera();
        assertEquals(1, messages.size());
        assertEquals("CAMERA_PERMISSION_FAILE", messages.get(0));
        assertFalse(granted);
    }

    @Test
    public void grantedPermissionRunsTheRequest() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        requestCamera();
        assertTrue(granted);
        assertTrue(messages.isEmpty());
    }
}
