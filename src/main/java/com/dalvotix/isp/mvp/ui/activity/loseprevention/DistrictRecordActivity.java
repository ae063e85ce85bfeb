/*
 * Shows one district's theft statistics and its grouped record list for a month. The intent
 * supplies district, month, event date, role code and region id, which initData turns into two
 * query maps. getData sends one map to the presenter's analysis request and the other to its list
 * request. The two setData overloads take the matching responses: one fills the summary text
 * views, the other the RecyclerView. Without a network the error view is shown with a retry, and
 * tapping a record opens LoseRecordDetailActivity with that record.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshActivity;
import com.dalvotix.isp.app.data.response.loseprevention.AnalysisRecord;
import com.dalvotix.isp.app.data.response.loseprevention.ListRecord;
import com.dalvotix.isp.app.data.response.loseprevention.Record;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseAnalysisRecord;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseRecord;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.di.component.loseprevention.DaggerDistrictRecordComponent;
import com.dalvotix.isp.di.module.loseprevention.DistrictRecordModule;
import com.dalvotix.isp.mvp.contract.loseprevention.DistrictRecordContract;
import com.dalvotix.isp.mvp.presenter.loseprevention.DistrictRecordPresenter;
import com.dalvotix.isp.mvp.ui.adapter.ListRecordAdapter;
import com.dalvotix.isp.mvp.ui.adapter.RecordAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements RecordAdapter.RecordLisenter so the list adapter can report taps back through
 * recordClick.
 */
