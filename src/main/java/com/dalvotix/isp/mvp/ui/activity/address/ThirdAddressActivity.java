/*
 * Lists the office entries under the id and title passed in the Intent, the same way
 * SecAddressActivity does, but choosing an entry ends the selection instead of opening another
 * level. goNext records the chosen OfficeMap through DbManager, posts it on the default EventBus
 * under the tag officeMap, and then finishes this screen. dbManager is created at the start of
 * initData, so it already exists when an entry can be tapped.
 */
package com.dalvotix.isp.mvp.ui.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.app.db.DbManager;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.di.component.address.DaggerThirdAddressComponent;
import com.dalvotix.isp.di.module.address.ThirdAddressModule;
import com.dalvotix.isp.mvp.contract.address.ThirdAddressContract;
import com.dalvotix.isp.mvp.presenter.address.ThirdAddressPresenter;
import com.dalvotix.isp.mvp.ui.adapter.OfficeMapAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ThirdAddressActivity extends BaseActivity<ThirdAddressPresenter> implements ThirdAddressContract.View, OfficeMapAdapter.OfficeMapLisenter {

    @BindView(R.id.rl_page)
    RelativeLayout rlPage;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private OfficeMapAdapter adapter;
    private List<OfficeMap> datas;

    private String titleText;
    private String id;

    /**
     * Created in initData with this activity as context, and used only by goNext.
     */
    private DbManager dbManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData needs before calling getOfficeMapData.
        DaggerThirdAddressComponent
                .builder()
                .appComponent(appComponent)
                .thirdAddressModule(new ThirdAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_item);
        // Views must be bound before initData sets the title and the RecyclerView.
        ButterKnife.bind(this);

        initData();
    }

    public void initData(){
        dbManager = new DbManager(mActivity);
        titleText = getIntent().getStringExtra("office_map_text");
        id = getIntent().getStringExtra("office_map_id");
        tvTitle.setText(titleText);
        datas = new ArrayList<>();
        adapter = new OfficeMapAdapter(mActivity, datas, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // With no connection, no request or loading dialog occurs and the list stays empty.
        if (Utils.isNetworkConnected(mActivity)){

            showLoading();

            mPresenter.getOfficeMapData(id);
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
    public void showMessage(int code, @NonNull String message) {
        // Null or empty messages are skipped; code is passed through unchanged.
        if (!TextUtils.isEmpty(message)){
            ToastUtils.show(mActivity, message, code);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null Intent before UiUtils starts it.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void goNext(OfficeMap officeMap) {

        // History is saved and the event is posted before finish, so the selection is stored and
        // delivered even though this screen closes right after.
        dbManager.insertHistoriess(officeMap);
        EventBus.getDefault().post(officeMap, "officeMap");
        finish();
    }

    @Override
    public void setData(List<OfficeMap> data) {

        // Same switch between the list and the empty layout as in SecAddressActivity, except that
        // the adapter is given 2 instead of 0 as its second argument.
        adapter.setDatas(data,2);

        if (data != null && data.size() > 0){
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }

    }
}
