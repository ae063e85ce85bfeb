/*
 * Searches places by typed text and shows paged results for the user to pick from. Each non-blank
 * edit resets the page to 0 and calls getData, which either shows the offline empty state or asks
 * the presenter for that page of the current text. Results return through setData, which replaces
 * or appends to the list depending on isRefresh and then updates the result count and the empty
 * view. Picking a result posts it on EventBus under the tag officeMap, stores it in history and
 * closes the screen.
 */
package com.dalvotix.isp.mvp.ui.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshActivity;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.app.data.response.address.ResponseOfficeMap;
import com.dalvotix.isp.app.db.DbManager;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.di.component.address.DaggerSearchAddressComponent;
import com.dalvotix.isp.di.module.address.SearchAddressModule;
import com.dalvotix.isp.mvp.contract.address.SearchAddressContract;
import com.dalvotix.isp.mvp.presenter.address.SearchAddressPresenter;
import com.dalvotix.isp.mvp.ui.adapter.OfficeMapAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class SearchAddressActivity extends RefreshActivity<SearchAddressPresenter> implements SearchAddressContract.View ,
        OfficeMapAdapter.OfficeMapLisenter {
    @BindView(R.id.rl_page)
    RelativeLayout rlPage;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.editext_place)
    EditText editextPlace;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_search_result)
    TextView tvSearchResult;

    private DbManager dbManager;
    private OfficeMapAdapter adapter;
    private List<OfficeMap> datas;
    /**
     * Query parameters reused for every request; getData overwrites page and size each time.
     */
    private Map<String, String> map;
    /**
     * Holds the last non-blank text typed, and keeps that value when the field is cleared.
     */
    private String searchContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchAddressModule(new SearchAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_search);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        // These inherited fields are filled before setSwipeLayout, and the empty-state handling in
        // setData and getData uses them later.
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        llError = (LinearLayout) findViewById(R.id.ll_empty);
        tvErrorMsg = (TextView) findViewById(R.id.tv_errorMsg);
        ivError = (ImageView) findViewById(R.id.iv_error);
        llRetry = (LinearLayout) findViewById(R.id.ll_retry);

        setSwipeLayout();
        dbManager = new DbManager(mActivity);
        map = new HashMap<>();
        datas = new ArrayList<>();
        adapter = new OfficeMapAdapter(mActivity, datas, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Initial values only; getData replaces both before each request and fixes size at 20.
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(pagesize));

        // Sets the clear icon for any text present at start, reading it through the analytics
        // agent; the watcher below keeps the icon in step afterwards.
        if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(editextPlace))) {
            ivClear.setVisibility(View.INVISIBLE);
        } else {
            ivClear.setVisibility(View.VISIBLE);
        }

        editextPlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Blank or whitespace-only text sends no request, so clearing the field keeps the
                // last results; a non-blank change restarts from page 0.
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    searchContent = charSequence.toString();
                    page = 0;
                    getData(true);
                    // setData reads this flag when the reply arrives, so that it clears the old
                    // results first.
                    isRefresh = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The icon is hidden as INVISIBLE rather than GONE, so its space in the layout
                // stays.
                if (TextUtils.isEmpty(editable)) {
                    ivClear.setVisibility(View.INVISIBLE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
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
        finish();
    }

    @OnClick({R.id.iv_clear, R.id.tv_cancel})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_clear:
                // Emptying the text triggers the watcher, which hides the icon but starts no
                // search.
                editextPlace.setText("");
                break;
            case R.id.tv_cancel:
                onBackPressed();
                break;
        }
    }

    @Override
    public void setData(ResponseOfficeMap responseOfficeMap) {
        // isLasePage tells the base class whether more pages exist. With isRefresh the list is
        // cleared first, so a new query replaces the results; otherwise pages append. For example,
        // 20 rows shown plus a next page of 20 with isRefresh false gives 40. The count label uses
        // the server total, not the list size.
        isLasePage = responseOfficeMap.isLast();
        if (isRefresh) datas.clear();
        tvSearchResult.setText("搜索结果 " + responseOfficeMap.getTotalElements() + " 条");
        datas.addAll(responseOfficeMap.getContent());
        adapter.setDatas(datas, 2);
        // The empty flag drives the count label, the divider line and the empty view, whose retry
        // action reloads with a dialog.
        isEmpty = datas == null || datas.size() == 0;
        tvSearchResult.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        viewLine.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, () -> getData(true));
    }

    @Override
    protected void getData(boolean isShowDialog) {
        // Offline, no request is sent and existing results stay; the empty-state call passes false
        // where setData passes true.
        if (!Utils.isNetworkConnected(mActivity)){
            isEmpty = datas == null || datas.size() == 0;
            tvSearchResult.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            viewLine.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> getData(true));
        } else {
            // Online, page and size are written into the shared map before the presenter searches
            // with searchContent; the refresh layout is passed along to the presenter.
            if (isShowDialog) showLoading();
            map.put("page", String.valueOf(page));
            map.put("size", String.valueOf(20));
            mPresenter.searchPlace(searchContent, map, refreshLayout);
        }
    }

    @Override
    public void goNext(OfficeMap officeMap) {
        // Posts the pick under the officeMap tag, saves it to history, then closes the screen.
        EventBus.getDefault().post(officeMap, "officeMap");
        dbManager.insertHistoriess(officeMap);
        finish();
    }
}
