/*
 * Shows the signed-in user's profile page (name, staff number, phone, app version, cache size) and
 * handles avatar change, version check and update download, password change, logout and cache
 * clearing. It is the View side of MineContract: clicks are forwarded to MinePresenter, which
 * reports back through saveUserInfo, setVersionInfo, openSystemAlbum, showCameraAction,
 * conferPermission and showMessage. The needPermission flag is shared state: permission outcomes
 * set it, and the update dialog's button reads it to choose between asking again and downloading.
 * An avatar picked from the album or camera returns through onActivityResult, is compressed,
 * Base64-encoded and handed to the presenter for upload.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvotix.Images.imagespickers.CameraConfig;
import com.dalvotix.Images.imagespickers.CameraSelector;
import com.dalvotix.Images.imagespickers.ImageConfig;
import com.dalvotix.Images.imagespickers.ImageSelector;
import com.dalvotix.arms.base.App;
import com.dalvotix.arms.base.BaseFragment;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.utils.FileUtils;
import com.dalvotix.arms.utils.LubanUtils;
import com.dalvotix.arms.utils.MethodsCompat;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.arms.widget.CircleImageView;
import com.dalvotix.arms.widget.MyDialogInterface;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.arms.widget.imageloader.glide.GlideImageConfig;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.MyApplication;
import com.dalvotix.isp.app.data.request.UploadPhoto;
import com.dalvotix.isp.app.data.response.general.ResponseVersion;
import com.dalvotix.isp.app.data.response.user.UserInfo;
import com.dalvotix.isp.app.utils.GlideLoader;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.widget.ButtonPop;
import com.dalvotix.isp.app.widget.ChooseImgPop;
import com.dalvotix.isp.app.widget.DownloadDialogFragment;
import com.dalvotix.isp.di.component.DaggerMineComponent;
import com.dalvotix.isp.di.module.MineModule;
import com.dalvotix.isp.mvp.contract.MineContract;
import com.dalvotix.isp.mvp.presenter.MinePresenter;
import com.dalvotix.isp.mvp.ui.activity.user.ChangePwdActivity;
import com.dalvotix.isp.mvp.ui.activity.user.LoginActivity;

import java.io.File;
import java.util.List;

/**
 * 通过 {@link Mineragment#newInstance}
 */
