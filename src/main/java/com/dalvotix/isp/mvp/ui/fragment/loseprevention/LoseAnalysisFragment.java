/*
 * Shows the loss-prevention analysis screen: it picks a starting district from the user's role,
 * asks the presenter for statistics over a month range, and turns the response into an ordered
 * list of entries for a RecyclerView adapter. initData must run first, because it seeds the month
 * range from today's date and builds queryMap; updateList then fills the query and calls getData,
 * and the presenter answers through setData. The date popup, the store dialog and the adapter's
 * callbacks all change the shared range or district fields and then reload through
 * updateList(true). The district chosen for each role comes from static fields on
 * AppPlatformFragment.
 */
package com.dalvotix.isp.mvp.ui.fragment.loseprevention;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshFragment;
import com.dalvotix.isp.app.data.response.general.StatusBean;
import com.dalvotix.isp.app.data.response.loseprevention.AnalysisRecord;
import com.dalvotix.isp.app.data.response.loseprevention.Compared;
import com.dalvotix.isp.app.data.response.loseprevention.RecordStoreInfo;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseAnalysisRecord;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.app.widget.DateRangePickerPopupWindow;
import com.dalvotix.isp.app.widget.DistrictDialogFragment;
import com.dalvotix.isp.di.component.loseprevention.DaggerLoseAnalysisComponent;
import com.dalvotix.isp.di.module.loseprevention.LoseAnalysisModule;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseAnalysisContract;
import com.dalvotix.isp.mvp.presenter.loseprevention.LoseAnalysisPresenter;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.PerformanceRankingActivity;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.RoleComparisonActivity;
import com.dalvotix.isp.mvp.ui.adapter.AnalysisAdapter;
import com.dalvotix.isp.mvp.ui.fragment.AppPlatformFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoseAnalysisFragment extends RefreshFragment<LoseAnalysisPresenter>
        implements LoseAnalysisContract.View,
        OnChartValueSelectedListener,
        AnalysisAdapter.AnalysisLisener,
        DistrictDialogFragment.Lisenter,
        DateRangePickerPopupWindow.DateRangePickerListener
{
    private AnalysisAdapter adapter;
    private DatePicker datePicker;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.iv_arrow_store)
    ImageView ivArrowStore;
    Unbinder unbinder;
    private DateRangePickerPopupWindow popupWindow;
    /**
     * Chosen month range for the query, with months running 1 to 12; initData seeds all four from
     * the current date, and confirm replaces them.
     */
    private int startYear = 0;
    private int startMonth = 0;

    private int endYear = 0;
    private int endMonth = 0;

    /**
     * Limits handed to the date popup when it is first built; initData moves the end to the
     * current month, while the start keeps its initial value.
     */
    private int rangeStartYear = 2017;
    private int rangeStartMonth = 7;

    private int rangeEndYear = 2017;
    private int rangeEndMonth = 12;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private DistrictDialogFragment dialogFragment;
    /**
     * Area sent as "id" in the query; the text is used as the store label and as the prefix of the
     * first list title.
     */
    private String districtId;
    private String districtInfo;
    /**
     * True only for a store controller with more than one store, and copied into the first list
     * entry.
     */
    private boolean showChoosStore;
    private List<AnalysisRecord> analysisRecords;
    /**
     * Last response from the presenter, kept so that an offline reload can tell whether anything
     * is already on screen.
     */
    private ResponseAnalysisRecord responseRecord;
    private String roleCode;

    public static LoseAnalysisFragment newInstance()
    {
        LoseAnalysisFragment fragment = new LoseAnalysisFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent)
    {
        DaggerLoseAnalysisComponent.builder()
                .appComponent(appComponent)
                .loseAnalysisModule(new LoseAnalysisModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container)
    {
        mView = inflater.inflate(R.layout.fragment_lose_analysis, container, false);
        return mView;
    }

    @Override
    public void initData()
    {
        setSwipeLayout();
        refreshLayout.setEnableLoadmore(false);
        datePicker = new DatePicker(mActivity);
        // DatePicker.getMonth() counts from 0, so the +1 gives a month from 1 to 12 that matches
        // the picker's later confirm values.
        startYear = datePicker.getYear();
        endYear = datePicker.getYear();
        startMonth = datePicker.getMonth() + 1;
        endMonth = datePicker.getMonth() + 1;
        tvDate.setText(startYear + "年" + startMonth + "月-" + endYear + "年" + endMonth + "月");
        rangeEndYear = datePicker.getYear();//设置默认时间
        rangeEndMonth = datePicker.getMonth() + 1;

        roleCode = AppPlatformFragment.roleCode;
        queryMap = new HashMap<>();
        queryMap.put("roleCode", TextUtils.isEmpty(roleCode) ? "" : roleCode);
        showChoosStore = false;
        // The role picks the starting area: region roles (区总, 区生, coach) use the second-level
        // region of the chosen role, or the one chosen on entry where that role has several;
        // platform roles query with an empty id labelled nationwide, store controllers start on
        // their first store. Any other role leaves districtId null, which updateList sends as "".
        if ("isp_quzong".equals(roleCode) || "isp_region_food".equals(roleCode) || "isp_categroy_coach".equals(roleCode))
        {
            if (AppPlatformFragment.roleInfo != null)
            {
                districtId =AppPlatformFragment.secondRegionId;
                districtInfo =AppPlatformFragment.secondRegionName;
            }

        }else if("isp_platform_controller".equals(roleCode) || "isp_icbp".equals(roleCode))
        {
            districtId ="";
            districtInfo ="全国";
        } else if("isp_store_controller".equals(roleCode))
        {
            if (AppPlatformFragment.listStores!=null && AppPlatformFragment.listStores.size()>0)
            {
                districtId =AppPlatformFragment.listStores.get(0).getId();
                districtInfo =AppPlatformFragment.listStores.get(0).getName();
                tvStore.setText(districtInfo);
                if (AppPlatformFragment.listStores.size()>1)
                {
                    showChoosStore=true;
                }
            }
        }
        // The first load passes false, so the presenter is not asked to show its loading dialog.
        updateList(false);
    }

    private Map<String, String> queryMap;

    @OnClick({R.id.ll_date, R.id.tv_date})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.ll_date:
            case R.id.tv_date:
                // Dims the window to 0.7 alpha while the popup is open; the dismiss listener below
                // puts the alpha and the arrow back.
                ViewCompat.animate(ivArrow).rotation(180).start();

                final WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
                params.alpha = 0.7f;
                mActivity.getWindow().setAttributes(params);
                // The popup is built and given its range only once; later clicks reuse it, so
                // range changes made after that point never reach it.
                if (popupWindow == null) {
                    popupWindow = new DateRangePickerPopupWindow(mActivity, this);
                    popupWindow.setDateRange(rangeStartYear, rangeStartMonth, rangeEndYear, rangeEndMonth);
                    popupWindow.setItemsVisibleCount(5);
                    popupWindow.setInitPosition(0);
                    popupWindow.setIsLoop(false);
                    // 通过 VdsAgent 显示，便于埋点统计
                    if (!(popupWindow instanceof PopupWindow)) {
                        popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
                    } else {
                        VdsAgent.showAtLocation((PopupWindow) popupWindow, mView, Gravity.BOTTOM, 0, 0);
                    }
                    // Registered only when the popup is created, yet it stays attached, so every
                    // later dismiss, including the ones from confirm and cancel, restores the
                    // window.
                    popupWindow.setOnDismissListener(() -> {
                        ViewCompat.animate(ivArrow).rotation(0).start();

                        WindowManager.LayoutParams params1 = mActivity.getWindow().getAttributes();
                        params1.alpha = 1f;
                        mActivity.getWindow().setAttributes(params1);
                    });
                } else {
                    if (!(popupWindow instanceof PopupWindow)) {
                        popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
                    } else {
                        VdsAgent.showAtLocation((PopupWindow) popupWindow, mView, Gravity.BOTTOM, 0, 0);
                    }
                }
                break;
        }


    }

    /**
     * 重新加载
     */
    @Override
    public void updateList(boolean isShowDialog)
    {
        // When offline, no request is made. The error view is shown only if the cached response
        // has neither date1 nor date2 entries, and its retry calls back into this method with the
        // dialog enabled.
        if (!Utils.isNetworkConnected(mActivity))
        {
            //设置加载提示
            isEmpty = responseRecord == null ||
                     ((responseRecord.getDate1() == null || responseRecord.getDate1().size() == 0)
                            && (responseRecord.getDate2() == null || responseRecord.getDate2().size() == 0));
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> {
                //重试
                updateList(true);
            });
        } else
        {
            // Rebuilds the map in case this runs before initData has created it.
            if (queryMap == null)
            {
                queryMap = new HashMap<>();
                queryMap.put("roleCode", TextUtils.isEmpty(roleCode) ? "" : roleCode);
            }
            // The same keys are overwritten on each call, so the map always holds the latest
            // district and range, and an empty or null districtId is sent as "".
            queryMap.put("id", TextUtils.isEmpty(districtId) ? "" : districtId);
            queryMap.put("beginDate", startYear + "-" + getFormateMonth(startMonth));
            queryMap.put("endDate", endYear + "-" + getFormateMonth(endMonth));
            getData(isShowDialog);
        }
    }

    /**
     * Pads to two digits, so 3 becomes "03" while 12 stays "12", which gives query dates such as
     * the year followed by "-03".
     */
    private String getFormateMonth(int month)
    {
        String result = String.valueOf(month);
        if (month < 10)
        {
            result = "0" + result;
        }
        return result;
    }

    /**
     * 加载数据
     */
    @Override
    protected void getData(boolean isShowDialog)
    {
        mPresenter.getstatisticalAnalysis(isShowDialog,refreshLayout,queryMap);
    }

    @Override
    public void setData(Object data)
    {

    }

    /**
     * Presenter callback. The error view is shown only when date1 and date2 are both missing or
     * empty, a failure also shows a toast, and the list is rebuilt only when date1 has at least
     * one entry.
     */
    @Override
    public void setData(boolean isSuccess, ResponseAnalysisRecord analysisRecords,String msg)
    {
        responseRecord = analysisRecords;
        tvDate.setText(startYear + "年" + startMonth + "月-" + endYear + "年" + endMonth + "月");
        //设置加载提示
        isEmpty =
                responseRecord ==null||
                (( responseRecord.getDate1()==null ||responseRecord.getDate1().size()==0) &&
                         ( responseRecord.getDate2()==null ||responseRecord.getDate2().size()==0));

        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, msg, null);
        if (!isSuccess)
        {
            showMessage(R.mipmap.tip_error, msg);
        }else
        {
            if (analysisRecords != null)
            {
                if (analysisRecords.getDate1()!=null && analysisRecords.getDate1().size()>0)
                {
                     AnalysisRecord analysisRecord = analysisRecords.getDate1().get(0);
                List<RecordStoreInfo> recordStoreInfos = analysisRecords.getDate2();
                List<Compared> compareds = analysisRecords.getDate3();

                     // Falls back to an empty Compared when date3 is missing or empty, so the
                     // adapter is never handed a null.
                     Compared compared = new Compared();
                if (compareds != null && compareds.size() > 0)
                {
                    compared = compareds.get(0);
                }

                 setData(analysisRecord, recordStoreInfos, compared);
                }

            }
        }
    }

    /**
     * Builds the entries in display order from the first date1 record, then replaces the adapter
     * and layout manager on every call instead of updating the old ones.
     */
    private void setData(AnalysisRecord analysisRecord, List<RecordStoreInfo> recordStoreInfos, Compared compared)
    {
        analysisRecords = new ArrayList<>();
        AnalysisRecord record = new AnalysisRecord(1, (districtInfo == null ? "" : districtInfo) + "内外盗情况");
        record.setTitleNum("" + analysisRecord.getEnentNum());// 事件总数
        record.setShowChooseStore(showChoosStore);
        analysisRecords.add(record);

        AnalysisRecord record1 = new AnalysisRecord(2, "头部概况");
            record1.setTotalGoodsAmount(analysisRecord.getTotalGoodsAmount());
            record1.setTotalGoodsAmountEagle(analysisRecord.getTotalGoodsAmountEagle());
            record1.setTotalFillingMoney(analysisRecord.getTotalFillingMoney());
            record1.setTotalFillingMoneyEagle(analysisRecord.getTotalFillingMoneyEagle());
        analysisRecords.add(record1);
        // Reads the static role code at this point, not the roleCode field cached in initData, and
        // adds two extra entries only for the platform roles.
        if ("isp_platform_controller".equals(AppPlatformFragment.roleCode)|| "isp_icbp".equals(AppPlatformFragment.roleCode) ) {
            AnalysisRecord recor2 = new AnalysisRecord(7, "蓝鹰便衣对比");//添加蓝鹰便衣对比
            analysisRecords.add(recor2);
            AnalysisRecord recor3 = new AnalysisRecord(3, "蓝鹰便衣对比");
            analysisRecords.add(recor3);
        }

        AnalysisRecord recor4 = new AnalysisRecord(1, "各事件类型占比");
        analysisRecords.add(recor4);

        AnalysisRecord recor5 = new AnalysisRecord(4, "双饼图");
            recor5.setEagleInterceptNum(analysisRecord.getEagleInterceptNum());
            recor5.setEnentNum(analysisRecord.getEnentNum());
            recor5.setOutSideStealNum(analysisRecord.getOutSideStealNum());
            recor5.setOutSideStealNumEagle(analysisRecord.getOutSideStealNumEagle());
            recor5.setInsideStealNum(analysisRecord.getInsideStealNum());
            recor5.setInsideStealNumEagle(analysisRecord.getInsideStealNumEagle());
            recor5.setUniteStealNum(analysisRecord.getUniteStealNum());
            recor5.setUniteStealNumEagle(analysisRecord.getUniteStealNumEagle());
        analysisRecords.add(recor5);

        AnalysisRecord recor6 = new AnalysisRecord(1, "各处理方式占比");
        analysisRecords.add(recor6);

        AnalysisRecord recor7 = new AnalysisRecord(5, "单饼图");
            recor7.setEnentNum(analysisRecord.getEnentNum());
            recor7.setFillPayNum(analysisRecord.getFillPayNum());
            recor7.setEduReleaseNum(analysisRecord.getEduReleaseNum());
            recor7.setPoliceDealNum(analysisRecord.getPoliceDealNum());
        analysisRecords.add(recor7);

        // The ranking title and chart are added only when date2 has stores, and the title carries
        // the count, so ten stores read "(前 10 名)".
        if (recordStoreInfos != null && recordStoreInfos.size() > 0)
        {
            AnalysisRecord recor8 = new AnalysisRecord(1, "各门店事件数排名(前 " + recordStoreInfos.size() + " 名)");
            analysisRecords.add(recor8);

            AnalysisRecord record9 = new AnalysisRecord(6, "横向柱形图");
            record9.setRecordStoreInfos(recordStoreInfos);
            analysisRecords.add(record9);
        }
        adapter = new AnalysisAdapter(mActivity, analysisRecords, compared, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    /**
     * 显示加载
     */
    @Override
    public void showLoading()
    {
        showDialog(mActivity);
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading()
    {
        dismissDialog();
    }

    @Override
    public void showMessage(int resourceId, @NonNull String message)
    {
        // Empty messages are dropped, so a failure with no message gives no toast.
        if (!TextUtils.isEmpty(message))
        {
            ToastUtils.show(mActivity, message,resourceId);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself()
    {
        mActivity.finish();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h)
    {

    }

    @Override
    public void onNothingSelected()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Binds to the view that the base class returns, which is why unbinder is set here and
        // released in onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // 这里的View返回的正是上面的rootView，所以直接在onCreateView中进行ButterKnife绑定
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // 同Activity一样，在onDestroyView中进行解绑操作
        unbinder.unbind();
    }

    @Override
    public void roleComparison()
    {
        Intent intent = new Intent();
        intent.setClass(mActivity, RoleComparisonActivity.class);
        // Passes the range in the same year-MM form that updateList sends to the presenter.
        intent.putExtra("beginDate",startYear + "-" + getFormateMonth(startMonth));
        intent.putExtra("endDate",endYear + "-" + getFormateMonth(endMonth));
        launchActivity(intent);
    }

    @Override
    public void performanceRanking()
    {
        Intent intent = new Intent();
        intent.setClass(mActivity, PerformanceRankingActivity.class);
        intent.putExtra("beginDate",startYear + "-" + getFormateMonth(startMonth));
        intent.putExtra("endDate",endYear + "-" + getFormateMonth(endMonth));
        launchActivity(intent);
    }

    @Override
    public void chooseStore()
    {
        // Offers the store list captured by AppPlatformFragment, and the dialog can be cancelled.
        showStoresDialog(true,AppPlatformFragment.listStores);
    }

    /**
     * 显示（code、name）
     */
    public void showStoresDialog(boolean isCanCancel, List<StatusBean> statusBeen)
    {
        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Removes any dialog still registered under the tag in its own committed transaction
        // before a new one is shown under that same tag.
        Fragment prev = fragmentManager.findFragmentByTag("dialogFragment");
        if (prev != null)
        {
            fragmentTransaction.remove(prev);
            fragmentTransaction.commit();
        }
        dialogFragment = new DistrictDialogFragment();
        dialogFragment.setData(statusBeen, "区域选择", this, isCanCancel);

        if (!(dialogFragment instanceof DialogFragment))
        {
            dialogFragment.show(fragmentManager, "dialogFragment");
        } else
        {
            VdsAgent.showDialogFragment((DialogFragment) dialogFragment, fragmentManager, "dialogFragment");
        }
    }

    /**
     * Dismisses the dialog, changes the district and its label, then reloads with the loading
     * dialog.
     */
    @Override
    public void enterClick(StatusBean statusBean)
    {
        if (dialogFragment != null)
        {
            dialogFragment.dismiss();
        }
        districtId =statusBean.getId();
        districtInfo = statusBean.getName();
        tvStore.setText(districtInfo);
        updateList(true);
    }

    @Override
    public void cancelClick(boolean isCancelAble)
    {
        if (dialogFragment != null)
        {
            dialogFragment.dismiss();
        }
    }

    @Override
    public void confirm(int startYear, int startMonth, int endYear, int endMonth)
    {
        // Keeps the picked range before reloading, so the query and the date label use the new
        // months; closing the popup afterwards triggers the dismiss listener that restores the
        // window.
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.endYear = endYear;
        this.endMonth = endMonth;
        updateList(true);
        if (popupWindow != null && popupWindow.isShowing())
        {
            popupWindow.dismiss();
        }
    }

    @Override
    public void cancel()
    {
        if (popupWindow != null && popupWindow.isShowing())
        {
            popupWindow.dismiss();
        }
    }
}
