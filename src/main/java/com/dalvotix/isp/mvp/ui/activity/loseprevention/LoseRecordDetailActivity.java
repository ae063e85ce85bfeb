/*
 * Shows one theft record read-only. initData takes the record either as JSON in the
 * "LoseRecordDetail" extra, which is rendered at once, or only as an id in the "recordId" extra.
 * In both cases it then asks the presenter to fetch the record by that id. setData is the
 * view-contract entry for a record: it stores the record, fills the text fields, splits the
 * picture string into a horizontal image list, and shows the edit button only to the record's
 * creator. Tapping an image opens a full-screen viewer, and tapping edit hands the stored record,
 * as JSON, to the creation screen.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalvotix.Images.imagespickers.ImageViewActivity;
import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.loseprevention.Record;
import com.dalvotix.isp.di.component.loseprevention.DaggerLoseRecordDetailComponent;
import com.dalvotix.isp.di.module.loseprevention.LoseRecordDetailModule;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseRecordDetailContract;
import com.dalvotix.isp.mvp.presenter.loseprevention.LoseRecordDetailPresenter;
import com.dalvotix.isp.mvp.ui.adapter.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * Description:内外盗详情
 * ================================================
 */

public class LoseRecordDetailActivity extends BaseActivity<LoseRecordDetailPresenter> implements LoseRecordDetailContract.View,ImageAdapter.ImageLisener {
    @BindView(R.id.tv_event_code)
    TextView tvEventCode;
    @BindView(R.id.tv_event_date)
    TextView tvEventDate;
    @BindView(R.id.tv_creater)
    TextView tvCreater;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_event_type)
    TextView tvEventType;
    @BindView(R.id.tv_person_type)
    TextView tvPersonType;
    @BindView(R.id.tv_person_from)
    TextView tvPersonFrom;
    @BindView(R.id.tv_finder)
    TextView tvFinder;
    @BindView(R.id.tv_handler)
    TextView tvHandler;
    @BindView(R.id.tv_blue_eagle)
    TextView tvBlueEagle;

    @BindView(R.id.tv_litigant)
    TextView tvLitigant;
    @BindView(R.id.tv_deal_type)
    TextView tvDealType;
    @BindView(R.id.tv_profuct_price)
    TextView tvProfuctPrice;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_compensate_price)
    TextView tvCompensatePrice;
    @BindView(R.id.tv_often)
    TextView tvOften;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_theft_detail)
    LinearLayout llTheftDetail;

    /**
     * Image paths parsed from the record's "|"-separated picture string; this same list is what
     * the adapter displays, and setData clears and refills it.
     */
    private List<String> pictures;
    private ImageAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Id sent to the presenter's fetch. It comes from the parsed record when the JSON extra
     * exists, otherwise from the "recordId" extra, and it is null if neither is present.
     */
    private String recordId;
    private DatePicker datePicker;
    /**
     * Most recent record passed to setData; edit() serializes this field, so the edit screen
     * receives whatever was shown last.
     */
    private Record record;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Binds this activity as the contract view and injects mPresenter, which initData needs
        // before it can request the record.
        DaggerLoseRecordDetailComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loseRecordDetailModule(new LoseRecordDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lose_record_detail);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        datePicker = new DatePicker(mActivity);
        pictures = new ArrayList<>();
        // Gson parses the extra into a Record; when the extra is missing, record stays null and
        // the id is read from the "recordId" extra instead.
        String result = getIntent().getStringExtra("LoseRecordDetail");
        if (result != null) {
            record = new Gson().fromJson(result, Record.class);
        }
        if (record != null) {
            // Rendering the passed record fills the screen without waiting, and the fetch below
            // still runs for the same id.
            setData(record);
            recordId = record.getId();
        } else {
            recordId = getIntent().getStringExtra("recordId");
        }
        // Runs in both branches, so the presenter always gets a call, even when recordId is null.
        mPresenter.getStealRecord(recordId);
    }

    @Override
    public void setData(Record record) {
        this.record = record;
        // The offender block is shown only when the employee-type object exists and its name is
        // non-empty; the label, not the name, is what gets displayed.
        if (record.getOffenderEmployeeType() != null && !TextUtils.isEmpty(record.getOffenderEmployeeType().getName())) {
            llTheftDetail.setVisibility(View.VISIBLE);
            if (record.getOffenderEmployeeType() != null) {
                tvPersonType.setText(record.getOffenderEmployeeType().getLabel());
            }
            tvPersonFrom.setText(record.getOffenderShopName());
        } else {
            llTheftDetail.setVisibility(View.GONE);
        }
        if (record.getEventType() != null) {
            tvEventType.setText(record.getEventType().getLabel());
        }

        // Plain string concatenation turns a null getter result into the text "null".
        tvEventCode.setText("编号: " + record.getEventCode());
        tvEventDate.setText("事件日期: " + record.getEventDate());

        tvCreater.setText("填写人: " + record.getCreaterName());
        tvDate.setText("填写时间: " + record.getCreatedDate());

        tvFinder.setText(record.getIntercepterName() + "  " + record.getIntercepterJobNum());

        // Only the exact string "1" shows this flag; null or any other value hides it.
        tvBlueEagle.setVisibility("1".equals(record.getIsBlueEagle()) ? View.VISIBLE : View.GONE);
        tvHandler.setText(record.getTransactorName() + "  " + record.getTransactorJobNum());

        String sex = "";
        if (record.getOffenderSex() != null) {
            sex = record.getOffenderSex().getLabel();
        }
        // Joins name, age and sex label; for example, name "Li", age "30" and label "M" yield "Li
        // 30岁 M", and a missing sex object leaves the trailing part empty.
        tvLitigant.setText(record.getOffenderName() + " " + record.getOffenderAge() + "岁 " + sex);

        String dealType = "";
        if (record.getDealType() != null) {
            dealType = record.getDealType().getLabel();
        }
        tvDealType.setText(dealType);
        tvProfuctPrice.setText("￥" + record.getGoodsAmount());

        // An empty or null compensation amount is shown as 0.00; any other value is shown
        // unchanged after the currency sign.
        if (TextUtils.isEmpty(record.getFillingMoney())) {
            tvCompensatePrice.setText("￥" + "0.00");
        } else {
            tvCompensatePrice.setText("￥" + record.getFillingMoney());
        }
        // These three yes/no fields go through getText, so null and any value except "1" show the
        // negative label.
        tvReturn.setText(getText(record.getIsReturnGoods()));
        tvBuy.setText(getText(record.getIsPayGoods()));
        tvOften.setText(getText(record.getIsAlwaysSteal()));

        if (TextUtils.isEmpty(record.getRemark())) {
            llRemark.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);
        } else {
            try {
                llRemark.setVisibility(View.VISIBLE);
                String content = record.getRemark();
                // Inserts a line break after every run of 16 characters. A 20-character remark
                // becomes the first 16 characters, a newline, and then the last 4. Because "."
                // does not match a newline, any existing newline restarts the count.
                String quemark = "(.{16})";
                content = content.replaceAll(quemark,"$1\n");
                tvRemark.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(content)) {
                    tvRemark.setText(content);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        // Clearing the list first stops a repeated setData call from appending to the previous
        // record's images.
        pictures.clear();
        if (record.getPictures() != null) {
            spliteStr(pictures, record.getPictures());
        }
        // A new adapter and layout manager are created on every call and replace the earlier ones
        // on the RecyclerView.
        adapter = new ImageAdapter(mActivity, pictures,this);
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The edit button appears only when the stored "userNo" preference is non-empty and
        // exactly equals the record's createdBy value.
        String userCode = DataHelper.getStringSF(mActivity, "userNo");
        if (!TextUtils.isEmpty(userCode) && userCode.equals(record.getCreatedBy())) {
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            tvEdit.setVisibility(View.GONE);
        }


    }

    /**
     * Returns the two characters right after the first "-", or null. For example, "x-07-3" gives
     * the substring "-07-3" and then "07". An empty string, a string with no dash, or fewer than
     * two characters after the dash all return null, because the exception is swallowed.
     */
    private String getMonthg(String date) {
        String month = null;
        if (TextUtils.isEmpty(date)) {
            return month;
        }
        if (!date.contains("-")) {
            return month;
        }
        String day = date.substring(date.indexOf("-")).trim();
        if (day.contains("-")) {
            try {
                month = day.substring(1, 3);
            } catch (Exception e) {
            }
        }
        return month;
    }


    /**
     * Left-pads values below 10 with one zero: 7 becomes "07", while 12 stays "12".
     */
    private String getFormateMonth(int monthInt) {
        String month = String.valueOf(monthInt);
        if (monthInt < 10) {
            month = "0" + month;
        }
        return month;
    }


    /**
     * Maps the flag string "1" to the affirmative label; null and every other value map to the
     * negative label.
     */
    String getText(String value) {
        return "1".equals(value) ? "是" : "否";
    }

    /**
     * Recursively splits on "|" and appends each piece in order. For example, "a.jpg|b.jpg" adds
     * "a.jpg" then "b.jpg". A trailing "|" adds a final empty string, and an empty input adds one
     * empty entry. imageStr must be non-null.
     */
    private void spliteStr(List<String> images, String imageStr) {
        if (imageStr.contains("|")) {
            int endIndex = imageStr.indexOf("|");
            String imagePath = imageStr.substring(0, endIndex);
            images.add(imagePath);
            spliteStr(images, imageStr.substring(endIndex + 1));
        } else {
            images.add(imageStr);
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

    /**
     * Empty or null messages are dropped and never reach the toast.
     */
    @Override
    public void showMessage(int type, @NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, type);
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


    @OnClick(R.id.tv_edit)
    public void onViewClicked() {
        edit();
    }

    /**
     * Passes a copy of the full path list as "images" and the tapped path as "image". data must
     * contain the given position.
     */
    @Override
    public void showBigImage(int position, ImageView imageView, List<String> data) {
        Intent intent = new Intent(mActivity, ImageViewActivity.class);
        ArrayList<String> images = new ArrayList<>();
        images.addAll(data);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("image",data.get(position));
        // On Lollipop and later, the tapped view is shared through a scene transition under the
        // name "shard_view", which pairs it with the view that carries the same transition name in
        // the target screen. Older versions start the viewer without an animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this,
                    imageView, "shard_view")
                    .toBundle());
        }else {
            launchActivity(intent);
        }
    }

    /**
     * Uses the same "LoseRecordDetail" key that initData reads. If record is still null, Gson
     * writes the JSON text "null".
     */
    private void edit() {
        Intent intent = new Intent(mActivity, CreateLoseRecordingOneActivity.class);
        intent.putExtra("LoseRecordDetail", new Gson().toJson(record));
        launchActivity(intent);
    }
}
