/*
 * Reads QR codes and barcodes from the live camera preview or from a picked picture, or accepts
 * typed text, then posts the result on EventBus and closes. Opening the camera needs two events,
 * in either order: the permission grant reported through initCamera, and a created preview
 * surface. cameraGranted and hasSurface record these, and whichever event comes last opens the
 * camera. Preview frames are fetched one at a time and decoded with ZXing on the io scheduler. A
 * failed frame asks for the next, so the loop runs until a code is found or the camera is
 * released.
 */
package com.dalvotix.isp.mvp.ui.activity.general;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.LogUtils;
import com.dalvotix.arms.utils.PermissionUtil;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.arms.widget.MyDialogInterface;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.widget.InputDialogFragment;
import com.dalvotix.isp.app.zxing.ViewfinderView;
import com.dalvotix.isp.di.component.DaggerScannerComponent;
import com.dalvotix.isp.di.module.ScannerModule;
import com.dalvotix.isp.mvp.contract.ScannerContract;
import com.dalvotix.isp.mvp.presenter.ScannerPresenter;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.EventBus;

/**
 * 扫一扫: 相机预览识别, 手电筒, 手动输入, 从相册图片识别; 结果以 {@link ScanResult} 发到 EventBus 的 "ScanCallBackFunction"
 */
public class ScannerActivity extends BaseActivity<ScannerPresenter> implements ScannerContract.View, SurfaceHolder.Callback {
    private static final String className = "ScannerActivity";
    //打开相册
    public static final int REQUEST_ALBUM = 0x63;
    //相册图片解码时的最大边长
    private static final int MAX_PICTURE_SIZE = 1024;

