/*
 * Opens the camera screen for a result from either an Activity or a Fragment, and keeps the given
 * config in a static field that getCameraConfig hands to other code. Both overloads run the same
 * checks in the same order: a null config returns silently, and a config with no image loader or a
 * false Utils.existSDCard() shows a toast and returns. The result comes back under the config's
 * own request code.
 */
package com.dalvotix.Images.imagespickers;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.dalvotix.Images.utils.Utils;

/**
 * _/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/
 * _/
 * _/   描述：相机
 * _/
 * _/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/
 */
public class CameraSelector {
    /**
     * Shared by all callers; each non-null open() replaces it before the checks run, so even a
     * launch that is refused overwrites the previous config.
     */
    private static CameraConfig mCameraConfig;
    public static final int IMAGE_REQUEST_CODE = 1002;//相机图片请求码
    public static final int IMAGE_CROP_CODE = 1003;

    public static CameraConfig getCameraConfig() {
        return mCameraConfig;
    }


    public static void open(Activity activity, CameraConfig cameraConfig) {
        if (cameraConfig != null) {
            mCameraConfig = cameraConfig;
        } else {
            return;
        }
        if (mCameraConfig.getImageLoader() == null) {
            Toast.makeText(activity, R.string.open_camera_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Utils.existSDCard()) {
            Toast.makeText(activity, R.string.empty_sdcard, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, OpenCameraActivity.class);
        // The caller's onActivityResult must match getRequestCode() from the config, since that is
        // the code passed here.
        activity.startActivityForResult(intent, mCameraConfig.getRequestCode());
    }

    public static void open(Fragment fragment, CameraConfig cameraConfig) {
        if (cameraConfig != null) {
            mCameraConfig = cameraConfig;
        } else {
            return;
        }
        if (mCameraConfig.getImageLoader() == null) {
            Toast.makeText(fragment.getActivity(), R.string.open_camera_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Utils.existSDCard()) {
            Toast.makeText(fragment.getActivity(), R.string.empty_sdcard, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), OpenCameraActivity.class);
        // Launching through the Fragment delivers the result to the fragment's onActivityResult
        // rather than only the host activity's.
        fragment.startActivityForResult(intent, mCameraConfig.getRequestCode());
    }
}
