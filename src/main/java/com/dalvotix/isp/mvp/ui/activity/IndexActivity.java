/*
 * Main screen for a logged-in user. A user without a login is sent to the login screen. Otherwise
 * it requests the latest app version, adds a launcher shortcut, shows the bottom tab pages, and
 * refreshes the token when expiry is near. The four tab pages are fragments in one container: each
 * is created on first selection and afterwards only hidden or shown, and changeButtonStatus keeps
 * the bar buttons in step. The presenter reports back through setVersionInfo, showMessage and
 * conferPermission. setVersionInfo may open an update dialog whose download button waits until
 * conferPermission has cleared needPermission, and a tagAction extra from the launching intent
 * picks a starting tab or opens another screen.
 */
package com.dalvotix.isp.mvp.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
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

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.beta.Beta;
import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.arms.widget.MyDialogInterface;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.ResponseVersion;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.widget.DownloadDialogFragment;
import com.dalvotix.isp.di.component.DaggerIndexComponent;
import com.dalvotix.isp.di.module.IndexModule;
import com.dalvotix.isp.mvp.contract.IndexContract;
import com.dalvotix.isp.mvp.presenter.IndexPresenter;
import com.dalvotix.isp.mvp.ui.activity.order.CreateOrderActivity;
import com.dalvotix.isp.mvp.ui.activity.user.LoginActivity;
import com.dalvotix.isp.mvp.ui.fragment.AppPlatformFragment;
import com.dalvotix.isp.mvp.ui.fragment.CategoryFragment;
import com.dalvotix.isp.mvp.ui.fragment.HomeFragment;
import com.dalvotix.isp.mvp.ui.fragment.Mineragment;

import java.util.List;

/**
 * Description  :主界面
 */
public class IndexActivity extends BaseActivity<IndexPresenter> implements IndexContract.View {

    /**
     * Created in onCreate with this activity and returned by getRxPermissions, so it is null until
     * onCreate has run.
     */
    private RxPermissions mRxPermissions;

