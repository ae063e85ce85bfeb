/*
 * Second step of a loss-record form. It takes a CreateLoseRecord as JSON from the
 * "createLoseRecord" intent extra and fills the views from it: deal type, goods and compensation
 * amounts, three yes/no answers, a remark and up to five photo URLs. The user edits these, and
 * submit validates them and passes the record to the presenter's create or update call. Picked or
 * captured photos are compressed and Base64-encoded, then posted on EventBus under
 * "encodeBase64FileSuccess". Each returned URL comes back through setPhotoUrl, which keeps
 * photoUrls, the adapter list datas and imgeCount in step. Leaving by the back button or the back
 * key saves the form into the record without validation and returns it as JSON.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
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
import com.dalvotix.isp.app.data.request.CreateLoseRecord;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.loseprevention.Record;
import com.dalvotix.isp.app.data.response.order.AddImage;
import com.dalvotix.isp.app.utils.GlideLoader;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.widget.ChooseImgPop;
import com.dalvotix.isp.di.component.loseprevention.DaggerCreateLoseRecordingTwoComponent;
import com.dalvotix.isp.di.module.loseprevention.CreateLoseRecordingTwoModule;
import com.dalvotix.isp.mvp.contract.loseprevention.CreateLoseRecordingTwoContract;
import com.dalvotix.isp.mvp.presenter.loseprevention.CreateLoseRecordingTwoPresenter;
import com.dalvotix.isp.mvp.ui.adapter.AddImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Serves as the presenter's view and as the listener the image adapter calls back. All form state
 * lives in the fields below and is only copied into createLoseRecord by submit or saveData.
 */
public class CreateLoseRecordingTwoActivity extends BaseActivity<CreateLoseRecordingTwoPresenter> implements CreateLoseRecordingTwoContract.View, AddImageAdapter.AddImageLisener {

    @BindView(R.id.rl_page)
    RelativeLayout rlPage;