public class Mineragment extends BaseFragment<MinePresenter> implements MineContract.View {
    /**
     * Request code given to both the album and the camera configs, so either source ends in the
     * single check in onActivityResult.
     */
    public static final int REQUEST_CODE = 123;
    public static final int REQUEST_CAMERA = 1234;
    public static final int IMAGE_CROP_CODE = 1003;
    @BindView(R.id.cl_head)
    CircleImageView clHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_office_id_title)
    TextView tvOfficeIdTitle;
    @BindView(R.id.tv_office_id)
    TextView tvOfficeId;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;
    @BindView(R.id.ll_version)
    LinearLayout llVersion;
    @BindView(R.id.tv_version_info)
    TextView tvVersionInfo;
    @BindView(R.id.rl_change_pwd)
    RelativeLayout rlChangePwd;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_clear_cache)
    RelativeLayout rlClearCache;
    private View contentView;
    private AppComponent mAppComponent;//用于管理网络请求层,以及数据缓存层
    private ImageLoader mImageLoader;//用于加载图片的管理类,默认使用 Glide,使用策略模式,可替换框架
    private RxPermissions mRxPermissions;//用于权限请求
    private String name;
    private String userId;
    private String mobile;
    private String verSionName;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private ImageConfig imageConfig;
    private CameraConfig cameraConfig;
    private String isDebug;
    private Unbinder unbinder;
    /**
     * True until storage access is known; openSystemAlbum and conferPermission clear it, and a
     * storage-permission failure message sets it again.
     */
    private boolean needPermission = true;
    /**
     * Read from preferences in initData and passed to the presenter on logout.
     */
    private String deviceToken;

    public static Mineragment newInstance() {
        Mineragment fragment = new Mineragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a MineModule bound to this view and injects the
        // presenter into this fragment.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding to the root returned by the base class lets the @BindView fields resolve; the
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // The RxPermissions instance is created here so getRxPermissions can hand it to the
        // presenter.
        mRxPermissions = new RxPermissions(mActivity);
        contentView = inflater.inflate(R.layout.fragment_mine, container, false);
        return contentView;
    }

    @Override
    public void initData() {
        // Profile labels come from shared preferences, not from a request, so they show whatever
        // the last login stored.
        isDebug = DataHelper.getStringSF(MyApplication.getContext(), "is_debug");
        imageView2.setVisibility(View.GONE);
        deviceToken = DataHelper.getStringSF(mActivity, "device_token");
        tvClearCache.setText(calCache());
        mAppComponent = ((App) mActivity.getApplicationContext()).getAppComponent();
        this.mImageLoader = mAppComponent.imageLoader();
        name = DataHelper.getStringSF(mActivity, "name");
        userId = DataHelper.getStringSF(mActivity, "userNo");
        mobile = DataHelper.getStringSF(mActivity, "mobile");
        verSionName = DataHelper.getStringSF(mActivity, "app_version_name");
        tvName.setText(name);
        tvPhone.setText(mobile);
        tvOfficeId.setText(userId);
        // Comparing against the literal keeps a missing preference (null) from throwing; only the
        // exact value "true" adds the test suffix.
        if ("true".equals(isDebug)) {
            verSionName = verSionName + "--" + "测试";
        }
        tvVersionInfo.setText("V " + verSionName);
        fragmentManager = getFragmentManager();
        // startDownload begins and commits a fresh transaction in this field to remove an earlier
        // download dialog.
        fragmentTransaction = fragmentManager.beginTransaction();
    }

    /**
     * 计算当前app缓存
     *
     * @return
     */
    private String calCache() {
        // Sums the internal files and cache directories, plus the external cache when the compat
        // check passes, and formats the total; a total of zero or less keeps the "0KB" default.
        long fileSize = 0;
        String cacheSize = "0KB";
        File filesDir = mActivity.getFilesDir();
        File cacheDir = mActivity.getCacheDir();

        fileSize += FileUtils.getDirSize(filesDir);
        fileSize += FileUtils.getDirSize(cacheDir);
        // 2.2版本才有将应用缓存转移到sd卡的功能
        if (FileUtils.isMethodsCompat(android.os.Build.VERSION_CODES.FROYO)) {
            File externalCacheDir = MethodsCompat
                    .getExternalCacheDir(mActivity);
            fileSize += FileUtils.getDirSize(externalCacheDir);
        }
        if (fileSize > 0)
            cacheSize = FileUtils.formatFileSize(fileSize);
        return cacheSize;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        showDialog(mActivity, "正在清理缓存...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showMessage(int imgId, @NonNull String message) {
        // Two fixed message strings mean a denied permission and open a settings prompt instead of
        // a toast; any other non-empty text is toasted, and an empty message is ignored.
        if ("CAMERA_PERMISSION_FAILE".equalsIgnoreCase(message)) {
            UiUtils.showPermissionDialog(mActivity, "相机权限以正常使用拍照等功能", new MyDialogInterface() {
                @Override
                public void agree() {
                    Utils.gotoPhoneSetting(mActivity);
                }

                @Override
                public void cancel() {
                }
            });
        } else if ("WRITE_EXTERNAL_STORAGE_FAILE".equalsIgnoreCase(message)) {
            // Resetting the flag makes the next tap on the update button request storage
            // permission again instead of downloading.
            needPermission = true;
            UiUtils.showPermissionDialog(mActivity, "文件读写权限以正常使用相册,下载等功能", new MyDialogInterface() {
                @Override
                public void agree() {
                    Utils.gotoPhoneSetting(mActivity);
                }

                @Override
                public void cancel() {
                }
            });
        } else if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, imgId);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here rather than inside the start call.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        mActivity.finish();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void openSystemAlbum() {
        // Reaching the album means storage access was granted, so the update button may download
        // directly.
        needPermission = false;
        // Single select with crop, so the result list in onActivityResult holds one path.
        imageConfig = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.titleBlue))
                .titleBgColor(getResources().getColor(R.color.titleBlue))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .singleSelect()
                .crop()  // 单选需要图片裁剪时使用此方法,并设置比例,在设置了crop的情况下,单选,只拍照，拍照后只显示单选的截图界面，故此时不显示图库按钮
                .showCamera()  // 是否显示拍照
                .requestCode(REQUEST_CODE)
                .build();
        ImageSelector.open(mActivity, imageConfig);
    }

    @Override
    public void showCameraAction() {
        // Uses the same REQUEST_CODE as the album so the cropped photo is handled by the same
        // result branch.
        cameraConfig = new CameraConfig.Builder(new GlideLoader())
                .crop()  // 需要图片裁剪时使用
                .requestCode(REQUEST_CODE)
                .build();
        CameraSelector.open(mActivity, cameraConfig);
    }

    @Override
    public void conferPermission() {
        needPermission = false;
    }

    @Override
    public void saveUserInfo(UserInfo userInfo) {
        // A null user changes nothing; otherwise the avatar is loaded and stored only when the
        // photo URL is non-empty, while the four company and scope values are stored regardless.
        if (userInfo != null) {
            //设置头像
            if (!TextUtils.isEmpty(userInfo.getPhoto())) {
                mImageLoader.loadImage(mActivity, GlideImageConfig.builder()
                        .url(userInfo.getPhoto())
                        .imageView(clHead)
                        .build());
                DataHelper.SetStringSF(mActivity, "user_photo", userInfo.getPhoto());
            }
            //保存公司与部门信息
            DataHelper.SetStringSF(mActivity, "companyCode", userInfo.getCompanyCode());
            DataHelper.SetStringSF(mActivity, "companyName", userInfo.getCompanyName());
            DataHelper.SetStringSF(mActivity, "hrScope", userInfo.getHrScope());
            DataHelper.SetStringSF(mActivity, "hrScopeName", userInfo.getHrScopeName());
        }
    }

    /**
     * 设置版本更新数据,检测是否需要更新
     *
     * @param versionInfo
     */
    @Override
    public void setVersionInfo(ResponseVersion versionInfo) {
        // Both the latest version and the forced-update threshold are compared with the installed
        // code: for installed 10, latest "12" and threshold "11", 12 > 10 shows the dialog and 11
        // > 10 makes it forced; with threshold "9" the dialog is optional; with latest "10" no
        // dialog appears.
        boolean needUpdate = false;
        if (versionInfo != null) {
            String updatever = null;
            String ver = null;
            String url = null;
            String msg = null;
            if (versionInfo != null) {
                ver = versionInfo.getVersionCode();
                url = versionInfo.getUrl();
                msg = versionInfo.getDescription();
                updatever = versionInfo.getUpdateVersion();
            }
            // A stored code of 0 (not saved yet) falls back to the installed package's
            // versionCode.
            int versionCode = DataHelper.getIntergerSF(mActivity, "app_version");
            //包管理操作管理类
            if (versionCode == 0) {
                PackageManager manager = mActivity.getPackageManager();
                try {
                    PackageInfo info = manager.getPackageInfo(mActivity.getPackageName(), 0);
                    versionCode = info.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            try {
                // A null or non-numeric value from the server throws here and ends in the
                // configuration-error message, with no dialog shown.
                int updateVersion = Integer.parseInt(ver);
                int setverVersionCode = Integer.parseInt(updatever);
                if (updateVersion > versionCode) {
                    if (setverVersionCode > versionCode) {
                        needUpdate = true;
                    }
                    showUpdateDialog(url, msg, needUpdate);
                }
            } catch (Exception e) {
                this.showMessage(R.mipmap.tip_error, "更新信息配置错误");
            }
        }
    }

    /**
     * Builds a full-width update dialog; forced updates hide the close icon and block back and
     * outside-touch dismissal, optional ones can be closed.
     */
    public void showUpdateDialog(String url, String msg, boolean needUpdate) {
        //先获取权限
        mPresenter.requestExternalStoragePermissions("downloadApp");
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_version_update, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.CommonDialog);
        // The dialog is shown first and its content replaced afterwards with the inflated layout,
        // so the views above are those of the visible dialog.
        final AlertDialog dialog = builder.show();
        RelativeLayout rlLayout = (RelativeLayout) view.findViewById(R.id.rl_layout);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        ImageView ivLogo = (ImageView) view.findViewById(R.id.iv_logo);
        TextView tvUpdateInfo = (TextView) view.findViewById(R.id.tv_update_info);
        TextView tvUpdate = (TextView) view.findViewById(R.id.tv_update);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);
        dialog.setContentView(view);
        //获取当前窗体
        Window dialogWindow = dialog.getWindow();
        //获取当前窗体布局
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = mActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        // Sets the window width to the full display width.
        lp.width = d.getWidth();
        dialogWindow.setAttributes(lp);
        anim(rlLayout);
        // While permission is still unknown the tap only asks again; otherwise it starts the
        // download with !needUpdate as the cancelable flag, so only an optional update's progress
        // dialog can be cancelled, and only that case closes this dialog.
        tvUpdate.setOnClickListener((View v) -> {
            //是否有读写sdcard权限
            if (needPermission) {
                mPresenter.requestExternalStoragePermissions("downloadApp");
            } else {
                startDownload(url, !needUpdate);
                //非强制更新关闭弹窗
                if (!needUpdate) {
                    dialog.dismiss();
                }
            }
        });
        tvUpdateInfo.setText(msg);
        ivCancel.setOnClickListener((View v) ->
                dialog.dismiss()
        );
        dialog.setCanceledOnTouchOutside(false);
        if (!needUpdate) {
            ivCancel.setVisibility(View.VISIBLE);
        } else {
            ivCancel.setVisibility(View.GONE);
            //强制更新时拦截按键,两次返回键退出
            dialog.setOnKeyListener((DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) -> {
                        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                            if ((BACK_PRESSED + 2000L) > System.currentTimeMillis()) {
                                dialog.dismiss();
                                mActivity.finish();
                            } else
                                BACK_PRESSED = System.currentTimeMillis();
                            return false;
                        }
                        // Every other key event, including the back key's press-down, is consumed
                        // here so it cannot reach the dialog.
                        return true;
                    }
            );
            // With the key listener above, this leaves the double back press as the only way out
            // of a forced update.
            dialog.setCancelable(false);
        }
    }

    /**
     * 弹窗动画
     *
     * @param viewGroup
     */
    void anim(ViewGroup viewGroup) {
        // 创建Spring
        SpringSystem mSpringSystem = SpringSystem.create();//创建 system
        // The spring moves from its starting value toward 1, and each update writes the current
        // value to both scale axes, giving the dialog content a springy grow-in.
        Spring mSpring = mSpringSystem.createSpring();//创建 spring
        mSpring.setEndValue(1);//设置变化范围
        // 添加监听
        mSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                //每次 Spring 状态更新时, 这个方法被调用
                //我们这里会有个动画, 从0缩放到1, 弹性效果
                float value = (float) spring.getCurrentValue() * 1f;
                viewGroup.setScaleX(value);
                viewGroup.setScaleY(value);
            }
        });
    }


    /**
     * 下载app，开始下载
     *
     * @param downLoadUrl
     * @param needUpdate
     */
    public void startDownload(String downLoadUrl, boolean needUpdate) {
        // Any earlier download dialog under the same tag is removed first, so at most one progress
        // dialog is attached.
        Fragment bef = fragmentManager.findFragmentByTag("dialogFragment");
        if (bef != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(bef).commit();
        }
        DownloadDialogFragment downloadDialogFragment = new DownloadDialogFragment();
        downloadDialogFragment.setData(null, downLoadUrl, null);
        // The parameter carries the cancelable flag, which the caller passes as true only for
        // optional updates.
        downloadDialogFragment.setCancelable(needUpdate);
        downloadDialogFragment.show(fragmentManager, "dialogFragment");
    }

    @Instrumented
    @OnClick({R.id.cl_head, R.id.ll_version, R.id.rl_change_pwd, R.id.tv_login_out, R.id.rl_clear_cache})
    public void onClick(View view) {
        // Reports the click to the GrowingIO agent before the click is handled.
        VdsAgent.onClick(this, view);
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.cl_head:
                // Camera asks the presenter for camera permission; album asks for storage
                // permission tagged "openAlbum", keeping it apart from the "downloadApp" request
                // in showUpdateDialog.
                ChooseImgPop imgPop = new ChooseImgPop(mActivity, new ChooseImgPop.ChooseImgPopLisenter() {
                    @Override
                    public void openCamere() {
                        mPresenter.requestCameraPermission();
                    }

                    @Override
                    public void openAlbum() {
                        mPresenter.requestExternalStoragePermissions("openAlbum");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.ll_version:
                // Without a network connection the tap does nothing.
                if (Utils.isNetworkConnected(mActivity)) {
                    mPresenter.getNewVersion("ANDROID");
                }
                break;
            case R.id.rl_change_pwd:
                intent.setClass(mActivity, ChangePwdActivity.class);
                launchActivity(intent);
                break;
            case R.id.tv_login_out:
                ButtonPop buttonPop = new ButtonPop(mActivity, "", "确认退出", R.color.color_1, new ButtonPop.ButtonLisenter() {
                    @Override
                    public void btnClick() {
                        // Logout asks the presenter to delete the device token, opens the login
                        // screen and finishes the host activity.
                        mPresenter.deleteDeviceToken(deviceToken, mActivity);
                        Intent intent = new Intent();
                        intent.setClass(mActivity, LoginActivity.class);
                        launchActivity(intent);
                        killMyself();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.rl_clear_cache:
                clearCache();
                break;
        }
    }

    /**
     * Shows the loading dialog, clears the cache one second later, and updates the size label when
     * FileUtils reports back through the handler.
     */
    void clearCache() {
        showLoading();
        Handler mHandlerS = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // FileUtils signals success with what == 1; on success the label is recomputed,
                // and either way the loading dialog is dismissed.
                if (msg.what == 1) {
                    ToastUtils.show(mActivity, "清理成功", R.mipmap.tip_ok);
                    tvClearCache.setText(calCache());
                    hideLoading();
                } else {
                    ToastUtils.show(mActivity, "清理失败", R.mipmap.tip_error);
                    hideLoading();
                }
            }
        };
        //延迟一秒清理缓存
        new Handler().postDelayed(() -> {
            FileUtils.clearAppCache(mActivity, mHandlerS);
        }, 1000L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and missing data are ignored.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // Only the first path is used; the single-select config means there is one.
            List<String> paths = data.getStringArrayListExtra("select_result");
            getBase64String(paths.get(0));
        }
    }

    /**
     * Compresses the photo with Luban, Base64-encodes the compressed file and passes it to the
     * presenter; the loading dialog shows from onStart and is hidden on every outcome.
     */
    void getBase64String(String photo) {
        UploadPhoto uploadPhoto = new UploadPhoto();
        File file = new File(photo);
        LubanUtils.ImageCompression(mActivity, file, new LubanUtils.FileLisenter() {
            @Override
            public void onSuccess(File file) {
                try {
                    // If encoding fails the error is shown and nothing is uploaded.
                    uploadPhoto.setPhoto(LubanUtils.encodeBase64File(file));
                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading();
                    showMessage(R.mipmap.tip_error, "图片处理失败");
                    return;
                }
                hideLoading();
                mPresenter.uploadPhoto(uploadPhoto);
            }

            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onError(String errorMsg) {
                hideLoading();
                showMessage(R.mipmap.tip_error, errorMsg);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the tab becomes visible again, the cache size is recomputed and the user info
        // is requested anew.
        if (!hidden) {
            tvClearCache.setText(calCache());
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }
}