    /**
     * Tab indices passed to setTabSelection; changeButtonStatus switches on the raw numbers 0 to
     * 3, so these values must keep matching those cases.
     */
    public final int TAB_HOME = 0;
    public final int TAB_CATEGORY = 1;
    public final int TAB_APPPLATFORM = 2;
    public final int TAB_MINE = 3;

    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.ll_platform)
    LinearLayout llPlatform;

    /**
     * Set in initData only after the login check passes; setTabSelection and startDownload build
     * their transactions on it.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction myFragmentTransaction;
    /**
     * Each tab fragment stays null until its tab is first selected; once created it is kept and
     * only hidden or shown, so a tab keeps its state across switches.
     */
    private HomeFragment homeFragment;
    private CategoryFragment categoryFragment;
    private AppPlatformFragment appPlatformFragment;
    private Mineragment mineFragment;
    /**
     * Value of the tagAction intent extra, read in initData and handed to goWhere.
     */
    private String tag;

    /**
     * Token refresh window, expiry time and clock reading used by initData, all in milliseconds.
     */
    private float refreshDays;
    private long currentDateTime;
    private long expiresIn;

    /**
     * Starts true, so the first tap on the update button asks for storage permission;
     * conferPermission clears it and a storage failure message in showMessage sets it again.
     */
    private boolean needPermission = true;

    /**
     * 将结果传给"我的"页面
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the mine tab receives results, and only once it has been created; results that
        // arrive while it is null are dropped.
        if (mineFragment != null) {
            mineFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * 监听退出事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // 判断点击事件是回退事件， 退出事件
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // BACK_PRESSED holds the time of the previous back press, and a second press within
            // 2000 ms exits: pressed at 1000 and again at 2500 exits, while again at 3500 only
            // shows the toast and stores 3500.
            if (BACK_PRESSED + 2000 > System.currentTimeMillis()) {
                super.onBackPressed();
                killMyself();
            } else {
                ToastUtils.show(mActivity.getApplicationContext(), "再按一次退出");
                BACK_PRESSED = System.currentTimeMillis();
            }
        } else {
            flag = super.onKeyDown(keyCode, event);
        }

        return flag;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void conferPermission() {
        // Lets the update dialog's download button start the download instead of asking for
        // permission again.
        needPermission = false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIndexComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .indexModule(new IndexModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set and bound before initData, because setTabSelection
        // there changes the bound tab views.
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        setContentView(R.layout.activity_index);
        ButterKnife.bind(this);
        Beta.checkUpgrade(false, false);
        // Built before initData, so getRxPermissions already returns it when permission requests
        // are made from the flows started there.
        mRxPermissions = new RxPermissions(mActivity);
        initData();
    }

    /**
     * 加载默认数据
     */
    public void initData() {

        //登录信息保存,
        boolean login = Utils.isLogin(mActivity);
        // 没登录跳登录界面
        if (!login) {
            // finish() does not stop this method, so it returns here. The version request,
            // shortcut, tab setup and token check below do not run.
            Intent intent = new Intent(mActivity, LoginActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        //请求最新的版本信息
        mPresenter.getNewVersion("ANDROID");

        //创建app快捷方式
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            List<ShortcutInfo> shortcutInfos = shortcutManager.getDynamicShortcuts();
            // The shortcut's intent carries the action "reporter" and opens SplashActivity, the
            // same word goWhere handles as a tagAction.
            ShortcutInfo shortcut = new ShortcutInfo.Builder(this, "reporter")
                    .setShortLabel("我要报障")
                    .setLongLabel("我要报障")
                    .setIcon(Icon.createWithResource(mActivity, R.mipmap.tab_warning1))
                    .setIntent(new Intent("reporter", Uri.EMPTY, this, SplashActivity.class))
                    .build();
            // The existing dynamic shortcuts are read, this one is appended and the whole list is
            // written back, because setDynamicShortcuts replaces the full set.
            shortcutInfos.add(shortcut);
            shortcutManager.setDynamicShortcuts(shortcutInfos);
        }


        //判断选中哪个
        tag = getIntent().getStringExtra("tagAction");

        // Must be set before setTabSelection and goWhere, which both begin transactions on it.
        fragmentManager = getSupportFragmentManager();
        myFragmentTransaction = fragmentManager.beginTransaction();
        // Home is the default tab; goWhere may then switch to another tab or open a screen on top
        // of it.
        setTabSelection(TAB_HOME);

        //跳到哪里
        goWhere(tag);

        //设置token刷新时间
        refreshDays = 60 * 60 * 24 * 10 * 1000;
        // refreshDays is 60*60*24*10*1000 = 864,000,000 ms, or ten days. expires_in is compared
        // with the current time, so it is treated as an absolute expiry time in milliseconds.
        currentDateTime = System.currentTimeMillis();
        // parseLong throws NumberFormatException when the stored value is missing or not a number.
        expiresIn = Long.parseLong(DataHelper.getStringSF(mActivity, "expires_in"));

        //小于提前刷新时间，就重新请求新的token
        if (expiresIn - currentDateTime < refreshDays) {
            // Example: an expiry 5 days ahead leaves a 432,000,000 ms gap, below the 864,000,000
            // window, so a new token is requested; 12 days ahead skips the request. An expiry
            // already past gives a negative gap and also triggers a refresh.
            mPresenter.getNewToken();
        }

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(int resourceId, @NonNull String message) {
        // This exact text, case ignored, marks a failed storage permission request: the download
        // button goes back to asking for permission and a dialog offers the phone settings. Any
        // other non-empty message becomes a toast with the given icon, and empty ones are dropped.
        if ("WRITE_EXTERNAL_STORAGE_FAILE".equalsIgnoreCase(message)) {
            needPermission = true;
            UiUtils.showPermissionDialog(mActivity, "文件读写权限以正常下载等功能", new MyDialogInterface() {
                @Override
                public void agree() {
                    Utils.gotoPhoneSetting(mActivity);
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            if (!TextUtils.isEmpty(message))
                ToastUtils.show(mActivity, message, resourceId);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here before anything is started.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.ll_home, R.id.ll_category, R.id.ll_mine, R.id.ll_platform})
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO analytics agent before the tab switch.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.ll_home:
                setTabSelection(TAB_HOME);
                break;
            case R.id.ll_category:
                setTabSelection(TAB_CATEGORY);
                break;
            case R.id.ll_platform:
                setTabSelection(TAB_APPPLATFORM);
                break;
            case R.id.ll_mine:
                setTabSelection(TAB_MINE);
                break;
            default:
                break;
        }
    }

    /**
     * 选择tab位置
     *
     * @param index
     */
    private void setTabSelection(int index) {
        // The bar state is set before the fragment change. An index outside 0 to 3 leaves the
        // buttons as they were, but still hides every fragment.
        changeButtonStatus(index);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Everything is hidden first, so after the commit only the fragment added or shown below
        // is visible.
        hideFragments(transaction);
        switch (index) {
            case TAB_HOME:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    // The first selection adds the fragment to the shared container; later
                    // selections only show it again.
                    transaction.add(R.id.fragment_container, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case TAB_CATEGORY:
                if (categoryFragment == null) {
                    categoryFragment = new CategoryFragment();
                    transaction.add(R.id.fragment_container, categoryFragment);
                } else {
                    transaction.show(categoryFragment);
                }

                break;
            case TAB_APPPLATFORM:
                if (appPlatformFragment == null) {
                    appPlatformFragment = new AppPlatformFragment();
                    transaction.add(R.id.fragment_container, appPlatformFragment);
                } else {
                    transaction.show(appPlatformFragment);
                }
                break;
            case TAB_MINE:
                if (mineFragment == null) {
                    mineFragment = new Mineragment();
                    transaction.add(R.id.fragment_container, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                break;
        }
        // commitAllowingStateLoss avoids the exception a plain commit throws once the activity
        // state has been saved, at the cost of this change being absent from that saved state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有Fragment
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (categoryFragment != null) {
            transaction.hide(categoryFragment);
        }
        if (appPlatformFragment != null) {
            transaction.hide(appPlatformFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    public void startDownload(String downloadUrl, boolean cancelable) {
        // An earlier download dialog under the same tag is removed before the new one is shown.
        Fragment dialogFragment = fragmentManager.findFragmentByTag("dialogFragment");
        if (dialogFragment != null) {
            fragmentManager.beginTransaction().remove(dialogFragment).commitAllowingStateLoss();
        }

        DownloadDialogFragment downloadDialogFragment = new DownloadDialogFragment();
        downloadDialogFragment.setData(null, downloadUrl, null);
        // The only caller here passes the opposite of the mandatory flag, so the download dialog
        // can be dismissed only for optional updates.
        downloadDialogFragment.setCancelable(cancelable);
        // DialogFragment instances are shown through the GrowingIO agent so it can track them; any
        // other type is shown directly.
        if (!(downloadDialogFragment instanceof DialogFragment)) {
            downloadDialogFragment.show(fragmentManager, "dialogFragment");
        } else {
            VdsAgent.showDialogFragment(downloadDialogFragment, fragmentManager, "dialogFragment");
        }
    }

    @Override
    public void changeButtonStatus(int index) {
        //设置bar状态
        switch (index) {
            // Cases are raw numbers matching TAB_HOME to TAB_MINE, and each selects exactly one
            // button and clears the other three.
            case 0:
                llHome.setSelected(true);
                llCategory.setSelected(false);
                llPlatform.setSelected(false);
                llMine.setSelected(false);
                break;
            case 1:
                llCategory.setSelected(true);
                llHome.setSelected(false);
                llPlatform.setSelected(false);
                llMine.setSelected(false);
                break;
            case 2:
                llHome.setSelected(false);
                llCategory.setSelected(false);
                llPlatform.setSelected(true);
                llMine.setSelected(false);
                break;
            case 3:
                llHome.setSelected(false);
                llCategory.setSelected(false);
                llPlatform.setSelected(false);
                llMine.setSelected(true);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 跳转页面
     *
     * @param tag
     */
    private void goWhere(String tag) {

        // A null or empty tag leaves the home tab chosen by initData.
        if (!TextUtils.isEmpty(tag)) {
            Intent intent = new Intent();
            switch (tag) {
                // userCenter and knowledge only switch tabs. reporter and messageList keep the
                // home tab underneath and open a new screen through launchActivity, and unknown
                // tags do nothing.
                case "userCenter"://通知过来的,跳到用户中心 消息提示页面
                    setTabSelection(TAB_MINE);
                    break;
                case "knowledge":
                    setTabSelection(TAB_CATEGORY);
                    break;
                case "reporter"://图标过来的，跳到报障页面
                    intent.setClass(mActivity, CreateOrderActivity.class);
                    launchActivity(intent);
                    break;
                case "messageList":
                    intent.setClass(mActivity, MessageActivity.class);
                    launchActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setVersionInfo(ResponseVersion versionInfo) {
        boolean cancelable = false;
        // A null response does nothing: no dialog and no message.
        if (versionInfo != null) {
            String ver = null;
            String url = null;
            String msg = null;
            String updatever = null;
            if (versionInfo != null) {
                ver = versionInfo.getVersionCode();
                url = versionInfo.getUrl();
                msg = versionInfo.getDescription();
                updatever = versionInfo.getUpdateVersion();
            }

            //获取当前应用版本号
            int versionCode = DataHelper.getIntergerSF(mActivity, "app_version");
            if (versionCode == 0) {
                PackageManager manager = mActivity.getPackageManager();
                try {
                    PackageInfo info = manager.getPackageInfo(mActivity.getPackageName(), 0);
                    versionCode = info.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            //弹出下载提示界面
            try {
                // Both server values must parse as integers; null or non-numeric text throws and
                // ends in the configuration error message instead of a dialog.
                int updateVersion = Integer.parseInt(ver);
                int setverVersionCode = Integer.parseInt(updatever);
                // The dialog appears when the latest version is newer than the installed one. The
                // update becomes mandatory (cancelable = true) only when the required version is
                // newer than the installed one. For example, with installed 10
                // and latest 12: required 11 makes it mandatory, required 10 keeps it optional.
                if (updateVersion > versionCode) {
                    if (setverVersionCode > versionCode) {
                        cancelable = true;
                    }

                    showUpdateDialog(url, msg, cancelable);
                }
            } catch (Exception e) {
                showMessage(R.mipmap.tip_error, "更新信息配置错误");
            }
        }
    }

    /**
     * 显示更新对话框
     *
     * @param url
     * @param msg
     * @param cancelable
     */
    public void showUpdateDialog(String url, String msg, boolean cancelable) {
        //检查权限
        mPresenter.requestExternalStoragePermissions();
        // init dialog and bind Android Components
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_version_update, null);
        // The dialog is shown first, and its content is then replaced with the inflated layout, so
        // the views found here are the ones displayed.
        Dialog dialog = new AlertDialog.Builder(mActivity, R.style.CommonDialog).show();
        RelativeLayout rlLayout = (RelativeLayout) dialogView.findViewById(R.id.rl_layout);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView ivLogo = (ImageView) dialogView.findViewById(R.id.iv_logo);
        TextView tvUpdateInfo = (TextView) dialogView.findViewById(R.id.tv_update_info);
        TextView tvUpdate = (TextView) dialogView.findViewById(R.id.tv_update);
        ImageView ivCancel = (ImageView) dialogView.findViewById(R.id.iv_cancel);
        dialog.setContentView(dialogView);

        //Get the related attributes of the dialog
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Get screen width
        WindowManager windowManager = mActivity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // The window is stretched to the full display width; the height keeps the dialog's own
        // setting.
        lp.width = display.getWidth(); // width adapted to screen
        dialogWindow.setAttributes(lp);
        // Starts the scale-in of the content root.
        anim(rlLayout);
        tvUpdateInfo.setText(msg);

        ivCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(false);

        // needPermission stays true until conferPermission runs, so a tap before that only repeats
        // the permission request and the user must tap again to download.
        tvUpdate.setOnClickListener(v -> {
            //检查权限
            if (needPermission) {
                mPresenter.requestExternalStoragePermissions();
            } else {
                startDownload(url, !cancelable);
                // For an optional update the prompt closes once the download dialog is shown; for
                // a mandatory one it stays open behind it.
                if (!cancelable) {
                    dialog.dismiss();
                }
            }
        });

        // Optional updates show the close icon. Mandatory ones hide it, turn off cancelling, and
        // route the back key to onKeyDown so the double-press exit still works.
        if (!cancelable) {
            ivCancel.setVisibility(View.VISIBLE);
        } else {
            ivCancel.setVisibility(View.GONE);
            // 监听返回键事件
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // Only the key release is forwarded, so one physical press counts once toward
                    // the 2000 ms exit check.
                    onKeyDown(keyCode, event);
                }
                //这里返回true， 表示屏蔽返回事件
                return true;
            });

            dialog.setCancelable(false);
        }


    }


    /**
     * Scaling animation of the dialog layout
     *
     * @param viewGroup 需要动画的视图控件
     */
    void anim(ViewGroup viewGroup) {
        // Each call creates its own spring system. The spring starts at 0 and moves toward 1, and
        // every update sets both scale axes to its current value, so the layout grows from nothing
        // to full size.
        SpringSystem mSpringSystem = SpringSystem.create();
        Spring mSpring = mSpringSystem.createSpring();
        mSpring.setEndValue(1);
        mSpring.addListener(new SimpleSpringListener() {

            @Override
            public void onSpringUpdate(Spring spring) {
                float value = (float) spring.getCurrentValue();
                float scale = value * 1f;
                viewGroup.setScaleX(scale);
                viewGroup.setScaleY(scale);
            }
        });
    }


}
