/*
 * Screen for acting on one work order in one of three modes, chosen by the SOLUTION_TYPE extra:
 * resolve it, report it as unresolved, or transfer it to a helper. initData sets the title, button
 * text, hint and helper-row visibility for the mode, and seeds a horizontal image strip with one
 * "add" tile. Images picked by camera or album come back through onActivityResult. That rebuilds
 * the parallel lists path, datas and pictures, and starts compressing each file into Base64. A
 * submit click dispatches on the mode, checks the description (and for transfer, the chosen
 * helper), then hands a RequestOrder with solution type "0", "1" or "2" to the presenter. When the
 * presenter reports a permission failure as a special message string, a settings dialog opens
 * instead of a toast.
 */
package com.dalvotix.isp.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.order.AddImage;
import com.dalvotix.isp.app.utils.GlideLoader;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.widget.ChooseImgPop;
import com.dalvotix.isp.di.component.order.DaggerSolutionComponent;
import com.dalvotix.isp.di.module.order.SolutionModule;
import com.dalvotix.isp.mvp.contract.order.SolutionContract;
import com.dalvotix.isp.mvp.presenter.order.SolutionPresenter;
import com.dalvotix.isp.mvp.ui.activity.user.UserListActivity;
import com.dalvotix.isp.mvp.ui.adapter.AddImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SolutionActivity extends BaseActivity<SolutionPresenter> implements SolutionContract.View ,AddImageAdapter.AddImageLisener{

    /**
     * Created in setupActivityComponent, before injection runs. The presenter reaches it through
     * getRxPermissions.
     */
    private RxPermissions mRxPermissions;
    @BindView(R.id.edit_bug_description)
    EditText editBugDescription;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_choose_helper)
    TextView tvChooseHelper;
    @BindView(R.id.ll_page)
    LinearLayout llPage;
    @BindView(R.id.tv_warm)
    TextView tvWarm;

    /**
     * Holds RESOLVE, FEEDBACK or TRANSFER as read from the intent. It drives both the labels in
     * initData and which submit method onClick runs.
     */
    private String solutionType;
    private String faultTypeName;
    private String workId;
    /**
     * File paths of the selected images, in the same order as the image tiles in datas. It is
     * passed as pathList to both picker configs.
     */
    private ArrayList<String> path = new ArrayList<>();
    private AddImageAdapter adapter;
    /**
     * Filled asynchronously by the compression callbacks in getBase64String. Each submit method
     * sends the list as it stands at that moment.
     */
    List<String> pictures = new ArrayList<>();//图片Base64编码
    /**
     * Incremented for each compression run so that callbacks from an older run can recognise
     * themselves and drop their results. Example: picking images starts batch 1; picking again
     * starts batch 2; a late batch-1 callback then sees 1 != 2 and returns.
     */
    private int compressBatch;
    /**
     * Adapter tiles: type 1 carries an image path, and type 0 with "add" is the add tile kept at
     * the end.
     */
    private List<AddImage> datas = new ArrayList<>();
    /**
     * Helper set through setHelpInfo and null until then. transferOrder treats null as no helper
     * chosen.
     */
    private BusMsg busMsg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fault_name)
    TextView tvFaultName;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_fault_title)
    TextView tvFaultTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_choose_helper)
    LinearLayout llChooseHelper;
    CameraConfig cameraConfig;
    ImageConfig imageConfig;
    /**
     * Used by both the album and the camera picker, so onActivityResult handles both results in
     * one case.
     */
    public static final int REQUEST_CODE = 123;

    // 设置传递参数
    public static final String RESOLVE = "resolve";//解决方案
    public static final String FEEDBACK = "feedback";//未解决反馈
    public static final String TRANSFER = "transfer";//转办
    public static final String FAULT_TYPE_NAME = "fault_ty";//故障类型名称
    /**
     * Intent extra keys read in initData. Callers must supply SOLUTION_TYPE, because initData
     * calls equals on it directly.
     */
    public static final String SOLUTION_TYPE = "solutionType";
    public static final String ORDER_ID = "order_id";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Created here so it already exists when the injected presenter asks for it.
        mRxPermissions = new RxPermissions(this);
        DaggerSolutionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .solutionModule(new SolutionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solution);
        // Views must be bound before initData, because initData writes to them straight away.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        setupUI(mActivity,llPage);
        solutionType = getIntent().getStringExtra(SOLUTION_TYPE);
        // Only TRANSFER shows the helper row. A value matching none of the three leaves the
        // layout's default texts.
        if (solutionType.equals(RESOLVE)) {
            tvTitle.setText("处理意见");
            tvSubmit.setText("提交");
            editBugDescription.setHint("请填写故障原因与解决方法(少于150字)");
            llChooseHelper.setVisibility(View.GONE);
        } else if (solutionType.equals(FEEDBACK)) {
            tvTitle.setText("未解决反馈");
            tvSubmit.setText("提交");
            editBugDescription.setHint("请输入反馈(少于150字)");
            llChooseHelper.setVisibility(View.GONE);

        } else if (solutionType.equals(TRANSFER)) {
            tvTitle.setText("转办");
            tvSubmit.setText("确定");
            editBugDescription.setHint("请填写转办描述(少于150字)");
            llChooseHelper.setVisibility(View.VISIBLE);
        }
        faultTypeName = getIntent().getStringExtra(FAULT_TYPE_NAME);
        workId = getIntent().getStringExtra(ORDER_ID);
        tvFaultName.setText(faultTypeName);
        tvOrderId.setText(workId);
        // The strip starts with just the add tile. The 4 passed to the adapter here and on every
        // setDatas call matches the album's maximum selection of 4.
        datas.add(new AddImage(0, "add"));
        adapter = new AddImageAdapter(mActivity, datas, 4, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        // Horizontal layout so the tiles form a single scrolling row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }



    @Override
    public void showLoading() {
        showDialog(mActivity, "正在提交...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showMessage(int color, @NonNull String message) {
        // Permission denials arrive as these two marker strings, compared ignoring case. Each
        // opens a dialog whose agree action opens the phone settings, and cancel does nothing.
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
            UiUtils.showPermissionDialog(mActivity, "文件读写权限以正常使用相册功能", new MyDialogInterface() {
                @Override
                public void agree() {
                    Utils.gotoPhoneSetting(mActivity);
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            // Empty messages are dropped rather than shown as a blank toast.
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.show(mActivity, message, color);
            }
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
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void openSystemAlbum() {
        // Album picker allowing multi-select of up to 4 images, with the current path list and
        // REQUEST_CODE. The result returns to onActivityResult.
        imageConfig = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(ContextCompat.getColor(mActivity, R.color.titleBlue))
                .titleBgColor(ContextCompat.getColor(mActivity, R.color.titleBlue))
                .titleSubmitTextColor(ContextCompat.getColor(mActivity, R.color.white))
                .titleTextColor(ContextCompat.getColor(mActivity, R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(4)
                .pathList(path)
                .filePath("/temp")
                .requestCode(REQUEST_CODE)
                .build();
        ImageSelector.open(mActivity, imageConfig);
    }

    @Override
    public void showCameraAction() {
        // Camera config shares path and REQUEST_CODE with the album, so its result goes through
        // the same onActivityResult branch.
        cameraConfig = new CameraConfig.Builder(new GlideLoader())
                .pathList(path)
                .requestCode(REQUEST_CODE)
                .build();
        CameraSelector.open(mActivity, cameraConfig);
    }

    @Override
    public void setHelpInfo(BusMsg busMsg) {
        // Stored for transferOrder, which sends its id and name, and shown on the helper row.
        this.busMsg = busMsg;
        tvChooseHelper.setText(busMsg.name);
    }

    @OnClick({R.id.tv_submit, R.id.tv_choose_helper})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // String switch on the mode. A value that is none of the three constants makes the
                // submit click do nothing.
                switch (solutionType) {
                    case RESOLVE:// 提交解决方案
                        resolveOrder();
                        break;
                    case FEEDBACK:// 未解决反馈
                        feedbackOrder();
                        break;
                    case TRANSFER: // 转办
                        transferOrder();
                        break;
                }
                break;
            case R.id.tv_choose_helper:  //选择协助人
                // Opens the user list with the group code "isp_it_help" as an extra.
                Intent intent = new Intent(mActivity, UserListActivity.class);
                intent.putExtra("group_code", "isp_it_help");
                launchActivity(intent);
                break;
        }
    }

    /**
     * 提交解决方案
     */
    private void resolveOrder() {
        // Checks run in order: an empty trimmed description shows an error; with no network
        // nothing happens and no message is shown; otherwise loading is shown and the request goes
        // out with solution type "0".
        RequestOrder requestOrder = new RequestOrder();
        String description = editBugDescription.getText().toString().trim();
        if (TextUtils.isEmpty(description)){
            showMessage(R.mipmap.tip_error,"请填写故障原因与解决方法!");
        }else if (Utils.isNetworkConnected(mActivity)) {
            showLoading();
            requestOrder.setDescription(description);
            requestOrder.setSolutionType("0");
            requestOrder.setWorkOrderId(workId);
            requestOrder.setPictures(pictures);
            mPresenter.resolveOrder(requestOrder);
        }
    }

    /**
     * 未解决反馈
     */
    private void feedbackOrder() {
        // Same checks as resolveOrder, but the request carries solution type "1" and goes to the
        // presenter's feedBack.
        RequestOrder requestOrder = new RequestOrder();
        String description = editBugDescription.getText().toString().trim();
        if (TextUtils.isEmpty(description)){
            showMessage(R.mipmap.tip_error,"故障描述不能为空!");
        }else if (Utils.isNetworkConnected(mActivity)) {
            showLoading();
            requestOrder.setDescription(description);
            requestOrder.setSolutionType("1");
            requestOrder.setWorkOrderId(workId);
            requestOrder.setPictures(pictures);
            mPresenter.feedBack(requestOrder);
        }
    }

    /**
     * 转办
     */
    private void transferOrder() {
        // Checks run in order: description, then helper, then network. The request is built only
        // once all three pass, with solution type "2" plus the helper's id and name.
        String description = editBugDescription.getText().toString().trim();
        if (TextUtils.isEmpty(description)){
            showMessage(R.mipmap.tip_error,"转办描述不能为空!");
        }else if (busMsg == null) {
            showMessage(R.mipmap.tip_error,"协助人不能为空!");
        }else if(Utils.isNetworkConnected(mActivity)){
            showLoading();
            RequestOrder requestOrder = new RequestOrder();
            requestOrder.setDescription(description);
            requestOrder.setSolutionType("2");
            requestOrder.setWorkOrderId(workId);
            requestOrder.setHelpUser(busMsg.id);
            requestOrder.setHelpUserName(busMsg.name);
            requestOrder.setPictures(pictures);
            mPresenter.transferOrder(requestOrder);
        }
    }

    @Override
    public void showPopwindow() {
        // Keyboard is closed first so the image choice popup is not covered.
        hideSoftKeyboard(llPage);
        // Camera and album choices each ask the presenter for their own permission. Cancel does
        // nothing.
        new ChooseImgPop(mActivity, new ChooseImgPop.ChooseImgPopLisenter() {
            @Override
            public void openCamere() {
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

    @Override
    public void deleteImage(int position) {
        // The same index is removed from pictures, path and datas to keep the three lists aligned.
        // The add tile stays last. Example: with tiles [A, B, add], deleting position 0 leaves [B,
        // add].
        hideSoftKeyboard(llPage);
        pictures.remove(position);
        path.remove(position);
        datas.remove(position);
        adapter.setDatas(datas, 4);
    }

    @Override
    public void showBigImage(int position, ImageView view, List<AddImage> addImages) {
        Intent intent = new Intent(mActivity, ImageViewActivity.class);
        // Only type-1 tiles are collected, so position indexes image paths and the add tile is
        // skipped. Example: with tiles [A, B, add] and position 1, paths becomes [A, B] and
        // "image" is B.
        ArrayList<String> paths = new ArrayList<>();
        for (AddImage model:addImages){
            if (1 == model.getType()){
                paths.add(model.getUrl());
            }
        }
        intent.putStringArrayListExtra("images", paths);
        intent.putExtra("image",paths.get(position));
        launchActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE: {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // A new result replaces the whole selection. All three lists are cleared,
                        // then rebuilt from "select_result", with the add tile re-appended last.
                        List<String> list = data.getStringArrayListExtra("select_result");
                        datas.clear();
                        path.clear();
                        pictures.clear();
                        path.addAll(list);
                        // Compression starts before the tiles are rebuilt, and its results arrive
                        // later through the callbacks.
                        getBase64String(list);
                        for (String key : list) {
                            datas.add(new AddImage(1, key));
                        }
                        datas.add(new AddImage(0, "add"));
                        adapter.setDatas(datas, 4);
                    }

                }
            }
            break;
        }
    }

    // 压缩所选图片并转为Base64
    void getBase64String(List<String> pathLists) {
        // Captured per run so every callback in this run can be compared against the latest
        // compressBatch.
        final int batch = ++compressBatch;
        for (final String pathStr : pathLists) {
            File file = new File(pathStr);
            // Each file is compressed on its own. onStart shows the loading dialog, and onSuccess
            // and onError hide it.
            LubanUtils.ImageCompression(mActivity, file, new LubanUtils.FileLisenter() {
                @Override
                public void onSuccess(File file) {
                    hideLoading();
                    // The result belongs to a superseded selection, so it is discarded.
                    if (batch != compressBatch) {
                        return;
                    }
                    try {
                        // If encoding fails, the stack trace is printed and no string is added for
                        // that file.
                        pictures.add(LubanUtils.encodeBase64File(file));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {
                    showLoading();
                }

                @Override
                public void onError(String msg) {
                    hideLoading();
                    if (batch != compressBatch) {
                        return;
                    }
                    // The failed file's path and tile are found by looking the path up. If it is
                    // already gone (for example, deleted by the user), the index is -1 and nothing
                    // is removed, but the error is still shown.
                    int index = path.indexOf(pathStr);
                    if (index >= 0) {
                        path.remove(index);
                        datas.remove(index);
                        adapter.setDatas(datas, 4);
                    }
                    showMessage(R.mipmap.tip_error, msg);
                }
            });
        }

    }
}
