/*
 * Takes one photo with the system camera, can crop it through the crop intent, and returns the
 * config's pathList plus the new file's path under EXTRA_RESULT. onCreate reads the CameraConfig
 * from CameraSelector and calls takePhoto; onActivityResult then goes from the capture reply
 * either to cropPhoto or straight to finishWithResult, and from the crop reply to
 * finishWithResult. photoPath and cropPath go into the saved state, so a recreated instance can
 * still find the files when a reply arrives. newImageFile builds both files under the app's
 * pictures directory.
 */
package com.dalvotix.Images.imagespickers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

/**
 * _/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/
 * _/
 * _/   描述：拍照（可裁剪），照片存入 filePath 目录，
 * _/        返回 pathList 加上新照片，key 为 "select_result"
 * _/
 * _/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/
 */
public class OpenCameraActivity extends Activity {
    private static final String KEY_PHOTO = "photo_path";
    private static final String KEY_CROP = "crop_path";
    private CameraConfig cameraConfig;
    private String photoPath;
    private String cropPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraConfig = CameraSelector.getCameraConfig();
        if (cameraConfig == null) {
            finish();
            return;
        }
        // A non-null bundle means this instance was recreated while a capture or crop was running,
        // so calling takePhoto again would start a second capture.
        if (savedInstanceState != null) {
            // 拍照期间界面被回收，等待结果
            photoPath = savedInstanceState.getString(KEY_PHOTO);
            cropPath = savedInstanceState.getString(KEY_CROP);
            return;
        }
        takePhoto();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PHOTO, photoPath);
        outState.putString(KEY_CROP, cropPath);
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No app handles the capture intent, so the activity closes without setting a result.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        File photo = newImageFile("IMG_");
        photoPath = photo.getAbsolutePath();
        // The camera is asked to write the full-size image to this file; photoPath is set first so
        // the reply can find it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        // The capture and crop replies are told apart by CameraSelector.IMAGE_REQUEST_CODE and
        // IMAGE_CROP_CODE.
        startActivityForResult(intent, CameraSelector.IMAGE_REQUEST_CODE);
    }

    /**
     * 系统裁剪（1:1），没有裁剪程序时直接返回原图
     */
    private void cropPhoto() {
        // The file name is made before checking for a crop app, but cropPath is set only once the
        // crop really starts.
        File crop = newImageFile("CROP_");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(new File(photoPath)), "image/*");
        intent.putExtra("crop", "true");
        // Requests a 1:1 crop scaled to a 400 by 400 pixel output.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("scale", true);
        // With return-data false, the result is taken from the EXTRA_OUTPUT file instead of a
        // bitmap inside the Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(crop));
        if (intent.resolveActivity(getPackageManager()) == null) {
            // Without a crop app the uncropped photo is returned as the result.
            finishWithResult(photoPath);
            return;
        }
        cropPath = crop.getAbsolutePath();
        startActivityForResult(intent, CameraSelector.IMAGE_CROP_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CameraSelector.IMAGE_REQUEST_CODE) {
            File photo = photoPath == null ? null : new File(photoPath);
            // File.length() is 0 for a missing or empty file, so an OK reply that wrote nothing is
            // treated as cancelled.
            if (resultCode == RESULT_OK && photo != null && photo.length() > 0) {
                if (cameraConfig.isCrop()) {
                    cropPhoto();
                } else {
                    finishWithResult(photoPath);
                }
            } else {
                if (photo != null) {
                    // Removes the empty or unused file made for a cancelled capture.
                    photo.delete();
                }
                setResult(RESULT_CANCELED);
                finish();
            }
        } else if (requestCode == CameraSelector.IMAGE_CROP_CODE) {
            // A cancelled or empty crop returns RESULT_CANCELED, even though the uncropped photo
            // is on disk.
            if (resultCode == RESULT_OK && cropPath != null && new File(cropPath).length() > 0) {
                finishWithResult(cropPath);
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    private void finishWithResult(String path) {
        ArrayList<String> result = new ArrayList<>();
        // Example: pathList [a, b] and new photo c give [a, b, c].
        if (cameraConfig.getPathList() != null) {
            result.addAll(cameraConfig.getPathList());
        }
        result.add(path);
        Intent data = new Intent();
        data.putStringArrayListExtra(ImageSelector.EXTRA_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    private File newImageFile(String prefix) {
        File root = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (root == null) {
            root = getFilesDir();
        }
        // With the default "/temp", new File(root, "/temp") resolves to root/temp; mkdirs creates
        // it if needed.
        File dir = new File(root, cameraConfig.getFilePath());
        dir.mkdirs();
        // Names take the form prefix plus current milliseconds, so capture and crop files keep
        // apart by prefix.
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }
}
