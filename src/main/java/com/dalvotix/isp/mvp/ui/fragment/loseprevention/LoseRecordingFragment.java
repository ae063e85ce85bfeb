/*
 * Shows records for one chosen month in a pull-to-refresh list, with a month picker and, for one
 * role, an entry to create a new record. initData seeds the month from today's date, reads the
 * role and region from static fields of AppPlatformFragment and triggers the first load through
 * updateList. updateList and getData check the network, fill queryMap and hand it to the
 * presenter, which answers through setData or updataError. A confirmed month in the picker popup
 * replaces dateStr and reloads the list. The fields datas and isEmpty decide whether the empty or
 * error view covers the list.
 */
package com.dalvotix.isp.mvp.ui.fragment.loseprevention;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshFragment;
import com.dalvotix.isp.app.data.response.loseprevention.ListRecord;
import com.dalvotix.isp.app.data.response.loseprevention.Record;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseRecord;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.app.widget.DatePickerPopupWindow;
import com.dalvotix.isp.di.component.loseprevention.DaggerLoseRecordingComponent;
import com.dalvotix.isp.di.module.loseprevention.LoseRecordingModule;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseRecordingContract;
import com.dalvotix.isp.mvp.presenter.loseprevention.LoseRecordingPresenter;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.CreateLoseRecordingOneActivity;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.LoseRecordDetailActivity;
import com.dalvotix.isp.mvp.ui.adapter.ListRecordAdapter;
import com.dalvotix.isp.mvp.ui.adapter.RecordAdapter;
import com.dalvotix.isp.mvp.ui.fragment.AppPlatformFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoseRecordingFragment extends RefreshFragment<LoseRecordingPresenter> implements LoseRecordingContract.View, RecordAdapter.RecordLisenter, DatePickerPopupWindow.DateRangePickerListener {

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_new_recording)
    LinearLayout llNewRecording;
    @BindView(R.id.view_line)
    View viewLine;
    Unbinder unbinder;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Both hold the selected year and the 1-based month; currentMonth also labels the header row
     * built in setData.
     */
    private int currentYear = 0;
    private int currentMonth = 0;
    private DatePicker datePicker;
    private DatePickerPopupWindow popupWindow;
    private String secondRegionId;
    private String roleCode;

    /**
     * Created once and reused, so each request overwrites the same three keys rather than adding
     * new ones.
     */
    private Map<String, String> queryMap;
    private ListRecordAdapter adapter;
    /**
     * The record groups from the last successful response; the offline and error paths read it to
     * decide whether anything is still shown.
     */
    private List<ListRecord> datas;
    /**
     * The "yyyy-MM" month sent as eventDateStr, always with a two-digit month.
     */
    private String dateStr;

    public static LoseRecordingFragment newInstance() {
        LoseRecordingFragment fragment = new LoseRecordingFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLoseRecordingComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loseRecordingModule(new LoseRecordingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        mView = inflater.inflate(R.layout.fragment_lose_recording, container, false);
        return mView;
    }

    @Override
    public void initData() {
        setSwipeLayout();
        refreshLayout.setEnableLoadmore(false);
        // The DatePicker is built only to read today's date; its month is zero-based, so March
        // gives getMonth() 2, currentMonth 3 and dateStr "yyyy-03".
        datePicker = new DatePicker(mActivity);
        currentYear = datePicker.getYear();
        currentMonth = datePicker.getMonth() + 1;
        tvDate.setText(currentYear + "年" + getFormateMonth(currentMonth) + "月");
        dateStr = currentYear + "-" + getFormateMonth(currentMonth);
        // Read once here, so later changes to these static fields take effect only when initData
        // runs again.
        roleCode = AppPlatformFragment.roleCode;
        secondRegionId = AppPlatformFragment.secondRegionId;
        flContent.setVisibility(View.VISIBLE);
        // Only this role code sees the create entry and its divider line.
        if ("isp_store_controller".equals(roleCode)) {
            llNewRecording.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            llNewRecording.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        // The adapter starts with no data and is filled by setData.
        adapter = new ListRecordAdapter(mActivity, null, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        // The first load shows the progress dialog.
        updateList(true);
    }

    /**
     * Pads single digits to two: 3 gives "03", 12 stays "12".
     */
    private String getFormateMonth(int month) {
        String result = String.valueOf(month);
        if (month < 10) result = "0" + result;
        return result;
    }

    @Override
    public void setData(Object data) {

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
        if (!TextUtils.isEmpty(message))
            ToastUtils.show(mActivity, message, resourceId);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        mActivity.finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view built by the superclass, and unbind in onDestroyView releases it.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ll_new_recording, R.id.ll_title, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_new_recording://新增记录
                Intent intent = new Intent(mActivity, CreateLoseRecordingOneActivity.class);
                launchActivity(intent);
                break;
            case R.id.ll_title:
            case R.id.tv_date:
                // While the picker is open the arrow turns 180 degrees and the window dims to 0.7
                // alpha; the dismiss listener below undoes both.
                ViewCompat.animate(ivArrow).rotation(180).start();
                WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
                params.alpha = 0.7f;
                mActivity.getWindow().setAttributes(params);
                // The popup is built once and reused, so its starting date and dismiss listener
                // are set only on the first open.
                if (popupWindow == null) {
                    popupWindow = new DatePickerPopupWindow(mActivity, this);
                    if (datePicker == null) {
                        datePicker = new DatePicker(mActivity);
                    }
                    popupWindow.setCurrentDate(datePicker.getYear(), datePicker.getMonth() + 1, 2);
                    popupWindow.setItemsVisibleCount(5);
                    popupWindow.setIsLoop(false);
                    popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
                    popupWindow.setOnDismissListener(() -> {
                        ViewCompat.animate(ivArrow).rotation(0).start();
                        WindowManager.LayoutParams paramsa = mActivity.getWindow().getAttributes();
                        paramsa.alpha = 1.0f;
                        mActivity.getWindow().setAttributes(paramsa);
                    });
                } else {
                    popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    @Override
    public void setData(ResponseRecord responseRecord) {
        // The list is one header row (type 1) with the month and total count, then one row (type
        // 2) per group, so two groups give three rows.
        List<ListRecord> currentDatas = new ArrayList<>();
        ListRecord listRecord = new ListRecord();
        listRecord.setMonth(getFormateMonth(currentMonth) + "月");
        listRecord.setInfo("共 " + responseRecord.getTotalNum() + " 条");
        listRecord.setItemType(1);
        currentDatas.add(listRecord);
        datas = responseRecord.getTotalRecord();
        // Only the first group is expanded, and only when it holds at least one record.
        if (datas != null && datas.size() > 0 && datas.get(0).getRecord() != null && datas.get(0).getRecord().size() > 0)
            datas.get(0).isShowAll = true;
        if (datas != null) {
            for (ListRecord record : datas) {
                record.setItemType(2);
                currentDatas.add(record);
            }
        }
        adapter.setDatas(currentDatas);
        // Emptiness counts only server groups, not the header row added above.
        isEmpty = datas == null || datas.size() == 0;
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, null);
    }

    @Override
    public void updataError(String errorString) {
        isEmpty = datas == null || datas.size() == 0;
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, errorString, null);
    }

    /**
     * 获取数据,带dialog刷新
     */
    @Override
    public void updateList(boolean isShowDialog) {
        // Offline, the error view gets a retry that calls updateList(true) again; online, getData
        // checks the network once more before sending.
        if (!Utils.isNetworkConnected(mActivity)) {
            isEmpty = datas == null || datas.size() == 0;
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> updateList(true));
        } else getData(isShowDialog);
    }

    @Override
    protected void getData(boolean isShowDialog) {
        if (!Utils.isNetworkConnected(mActivity)) {
            isEmpty = datas == null || datas.size() == 0;
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> getData(true));
        } else {
            // Null role or region is sent as an empty string instead of leaving the key out.
            if (queryMap == null) queryMap = new HashMap<>();
            queryMap.put("eventDateStr", dateStr);
            queryMap.put("roleCode", TextUtils.isEmpty(roleCode) ? "" : roleCode);
            queryMap.put("secondRegionId", TextUtils.isEmpty(secondRegionId) ? "" : secondRegionId);
            mPresenter.getListStealRecord(isShowDialog, refreshLayout, queryMap);
        }
    }

    @Override
    public void recordClick(Record record) {
        Intent intent = new Intent(mActivity, LoseRecordDetailActivity.class);
        // Passes the id and the whole record as JSON, so the detail screen can show it without
        // loading it again.
        intent.putExtra("recordId", record.getId());
        intent.putExtra("LoseRecordDetail", new Gson().toJson(record));
        launchActivity(intent);
    }

    @Override
    public void confirm(int year, int month) {
        // Dismissing here also runs the dismiss listener, which restores the arrow and window
        // alpha.
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
        currentYear = year;
        currentMonth = month;
        tvDate.setText(year + "年" + month + "月");
        // dateStr is padded here even though the label above uses the month as given, and the
        // reload shows the dialog.
        dateStr = year + "-" + getFormateMonth(month);
        updateList(true);
    }

    @Override
    public void cancel() {
        // Closing without a choice leaves the month and list as they were.
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }
}
