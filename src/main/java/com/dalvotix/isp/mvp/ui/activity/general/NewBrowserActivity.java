/*
 * Hosts a WebView that loads the address passed in the launching intent and exposes native
 * features to the page through named JsBridge handlers and a plain JavaScript interface named
 * "android". Handlers that finish later (scan, print, Bluetooth, location) store the page's
 * callback in mFunction and return at once. Their results arrive through onActivityResult or
 * through EventBus subscriber methods selected by string tags, and are sent back with
 * callBackFunction. Only one callback is kept, so a newer request replaces a pending one. Token
 * and user data are released only when isOwnPage accepts the current page address.
 */
package com.dalvotix.isp.mvp.ui.activity.general;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvotix.Images.utils.FileUtils;
import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.utils.LogUtils;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.arms.widget.MyDialogInterface;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.api.Api;
import com.dalvotix.isp.app.data.entity.H5Data;
import com.dalvotix.isp.app.data.entity.PrintData;
import com.dalvotix.isp.app.data.entity.ResponsePrintData;
import com.dalvotix.isp.app.data.response.user.LoginResult;
import com.dalvotix.isp.app.print.DeviceConnFactoryManager;
import com.dalvotix.isp.app.print.GprinterUtil;
import com.dalvotix.isp.app.print.PrintBroadcastReceiver;
import com.dalvotix.isp.app.print.PrinterCommand;
import com.dalvotix.isp.app.print.ThreadPool;
import com.dalvotix.isp.app.service.LocationService;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.di.component.DaggerNewBrowserComponent;
import com.dalvotix.isp.di.module.NewBrowserModule;
import com.dalvotix.isp.mvp.contract.NewBrowserContract;
import com.dalvotix.isp.mvp.presenter.NewBrowserPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements the MVP view contract; goScaner, startPositioning and getRxPermissions are the
 * contract methods, alongside the shared loading, message and navigation methods.
 */
public class NewBrowserActivity extends BaseActivity<NewBrowserPresenter> implements NewBrowserContract.View {
    /**
     * Log tag used by the print and location paths.
     */
    private static final String className = "NewBrowserActivity";
    /**
     * Read from the MODEL_FLAG extra; exactly "0" hides the title bar, and any other value, null
     * included, shows it.
     */
    private String modelFlag;
    /**
     * Read from the WEB_URL extra and loaded once in initData, only when non-empty.
     */
    private String url;
    /*当前页面地址，JS 线程也会读取*/
    private volatile String pageUrl;

