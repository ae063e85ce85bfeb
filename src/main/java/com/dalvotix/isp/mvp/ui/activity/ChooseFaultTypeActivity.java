/*
 * Lets the user pick a fault type from a list and sends the choice back to whoever is listening.
 * initData builds the adapter and, only when a network is available, shows the loading dialog and
 * asks the presenter for the types. The presenter delivers them to setData, which fills the list.
 * A tap on an item calls goBack through the adapter listener. goBack posts the chosen bean on the
 * EventBus under the "fault_type" tag and then closes the screen.
 */
package com.dalvotix.isp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.FaultTypeBean;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.di.component.DaggerChooseFaultTypeComponent;
import com.dalvotix.isp.di.module.ChooseFaultTypeModule;
import com.dalvotix.isp.mvp.contract.ChooseFaultTypeContract;
import com.dalvotix.isp.mvp.presenter.ChooseFaultTypePresenter;
import com.dalvotix.isp.mvp.ui.adapter.FaultTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ChooseFaultTypeActivity extends BaseActivity<ChooseFaultTypePresenter> implements ChooseFaultTypeContract.View, FaultTypeAdapter.FaultTypeLisener {

    /**
     * Shared with the adapter; setData appends to this list and never clears it, so each call adds
     * its entries after the existing ones.
     */
    private List<FaultTypeBean> datas;
    private FaultTypeAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChooseFaultTypeComponent.builder().appComponent(appComponent).chooseFaultTypeModule(new ChooseFaultTypeModule(this)).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_fault_type);
        ButterKnife.bind(this);

        initData();
    }

    public void initData(){
        datas = new ArrayList<>();
        adapter = new FaultTypeAdapter(mActivity, datas,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // When offline no request is made and no message is shown, so the list simply stays empty.
        if(Utils.isNetworkConnected(mActivity)){
            showLoading();
            // The literal "-1" is passed straight through as the presenter's argument.
            mPresenter.getFaultType("-1");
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

    @Override
    public void setData(List<FaultTypeBean> faultTypes){
        for (FaultTypeBean bean : faultTypes){
            // Entries named with this exact string are left out; every other entry is kept in the
            // order received.
            if(!bean.getName().equals("预警通知")) {
                datas.add(bean);
            }
        }
        adapter.setDatas(datas);
    }

    @Override
    public void goBack(FaultTypeBean bean){
        // The bean is posted under the "fault_type" tag so only subscribers registered for that
        // tag receive it; the activity then finishes, returning the user to the previous screen.
        EventBus.getDefault().post(bean, "fault_type");
        finish();
    }

}
