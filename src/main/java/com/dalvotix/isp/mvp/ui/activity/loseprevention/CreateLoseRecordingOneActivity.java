/*
 * Runs the first screen of a two-step form that fills a CreateLoseRecord, either blank for a new
 * entry or prefilled from a Record passed as JSON in the "LoseRecordDetail" extra. initData
 * chooses the store, seeds the date and time, fills the fields through setData when a record
 * exists, and attaches the job-number watchers. Taps in onViewClicked keep the chosen event type,
 * sex, employee type and isBlueEagle in plain String fields. The presenter answers through
 * setUserInfo and setStores, and the dialog fragments report back through enterClick, cancelClick,
 * smallConfirm and smallCancel. goNext validates the fields, copies them into createLoseRecord and
 * starts CreateLoseRecordingTwoActivity, whose OK result replaces createLoseRecord.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.request.CreateLoseRecord;
import com.dalvotix.isp.app.data.response.general.StatusBean;
import com.dalvotix.isp.app.data.response.general.Store;
import com.dalvotix.isp.app.data.response.loseprevention.Record;
import com.dalvotix.isp.app.data.response.user.UserInfo;
import com.dalvotix.isp.app.widget.DistrictDialogFragment;
import com.dalvotix.isp.app.widget.StoreDialogFragment;
import com.dalvotix.isp.di.component.loseprevention.DaggerCreateLoseRecordingOneComponent;
import com.dalvotix.isp.di.module.loseprevention.CreateLoseRecordingOneModule;
import com.dalvotix.isp.mvp.contract.loseprevention.CreateLoseRecordingOneContract;
import com.dalvotix.isp.mvp.presenter.loseprevention.CreateLoseRecordingOnePresenter;
import com.dalvotix.isp.mvp.ui.fragment.AppPlatformFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract view so the presenter can drive loading, toasts, name lookups and shop
 * lists, and both dialog listener interfaces so store and small-shop picks come back to this
 * activity.
 */