public class DistrictRecordActivity extends RefreshActivity<DistrictRecordPresenter> implements DistrictRecordContract.View, RecordAdapter.RecordLisenter {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.tv_unite)
    TextView tvUnite;
    @BindView(R.id.tv_intside)
    TextView tvIntside;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.tv_police)
    TextView tvPolice;
    @BindView(R.id.tv_ble_num)
    TextView tvBleNum;
    @BindView(R.id.tv_product_price_title)
    TextView tvProductPriceTitle;
    @BindView(R.id.tv_symbol)
    TextView tvSymbol;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_product_compared)
    TextView tvProductCompared;
    @BindView(R.id.ll_product_price)
    LinearLayout llProductPrice;
    @BindView(R.id.tv_blue_product_price)
    TextView tvBlueProductPrice;
    @BindView(R.id.tv_compensate_price_title)
    TextView tvCompensatePriceTitle;
    @BindView(R.id.tv_symbol1)
    TextView tvSymbol1;
    @BindView(R.id.tv_compensate_price)
    TextView tvCompensatePrice;
    @BindView(R.id.tv_product_compensate)
    TextView tvProductCompensate;
    @BindView(R.id.llcompensate_price)
    LinearLayout llcompensatePrice;
    @BindView(R.id.tv_blue_compensate_price)
    TextView tvBlueCompensatePrice;
    /**
     * Month and district from the intent; they are used only to build the title.
     */
    private String currentMonth;
    private String currentDistrict;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.rl_page)
    LinearLayout rlPage;
    @BindView(R.id._ll_content)
    LinearLayout LlContent;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Query values from the intent; each one goes into both query maps, under different keys in
     * each.
     */
    private String eventDateStr;
    private String roleCode;
    private String secondRegionId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with a module wrapping this activity as the contract view,
        // then injects it, which fills the mPresenter that getData relies on.
        DaggerDistrictRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .districtRecordModule(new DistrictRecordModule(
                        this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_district_record);
        // Binding has to follow setContentView so the views exist, and has to precede initData,
        // which writes tvTitle.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * queryMapAn feeds the analysis request and queryMap the list request; both are built once in
     * initData and reused by every later getData call.
     */
    private Map<String, String> queryMapAn, queryMap;
    private ListRecordAdapter adapter;
    /**
     * The last group list received. It becomes null after a response with no groups, which the
     * empty checks in getData and setData both allow.
     */
    private List<ListRecord> datas;

    public void initData() {
        // These views are inherited RefreshActivity fields that are looked up by id rather than
        // bound, and they are set before setSwipeLayout and the first getData run.
        refreshLayout = findViewById(R.id.swipe_refresh);
        recyclerView = findViewById(R.id.recyclerView);
        llError = findViewById(R.id.ll_empty);
        tvErrorMsg = findViewById(R.id.tv_errorMsg);
        ivError = findViewById(R.id.iv_error);
        llRetry = findViewById(R.id.ll_retry);
        setSwipeLayout();
        currentMonth = getIntent().getStringExtra("currentMonth");
        currentDistrict = getIntent().getStringExtra("currentDistrict");
        // String concatenation turns a missing district or month extra into the text null inside
        // the title.
        tvTitle.setText(currentDistrict + currentMonth + "内外盗情况");
        eventDateStr = getIntent().getStringExtra("eventDateStr");
        roleCode = getIntent().getStringExtra("roleCode");
        secondRegionId = getIntent().getStringExtra("secondRegionId");
        refreshLayout.setEnableLoadmore(false);
        datas = new ArrayList<>();
        queryMapAn = new HashMap<>();
        // Both date bounds take the same eventDateStr, so the analysis query spans a single date
        // value; the region id goes in under the key id here but under secondRegionId in queryMap.
        queryMapAn.put("beginDate", eventDateStr);
        queryMapAn.put("endDate", eventDateStr);
        queryMapAn.put("roleCode", roleCode);
        queryMapAn.put("id", secondRegionId);
        queryMap = new HashMap<>();
        queryMap.put("eventDateStr", eventDateStr);
        queryMap.put("roleCode", roleCode);
        queryMap.put("secondRegionId", secondRegionId);
        // The adapter starts with no data until setData(ResponseRecord) supplies it, and this
        // activity is passed as the listener that receives recordClick.
        adapter = new ListRecordAdapter(mActivity, null, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        getData(true);

    }

    @Override
    public void getData(boolean isShowloading) {


        // Offline, no request is sent. The error view is told whether any groups are already held,
        // and its retry action calls getData(true) again.
        if (!Utils.isNetworkConnected(mActivity)) {
            isEmpty = datas == null || datas.size() == 0;
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> getData(true));
        } else {
            // Both requests go out together with the same loading flag, and only the list request
            // also gets refreshLayout.
            mPresenter.getstatisticalAnalysis(isShowloading, queryMapAn);
            mPresenter.getListStealRecord(isShowloading, refreshLayout, queryMap);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(int code, @NonNull String message) {
        // TextUtils.isEmpty is true for both null and empty strings, so neither produces a blank
        // toast.
        if (!TextUtils.isEmpty(message))
            ToastUtils.show(mActivity, message, code);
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
    public void setData(ResponseRecord responseRecord) {
        datas = responseRecord.getTotalRecord();
        // Only the first group, and only when it holds records, is marked isShowAll, while every
        // group gets item type 2. For example, with three groups where the first holds two
        // records, the first is marked and all three become type 2.
        if (datas != null && datas.size() > 0 && datas.get(0).getRecord() != null && datas.get(0).getRecord().size() > 0) {
            datas.get(0).isShowAll = true;
        }
        if (datas != null) {
            for (ListRecord record : datas) {
                record.setItemType(2);
            }
        }
        // The adapter may receive null here. The empty flag then hides the whole content block,
        // and the error view is told the list is empty.
        adapter.setDatas(datas);
        boolean empty = null == datas || datas.size() == 0;
        if (empty) {
            LlContent.setVisibility(View.GONE);
        } else {
            LlContent.setVisibility(View.VISIBLE);
        }
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, empty, true, null);

    }

    @Override
    public void setData(ResponseAnalysisRecord analysisRecords) {
        // Only the first entry of getDate1 is shown; a null or empty response leaves the text from
        // the previous response in place.
        if (null != analysisRecords && null != analysisRecords.getDate1() && analysisRecords.getDate1().size() != 0) {
            AnalysisRecord analysisRecord = analysisRecords.getDate1().get(0);
            tvInfo.setText("共 " + analysisRecord.getEnentNum() + " 条");
            tvOut.setText(Utils.getHtmlGrayFormat("外盗件数: ", analysisRecord.getOutSideStealNum()));
            tvUnite.setText(Utils.getHtmlGrayFormat("内外勾结: ", analysisRecord.getUniteStealNum()));
            tvIntside.setText(Utils.getHtmlGrayFormat("内盗件数: ", analysisRecord.getInsideStealNum()));
            tvPay.setText(Utils.getHtmlGrayFormat("补付款: ", analysisRecord.getFillPayNum()));
            tvEdu.setText(Utils.getHtmlGrayFormat("教育放行: ", analysisRecord.getEduReleaseNum()));
            tvPolice.setText(Utils.getHtmlGrayFormat("送警处理: ", analysisRecord.getPoliceDealNum()));
            tvBleNum.setText("蓝鹰拦截件数: " + analysisRecord.getEagleInterceptNum());
            // Concatenating with a string literal hands setText text whatever type the amount has,
            // so the number is never taken for a resource id.
            tvProductPrice.setText(analysisRecord.getTotalGoodsAmount() + "");
            tvBlueProductPrice.setText("蓝鹰占:￥" + analysisRecord.getTotalGoodsAmountEagle());
            tvCompensatePrice.setText(analysisRecord.getTotalFillingMoney() + "");
            tvBlueCompensatePrice.setText("蓝鹰占:￥" + analysisRecord.getTotalFillingMoneyEagle());

        }
    }

    @Override
    public void recordClick(Record record) {
        // The detail screen receives both the record id and the whole record serialized to JSON by
        // Gson.
        Intent intent = new Intent(mActivity, LoseRecordDetailActivity.class);
        intent.putExtra("recordId", record.getId());
        intent.putExtra("LoseRecordDetail", new Gson().toJson(record));

        launchActivity(intent);
    }

}
