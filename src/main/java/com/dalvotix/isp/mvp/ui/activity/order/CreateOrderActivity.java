/*
 * Runs the fault-report screen. The user fills in a location, fault type, description, optional
 * device name and model, and up to four photos, then submits through the presenter. Photos from
 * the album or camera return in onActivityResult, which rebuilds three pieces of state that must
 * stay in step: path (original files), datas (adapter tiles ending in one "add" tile) and
 * pictures/picturesByPath (Base64 of compressed copies). Compression is asynchronous, and a batch
 * counter drops results from older selections. Location is fetched by LocationService and comes
 * back through event-bus tags; a successful fix asks the presenter for a nearby address, which is
 * shown by setAdress.
 */
package com.dalvotix.isp.mvp.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvotix.Images.imagespickers.CameraConfig;
import com.dalvotix.Images.imagespickers.CameraSelector;
import com.dalvotix.Images.imagespickers.ImageConfig;
import com.dalvotix.Images.imagespickers.ImageSelector;
import com.dalvotix.Images.imagespickers.ImageViewActivity;
import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.LubanUtils;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.arms.widget.MyDialogInterface;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.request.RequestOrder;
import com.dalvotix.isp.app.data.response.order.AddImage;
import com.dalvotix.isp.app.service.LocationService;
import com.dalvotix.isp.app.utils.GlideLoader;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.widget.ChooseImgPop;
import com.dalvotix.isp.di.component.order.DaggerCreateOrderComponent;
import com.dalvotix.isp.di.module.order.CreateOrderModule;
import com.dalvotix.isp.mvp.contract.order.CreateOrderContract;
import com.dalvotix.isp.mvp.presenter.order.CreateOrderPresenter;
import com.dalvotix.isp.mvp.ui.activity.ChooseFaultTypeActivity;
import com.dalvotix.isp.mvp.ui.activity.address.ChooseAddressActivity;
import com.dalvotix.isp.mvp.ui.adapter.AddImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * <p>
 * 创建报障单
 */
