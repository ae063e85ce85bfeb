/*
 * Shows one level of office entries: it reads an office id and title from the launching Intent,
 * asks its presenter for the entries under that id, and lists them in a vertical RecyclerView.
 * Dagger supplies the presenter in setupActivityComponent, and onCreate binds the views with
 * ButterKnife before initData uses them. The presenter reports back through showLoading,
 * hideLoading, showMessage and setData. Tapping an entry reaches goNext through the adapter
 * listener, which opens ThirdAddressActivity with that entry's id and name under the same extra
 * keys this screen reads.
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
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.di.component.address.DaggerSecAddressComponent;
import com.dalvotix.isp.di.module.address.SecAddressModule;
import com.dalvotix.isp.mvp.contract.address.SecAddressContract;
import com.dalvotix.isp.mvp.presenter.address.SecAddressPresenter;
import com.dalvotix.isp.mvp.ui.adapter.OfficeMapAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the contract view for the presenter and as the adapter's click listener; initData
 * passes this as the listener.
 */
public class SecAddressActivity extends BaseActivity<SecAddressPresenter> implements SecAddressContract.View, OfficeMapAdapter.OfficeMapLisenter {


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
    /**
     * Initial empty list handed to the adapter; later results go to the adapter through setData,
     * not through this field.
     */
    private List<OfficeMap> datas;

    private String titleText;
    /**
     * Office id from the office_map_id extra; it is null when the launcher did not set it, and it
     * is passed to the presenter as is.
     */
    private String id;

    private boolean gonextPage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and a module holding this view, then
        // injects mPresenter, which initData needs before calling getOfficeMapData.
        DaggerSecAddressComponent
                .builder()
                .appComponent(appComponent)
                .secAddressModule(new SecAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_item);
        // Binding must come before initData, which dereferences tvTitle and recyclerView.
        ButterKnife.bind(this);
        initData();
    }

    public void initData(){
        titleText = getIntent().getStringExtra("office_map_text");
        id = getIntent().getStringExtra("office_map_id");
        tvTitle.setText(titleText);
        datas = new ArrayList<>();
        adapter = new OfficeMapAdapter(mActivity, datas, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Without a connection no request is sent and no loading dialog opens, so the adapter
        // keeps the empty list it was created with.
        if (Utils.isNetworkConnected(mActivity)){

            showLoading();

            mPresenter.getOfficeMapData(id);
        }
    }

    @Override
    public void showLoading() {

        // Opens the dialog that hideLoading later closes through dismissDialog.
        showDialog(mActivity);

    }

    @Override
    public void hideLoading() {

        dismissDialog();

    }

    @Override
    public void showMessage(int code,@NonNull String message) {
        // Null or empty messages are dropped rather than shown as a blank toast; code is passed
        // through to ToastUtils.
        if (!TextUtils.isEmpty(message)){
            ToastUtils.show(mActivity, message, code);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null Intent before handing it to UiUtils to start.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setData(List<OfficeMap> data) {

        // The adapter gets the new list first, then exactly one of the two views is shown: with 3
        // offices the list is visible and ll_empty is gone, and with a null or empty response the
        // list is gone and ll_empty is visible.
        adapter.setDatas(data,0);

        if (data != null && data.size() > 0){
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void goNext(OfficeMap officeMap) {

        // Uses the same extra keys that initData reads, so the next screen loads the children of
        // the tapped entry and titles itself with its name.
        Intent intent = new Intent(mActivity,ThirdAddressActivity.class);
        intent.putExtra("office_map_id",officeMap.getId());
        intent.putExtra("office_map_text",officeMap.getName());
        launchActivity(intent);
    }
}