    @BindView(R.id.edit_product_price)
    EditText editProductPrice;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_return_yes)
    TextView tvReturnYes;
    @BindView(R.id.tv_return_no)
    TextView tvReturnNo;
    @BindView(R.id.tv_buy_yes)
    TextView tvBuyYes;
    @BindView(R.id.tv_buy_no)
    TextView tvBuyNo;
    @BindView(R.id.tv_often_yes)
    TextView tvOftenYes;
    @BindView(R.id.tv_often_no)
    TextView tvOftenNo;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.edit_description)
    EditText editDescription;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_alarm)
    TextView tvAlarm;
    @BindView(R.id.rl_compensate_price)
    RelativeLayout rlCompensatePrice;
    @BindView(R.id.edit_compensate_price)
    EditText editCompensatePrice;

    /**
     * Created in setupActivityComponent and handed out unchanged by getRxPermissions.
     */
    private RxPermissions mRxPermissions;
    private AddImageAdapter adapter;
    /**
     * Adapter rows: one type-1 entry per photo URL, in the same order as photoUrls, followed by
     * exactly one type-0 "add" placeholder. setPhotoUrl and deleteImage both rely on the
     * placeholder being the last row.
     */
    private List<AddImage> datas = new ArrayList<>();
    /**
     * Photo URLs only, no placeholder. They are joined with "|" into the record's pictureUrl, and
     * a positive size is required by submit.
     */
    private List<String> photoUrls = new ArrayList<>();
    /**
     * Number of photos the album picker may still select: five minus the photos held, clamped at
     * zero.
     */
    private int imgeCount = 5;
    /**
     * Shared by the album picker and the camera, so onActivityResult handles both results in one
     * branch.
     */
    public static final int REQUEST_CODE = 123;
    private CreateLoseRecord createLoseRecord;
    /**
     * Decided once in initData from the record id, and read only by submit to choose create or
     * update.
     */
    private boolean isCreate = true;

    /**
     * One of "FILL_PAY", "EDU_RELEASE" or "POLICE_DEAL" once set by a button. Only "FILL_PAY"
     * shows the compensation row and makes its amount required.
     */
    private String dealType = "FILL_PAY";
    /**
     * These three answers are null until loaded or tapped, then "1" for yes or "0" for no. submit
     * refuses to continue while any of them is empty.
     */
    private String isReturnGoods;
    private String isPayGoods;
    private String isAlwaysSteal;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerCreateLoseRecordingTwoComponent
                .builder()
                .appComponent(appComponent)
                .createLoseRecordingTwoModule(new CreateLoseRecordingTwoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        setContentView(R.layout.activity_create_lose_recording_two);
        // Views must be bound before initData, because initData writes to them straight away.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        setupUI(mActivity, rlPage);
        // With no extra, the form starts from an empty CreateLoseRecord instead of parsed JSON.
        String recordStr = getIntent().getStringExtra("createLoseRecord");
        createLoseRecord = new CreateLoseRecord();
        if (recordStr != null) {
            createLoseRecord = new Gson().fromJson(recordStr, CreateLoseRecord.class);
        }

        //id 为 "0" 时为新增，否则为更新
        if (!"0".equals(createLoseRecord.getId())) {
            // Only an id of exactly "0" keeps create mode. Any other value, including a null id
            // from an empty record, makes submit call update.
            isCreate = false;
        }

        if (!TextUtils.isEmpty(createLoseRecord.getDealType())) {
            dealType = createLoseRecord.getDealType();
        }

        // Any loaded type other than FILL_PAY or EDU_RELEASE highlights the alarm button, while
        // dealType keeps the loaded string unchanged.
        if ("FILL_PAY".equals(dealType)) {
            changeButtonState(tvPay, tvEducation, tvAlarm);
            rlCompensatePrice.setVisibility(View.VISIBLE);
        } else if ("EDU_RELEASE".equals(dealType)) {
            changeButtonState(tvEducation, tvPay, tvAlarm);
            rlCompensatePrice.setVisibility(View.GONE);
        } else {
            changeButtonState(tvAlarm, tvPay, tvEducation);
            rlCompensatePrice.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(createLoseRecord.getGoodsAmount())) {
            editProductPrice.setText("" + createLoseRecord.getGoodsAmount());
        }
        if (!TextUtils.isEmpty(createLoseRecord.getFillingMoney())) {
            editCompensatePrice.setText("" + createLoseRecord.getFillingMoney());
        }
        // A loaded value other than "1" highlights "no" but is stored as it came. The same holds
        // for the next two answers.
        if (!TextUtils.isEmpty(createLoseRecord.getIsAlwaysSteal())) {
            isAlwaysSteal = createLoseRecord.getIsAlwaysSteal();
            if ("1".equals(isAlwaysSteal)) {
                changeButtonState(tvOftenYes, tvOftenNo);
            } else {
                changeButtonState(tvOftenNo, tvOftenYes);
            }
        }

        if (!TextUtils.isEmpty(createLoseRecord.getIsPayGoods())) {
            isPayGoods = createLoseRecord.getIsPayGoods();
            if ("1".equals(isPayGoods)) {
                changeButtonState(tvBuyYes, tvBuyNo);
            } else {
                changeButtonState(tvBuyNo, tvBuyYes);
            }
        }

        if (!TextUtils.isEmpty(createLoseRecord.getIsReturnGoods())) {
            isReturnGoods = createLoseRecord.getIsReturnGoods();
            if ("1".equals(isReturnGoods)) {
                changeButtonState(tvReturnYes, tvReturnNo);
            } else {
                changeButtonState(tvReturnNo, tvReturnYes);
            }
        }
        editDescription.setText(createLoseRecord.getRemark());
        // Each stored URL becomes a type-1 row. For example, "a|b|c" gives three rows and three
        // entries in photoUrls.
        spliteStr(photoUrls, createLoseRecord.getPictureUrl());
        for (String url : photoUrls) {
            AddImage addImage = new AddImage(1, url);
            datas.add(addImage);
        }

        // Counted before the placeholder is added. Three loaded URLs leave 2 picks; seven would
        // give -2, which the clamp below turns into 0.
        if (datas != null) {
            imgeCount = 5 - datas.size();
        }
        if (imgeCount < 0) {
            imgeCount = 0;
        }

        tvDescription.setText(Utils.getHtmlRedFormat("最多5张图片", "(外盗需上传店内事件报告,当事人照片,融通收据,收银条;内盗需另外上传陈述书)"));
        // The placeholder goes last. The 5 passed to the adapter here and in every setDatas call
        // is the same cap used for imgeCount.
        datas.add(new AddImage(0, "add"));
        adapter = new AddImageAdapter(mActivity, datas, 5, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Both amount fields get the two-decimal limit.
        addEditextLisenter(editProductPrice);
        addEditextLisenter(editCompensatePrice);
    }

    /**
     * 输入框监听，小数点后最多保留两位
     */
    void addEditextLisenter(EditText editext) {
        editext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                // Trims to two decimals by deleting the third digit after the dot. For example,
                // "12.345" has its dot at 2, and 6-2-1=3 is more than 2, so delete(5,6) gives
                // "12.34". Changing the Editable calls the watcher again, so a pasted "1.23456" is
                // cut one digit at a time down to "1.23". A leading dot (posDot 0) is not limited.
                String temp = edt.toString();
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {
                        edt.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });
    }

    /**
     * 如果有图片地址，按 "|" 拆分成列表
     */
    private void spliteStr(List<String> imageUrls, String urls) {
        // Splits recursively at the first "|". "a||b" yields "a", "" and "b", while "a|" yields
        // only "a" because the empty tail is skipped. Null or empty input adds nothing.
        if (!TextUtils.isEmpty(urls)) {
            if (urls.contains("|")) {
                int endIndex = urls.indexOf("|");
                String url = urls.substring(0, endIndex);
                imageUrls.add(url);
                spliteStr(imageUrls, urls.substring(endIndex + 1));
            } else {
                imageUrls.add(urls);
            }
        }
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
    public void showMessage(int imageId, @NonNull String message) {
        // Empty messages are dropped. The two permission-failure markers, compared ignoring case,
        // open a dialog whose agree action goes to the phone settings, and everything else is
        // shown as a toast with imageId.
        if (!TextUtils.isEmpty(message)) {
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
                ToastUtils.show(mActivity, message, imageId);
            }
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here instead of inside UiUtils.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_pay, R.id.tv_back, R.id.tv_submit, R.id.tv_return_yes, R.id.tv_return_no, R.id.tv_buy_no, R.id.tv_buy_yes, R.id.tv_often_yes, R.id.tv_often_no, R.id.tv_education, R.id.tv_alarm})
    public void onViewClicked(View view) {
        // Each answer button stores "1" or "0" and re-highlights its pair. Each deal-type button
        // stores its type and shows the compensation row only for FILL_PAY.
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_back:
                goBack(createLoseRecord);
                break;
            case R.id.tv_return_yes:
                isReturnGoods = "1";
                changeButtonState(tvReturnYes, tvReturnNo);
                break;
            case R.id.tv_return_no:
                isReturnGoods = "0";
                changeButtonState(tvReturnNo, tvReturnYes);
                break;
            case R.id.tv_buy_yes:
                isPayGoods = "1";
                changeButtonState(tvBuyYes, tvBuyNo);
                break;
            case R.id.tv_buy_no:
                isPayGoods = "0";
                changeButtonState(tvBuyNo, tvBuyYes);
                break;
            case R.id.tv_often_yes:
                isAlwaysSteal = "1";
                changeButtonState(tvOftenYes, tvOftenNo);
                break;
            case R.id.tv_often_no:
                isAlwaysSteal = "0";
                changeButtonState(tvOftenNo, tvOftenYes);
                break;
            // Switching type only hides the row. A fillingMoney already in the record stays there,
            // because neither submit nor saveData clears it.
            case R.id.tv_pay:
                dealType = "FILL_PAY";
                changeButtonState(tvPay, tvEducation, tvAlarm);
                rlCompensatePrice.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_education:
                dealType = "EDU_RELEASE";
                changeButtonState(tvEducation, tvPay, tvAlarm);
                rlCompensatePrice.setVisibility(View.GONE);
                break;
            case R.id.tv_alarm:
                dealType = "POLICE_DEAL";
                changeButtonState(tvAlarm, tvPay, tvEducation);
                rlCompensatePrice.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 创建选择框
     */
    @Override
    public void showPopwindow() {
        // Each choice only asks the presenter for the relevant permission. The camera and album
        // themselves are opened from showCameraAction and openSystemAlbum.
        hideSoftKeyboard(rlPage);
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

    private void changeButtonState(TextView textView, TextView textView1) {
        changeButtonState(textView, textView1, null);
    }

    /**
     * The first view gets the blue selected style and color_11, and the others get the white style
     * and color_1. The third view may be null, for the two-button groups.
     */
    private void changeButtonState(TextView textView, TextView textView1, TextView textView2) {
        textView.setBackgroundResource(R.drawable.background_blue_radius_border_blue_two);
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_11));
        textView1.setBackgroundResource(R.drawable.background_white_radius_border_blue_two);
        textView1.setTextColor(ContextCompat.getColor(mActivity, R.color.color_1));
        if (textView2 != null) {
            textView2.setBackgroundResource(R.drawable.background_white_radius_border_blue_two);
            textView2.setTextColor(ContextCompat.getColor(mActivity, R.color.color_1));
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }


    ImageConfig imageConfig;

    @Override
    public void openSystemAlbum() {
        // The multi-select limit is the current imgeCount, so the picker cannot exceed the
        // five-photo total. The result comes back under REQUEST_CODE.
        imageConfig = new ImageConfig.Builder(new GlideLoader())
                        // 状态栏颜色
                        .steepToolBarColor(ContextCompat.getColor(mActivity, R.color.titleBlue))
                        // 标题栏背景颜色
                        .titleBgColor(ContextCompat.getColor(mActivity, R.color.titleBlue))
                        // 右边按钮文字颜色
                        .titleSubmitTextColor(ContextCompat.getColor(mActivity, R.color.white))
                        // 标题颜色
                        .titleTextColor(ContextCompat.getColor(mActivity, R.color.white))
                        //开启多选
                        .mutiSelect()
                        //多选数量 imgeCount
                        .mutiSelectMaxSize(imgeCount)
                        //保存文件的路径
                        .filePath("/temp")
                        //设置requestCode
                        .requestCode(REQUEST_CODE)
                        .build();   //创建config实例
        ImageSelector.open(mActivity, imageConfig);
    }

    CameraConfig cameraConfig;

    @Override
    public void showCameraAction() {
        // Uses the same request code as the album, so camera shots go through the same compression
        // path.
        cameraConfig = new CameraConfig.Builder(new GlideLoader()).requestCode(REQUEST_CODE).build();
        CameraSelector.open(mActivity, cameraConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and empty data are ignored. The chosen file paths
        // are read from "select_result".
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            //获取图片列表
            List<String> pathList = data.getStringArrayListExtra("select_result");
            getBase64String(pathList);
        }
    }

    /**
     * Each path is compressed on its own, and each file gets its own loading start and stop.
     * pathStr is captured so the posted BusMsg pairs the original path with the Base64 of the
     * compressed file.
     */
    void getBase64String(List<String> pathLists) {
        for (String pathStr : pathLists) {
            File file = new File(pathStr);
            LubanUtils.ImageCompression(mActivity, file, new LubanUtils.FileLisenter() {

                @Override
                public void onSuccess(File file) {
                    hideLoading();
                    try {
                        // If encoding throws, the error is only printed: no message appears and no
                        // URL ever reaches setPhotoUrl for that file.
                        EventBus.getDefault().post(new BusMsg(pathStr, LubanUtils.encodeBase64File(file)), "encodeBase64FileSuccess");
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
                    hideLoading();
                    showMessage(R.mipmap.tip_error, errorMsg);
                }
            });
        }
    }

    /**
     * 添加已上传的图片
     */
    @Override
    public void setPhotoUrl(String pathStr, final String photoUrl) {
        // Drops the trailing placeholder, appends the new photo and re-adds the placeholder. For
        // example, [img1, add] becomes [img1, img2, add], and photoUrls of size 2 gives imgeCount
        // 3.
        if (datas.size() > 0) {
            datas.remove(datas.size() - 1);
        }
        datas.add(new AddImage(1, photoUrl));
        datas.add(new AddImage(0, "add"));
        adapter.setDatas(datas, 5);
        photoUrls.add(photoUrl);
        imgeCount = 5 - photoUrls.size();
        if (imgeCount < 0) {
            imgeCount = 0;
        }
    }

    @Override
    public void deleteImage(int position) {
        hideSoftKeyboard(rlPage);
        // The position indexes photoUrls and datas alike, because photo rows come first. The datas
        // check uses a strict greater-than, so the trailing placeholder can never be removed. For
        // example, with [a, b, add] and position 1, b leaves both lists and [a, add] remains.
        if (photoUrls != null && photoUrls.size() >= (position + 1)) {
            photoUrls.remove(position);
            imgeCount = 5 - photoUrls.size();
        }
        if (datas != null && datas.size() > (position + 1)) {
            datas.remove(position);
        }
        adapter.setDatas(datas, 5);
    }

    @Override
    public void showBigImage(int position, ImageView view, List<AddImage> images) {
        // Only type-1 rows are collected, so the placeholder is excluded. position indexes this
        // filtered list, which matches the adapter position because photos come before the
        // placeholder.
        Intent intent = new Intent(mActivity, ImageViewActivity.class);
        ArrayList<String> arrayList = new ArrayList<>();
        for (AddImage addImage : images) {
            if (1 == addImage.getType()) {
                arrayList.add(addImage.getUrl());
            }
        }
        intent.putStringArrayListExtra("images", arrayList);
        intent.putExtra("image", arrayList.get(position));
        launchActivity(intent);
    }

    @Override
    public void createSuccess(Record record) {
        // Posts the "createSucccess" event before opening the detail screen. The id falls back to
        // this screen's own record id when the response is null or has no id. This screen then
        // finishes.
        EventBus.getDefault().post(new BusMsg("createSucccess", "createSucccess"), "createSucccess");
        Intent intent = new Intent(mActivity, LoseRecordDetailActivity.class);
        if (record != null) {
            intent.putExtra("LoseRecordDetail", new Gson().toJson(record));
        }
        String recordId;
        if (record != null && !TextUtils.isEmpty(record.getId())) {
            recordId = record.getId();
        } else {
            recordId = createLoseRecord.getId();
        }
        intent.putExtra("recordId", recordId);
        launchActivity(intent);
        killMyself();

    }


    /**
     * Validates in a fixed order and stops at the first failure with a message. Values copied
     * before that point, such as dealType and the goods amount, stay in the record.
     */
    private void submit() {
        //处理方式
        createLoseRecord.setDealType(dealType);

        //涉及商品金额
        if (TextUtils.isEmpty(editProductPrice.getText().toString().trim())) {
            showMessage(R.mipmap.tip_error, "请输入涉及商品金额");
            return;
        } else {
            Double goodsAmount;
            try {
                // The amount is stored as Double.toString of the parsed value, so "12" becomes
                // "12.0" and "12.50" becomes "12.5". Unparseable text shows the same prompt as
                // empty text.
                goodsAmount = Double.parseDouble(editProductPrice.getText().toString().trim());
            } catch (NumberFormatException e) {
                showMessage(R.mipmap.tip_error, "请输入涉及商品金额");
                return;
            }
            createLoseRecord.setGoodsAmount("" + goodsAmount);
        }

        //如果是补付款方式，则需要输入补付款金额
        if ("FILL_PAY".equals(dealType)) {
            // A compensation amount is required only while FILL_PAY is selected.
            if (TextUtils.isEmpty(editCompensatePrice.getText().toString().trim())) {
                showMessage(R.mipmap.tip_error, "请输入补付款金额");
                return;
            } else {
                Double fillingMoney;
                try {
                    fillingMoney = Double.parseDouble(editCompensatePrice.getText().toString().trim());
                } catch (NumberFormatException e) {
                    showMessage(R.mipmap.tip_error, "请输入补付款金额");
                    return;
                }
                createLoseRecord.setFillingMoney("" + fillingMoney);
            }
        }

        //商品是否返还
        if (TextUtils.isEmpty(isReturnGoods)) {
            showMessage(R.mipmap.tip_error, "请选择是否商品返还");
            return;
        } else {
            createLoseRecord.setIsReturnGoods(isReturnGoods);
        }

        //商品是否返买单
        if (TextUtils.isEmpty(isPayGoods)) {
            showMessage(R.mipmap.tip_error, "请选择是否商品返买单");
            return;
        } else {
            createLoseRecord.setIsPayGoods(isPayGoods);
        }

        //是否惯偷
        if (TextUtils.isEmpty(isAlwaysSteal)) {
            showMessage(R.mipmap.tip_error, "请选择是否惯偷");
            return;
        } else {
            createLoseRecord.setIsAlwaysSteal(isAlwaysSteal);
        }

        //备注说明
        createLoseRecord.setRemark(editDescription.getText().toString());

        //图片
        if (photoUrls.size() <= 0) {
            showMessage(R.mipmap.tip_error, "请上传图片");
            return;
        }
        // Joins with "|" and no trailing separator, so ["a","b","c"] gives "a|b|c", the format
        // spliteStr reads back.
        String photoUrl = "";
        for (int i = 0; i < photoUrls.size(); i++) {
            if (i >= photoUrls.size() - 1) {
                photoUrl = photoUrl + photoUrls.get(i);
            } else {
                photoUrl = photoUrl + photoUrls.get(i) + "|";
            }
        }
        createLoseRecord.setPictureUrl(photoUrl);

        // The create flag set in initData chooses between the presenter's create and update calls.
        if (isCreate) {
            mPresenter.createLoseRecord(createLoseRecord);
        } else {
            mPresenter.updateLoseRecord(createLoseRecord);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key saves and returns the draft just like the back button, and the event is
        // still passed to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            goBack(createLoseRecord);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Mirrors submit without validation. Blank or unparseable amounts and unanswered questions
     * leave the record's earlier values in place, while pictureUrl is always overwritten and
     * becomes "" when no photos remain.
     */
    private void saveData(){
        //处理方式
        createLoseRecord.setDealType(dealType);

        //涉及商品金额
        if (!TextUtils.isEmpty(editProductPrice.getText().toString().trim())) {
            try {
                Double goodsAmount = Double.parseDouble(editProductPrice.getText().toString().trim());
                createLoseRecord.setGoodsAmount("" + goodsAmount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        //如果是补付款方式，保存补付款金额
        if ("FILL_PAY".equals(dealType) && !TextUtils.isEmpty(editCompensatePrice.getText().toString().trim())) {
            try {
                Double fillingMoney = Double.parseDouble(editCompensatePrice.getText().toString().trim());
                createLoseRecord.setFillingMoney("" + fillingMoney);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        //商品是否返还
        if (!TextUtils.isEmpty(isReturnGoods)) {
            createLoseRecord.setIsReturnGoods(isReturnGoods);
        }

        //商品是否返买单
        if (!TextUtils.isEmpty(isPayGoods)) {
            createLoseRecord.setIsPayGoods(isPayGoods);
        }

        //是否惯偷
        if (!TextUtils.isEmpty(isAlwaysSteal)) {
            createLoseRecord.setIsAlwaysSteal(isAlwaysSteal);
        }

        //备注说明
        createLoseRecord.setRemark(editDescription.getText().toString());

        //图片
        String photoUrl = "";
        for (int i = 0; i < photoUrls.size(); i++) {
            if (i >= photoUrls.size() - 1) {
                photoUrl = photoUrl + photoUrls.get(i);
            } else {
                photoUrl = photoUrl + photoUrls.get(i) + "|";
            }
        }
        createLoseRecord.setPictureUrl(photoUrl);
    }

    /**
     * Every caller passes the createLoseRecord field, so the JSON includes what saveData just
     * wrote. It goes back under the same "createLoseRecord" key that initData reads, with
     * RESULT_OK.
     */
    private void goBack(CreateLoseRecord createLoseRecord) {
        saveData();
        Intent intent = new Intent();
        intent.putExtra("createLoseRecord", new Gson().toJson(createLoseRecord));
        setResult(RESULT_OK, intent);
        finish();
    }

}