    @BindView(R.id.tv_ablum)
    TextView tvAblum;
    @BindView(R.id.tv_light)
    TextView tvLight;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.capture_preview)
    SurfaceView capturePreview;
    @BindView(R.id.viewfinder_view)
    ViewfinderView viewfinderView;
    @BindView(R.id.iv_light)
    ImageView ivLight;
    @BindView(R.id.ll_light)
    LinearLayout llLight;
    @BindView(R.id.iv_input)
    ImageView ivInput;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.iv_ablum)
    ImageView ivAblum;
    @BindView(R.id.ll_ablum)
    LinearLayout llAblum;

    private RxPermissions rxPermissions;
    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed; the camera opens only while this holds.
     */
    private boolean hasSurface;
    /**
     * Set by initCamera and never reset, so a surface created again later reopens the camera
     * without another permission request.
     */
    private boolean cameraGranted;
    /**
     * Mirrors the torch. releaseCamera resets it, because the torch setting goes away with the
     * camera.
     */
    private boolean isLightOn;
    /**
     * Holds every running decode, so onDestroy can dispose them and no result or retry reaches a
     * finished activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 扫描结果, 由 NewBrowserActivity 交给 H5 的 scan 回调
     */
    public static class ScanResult {
        public String result;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the scanner component from the app-wide component and a ScannerModule that holds
        // this activity, then injects this activity.
        DaggerScannerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .scannerModule(new ScannerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        ButterKnife.bind(this);
        // Created before conferPermission, because getRxPermissions hands this instance out and
        // returns null until this line runs.
        rxPermissions = new RxPermissions(this);
        // Registered before permission is requested, so the surfaceCreated event that sets
        // hasSurface is not missed.
        capturePreview.getHolder().addCallback(this);
        conferPermission();
    }

    public void onViewClicked(View view) {
        // Only the three container ids below do anything; any other view id is ignored.
        switch (view.getId()) {
            //手电筒
            case R.id.ll_light:
                switchLight();
                break;
            //手动输入
            case R.id.ll_input:
                InputDialogFragment inputDialog = new InputDialogFragment();
                // Typed text goes through scanSuccess exactly like a decoded code.
                inputDialog.addLisenter(this::scanSuccess);
                inputDialog.show(getSupportFragmentManager(), "InputDialogFragment");
                break;
            //相册
            case R.id.ll_ablum:
                mPresenter.requestExternalStoragePermissions("openAlbum");
                break;
        }
    }

    /**
     * 申请相机权限, 同意后打开相机
     */
    @Override
    public void conferPermission() {
        mPresenter.requestCameraPermission();
    }

    /**
     * 相机权限已同意: 预览的 Surface 已经创建时立即打开相机, 否则等 surfaceCreated
     */
    @Override
    public void initCamera() {
        cameraGranted = true;
        // Without a surface the preview has nowhere to draw. A non-null camera is already open, so
        // a second call changes nothing.
        if (!hasSurface || camera != null) {
            return;
        }
        try {
            // With no argument, open() takes the first back-facing camera and returns null when
            // there is none, hence the check. It throws if the camera is in use.
            camera = Camera.open();
            if (camera == null) {
                showMessage(R.mipmap.tip_error, "没有可用的相机");
                return;
            }
            camera.setDisplayOrientation(displayOrientation());
            Camera.Parameters parameters = camera.getParameters();
            // Continuous focus is set only when the camera lists it, since setParameters throws on
            // an unsupported value.
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(capturePreview.getHolder());
            camera.startPreview();
            // Starts the decode loop; it must follow startPreview because frames arrive only while
            // the preview runs.
            requestPreviewFrame();
        } catch (IOException | RuntimeException e) {
            LogUtils.e(className, "相机打开失败: " + e.getMessage());
            // A partly opened camera is released, so a later surfaceCreated can try again from a
            // clean state.
            releaseCamera();
            showMessage(R.mipmap.tip_error, "相机打开失败");
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * 打开系统相册选择图片
     */
    @Override
    public void openSystemAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no URI, leaves nothing to decode and is ignored.
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            decodeAlbumPicture(data.getData());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (cameraGranted) {
            initCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        // cameraGranted stays set, so the next surfaceCreated reopens the camera.
        releaseCamera();
    }

    //预览画面按屏幕方向旋转
    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        int degrees = getWindowManager().getDefaultDisplay().getRotation() * 90;
        // getRotation gives 0 to 3 quarter turns. For example, a sensor mounted at 90 on a screen
        // turned 90 gives (90 - 90 + 360) % 360 = 0, and with the screen upright it gives 90.
        // Adding 360 keeps the value non-negative before the modulo.
        return (info.orientation - degrees + 360) % 360;
    }

    //取下一帧预览画面识别
    private void requestPreviewFrame() {
        if (camera != null) {
            // A one-shot callback delivers a single frame, so at most one preview frame is
            // decoding at a time.
            camera.setOneShotPreviewCallback((data, frameCamera) -> {
                Camera.Size size = frameCamera.getParameters().getPreviewSize();
                // The whole frame is read, with no crop and no mirroring. The first width x height
                // bytes of the default preview format form the luminance plane that ZXing reads.
                LuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                        0, 0, size.width, size.height, false);
                // 这一帧没有识别到时继续取下一帧
                decode(source, this::requestPreviewFrame);
            });
        }
    }

    //从相册图片识别
    private void decodeAlbumPicture(Uri uri) {
        disposables.add(Observable.fromCallable(() -> {
            Bitmap bitmap = loadPicture(uri);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One ARGB int per pixel. After sampling, the longer side is at most about 1024.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return decodeSource(new RGBLuminanceSource(width, height, pixels));
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> scanSuccess(result.getText()),
                        throwable -> showMessage(R.mipmap.tip_error, "未识别到二维码/条码")));
    }

    /**
     * 按最大边长缩小读取图片, 避免大图占满内存
     */
    private Bitmap loadPicture(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        // If the size read fails, both sides are -1 and the loop does not run. The second decode
        // then returns null, which throws below.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_PICTURE_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // The stream is opened again because the first pass consumed it.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("无法读取图片 " + uri);
            }
            return bitmap;
        }
    }

    /**
     * onFail runs on the main thread, so requestPreviewFrame is called there. If the camera was
     * released in the meantime, it finds camera null and the loop stops.
     */
    private void decode(LuminanceSource source, Runnable onFail) {
        disposables.add(Observable.fromCallable(() -> decodeSource(source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> scanSuccess(result.getText()), throwable -> onFail.run()));
    }

    private static Result decodeSource(LuminanceSource source) throws Exception {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // Throws NotFoundException when no code is found, which each caller treats as failure.
        // TRY_HARDER trades speed for a better chance of a match.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
    }

    //识别成功: 把结果交给调用方并关闭页面
    private void scanSuccess(String text) {
        LogUtils.d(className, "扫描结果: " + text);
        ScanResult scanResult = new ScanResult();
        scanResult.result = text;
        // Only subscribers registered for the tag "ScanCallBackFunction" receive the result.
        // finish follows, so the scanner closes after one result.
        EventBus.getDefault().post(scanResult, "ScanCallBackFunction");
        finish();
    }

    //开关手电筒
    private void switchLight() {
        if (camera == null) {
            showMessage(R.mipmap.tip_error, "相机未打开");
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            // The new mode is the opposite of isLightOn. The flag, icon and label change only
            // after setParameters succeeds, so a failure leaves them as they were.
            parameters.setFlashMode(isLightOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            isLightOn = !isLightOn;
            ivLight.setSelected(isLightOn);
            tvLight.setText(isLightOn ? R.string.scanner_light_off : R.string.scanner_light_on);
        } catch (RuntimeException e) {
            showMessage(R.mipmap.tip_error, "当前设备不支持手电筒");
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is removed first, so no frame is delivered for a released camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            isLightOn = false;
            ivLight.setSelected(false);
            tvLight.setText(R.string.scanner_light_on);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending decodes are disposed before the camera closes, so neither scanSuccess nor a
        // retry runs during teardown.
        disposables.clear();
        releaseCamera();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        showDialog(mActivity);
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showMessage(int imageResource, @NonNull String message) {
        // Permission failures arrive as the PermissionUtil texts, compared ignoring case. They
        // open a dialog that can lead to the system settings instead of showing a toast.
        if (PermissionUtil.CAMERA_PERMISSION_FAILE.equalsIgnoreCase(message)
                || PermissionUtil.WRITE_EXTERNAL_STORAGE_FAILE.equalsIgnoreCase(message)) {
            String permission = PermissionUtil.CAMERA_PERMISSION_FAILE.equalsIgnoreCase(message)
                    ? "相机权限以正常使用扫一扫" : "存储权限以读取相册图片";
            UiUtils.showPermissionDialog(mActivity, permission, new MyDialogInterface() {
                @Override
                public void agree() {
                    Utils.gotoPhoneSetting(mActivity);
                }

                @Override
                public void cancel() {

                }
            });
        } else if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, imageResource);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