    /**
     * Created in onCreate and handed out through getRxPermissions.
     */
    private RxPermissions rxPermissions;
    /**
     * Last zoom reported by onScaleChanged; stays 0 until the first change, and getSnapshot then
     * falls back to webView.getScale().
     */
    private float scale;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.rl_page)
    LinearLayout rlPage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * One view serves both channels: JsBridge handlers from bridgeConfig and the "android"
     * JavaScript interface.
     */
    @BindView(R.id.web_view)
    BridgeWebView webView;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_printer)
    TextView tvPrinter;
    /**
     * Intent extra key for the address to load.
     */
    public static final String WEB_URL = "web_url";
    /**
     * Intent extra key for the title-bar flag.
     */
    public static final String MODEL_FLAG = "model_flag";
    /**
     * Started by startPositioning and stopped by locationSuccess after the first fix arrives.
     */
    private Intent locationService;
    /**
     * The single pending bridge callback. Each asynchronous handler overwrites it, so every later
     * result (scan, print, Bluetooth, location) goes to whichever request came last.
     */
    private CallBackFunction mFunction;

    /**
     * Null on devices without Bluetooth; openBluetooth, findAvalibleDevice and connetBle each test
     * it before use.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Registered in initReceiver and unregistered in onDestroy; the two calls must stay paired.
     */
    private PrintBroadcastReceiver printBroadcastReceiver;
    /**
     * Request code for the system enable-Bluetooth dialog, matched in onActivityResult.
     */
    public static final int ENABLE_BLUETOOTH = 0x62;
    /**
     * Which Bluetooth step to resume after the user enables Bluetooth: 0 open, 1 list paired
     * devices, 2 connect. Each handler sets it before acting.
     */
    private int blueToothType = 0;
    /**
     * Kept so onActivityResult can retry the connection with the same address once Bluetooth is
     * on.
     */
    private String blueToothAddress;
    /**
     * Rebuilt on every listing, so it holds only the latest bonded-device snapshot.
     */
    List<H5Data> devices;


    /**
     * Builds the Dagger component from the app component plus a module given this view, then
     * injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewBrowserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newBrowserModule(new NewBrowserModule(this))
                .build()
                .inject(this);
    }

    /**
     * Swipe-back starts disabled; the page can toggle it later with openSwipeBack or
     * closeSwipeBack.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        // Views must be bound before initData, which configures webView, rlTitle and progressBar.
        setContentView(R.layout.activity_new_browser);
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        initReceiver();
        initData();
        bridgeConfig();
    }

    /**
     * Listens for USB detach plus two string actions for printer state and connection state.
     */
    private void initReceiver() {
        printBroadcastReceiver = new PrintBroadcastReceiver();
        IntentFilter filter = new IntentFilter();

        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);// usb断开广播
        // 打印机返回的状态
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        registerReceiver(printBroadcastReceiver, filter);
    }

    /**
     * Evaluated once per instance; true from API 11, the level where setLayerType exists.
     */
    final boolean meetApiLevel11 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

    /**
     * 判断是否需要关闭WebView的硬件加速渲染
     *
     * @return True if the device is made by Samsung and runs API 18
     */
    public static boolean shouldDisableHardwareRenderInLayer() {
        boolean isSamsungGs4 = Build.MODEL != null && Build.MANUFACTURER != null &&
                Build.MANUFACTURER.equalsIgnoreCase("samsung");
        // Exact equality, so only API 18 matches; together with the manufacturer test this selects
        // the devices that get software rendering.
        boolean isJbMr2 = Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2;
        return isSamsungGs4 && isJbMr2;
    }

    /**
     * Prepares the location intent and Bluetooth adapter, applies the rendering workaround, reads
     * the extras, configures the WebView, installs the clients, loads the address, and adds the
     * back-key handling and the JavaScript interface.
     */
    public void initData() {
        locationService = new Intent(mActivity, LocationService.class);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Software layering is forced only for Samsung on API 18; a failure is printed and the
        // page still loads with the default layer.
        if (shouldDisableHardwareRenderInLayer()) {
            if (meetApiLevel11) {
                try {
                    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                } catch (Exception globalException) {
                    globalException.printStackTrace();
                }
            }
        }

        // If either extra is missing, url stays null and nothing is loaded.
        Intent intent = getIntent();
        if (intent != null) {
            modelFlag = intent.getStringExtra(MODEL_FLAG);
            url = intent.getStringExtra(WEB_URL);
        }
        if (!"0".equals(modelFlag)) {
            rlTitle.setVisibility(View.VISIBLE);
        } else {
            rlTitle.setVisibility(View.GONE);
        }
        // DOM storage is on for pages that use web storage; file access lets file: pages load, and
        // isOwnPage treats those pages as the app's own.
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSaveFormData(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Multiple-window support is enabled for pages that open new windows.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        //是否使用广视角
        webSettings.setUseWideViewPort(true);
        webView.setDrawingCacheEnabled(true);
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);

        //进行UA注入
        String ua = webSettings.getUserAgentString() + "2131623969";
        // A fixed suffix is appended with no separator, so page scripts reading the user agent see
        // the default string followed by that marker.
        webSettings.setUserAgentString(ua);

        // Each override calls super because the bridge client uses these callbacks for its own
        // message handling; dropping a super call would break handler dispatch.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded when loading starts, before the page's scripts run, so isOwnPage judges
                // requests against the page now loading; each redirect that restarts loading
                // updates it again.
                pageUrl = url;
                // Shown on each start and hidden by onPageFinished or onReceivedTitle, whichever
                // comes first.
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                // Saved so getSnapshot can size its bitmap for the current zoom.
                scale = newScale;
            }

            // mailto: and tel: links go to an external app and are not loaded here; any exception,
            // such as having no app for the link, still returns true, so the WebView never tries
            // to load it. A null address and all other links go to the bridge client.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean override;
                if (url == null) {
                    override = super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        if (url.startsWith(WebView.SCHEME_MAILTO) || url.startsWith(WebView.SCHEME_TEL)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            override = true;
                        } else {
                            override = super.shouldOverrideUrlLoading(view, url);
                        }
                    } catch (Exception e) {
                        override = true;
                    }
                }
                return override;
            }
        });

        // The local copy shadows the field; the chrome-client setup and the key listener below use
        // it.
        BridgeWebView webView = this.webView;
        WebChromeClient webChrome = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress values from 0 to 100 feed the bar directly.
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title replaces the header text; a later setNavText call from the page
                // can overwrite it.
                tvTitle.setText(title);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        };

        // BridgeWebView extends WebView, so a bound view takes the else branch, which registers
        // the chrome client through VdsAgent.
        if (!(webView instanceof WebView)) {
            webView.setWebChromeClient(webChrome);
        } else {
            WebView nonConstWebView = webView;
            VdsAgent.setWebChromeClient(nonConstWebView, webChrome);
        }
        // An empty or missing address leaves the WebView blank.
        if (this.webView != null && !TextUtils.isEmpty(url)) {
            this.webView.loadUrl(url);
        }

        // Consumes back presses only when WebView history exists. Returning false otherwise lets
        // the key reach onKeyDown, which tests history again and then lets the activity finish.
        webView.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();   //后退
                    return true;//已处理
                }
            }
            return false;
        });

        //android与H5交互
        webView.addJavascriptInterface(new MyJavascriptInterface(mActivity), "android");
    }

    /**
     * Handler names are the contract with the page's scripts; renaming one breaks the page call
     * that uses it. The default handler receives messages sent without a handler name.
     */
    private void bridgeConfig() {
        //H5调用java
        webView.setDefaultHandler(new DefaultHandler());

        // Test handler that logs the data and replies with a fixed string.
        webView.registerHandler("submitFromWeb", (data, function) -> {
            LogUtils.d(TAG, "handler = submitFromWeb, data from web = " + data);
            function.onCallBack("submitFromWeb exe, response data 中文 from Java");
        });

        //调起扫一扫
        webView.registerHandler("scan", (data, function) -> {
            // The scan result comes back through funcallBack, which reads the stored callback.
            mFunction = function;
            mPresenter.requestCameraPermission();
        });

        //调起打印
        webView.registerHandler("print", (data, function) -> {
            LogUtils.d(className, "调用打印");
            // The data is a JSON print job parsed by printDeal; on a parse failure the error goes
            // to this callback.
            mFunction = function;
            printDeal(data);
        });
        //显示消息提示
        webView.registerHandler("showMessage", (data, function) -> {
            // Empty text shows nothing; the text "CAMERA_PERMISSION_FAILE" opens the permission
            // dialog instead of a toast.
            showMessage(R.mipmap.tip_ok, data);
        });
        //设置标题文本
        webView.registerHandler("setNavText", (data, function) -> {
            // Replaces the title set by onReceivedTitle until the next page title arrives.
            tvTitle.setText(data);
        });

        //显示导航栏
        webView.registerHandler("showNav", (data, function) -> {
            // Overrides the visibility chosen from modelFlag for the rest of this activity's life.
            rlTitle.setVisibility(View.VISIBLE);
        });

        //隐藏导航栏
        webView.registerHandler("hideNav", (data, function) -> {
            rlTitle.setVisibility(View.GONE);
        });

        //关闭左滑关闭Activity
        webView.registerHandler("closeSwipeBack", (data, function) -> {
            setSwipeBackEnable(false);
        });

        //开启左滑关闭Activity
        webView.registerHandler("openSwipeBack", (data, function) -> {
            setSwipeBackEnable(true);
        });

        //获取token
        webView.registerHandler("getAccessToken", (data, function) -> {
            // Other sites get an H5Data whose token is null rather than no reply, so their
            // callbacks still run.
            String token = isOwnPage() ? Utils.getToken(mActivity) : null;
            H5Data h5 = new H5Data();
            h5.token = token;
            function.onCallBack(h5);
        });

        //关闭退出页面
        webView.registerHandler("exit", (data, function) -> {
            finish();
        });

        //获取手机信息
        webView.registerHandler("getDeviceInfo", (data, function) -> {
            // Every value comes from stored preferences, not live system queries; the integer
            // version code is turned into a string by concatenation.
            H5Data h5 = new H5Data();
            h5.phoneInfo = DataHelper.getStringSF(mActivity, "phone_info");
            h5.systemVersion = DataHelper.getStringSF(mActivity, "system_version");
            h5.versionCode = DataHelper.getIntergerSF(mActivity, "app_version") + "";
            h5.versionName = DataHelper.getStringSF(mActivity, "app_version_name");
            h5.platform = "Android";
            function.onCallBack(h5);
        });

        //H5页面收起键盘
        webView.registerHandler("hideInput", (data, function) -> {
            hideSoftKeyboard(rlPage);
        });

        //H5页面弹起键盘
        webView.registerHandler("showInput", (data, function) -> {
            showKeyboard(rlPage);
        });

        //获取用户信息
        webView.registerHandler("getUserInfo", (data, function) -> {
            Gson gson = new Gson();
            // The stored user JSON is parsed into LoginResult only for own pages; other pages
            // receive null.
            LoginResult loginResult = isOwnPage() ? gson.fromJson(Utils.getUserInfo(mActivity), LoginResult.class) : null;
            function.onCallBack(loginResult);
        });

        //打开蓝牙
        webView.registerHandler("openBluetooth", (data, function) -> {
            // The step type is set before openBluetooth so onActivityResult resumes the right step
            // if the system dialog is shown.
            mFunction = function;
            blueToothType = 0;
            openBluetooth();
        });

        //获取蓝牙列表
        webView.registerHandler("getBlueList", (data, function) -> {
            mFunction = function;
            blueToothType = 1;
            findAvalibleDevice();
        });

        //连接蓝牙
        webView.registerHandler("connectBlue", (data, function) -> {
            mFunction = function;
            blueToothType = 2;
            // The data string is used as the MAC address as given and kept for a retry after
            // enabling Bluetooth.
            blueToothAddress = data;
            connetBle(blueToothAddress);
        });

        //定位
        webView.registerHandler("requestPositioning", (data, function) -> {
            mFunction = function;
            // The presenter handles permissions; startPositioning starts the service, and
            // locationSuccess answers the stored callback.
            mPresenter.requestTargetingPermissions();
        });
    }

    /**
     * 只有本地页面（file:）和服务器上的页面可以取得登录信息
     */
    private boolean isOwnPage() {
        // String.valueOf turns a null pageUrl into "null", which parses with no scheme, so the
        // result is false before any page has started. Otherwise a file: page passes, and a
        // network page passes only with the same scheme and encoded authority as the API base,
        // i.e. host plus any port and user info. A page on the same host but another port or
        // scheme is refused.
        Uri page = Uri.parse(String.valueOf(pageUrl));
        Uri server = Uri.parse(Api.getBaseUrl());
        return "file".equals(page.getScheme())
                || server.getScheme().equals(page.getScheme()) && server.getEncodedAuthority().equals(page.getEncodedAuthority());
    }

    /**
     * tv_share saves a full-length capture, iv_share saves a snapshot, and tv_printer prints the
     * built-in sample job in printDataStr.
     */
    @OnClick({R.id.iv_share, R.id.tv_printer, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                captureScreenforRecord(webView);
                break;
            case R.id.iv_share:
                getSnapshot();
                break;
            case R.id.tv_printer:
                printDeal(printDataStr);
                break;
        }
    }

    @Override
    public void goScaner() {
        Intent intent = new Intent(mActivity, ScannerActivity.class);
        startActivity(intent);
    }

    //打开蓝牙
    private void openBluetooth() {
        // When Bluetooth is off, the reply is deferred to onActivityResult. When it is on, success
        // is reported at once; a device without Bluetooth gets a failure text.
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled()) {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(intent, ENABLE_BLUETOOTH);
            } else {
                callBackFunction(mFunction, "蓝牙打开成功");
            }
        } else {
            callBackFunction(mFunction, "当前设备不支持蓝牙");
        }
    }

    //寻找蓝牙
    @Subscriber(tag = "getBlueList")
    private void findAvalibleDevice() {
        if (bluetoothAdapter == null) {
            callBackFunction(mFunction, "当前设备不支持蓝牙");
        } else {
            if (!bluetoothAdapter.isEnabled()) {
                openBluetooth();
            } else {
                //获取已配对蓝牙设备
                devices = new ArrayList<>();
                Set<BluetoothDevice> device = bluetoothAdapter.getBondedDevices();
                if (device.size() > 0) { //存在已配对蓝牙设备
                    for (Iterator<BluetoothDevice> it = device.iterator(); it.hasNext(); ) {
                        BluetoothDevice btd = it.next();
                        H5Data h5Data = new H5Data();
                        h5Data.name = TextUtils.isEmpty(btd.getName()) ? btd.getAddress() : btd.getName();
                        h5Data.address = btd.getAddress();
                        devices.add(h5Data);
                    }
                }
                callBackFunction(mFunction, devices);
            }
        }
    }

    //连接蓝牙
    private void connetBle(String bleAdrress) {
        int id = 0;
        if (bluetoothAdapter == null) {
            callBackFunction(mFunction, "当前设备不支持蓝牙");
        } else {
            if (!bluetoothAdapter.isEnabled()) {
                openBluetooth();
            } else {
                new DeviceConnFactoryManager.Build()
                        .setId(id)
                        .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                        .setMacAddress(bleAdrress)
                        .build();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
            }
        }
    }

    /**
     * Written by printDeal on the main thread and read by the print task on a pool thread.
     */
    private List<PrintData> datas;

    //解析打印数据
    private void printDeal(String printData) {
        if (printData == null) {
            showMessage(R.mipmap.tip_error, "打印数据为空!!!");
        } else {
            try {
                Gson gson = new Gson();
                ResponsePrintData json = gson.fromJson(printData, ResponsePrintData.class);
                if (json != null) {
                    datas = json.datas;
                    btnReceiptPrint("normalPrint");
                } else {
                    showMessage(R.mipmap.tip_error, "打印数据格式错误!!!");
                    callBackFunction(mFunction, "打印数据格式错误");
                }
            } catch (Exception e) {
                LogUtils.e(className, e.getMessage());
                showMessage(R.mipmap.tip_error, "打印数据格式错误!!!");
                callBackFunction(mFunction, "打印数据格式错误");
            }
        }
    }

    @Override
    public void startPositioning() {
        // The empty text produces no toast, because showMessage skips empty messages.
        showMessage(R.mipmap.tip_ok, "");
        startService(locationService);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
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
        if ("CAMERA_PERMISSION_FAILE".equalsIgnoreCase(message)) {
            UiUtils.showPermissionDialog(mActivity, "相机权限以正常使用拍照等功能", new MyDialogInterface() {
                @Override
                public void agree() {
                    Utils.gotoPhoneSetting(mActivity);
                }

                @Override
                public void cancel() {
                    mFunction.onCallBack("相机开启失败");
                }
            });
        } else {
            if (!TextUtils.isEmpty(message))
                ToastUtils.show(mActivity, message, imageResource);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of being passed to UiUtils.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Walks back through WebView history first, and only an empty history lets the default
        // behaviour close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();   //后退
            return true;//已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ENABLE_BLUETOOTH) {
            if (resultCode == RESULT_OK) {
                switch (blueToothType) {
                    //打开蓝牙
                    case 0:
                        callBackFunction(mFunction, "蓝牙打开成功");
                        break;
                    //寻找连接蓝牙设备
                    case 1:
                        findAvalibleDevice();
                        break;
                    //连接蓝牙设备
                    case 2:
                        connetBle(blueToothAddress);
                        break;
                    default:
                        break;
                }
            } else {
                UiUtils.showCommonDialog(mActivity,
                        "提示信息",
                        "要连接蓝牙打印机，请打开蓝牙并保持蓝牙处于连接状态。关闭蓝牙将无法使用打印功能",
                        new MyDialogInterface() {
                            @Override
                            public void agree() {
                                openBluetooth();
                            }

                            @Override
                            public void cancel() {
                                callBackFunction(mFunction, "蓝牙打开失败");
                            }
                        });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed before the receiver is unregistered; unregistering keeps the
        // receiver from leaking past this activity.
        webView.destroy();
        /*解绑*/
        unregisterReceiver(printBroadcastReceiver);
    }

    //截图
    private void getSnapshot() {
        // Height is scaled by zoom and rounded by adding 0.5 before truncation; for example, a
        // measured 1000 at zoom 1.5 gives 1500.5, which becomes 1500.
        float currentScale = scale > 0 ? scale : webView.getScale();
        double height = webView.getMeasuredHeight() * currentScale + 0.5;

        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        webView.draw(canvas);

        FileUtils.saveImage(mActivity, webView);
    }

    /**
     * 绘制webview长图并保存
     */
    private Bitmap captureScreenforRecord(WebView mWebView) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mWebView.measure(widthSpec, heightSpec);
        mWebView.layout(0, 0, mWebView.getMeasuredWidth(), mWebView.getMeasuredHeight());
        mWebView.setDrawingCacheEnabled(true);
        mWebView.buildDrawingCache();

        //创建对应大小的bitmap
        Bitmap mbitmap = Bitmap.createBitmap(mWebView.getMeasuredWidth(), mWebView.getMeasuredHeight(), Bitmap.Config.RGB_565);
        Canvas bigcanvas = new Canvas(mbitmap);

        Paint paint = new Paint();
        int iHeight = mbitmap.getHeight();
        bigcanvas.drawBitmap(mbitmap, 0, iHeight, paint);
        mWebView.draw(bigcanvas);

        FileUtils.saveImage(mActivity, mbitmap);
        return mbitmap;
    }

    @Subscriber(tag = "ScanCallBackFunction")
    private void funcallBack(ScannerActivity.ScanResult ssan) {
        callBackFunction(mFunction, ssan);
    }

    @Subscriber(tag = "Gprint_Print")
    private void btnReceiptPrint(String printstate) {
        if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) &&
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            if ("blueToothInitPrint".equals(printstate) && isBlueToothInitPrint || "normalPrint".equals(printstate)) {
                isBlueToothInitPrint = false;
                //指令类型
                threadPool = ThreadPool.getInstantiation();
                threadPool.addTask(() -> {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        GprinterUtil.print(datas, mActivity);
                    } else {
                        EventBus.getDefault().post("使用打印机指令错误");
                    }
                });
            }
        } else {
            showMessage(R.mipmap.tip_error, getString(R.string.str_cann_printer));
            Intent intent = new Intent(mActivity, GprintBlueToothActivity.class);
            startActivity(intent);
        }
    }

    @Subscriber(tag = "PrintConnection")
    private void PrintConnection(String tag) {
        switch (tag) {
            // 查询打印机状态
            case "action_query_printer_state":
                callBackFunction(mFunction, "打印完成");
                LogUtils.e(className, "打印完成");
                break;
            //连接已断开
            case "ble_conn_state_disconn":
                LogUtils.d(className, "连接断开");
                dismissDialog();
                break;
            //连接失败
            case "ble_conn_stata_failed":
                callBackFunction(mFunction, "连接失败");
                LogUtils.d(className, "连接失败");
                dismissDialog();
                break;
            case "ble_conn_state_disconnect":
                LogUtils.d(className, "连接状态:未连接");
                break;
            //蓝牙正在连接设备
            case "ble_conn_state_connecting":
                LogUtils.d(className, "连接中");
                showDialog(mActivity, "连接中");
                break;
            case "ble_conn_state_connected":
                callBackFunction(mFunction, "连接成功");
                LogUtils.d(className, "连接成功");
                dismissDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Drops the result silently when no handler has stored a callback yet.
     */
    private void callBackFunction(CallBackFunction function, Object object) {
        if (function != null) {
            function.onCallBack(object);
        }
    }

    private class MyJavascriptInterface {

        /**
         * Stored but unused by the methods, which use mActivity directly.
         */
        private Context context;

        public MyJavascriptInterface(Context context) {
            this.context = context;
        }

        //关闭左滑关闭Activity
        @JavascriptInterface
        public void closeSwipeBack() {
            setSwipeBackEnable(false);
        }

        //获取token
        @JavascriptInterface
        public String getAccessToken() {
            return isOwnPage() ? Utils.getToken(mActivity) : null;
        }

        //隐藏标题
        @JavascriptInterface
        public void hideTitle() {
            rlTitle.setVisibility(View.GONE);
        }

        //显示标题
        @JavascriptInterface
        public void showTitle() {
            rlTitle.setVisibility(View.VISIBLE);
        }

        //退出页面
        @JavascriptInterface
        public void exit() {
            finish();
        }

        //显示提示框
        @JavascriptInterface
        public void showMessage(String message) {
            NewBrowserActivity.this.showMessage(R.mipmap.tip_ok, message);
        }

        //打印
        @JavascriptInterface
        void printer() {

        }
    }

    @Subscriber(tag = "locating_success")
    private void locationSuccess(AMapLocation location) {
        //停止定位
        stopService(locationService);

        H5Data h5Data = new H5Data();
        h5Data.longitude = String.valueOf(location.getLongitude());
        h5Data.latitude = String.valueOf(location.getLatitude());
        h5Data.country = location.getCountry();
        h5Data.province = location.getProvince();
        h5Data.city = location.getCity();
        h5Data.district = location.getDistrict();
        h5Data.cityCode = location.getCityCode();
        h5Data.adCode = location.getAdCode();
        h5Data.address = location.getAddress();
        h5Data.road = location.getRoad();
        h5Data.poiName = location.getPoiName();
        h5Data.street = location.getStreet();
        h5Data.streetNum = location.getStreetNum();
        h5Data.aoiName = location.getAoiName();
        h5Data.poiName = location.getPoiName();
        h5Data.buildingId = location.getBuildingId();
        h5Data.floor = location.getFloor();
        h5Data.errorCode = String.valueOf(location.getErrorCode());
        h5Data.errorInfo = location.getErrorInfo();
        h5Data.locationDetail = location.getLocationDetail();
        h5Data.description = location.getDescription();
        h5Data.locationType = String.valueOf(location.getLocationType());

        callBackFunction(mFunction, h5Data);

        LogUtils.d(className, h5Data.toString());
    }

    /**
     * Fetched again from ThreadPool.getInstantiation on every print.
     */
    private ThreadPool threadPool;
    /**
     * Static slot index into the device manager array, shared by every instance of this activity.
     */
    public static int id = 0;
    /**
     * One-time gate for "blueToothInitPrint" requests; any successful print clears it.
     */
    private boolean isBlueToothInitPrint = true;

    /**
     * 打印的实体数据
     */
    String printDataStr = "{\"datas\":[{\"printSetData\":{\"alignMode\":\"1\",\"charSize\":\"0\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"\\n\\n欢迎光临示例超市--示例店\\n--------------------------------\"},{\"printSetData\":{\"alignMode\":\"1\",\"charSize\":\"1\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"京#128-配送-已调整\"},{\"printSetData\":{\"alignMode\":\"0\",\"charSize\":\"0\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"--------------------------------\\n订 单 号：1205100000010022\\n打印次数：6\\n下单时间：2018-08-24 11:22\\n预约送达: 2018-08-20 10:16-10:46\\n收 货 人：测试用户\\n联系电话：13800000000\\n收货地址：示例市-示例区,示例市示例区示例路1号1室\"},{\"printSetData\":{\"alignMode\":\"0\",\"charSize\":\"1\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"备注：【含冰品】\\n其他商品继续配送（缺货商品退款）\"},{\"printSetData\":{\"alignMode\":\"0\",\"charSize\":\"0\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"--------------------------------\\n购买商品\"},{\"printSetData\":{\"alignMode\":\"0\",\"charSize\":\"0\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"1.娃哈哈无汽苏打水 350ml\"},{\"printSetData\":{\"alignMode\":\"2\",\"charSize\":\"1\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"X7\"},{\"printSetData\":{\"alignMode\":\"0\",\"charSize\":\"0\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"6902083894443\"},{\"printSetData\":{\"alignMode\":\"0\",\"charSize\":\"0\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"单价￥3金额￥21\\n--------------------------------\"},{\"printSetData\":{\"alignMode\":\"0\",\"charSize\":\"0\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"4.芬达 300ml*12\"},{\"printSetData\":{\"alignMode\":\"2\",\"charSize\":\"1\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"X1\"},{\"printSetData\":{\"alignMode\":\"0\",\"charSize\":\"0\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"6954767449920\"},{\"printSetData\":{\"alignMode\":\"0\",\"charSize\":\"0\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"单价￥15.9金额￥15.9\\n--------------------------------\"},{\"printSetData\":{\"alignMode\":\"0\",\"charSize\":\"0\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"商品金额：36.9\"},{\"printSetData\":{\"alignMode\":\"0\",\"charSize\":\"0\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"订单运费：8\"},{\"printSetData\":{\"alignMode\":\"0\",\"charSize\":\"0\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"商品优惠：10\"},{\"printSetData\":{\"alignMode\":\"0\",\"charSize\":\"0\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"运费优惠：0\\n--------------------------------\"},{\"printSetData\":{\"alignMode\":\"0\",\"charSize\":\"1\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"订单件数：8\"},{\"printSetData\":{\"alignMode\":\"0\",\"charSize\":\"0\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"应收金额：35.4\\n--------------------------------\"},{\"printSetData\":{\"alignMode\":\"1\",\"charSize\":\"0\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"谢谢惠顾，欢迎再次光临 \\n示例市示例区示例路1号示例超市\\n配送时间:09:00 - 20:00\\n联系客服：400-000-0000\\n\\n提货码:819995302001622\"},{\"printSetData\":{\"alignMode\":\"1\",\"charSize\":\"0\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"150\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":1,\"text\":\"819995302001622\"},{\"printSetData\":{\"alignMode\":\"1\",\"charSize\":\"0\",\"feedLine\":\"1\",\"fontStyle\":\"0\",\"height\":\"200\",\"isPrintTextCut\":true,\"modelSize\":\"5\",\"width\":\"200\"},\"printType\":0,\"text\":\"\\n签名栏：\\n\\n\\n--------------------------------\\n\\n\\n\"}]\n\n}";

}