public class CreateLoseRecordingOneActivity extends BaseActivity<CreateLoseRecordingOnePresenter> implements CreateLoseRecordingOneContract.View, DistrictDialogFragment.Lisenter, StoreDialogFragment.Lisenter {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_store_title)
    TextView tvStoreTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    private DatePicker datePicker;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private TimePicker timePicker;
    @BindView(R.id.tv_wai)
    TextView tvWai;
    @BindView(R.id.tv_nei)
    TextView tvNei;
    @BindView(R.id.tv_nei_wai)
    TextView tvNeiWai;
    @BindView(R.id.view_thref_1)
    View viewThref1;
    @BindView(R.id.tv_theft_fr)
    TextView tvTheftFr;
    @BindView(R.id.tv_theft_store_title)
    TextView tvTheftStoreTitle;
    @BindView(R.id.tv_theft_store)
    TextView tvTheftStore;
    @BindView(R.id.view_thref_2)
    View viewThref2;
    /**
     * Event type sent in the request. It defaults to OUTSIDE_STEAL until a button tap or setData
     * changes it, and goNext asks for an offender shop only when it is not OUTSIDE_STEAL.
     */
    private String eventType = "OUTSIDE_STEAL";
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.tv_male)
    TextView tvMale;
    @BindView(R.id.tv_female)
    TextView tvFemale;
    /**
     * Defaults to MALE; only the sex buttons and setData change it, and goNext copies it without
     * any check.
     */
    private String offenderSex = "MALE";
    @BindView(R.id.edit_litigant_name)
    EditText editLitigantName;
    @BindView(R.id.edit_litigant_age)
    EditText editLitigantAge;
    @BindView(R.id.tv_employee)
    TextView tvEmployee;
    @BindView(R.id.tv_promoter)
    TextView tvPromoter;
    /**
     * Holds REGULAR_EMPLOYEE or PROMOTIONS after a button tap, but setData may store any other
     * name found in the record, and goNext sends that name back unchanged.
     */
    private String offenderEmployeeType = "REGULAR_EMPLOYEE";
    @BindView(R.id.edit_finder_number)
    EditText editFinderNumber;
    @BindView(R.id.tv_finder_name)
    TextView tvFinderName;
    /**
     * Null for a new record until the user taps yes or no, and goNext stops while it is empty, so
     * a new entry must make an explicit choice. setData always sets it to "1" or "0".
     */
    private String isBlueEagle;
    @BindView(R.id.tv_blu_yes)
    TextView tvBluYes;
    @BindView(R.id.tv_blu_no)
    TextView tvBluNo;
    @BindView(R.id.edit_handler_number)
    EditText editHandlerNumber;
    @BindView(R.id.tv_handler_name)
    TextView tvHandlerName;
    @BindView(R.id.rl_page)
    RelativeLayout rlPage;
    @BindView(R.id.ll_thref_fr)
    LinearLayout llThrefFr;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    private Dialog dialog;
    /**
     * Date and time shown in tvDate and tvTime, and the values the picker dialogs open at.
     * currentMonth is zero-based, as DatePicker reports it, so every display adds one.
     */
    private int currentYear=0;
    private int currentMonth=0;
    private int currentDayOfMonth=0;
    private int currentHour=0;
    private int currentMinute=0;
    /**
     * Request built across both screens. It is created with id "0" for a new entry, takes the
     * record's id in setData, and is replaced as a whole by the JSON the second screen returns.
     */
    private CreateLoseRecord createLoseRecord;
    /**
     * Cache of small shops built by setStores. While it is null or empty, a tap on tvTheftStore
     * asks the presenter for the list; later taps reuse the cache.
     */
    private List<StatusBean> stores;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that holds this activity as the contract view,
        // then injects mPresenter, which the watchers and click handlers call.
        DaggerCreateLoseRecordingOneComponent
                .builder()
                .appComponent(appComponent)
                .createLoseRecordingOneModule(new CreateLoseRecordingOneModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_lose_recording_one);
        // Binding must come before initData, which writes straight into the bound views.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        controlKeyboardLayout(rlPage,scrollView);
        setupUI(mActivity, rlPage);
        createLoseRecord=new CreateLoseRecord();
        // Id "0" marks a new entry; setData overwrites it with the record's id when editing.
        createLoseRecord.setId("0");

        // 录入、 修改 跳转
        String result = getIntent().getStringExtra("LoseRecordDetail");
        // Without the extra, record stays null and the screen behaves as a new entry.
        if (result != null) {
            record = new Gson().fromJson(result, Record.class);
        }

        // A record without a store id is also treated as a new entry, so the store is chosen here
        // before setData fills the other fields.
        if (record == null || TextUtils.isEmpty(record.getStoreId())) { //录入

            //1. 赋值
            if (AppPlatformFragment.listStores != null && AppPlatformFragment.listStores.size() > 0) {
                if (AppPlatformFragment.listStores.size() > 1) { //有两家及以上
                    showStoresDialog(false, AppPlatformFragment.listStores);
                } else {
                    storeId = AppPlatformFragment.listStores.get(0).getId();
                    storeName = AppPlatformFragment.listStores.get(0).getName();
                    tvStore.setText(storeName);
                }
            } else {
                showMessage(R.mipmap.tip_error, "该用户未配置管辖门店。");
                mActivity.finish();
                return;
            }
        }
        //2. 门店
        if (AppPlatformFragment.listStores != null && AppPlatformFragment.listStores.size() > 1) {
            tvStoreTitle.setVisibility(View.VISIBLE);
            tvStore.setVisibility(View.VISIBLE);
        } else {
            tvStoreTitle.setVisibility(View.GONE);
            tvStore.setVisibility(View.GONE);
        }

        //3.日期+ 时间
        datePicker = new DatePicker(mActivity);
        datePicker.setMaxDate(System.currentTimeMillis());
        currentYear=datePicker.getYear();
        currentMonth=datePicker.getMonth();
        currentDayOfMonth=datePicker.getDayOfMonth();


        // Read in 24-hour form, so currentHour is 0 to 23, the range the time dialog and
        // getFormateTime expect.
        timePicker = new TimePicker(mActivity);
        timePicker.setIs24HourView(true);
        currentHour=timePicker.getCurrentHour();
        currentMinute=timePicker.getCurrentMinute();

        //修改赋值
        if (record != null) {
            setData(record);

            // Parsing relies on fixed positions: year at 0-4, month at 5-7, day at 8-10, hour at
            // 11-13 and minute at 14-16. This is the same layout goNext writes as date, "T", time.
            // An empty date keeps today's values.
            String currentDate = record.getEventDate();
            if (!TextUtils.isEmpty(currentDate)) {
                currentYear = Integer.parseInt(currentDate.substring(0, 4));
                // A month of "07" becomes 6, to match DatePicker's zero-based month.
                currentMonth = Integer.parseInt(currentDate.substring(5, 7)) - 1;
                currentDayOfMonth = Integer.parseInt(currentDate.substring(8, 10));

                currentHour = Integer.parseInt(currentDate.substring(11, 13));
                currentMinute = Integer.parseInt(currentDate.substring(14, 16));

            }

            tvDate.setText(getFormateDate(currentYear, currentMonth + 1, currentDayOfMonth));
            tvTime.setText(getFormateTime(currentHour, currentMinute));

            // 经办人
            editHandlerNumber.setText(record.getTransactorJobNum());
            tvHandlerName.setText(record.getTransactorName());
        } else {
            tvDate.setText(getFormateDate(currentYear,currentMonth+1,currentDayOfMonth));
            tvTime.setText(getFormateTime(currentHour, currentMinute));

            //经办人
            String handlerNumber = DataHelper.getStringSF(mActivity, "userNo");   //用户id
            String handlerName = DataHelper.getStringSF(mActivity, "name");  //用户名
            editHandlerNumber.setText(handlerNumber);
            tvHandlerName.setText(handlerName);
        }

        // Attached last, so the prefilled job numbers neither start lookups nor clear the
        // prefilled names.
        editLIsenter();
    }

    //录入
    private String storeId;
    private String storeName;
    private String offenderShopId;
    private String offenderShopName;
    private Record record;

    /**
     * Copies the fields this screen does not show (amounts, deal type, flags, pictures, remark)
     * straight into createLoseRecord so the second screen receives them. The remaining values go
     * into the views and into the selection fields that goNext reads.
     */
    void setData(Record recordDetail) {
        createLoseRecord.setId(recordDetail.getId());
        // Empty amounts are skipped, leaving whatever CreateLoseRecord holds by default.
        if (!TextUtils.isEmpty(recordDetail.getGoodsAmount())) {
            createLoseRecord.setGoodsAmount(recordDetail.getGoodsAmount());    //涉案货品数量
        }

        if (!TextUtils.isEmpty(recordDetail.getFillingMoney())) {
            createLoseRecord.setFillingMoney(recordDetail.getFillingMoney());     //上缴金额
        }

        // Falls back to FILL_PAY when the record has no deal type.
        String dealType = "FILL_PAY";
        if (recordDetail.getDealType() != null) {
            dealType = recordDetail.getDealType().getName();
        }
        createLoseRecord.setDealType(dealType);    //处理方式

        createLoseRecord.setIsAlwaysSteal(recordDetail.getIsAlwaysSteal());   //是惯偷/惯扒
        createLoseRecord.setIsPayGoods(recordDetail.getIsPayGoods());   //是否已付款
        createLoseRecord.setIsReturnGoods(recordDetail.getIsReturnGoods());   //是否已退货
        createLoseRecord.setPictureUrl(recordDetail.getPictures());     //凭证
        createLoseRecord.setRemark(recordDetail.getRemark());  //批注

        // 门店
        createLoseRecord.setStoreId(recordDetail.getStoreId());
        createLoseRecord.setStoreName(recordDetail.getStoreName());
        // Store fields are taken only when the record has a store id; otherwise the store chosen
        // in initData stands.
        if (!TextUtils.isEmpty(recordDetail.getStoreId())) {
            storeId =recordDetail.getStoreId();     //录入门店id
            storeName = recordDetail.getStoreName(); //录入门店名称
            tvStore.setText(storeName);
        }

        //事件类型
        if (recordDetail.getEventType() != null) {
            String eventTypeName = recordDetail.getEventType().getName();
            if ("OUTSIDE_STEAL".equals(eventTypeName)) {
                eventType = "OUTSIDE_STEAL";
                changeButtonState(tvWai, tvNei, tvNeiWai);
                isShow(false);
            } else if ("INSIDE_STEAL".equals(eventTypeName)) {
                eventType = "INSIDE_STEAL";
                changeButtonState(tvNei, tvWai, tvNeiWai);
                isShow(true);
            } else {
                eventType = "UNITE_STEAL";
                changeButtonState(tvNeiWai, tvWai, tvNei);
                isShow(true);
            }
        }

        //涉案人员类型
        if (recordDetail.getOffenderEmployeeType() != null) {
            if (!TextUtils.isEmpty(recordDetail.getOffenderEmployeeType().getName())) {
                String emplName = recordDetail.getOffenderEmployeeType().getName();
                // Matching ignores case. An unknown type highlights the promoter button and
                // relabels it with the record's label, while its name is kept in
                // offenderEmployeeType, so goNext sends it back unless the user taps a button.
                if ("REGULAR_EMPLOYEE".equalsIgnoreCase(emplName)) {
                    changeButtonState(tvEmployee, tvPromoter);
                } else  if ("PROMOTIONS".equalsIgnoreCase(emplName)){
                    changeButtonState(tvPromoter, tvEmployee);
                }else {
                    changeButtonState(tvPromoter, tvEmployee);
                    tvPromoter.setText(recordDetail.getOffenderEmployeeType().getLabel());
                }
                offenderEmployeeType = emplName;
            }
        }

        //小店
        offenderShopId = recordDetail.getOffenderShopId();
        offenderShopName = recordDetail.getOffenderShopName();
        tvTheftStore.setText(offenderShopName);

        //性别
        if (recordDetail.getOffenderSex() != null) {
            // Any name other than MALE becomes FEMALE; a null sex keeps the MALE default.
            String name = recordDetail.getOffenderSex().getName();  //MALE, FEMALE
            if ("MALE".equals(name)) {
                changeButtonState(tvMale, tvFemale);
                offenderSex = "MALE";
            } else {
                changeButtonState(tvFemale, tvMale);
                offenderSex = "FEMALE";
            }
        }

        //当事人
        editNumber.setText(recordDetail.getEventCode());
        editLitigantName.setText(recordDetail.getOffenderName());
        editLitigantAge.setText(recordDetail.getOffenderAge());

        //截停人
        editFinderNumber.setText(recordDetail.getIntercepterJobNum());
        tvFinderName.setText(recordDetail.getIntercepterName());

        //是否是蓝鹰
        if ("1".equals(recordDetail.getIsBlueEagle())) {
            changeButtonState(tvBluYes, tvBluNo);
            isBlueEagle = "1";   //是否是蓝鹰 1，是 0，否
        } else {
            changeButtonState(tvBluNo, tvBluYes);
            isBlueEagle = "0";   //是否是蓝鹰 1，是 0，否
        }

        // 经办人
        editHandlerNumber.setText(recordDetail.getTransactorJobNum());
        tvHandlerName.setText(recordDetail.getTransactorName());

    }

    private void editLIsenter() {
        editNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A lookup starts only at exactly 8 characters; any other length clears the name. For
        // example, 7 digits leave tvHandlerName blank, and goNext then rejects the handler as
        // incomplete.
        editHandlerNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 工号满8位时查询姓名
                if (!TextUtils.isEmpty(s) && s.toString().length() == 8) {
                    // The "handler" tag tells setUserInfo which name view receives the answer.
                    mPresenter.getUserInfoById("handler", s.toString());
                } else {
                    tvHandlerName.setText("");
                }
            }
        });

        editFinderNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 工号满8位时查询姓名
                if (!TextUtils.isEmpty(s) && s.toString().length() == 8) {
                    // Tagged "finder", which setUserInfo matches ignoring case.
                    mPresenter.getUserInfoById("finder", s.toString());
                } else {
                    tvFinderName.setText("");
                }
            }
        });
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
    public void showMessage(int resourceId, @NonNull String message) {
        // An empty message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, resourceId);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws at once for a null intent instead of passing it on.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_next, R.id.tv_date, R.id.tv_time, R.id.tv_wai, R.id.tv_nei, R.id.tv_nei_wai, R.id.tv_male, R.id.tv_female, R.id.tv_store, R.id.tv_employee, R.id.tv_promoter, R.id.tv_blu_yes, R.id.tv_blu_no,R.id.tv_theft_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.tv_next:
                goNext();
                break;
            case R.id.tv_date:
                //日期
                dialog = new DatePickerDialog(this, (datePickerView, year, month, dayOfMonth) -> {
                    currentYear=year;
                    currentMonth=month;
                    currentDayOfMonth=dayOfMonth;
                    tvDate.setText(getFormateDate(currentYear,month+1,currentDayOfMonth));
                }, currentYear, currentMonth, currentDayOfMonth);
                VdsAgent.showDialog(dialog);
                break;
            case R.id.tv_time:
                //时间
                dialog = new TimePickerDialog(this, (timePickerView, hour, minute) -> {
                    currentHour=hour;
                    currentMinute=minute;
                    tvTime.setText(getFormateTime(hour,minute));
                }, currentHour, currentMinute, true);
                VdsAgent.showDialog(dialog);
                break;
            case R.id.tv_wai:
                // 外
                eventType = "OUTSIDE_STEAL";
                changeButtonState(tvWai, tvNei, tvNeiWai);
                isShow(false);
                break;
            case R.id.tv_nei:
                eventType = "INSIDE_STEAL";
                changeButtonState(tvNei, tvWai, tvNeiWai);
                isShow(true);
                break;
            case R.id.tv_nei_wai:
                eventType = "UNITE_STEAL";
                changeButtonState(tvNeiWai, tvWai, tvNei);
                isShow(true);
                break;
            case R.id.tv_male:
                offenderSex="MALE";
                changeButtonState(tvMale, tvFemale);
                break;
            case R.id.tv_female:
                offenderSex="FEMALE";
                changeButtonState(tvFemale, tvMale);
                break;
            case R.id.tv_employee:
                changeButtonState(tvEmployee, tvPromoter);
                offenderEmployeeType = "REGULAR_EMPLOYEE";
                break;
            case R.id.tv_promoter:
                changeButtonState(tvPromoter, tvEmployee);
                offenderEmployeeType = "PROMOTIONS";
                break;
            case R.id.tv_blu_yes:
                isBlueEagle = "1";
                changeButtonState(tvBluYes, tvBluNo);
                break;
            case R.id.tv_blu_no:
                isBlueEagle="0";
                changeButtonState(tvBluNo, tvBluYes);
                break;
            case R.id.tv_store: //选择门店dialog
                // Cancelable here, unlike the first-launch dialog, so dismissing it only keeps the
                // current store.
                showStoresDialog(true, AppPlatformFragment.listStores);
                break;
            case R.id.tv_theft_store: //选择小店dialog
                // Reuses the cached list when it has entries; otherwise the presenter fetches
                // shops and setStores opens the dialog when they arrive.
                if (stores != null && stores.size() > 0) {
                    showSmallStore(true, stores);
                } else {
                    mPresenter.getShopSelect();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Two-button form for pairs such as sex, employee type and isBlueEagle.
     */
    private void changeButtonState(TextView textView, TextView textView1) {
        changeButtonState(textView, textView1, null);
    }

    /**
     * The first view gets the selected blue style and the others the unselected white style; the
     * third view may be null for two-button groups.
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

    /**
     * Shows or hides, as one group, every view of the offender section that goNext requires for
     * inside and united theft.
     */
    private void isShow(boolean isShow) {
        viewThref1.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvTheftFr.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvEmployee.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvPromoter.setVisibility(isShow ? View.VISIBLE : View.GONE);
        llThrefFr.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewThref2.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvTheftStoreTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvTheftStore.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUserInfo(String contain, UserInfo data) {
        if (data != null) {
            if ("handler".equals(contain)) {
                tvHandlerName.setText(data.getName());
            } else if ("finder".equalsIgnoreCase(contain)) {
                tvFinderName.setText(data.getName());
            }
        }
    }


    @Override
    public void setStores(List<Store> data) {
        // Rebuilds the cache from each Store's shop name and id, then opens the picker that the
        // tap asked for.
        stores = new ArrayList<>();
        StatusBean statusBean;
        for (Store store : data) {
            statusBean = new StatusBean(store.getShopName(), store.getShopId());
            stores.add(statusBean);
        }

        showSmallStore(true, stores);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so the user fixes
     * one field at a time. The store fields are copied first because enterClick or initData may
     * have set them.
     */
    private void goNext() {
        createLoseRecord.setStoreName(storeName);
        createLoseRecord.setStoreId(storeId);

        if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(editNumber).toString().trim())) {
            showMessage(R.mipmap.tip_error, "请填写事件编号");
            return;
        }
        createLoseRecord.setEventCode(VdsAgent.trackEditTextSilent(editNumber).toString().trim());  //事件编码
        // The time part is zero-padded with seconds, so hour 9 and minute 3 give "09:03:00" after
        // the "T". initData parses this same layout back when editing.
        createLoseRecord.setEventDate(tvDate.getText().toString() + "T" + tvTime.getText().toString());   //事件时间
        createLoseRecord.setEventType(eventType);    //事件类型
        // Inside and united theft need a shop. Outside theft writes nulls into the three offender
        // fields so a shop chosen earlier is not sent.
        if (!eventType.equalsIgnoreCase("OUTSIDE_STEAL")) { //内外勾结、内盗
            if (TextUtils.isEmpty(offenderShopId)) {
                showMessage(R.mipmap.tip_error, "请选择小店");
                return;
            }
            createLoseRecord.setOffenderEmployeeType(offenderEmployeeType);    //涉案人员类型
            createLoseRecord.setOffenderShopId(offenderShopId);
            createLoseRecord.setOffenderShopName(offenderShopName);
        } else {
            createLoseRecord.setOffenderEmployeeType(null);
            createLoseRecord.setOffenderShopId(null);
            createLoseRecord.setOffenderShopName(null);
        }

        if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(editLitigantName).toString().trim())) {
            showMessage(R.mipmap.tip_error, "请填写当事人姓名");
            return;
        }
        createLoseRecord.setOffenderName(VdsAgent.trackEditTextSilent(editLitigantName).toString().trim());    //涉案人姓名
        if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(editLitigantAge).toString().trim())) {
            showMessage(R.mipmap.tip_error, "请填写当事人年龄");
            return;
        }
        createLoseRecord.setOffenderAge(VdsAgent.trackEditTextSilent(editLitigantAge).toString().trim());     //涉案人年龄
        createLoseRecord.setOffenderSex(offenderSex);


        // The number is tested untrimmed but stored trimmed. The name must be non-blank, which
        // only an 8-digit lookup or prefilled data provides.
        String intercepterJobNum = VdsAgent.trackEditTextSilent(editFinderNumber).toString();
        if (TextUtils.isEmpty(intercepterJobNum)) {
            showMessage(R.mipmap.tip_error, "请填写截停人工号");
            return;
        }
        if (TextUtils.isEmpty(tvFinderName.getText().toString().trim())) {
            showMessage(R.mipmap.tip_error, "截停人信息不完整，请重新输入");
            return;
        }
        createLoseRecord.setIntercepterJobNum(VdsAgent.trackEditTextSilent(editFinderNumber).toString().trim());
        createLoseRecord.setIntercepterName(tvFinderName.getText().toString().trim());

        // Stays empty only for a new record where neither isBlueEagle button was tapped.
        if (TextUtils.isEmpty(isBlueEagle)) {
            showMessage(R.mipmap.tip_error, "请选择截停人是否为蓝鹰成员");
            return;
        }
        createLoseRecord.setIsBlueEagle(isBlueEagle);

        // Same rule as for the finder: a number alone is not enough, the looked-up or prefilled
        // name must be present.
        String transactorJobNum = VdsAgent.trackEditTextSilent(editHandlerNumber).toString();
        if (TextUtils.isEmpty(transactorJobNum)) {
            showMessage(R.mipmap.tip_error, "请填写经办人工号");
            return;
        }
        if (TextUtils.isEmpty(tvHandlerName.getText().toString().trim())) {
            showMessage(R.mipmap.tip_error, "经办人信息不完整，请重新输入");
            return;
        }
        createLoseRecord.setTransactorJobNum(VdsAgent.trackEditTextSilent(editHandlerNumber).toString().trim());
        createLoseRecord.setTransactorName(tvHandlerName.getText().toString().trim());

        // Passes the whole request as JSON; CREATE_ORDER_NEXT lets onActivityResult recognise the
        // answer.
        Intent intent = new Intent(mActivity, CreateLoseRecordingTwoActivity.class);
        intent.putExtra("createLoseRecord", new Gson().toJson(createLoseRecord));
        startActivityForResult(intent, CREATE_ORDER_NEXT);
    }

    /**
     * Formats as HH:mm:00 with zero padding; hour 14 and minute 30 give "14:30:00", and hour 9 and
     * minute 3 give "09:03:00".
     */
    private String getFormateTime(int hour, int minute) {
        String format="";
        if (hour < 10) {
            format+="0"+hour+":";
        } else {
            format+=hour+":";
        }

        if (minute < 10) {
            format+="0"+minute+":00";
        } else {
            format+=minute+":00";
        }

        return format;
    }

    /**
     * Expects a one-based month, so callers add one first. Month 7 and day 5 append "-07-05" after
     * the year; the year is not padded.
     */
    private String getFormateDate(int year, int month, int dayOfmonth) {
        String format=year+"-";
        if (month < 10) {
            format+="0"+month+"-";
        } else {
            format+=month+"-";
        }

        if (dayOfmonth < 10) {
            format+="0"+dayOfmonth;
        } else {
            format+=dayOfmonth;
        }

        return format;
    }

    /**
     * Shared by both show methods; the dialog references are kept so the listener callbacks can
     * dismiss them.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private DistrictDialogFragment dialogFragment;
    private StoreDialogFragment storeDialogFragment;

    /**
     * Removes any fragment already shown under the same tag before showing a new one, so repeated
     * taps do not stack dialogs.
     */
    public void showStoresDialog(boolean isCanCancel, List<StatusBean> statusBeen) {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager.findFragmentByTag("dialogFragment");
        if (prev != null) {
            fragmentTransaction.remove(prev);
            fragmentTransaction.commit();
        }
        dialogFragment = new DistrictDialogFragment();
        // Passing this routes the user's pick to enterClick and cancel to cancelClick.
        dialogFragment.setData(statusBeen, "选择门店", this,isCanCancel);
        VdsAgent.showDialogFragment(dialogFragment,fragmentManager, "dialogFragment");
    }

    public void showSmallStore(boolean isCanCancel, List<StatusBean> statusBeen) {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager.findFragmentByTag("storeDialogFragment");
        if (prev != null) {
            fragmentTransaction.remove(prev);
            fragmentTransaction.commit();
        }
        storeDialogFragment = new StoreDialogFragment();
        storeDialogFragment.setData(statusBeen, "选择小店", this,isCanCancel);
        VdsAgent.showDialogFragment(storeDialogFragment,fragmentManager, "storeDialogFragment");
    }

    /**
     * Updates both the fields and the request, and goNext copies the fields again before leaving.
     */
    @Override
    public void enterClick(StatusBean obj) {
        if (dialogFragment != null)
            dialogFragment.dismiss();
        storeId = obj.getId();
        storeName = obj.getName();
        createLoseRecord.setStoreId(storeId);
        createLoseRecord.setStoreName(storeName);
        tvStore.setText(storeName);
    }

    @Override
    public void cancelClick(boolean isCancelAble) {
        if (dialogFragment != null)
            dialogFragment.dismiss();
        if (!isCancelAble) {
            onBackPressed();
        }
    }

    /**
     * Sets the offender shop that goNext requires for inside and united theft.
     */
    @Override
    public void smallConfirm(StatusBean bean) {
        if (storeDialogFragment != null) {
            storeDialogFragment.dismiss();
        }
        tvTheftStore.setText(bean.getName());
        offenderShopId = bean.getId();     //选择的小店id
        offenderShopName=bean.getName();

    }

    @Override
    public void smallCancel() {
        if (storeDialogFragment != null) {
            storeDialogFragment.dismiss();
        }
    }

    /**
     * Request code used by goNext and checked in onActivityResult.
     */
    public static final int CREATE_ORDER_NEXT = 909;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the second screen replaces the request; going back otherwise
        // keeps this screen's copy. The returned JSON brings back the second screen's edits, so
        // the next goNext sends them again.
        if (resultCode == RESULT_OK && requestCode == CREATE_ORDER_NEXT) {
            String dataStr = data.getStringExtra("createLoseRecord");
            createLoseRecord = new Gson().fromJson(dataStr, CreateLoseRecord.class);
        }
    }
}
