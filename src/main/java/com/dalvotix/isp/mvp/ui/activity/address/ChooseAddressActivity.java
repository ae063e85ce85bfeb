/*
 * Lets the user pick an office-map place in one of three ways: the current location, a search
 * screen, or a list loaded through the presenter. Earlier picks are stored through DbManager and
 * shown as a history list. onCreate binds the views, then initData sets up both lists, asks the
 * presenter for location permission and, when online, requests the main list. Location runs in
 * LocationService, and its results come back as EventBus events tagged locating_success or
 * locating_fail. A final pick is saved to history, posted on EventBus under the tag officeMap, and
 * the screen finishes; goNext instead opens SecAddressActivity.
 */
package com.dalvotix.isp.mvp.ui.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.arms.widget.MyDialogInterface;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.app.db.DbManager;
import com.dalvotix.isp.app.service.LocationService;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.widget.MyLinearLayoutManager;
import com.dalvotix.isp.di.component.address.DaggerChooseAddressComponent;
import com.dalvotix.isp.di.module.address.ChooseAddressModule;
import com.dalvotix.isp.mvp.contract.address.ChooseAddressContract;
import com.dalvotix.isp.mvp.presenter.address.ChooseAddressPresenter;
import com.dalvotix.isp.mvp.ui.adapter.HistoryAdapter;
import com.dalvotix.isp.mvp.ui.adapter.OfficeMapAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChooseAddressActivity extends BaseActivity<ChooseAddressPresenter> implements ChooseAddressContract.View ,
        OfficeMapAdapter.OfficeMapLisenter, HistoryAdapter.HistoryLisenter {
    /**
     * Intent extra keys under which goNext passes the chosen item's id and name to
     * SecAddressActivity.
     */
    public static final String OFFICE_MAP_ID = "office_map_id";
    public static final String OFFICE_MAP_TEXT = "office_map_text";

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_page)
    RelativeLayout rlPage;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    @BindView(R.id.view_history_top)
    View viewHistoryTop;
    @BindView(R.id.view_history_bottom)
    View viewHistoryBottom;

    @BindView(R.id.history_recyclerView)
    RecyclerView historyRecyclerView;
    @BindView(R.id.all_recyclerView)
    RecyclerView allRecyclerView;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_clear)
    TextView tvClear;

    private OfficeMapAdapter adapter;
    private List<OfficeMap> datas;
    /**
     * Backs the main list adapter; setData appends to it, so items build up across calls rather
     * than being replaced.
     */
    private List<OfficeMap> networkDatas;

    private DbManager dbManager;
    /**
     * Replaced on each updateHistory call by the list that the database query returns.
     */
    private List<OfficeMap> historyDatas;
    private HistoryAdapter historyAdapter;

    private RxPermissions mRxPermissions;
    /**
     * Kept as a field so the same service can be stopped on either location event and in
     * onDestroy.
     */
    private Intent locationService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created before injection so that getRxPermissions has an instance by the time initData
        // asks the presenter for location permission.
        mRxPermissions = new RxPermissions(this);
        DaggerChooseAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .chooseAddressModule(new ChooseAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_address);
        // Views must be bound before initData, which uses the RecyclerViews and the history views.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        // Built before the permission request, because startPositioning starts this intent and may
        // be reached from the presenter's permission handling.
        locationService = new Intent(mActivity, LocationService.class);
        mPresenter.requestTargetingPermissions();
        dbManager = new DbManager(mActivity);

        //查询历史记录
        historyDatas = new ArrayList<>();
        historyAdapter = new HistoryAdapter(mActivity, historyDatas, this);
        historyRecyclerView.setLayoutManager(new MyLinearLayoutManager(mActivity));
        historyRecyclerView.setAdapter(historyAdapter);
        // Runs after the history adapter is attached, so setDatas has a target and the history
        // section is shown or hidden from the start.
        updateHistory();

        datas = new ArrayList<>();
        networkDatas = new ArrayList<>();
        adapter = new OfficeMapAdapter(mActivity, networkDatas, this);
        allRecyclerView.setLayoutManager(new MyLinearLayoutManager(mActivity));
        allRecyclerView.setAdapter(adapter);
        if (Utils.isNetworkConnected(mActivity)){
            showLoading();
            // Only made when a network is connected; the items come back through setData, and the
            // loading dialog shown just before is left for hideLoading to dismiss.
            mPresenter.getOfficeMapData("0");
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
    public void showMessage(int resourceId, @NonNull String message) {
        Preconditions.checkNotNull(message);
        // A denied location permission arrives as this marker text rather than a user message; it
        // opens a dialog whose agree action goes to the phone settings, while cancel does nothing.
        // Any other non-empty message becomes a toast, and an empty one is dropped.
        if ("ACCESS_COARSE_LOCATION_FAILE".equalsIgnoreCase(message)){
            UiUtils.showPermissionDialog(mActivity, "定位权限以正常使用定位功能", new MyDialogInterface() {
                @Override
                public void agree() {
                    Utils.gotoPhoneSetting(mActivity);
                }

                @Override
                public void cancel() {

                }
            });
        } else if (!TextUtils.isEmpty(message))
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

    @OnClick({R.id.ll_search, R.id.tv_clear})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the analytics agent before it is handled.
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.ll_search:
                Intent intent = new Intent(mActivity, SearchAddressActivity.class);
                launchActivity(intent);
                break;
            case R.id.tv_clear://清空历史记录
                // Deletes every stored pick, then updateHistory queries again so the now-empty
                // history section hides.
                dbManager.deleteAllSearchHistory();
                updateHistory();
                break;
        }
    }

    /**
     * 查询历史记录并显示
     */
    void updateHistory() {
        // The old list is cleared before the new query result is swapped in. A null or empty
        // result hides the header, both divider views and the list together.
        historyDatas.clear();
        historyDatas = dbManager.queryAllSearchHistory();
        historyAdapter.setDatas(historyDatas);
        if (null != historyDatas && historyDatas.size() > 0) {
            rlHistory.setVisibility(View.VISIBLE);
            viewHistoryTop.setVisibility(View.VISIBLE);
            viewHistoryBottom.setVisibility(View.VISIBLE);
            historyRecyclerView.setVisibility(View.VISIBLE);
        } else {
            rlHistory.setVisibility(View.GONE);
            viewHistoryTop.setVisibility(View.GONE);
            viewHistoryBottom.setVisibility(View.GONE);
            historyRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(List<OfficeMap> officeMapList) {
        // Each item is tagged with data type 1 before it is appended, and the adapter receives the
        // whole accumulated list with second argument 0, whereas the search screen passes 2.
        for (OfficeMap officeMap : officeMapList){
            officeMap.setDataType(1);
            networkDatas.add(officeMap);
        }
        adapter.setDatas(networkDatas, 0);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void startPositioning() {
        // Text is cleared so the hint shows while the service runs; the result returns through
        // locationSuccess or locationFail.
        tvPlace.setText("");
        tvPlace.setHint("正在定位...");
        startService(locationService);
    }

    @Override
    public void setAdress(OfficeMap officeMap, String errorString, boolean isSuccess) {
        // On success the place name becomes clickable and acts like picking it from the list: it
        // is saved to history, posted as officeMap, and the screen closes. On failure the error
        // text is shown as the hint, and a tap retries positioning.
        if (isSuccess) {
            tvPlace.setText(officeMap.getName());
            tvPlace.setOnClickListener(view -> {
                dbManager.insertHistoriess(officeMap);
                EventBus.getDefault().post(officeMap, "officeMap");
                finish();
            });
        } else {
            tvPlace.setText("");
            tvPlace.setHint(errorString);
            tvPlace.setOnClickListener(view -> startPositioning());
        }
    }

    @Subscriber(tag = "locating_success")
    private void locationSuccess(AMapLocation aMapLocation) {
        // The service is stopped after a single fix. The coordinates become string parameters for
        // the nearby query, with a fixed 1000 under the key raidus.
        stopService(locationService);
        tvPlace.setText("");
        tvPlace.setHint("定位成功，正在获取附近位置...");
        Map<String, String> map = new HashMap<>();
        map.put("longitude", String.valueOf(aMapLocation.getLongitude()));
        map.put("latitude", String.valueOf(aMapLocation.getLatitude()));
        map.put("raidus", "1000");
        mPresenter.getNearBy(map);
    }

    @Subscriber(tag = "locating_fail")
    private void locationFail(AMapLocation aMapLocation) {
        // Stops the service and leaves a hint asking for a manual choice; no click listener is set
        // here.
        stopService(locationService);
        tvPlace.setText("");
        tvPlace.setHint("定位失败,请手动选择");
    }

    @Override
    public void goNext(OfficeMap officeMap) {
        // Opens the next level and passes the id and name under the keys declared above.
        Intent intent = new Intent(mActivity, SecAddressActivity.class);
        intent.putExtra(OFFICE_MAP_ID, officeMap.getId());
        intent.putExtra(OFFICE_MAP_TEXT, officeMap.getName());
        launchActivity(intent);
    }

    @Override
    public void goBack(OfficeMap officeMap) {
        // History is written before the event is posted and the activity finishes, so the pick is
        // listed the next time this screen opens.
        dbManager.insertHistoriess(officeMap);
        EventBus.getDefault().post(officeMap, "officeMap");
        finish();
    }

    @Override
    public void clearResult(String keyWord) {
        // Removes the history entries matching keyWord, then rebuilds the section.
        dbManager.deleteHistoryByKeyWorld(keyWord);
        updateHistory();
    }

    @Override
    protected void onDestroy() {
        // Stops LocationService in case no location event arrived before the screen closed.
        stopService(locationService);
        dbManager = null;
        super.onDestroy();
    }
}