public class CreateOrderActivity extends BaseActivity<CreateOrderPresenter> implements CreateOrderContract.View, AddImageAdapter.AddImageLisener {
    /**
     * Both the album and camera selectors are opened with this code, so one branch in
     * onActivityResult handles results from either.
     */
    public static final int REQUEST_CODE = 123;

    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_place_title)
    TextView tvPlaceTitle;
    @BindView(R.id.tv_place_symbol)
    TextView tvPlaceSymbol;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.tv_type_symbol)
    TextView tvTypeSymbol;
    @BindView(R.id.edit_bug_description)
    EditText editBugDescription;
    @BindView(R.id.edit_equipment_name)
    EditText editEquipmentName;
    @BindView(R.id.tv_equipment_name_title)
    TextView tvEquipmentNameTitle;
    @BindView(R.id.edit_equipment_mode)
    EditText editEquipmentMode;
    @BindView(R.id.tv_equipment_mode_title)
    TextView tvEquipmentModeTitle;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_page)
    RelativeLayout rlPage;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    //图片列表
    private ArrayList<String> path = new ArrayList<String>();
    /**
     * Base64 strings in the order compression finishes, not the order of selection; this list is
     * what gets submitted.
     */
    List<String> pictures = new ArrayList<>();
    /**
     * Maps each original path to its encoded string, so deleteImage can take exactly that entry
     * out of pictures.
     */
    private final Map<String, String> picturesByPath = new HashMap<>();
    /**
     * Raised once per selection; a compression callback whose captured batch differs from this
     * value is ignored.
     */
    private int compressBatch;
    private AddImageAdapter adapter;
    /**
     * Image tiles (type 1) followed by a single "add" tile (type 0); index i of the image tiles
     * matches index i of path.
     */
    private List<AddImage> datas = new ArrayList<>();
    private RxPermissions mRxPermissions;
    ImageConfig imageConfig;
    CameraConfig cameraConfig;
    /**
     * Created in initData and reused by both startService and stopService, so both calls act on
     * the same service.
     */
    private Intent locationService;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Created here rather than in onCreate and handed to the presenter through
        // getRxPermissions.
        mRxPermissions = new RxPermissions(this);
        DaggerCreateOrderComponent
                .builder()
                .appComponent(appComponent)
                .createOrderModule(new CreateOrderModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        locationService = new Intent(mActivity, LocationService.class);
        // The permission request is started as soon as the screen opens.
        mPresenter.requestTargetingPermissions();
        controlKeyboardLayout(rlPage, scrollView);
        setupUI(mActivity, rlPage);
        // The list starts with only the "add" tile; 4 matches the album's maximum selection.
        datas.add(new AddImage(0, "add"));
        adapter = new AddImageAdapter(mActivity, datas, 4, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void showLoading() {
        showDialog(mActivity, "正在创建订单...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    /**
     * Four cases are handled. The three fixed permission-failure strings open a dialog whose agree
     * button goes to the phone settings, any other non-empty text is toasted with icon errTypeId,
     * and an empty message shows nothing.
     */
    @Override
    public void showMessage(int errTypeId, @NonNull String message) {
        Preconditions.checkNotNull(message);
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
        } else if ("ACCESS_COARSE_LOCATION_FAILE".equalsIgnoreCase(message)) {
            UiUtils.showPermissionDialog(mActivity, "定位权限以正常使用定位功能", new MyDialogInterface() {
                @Override
                public void agree() {
                    Utils.gotoPhoneSetting(mActivity);
                }

                @Override
                public void cancel() {
                }
            });
        } else if ("WRITE_EXTERNAL_STORAGE_FAILE".equalsIgnoreCase(message)) {
            UiUtils.showPermissionDialog(mActivity, "文件读写权限以正常使用相册功能", new MyDialogInterface() {
                @Override
                public void agree() {
                    Utils.gotoPhoneSetting(mActivity);
                }

                @Override
                public void cancel() {

                }
            });
        } else if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, errTypeId);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or foreign results fall through, and the current selection stays untouched.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            // The returned list is the whole new selection, so every list and the map are cleared
            // and refilled rather than appended to.
            List<String> pathList = intent.getStringArrayListExtra("select_result");
            datas.clear();
            path.clear();
            pictures.clear();
            picturesByPath.clear();
            path.addAll(pathList);
            // Encoding starts before the tiles are rebuilt, and pictures fills in later as each
            // compression finishes.
            getBase64String(pathList);
            String url;
            for (int i = 0; i < pathList.size(); i++) {
                url = pathList.get(i);
                datas.add(new AddImage(1, url));
            }
            // The "add" tile is appended last so image positions stay aligned with path.
            datas.add(new AddImage(0, "add"));
            adapter.setDatas(datas, 4);
        }
    }

    /**
     * Compresses each file, then Base64-encodes the result into pictures and picturesByPath.
     * Example: two images are picked (batch 1) and three are picked again before they finish
     * (batch 2); the batch-1 callbacks return early, so only the three new encodings are kept.
     */
    void getBase64String(List<String> pathLists) {
        final int batch = ++compressBatch;
        for (final String pathStr : pathLists) {
            File file = new File(pathStr);
            LubanUtils.ImageCompression(mActivity, file, new LubanUtils.FileLisenter() {
                @Override
                public void onSuccess(File file) {
                    // Every success hides the dialog, including stale ones, before the batch
                    // check.
                    hideLoading();
                    if (batch != compressBatch) {
                        return;
                    }
                    // If encoding fails, the trace is printed and the path gets no entry, so it is
                    // not part of the submitted pictures.
                    try {
                        String encoded = LubanUtils.encodeBase64File(file);
                        pictures.add(encoded);
                        picturesByPath.put(pathStr, encoded);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {
                    showLoading();
                }

                @Override
                public void onError(String errorMsg) {
                    // A compression error closes the dialog and toasts the error text with the
                    // error icon.
                    hideLoading();
                    showMessage(R.mipmap.tip_error, errorMsg);
                }
            });
        }

    }

    @OnClick({R.id.tv_cancel,R.id.tv_place, R.id.tv_type, R.id.tv_submit, R.id.tv_checked_area_layout, R.id.tv_checked_area, R.id.tv_hospital_area})
    @Override
    public void onClick(View v) {
        // One Intent is shared by all cases; only the address and fault-type cases give it a
        // target.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_place:
                intent.setClass(mActivity, ChooseAddressActivity.class);
                launchActivity(intent);
                break;
            case R.id.tv_type:
                intent.setClass(mActivity, ChooseFaultTypeActivity.class);
                launchActivity(intent);
                break;
            case R.id.tv_submit:
                createOrder();
                break;
            case R.id.tv_cancel:
                onBackPressed();
                break;
        }
    }

    /**
     * Checks run in order and the first failure stops the submit. The description is required. The
     * name and model are optional but may be at most 100 characters after trimming, so a
     * 101-character name is rejected. At least one encoded picture is required, and encodings
     * still in progress are not counted yet.
     */
    private void createOrder() {
        // When there is no network, the method returns without showing a message.
        if (!Utils.isNetworkConnected(mActivity)) {
            return;
        }
        RequestOrder requestOrder = new RequestOrder();
        String bugDescription = this.editBugDescription.getText().toString().trim();
        if (TextUtils.isEmpty(bugDescription)) {
            showMessage(R.mipmap.tip_error, "故障描述不能为空!");
            return;
        } else {
            requestOrder.setDescription(bugDescription);
        }
        String equipmentName = this.editEquipmentName.getText().toString().trim();
        if (!TextUtils.isEmpty(equipmentName)) {
            if (equipmentName.length() > 100) {
                showMessage( R.mipmap.tip_error, "设备名称长度不能超过100");
                return;
            }
            requestOrder.setDeviceName(equipmentName);
        }
        String equipmentType = this.editEquipmentMode.getText().toString().trim();
        if (!TextUtils.isEmpty(equipmentType)) {
            if (equipmentType.length() > 100) {
                showMessage(R.mipmap.tip_error, "设备型号长度不能超过100");
                return;
            }
            requestOrder.setDeviceModel(equipmentType);
        }
        if (pictures == null || pictures.size() == 0) {
            showMessage(R.mipmap.tip_error, "图片不能为空");
            return;
        }
        requestOrder.setPictures(pictures);
        mPresenter.createOrder(requestOrder);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key asks first; leaving goes through showWarm's 确定.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showWarm();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * agree calls onBackPressed directly, not as a key event, so onKeyDown is not entered again
     * and the dialog does not reopen.
     */
    void showWarm() {
        Utils.showDialog(mActivity, "报障还未提交，是否退出?", new MyDialogInterface() {
            @Override
            public void agree() {
                onBackPressed();
            }

            @Override
            public void cancel() {

            }
        });
    }


    @Override
    public void showPopwindow() {
        // The keyboard is hidden first so it does not cover the popup.
        hideSoftKeyboard(rlPage);
        ChooseImgPop imgPop = new ChooseImgPop(mActivity, new ChooseImgPop.ChooseImgPopLisenter() {

            @Override
            public void openCamere() {
                // Either choice only requests the permission through the presenter; opening the
                // camera or album is left to that flow.
                mPresenter.requestCameraPermission();
            }

            @Override
            public void openAlbum() {
                mPresenter.requestExternalStoragePermissions();
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * The same index is removed from path and datas, so those two lists must stay in the same
     * order. The encoded image for that path is removed from pictures.
     */
    @Override
    public void deleteImage(int position) {
        hideSoftKeyboard(rlPage);
        String removedPath = path.remove(position);
        // If this path's encoding has not finished, the map returns null and pictures.remove(null)
        // removes nothing.
        pictures.remove(picturesByPath.remove(removedPath));
        datas.remove(position);
        adapter.setDatas(datas, 4);
    }

    /**
     * position counts only image tiles, which works because the "add" tile is last. Example: datas
     * [a, b, add] with position 1 opens b.
     */
    @Override
    public void showBigImage(int position, ImageView imageView, List<AddImage> datas) {
        Intent intent = new Intent(mActivity, ImageViewActivity.class);
        ArrayList<String> imgs = new ArrayList<String>();
        for (AddImage img : datas) {
            // 只取图片项，跳过"添加"按钮
            if (1 == img.getType()) {
                imgs.add(img.getUrl());
            }
        }
        intent.putStringArrayListExtra("images", imgs);
        intent.putExtra("image", imgs.get(position));
        launchActivity(intent);
    }

    @Override
    public void setFaultType(String bugType) {
        this.tvType.setText(bugType);
    }


    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }


    @Override
    public void openSystemAlbum() {
        // Multi-select is capped at 4 and gets the current path list; the result returns to
        // onActivityResult under REQUEST_CODE.
        imageConfig = new ImageConfig.Builder(
                // GlideLoader 可用自己用的缓存库
                new GlideLoader())
                // 顶部bar颜色
                .steepToolBarColor(ContextCompat.getColor(mActivity, R.color.titleBlue))
                // 标题的背景颜色
                .titleBgColor(ContextCompat.getColor(mActivity, R.color.titleBlue))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(ContextCompat.getColor(mActivity, R.color.white))
                // 标题颜色
                .titleTextColor(ContextCompat.getColor(mActivity, R.color.white))
                .mutiSelect()
                // 多选 且 有数量
                .mutiSelectMaxSize(4)
                .setContainer(llContainer, 4, true)
                .pathList(path)
                .filePath("/temp")
                .requestCode(REQUEST_CODE)
                .build();
        ImageSelector.open(mActivity, imageConfig);
    }

    @Override
    public void showCameraAction() {
        // Gets the same path list and request code as the album, so camera results take the same
        // rebuild path.
        cameraConfig = new CameraConfig.Builder(
                // GlideLoader 可用自己用的缓存库
                new GlideLoader())
                // 图片选择路径
                .pathList(path)
                .requestCode(REQUEST_CODE)
                .build();
        CameraSelector.open(mActivity, cameraConfig);
    }

    @Override
    public void startPositioning() {
        // The text is cleared so the hint is visible while the fix is pending.
        this.tvPlace.setText("");
        this.tvPlace.setHint("正在定位...");
        startService(locationService);

    }

    /**
     * Delivered by the event bus under this tag. The service is stopped once a fix arrives, and
     * the coordinates plus a 1000 value under the key "raidus" go to getNearBy, whose answer
     * arrives in setAdress.
     */
    @Subscriber(tag = "locating_success")
    private void locationSuccess(AMapLocation aMapLocation) {
        stopService(locationService);
        this.tvPlace.setText("");
        this.tvPlace.setHint("定位成功，正在获取附近位置...");
        Map<String, String> params = new HashMap<>();
        params.put("longitude", String.valueOf(aMapLocation.getLongitude()));
        params.put("latitude", String.valueOf(aMapLocation.getLatitude()));
        params.put("raidus", "1000");
        mPresenter.getNearBy(params);
    }

    @Subscriber(tag = "locating_fail")
    private void locationFail(AMapLocation aMapLocation) {
        // Only the hint changes here; the user is told to pick the place by hand.
        this.tvPlace.setText("");
        this.tvPlace.setHint("定位失败,请手动选择");
    }

    @Override
    public void setAdress(String address, boolean isOk) {
        // A failure message is shown as the hint, with the text cleared, so the field still reads
        // as empty.
        if (isOk) {
            this.tvPlace.setText(address);
        } else {
            this.tvPlace.setText("");
            this.tvPlace.setHint(address);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
