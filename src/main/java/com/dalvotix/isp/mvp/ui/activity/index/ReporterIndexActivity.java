/*
 * Shows a reporter's orders as five swipeable tabs, each backed by its own fragment, and relabels
 * the tabs with per-status counts. Dagger injects the presenter in setupActivityComponent.
 * onCreate then binds the views and calls initData, which builds the fragments and the adapter,
 * wires the tabs to the pager and asks the presenter for counts. setData rewrites the titles
 * through the shared adapter, so it depends on initData having run first. The add button opens
 * CreateOrderActivity.
 */
package com.dalvotix.isp.mvp.ui.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.order.OrderCount;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.di.component.index.DaggerReporterIndexComponent;
import com.dalvotix.isp.di.module.index.ReporterIndexModule;
import com.dalvotix.isp.mvp.contract.index.ReporterIndexContract;
import com.dalvotix.isp.mvp.presenter.index.ReporterIndexPresenter;
import com.dalvotix.isp.mvp.ui.activity.order.CreateOrderActivity;
import com.dalvotix.isp.mvp.ui.adapter.FragmentAdapter;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderAcceptedFragment;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderAllFragment;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderBeEvaluatedFragment;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderToBeAcceptedFragment;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderToBeConfirmFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 *     desc   : 报修 首页
 * </pre>
 */
public class ReporterIndexActivity  extends BaseActivity<ReporterIndexPresenter> implements ReporterIndexContract.View {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Default tab titles. Their order must match the order in which initData adds fragments,
     * because the adapter pairs titles and fragments by index.
     */
    private static final String[] sTitle = new String[]{"全部", "待受理", "受理中", "待确认","待评价"};
    private List<Fragment> fragments;

    /**
     * Builds the component from the app component and a module holding this view, then injects
     * this activity, which supplies the mPresenter that initData calls.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerReporterIndexComponent
                .builder()
                .appComponent(appComponent)
                .reporterIndexModule(new ReporterIndexModule(this))
                .build()
                .inject(this);
    }




    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setSwipeBackEnable(false);
        setContentView(R.layout.activity_reporter_index);
        // Views must be bound before initData touches tabLayout, viewPager and ivAdd.
        ButterKnife.bind(this);
        initData();
    }



    public void initData() {

        fragments = new ArrayList<>();
        fragments.add(OrderAllFragment.newInstance());
        fragments.add(OrderToBeAcceptedFragment.newInstance());
        fragments.add(OrderAcceptedFragment.newInstance());
        fragments.add(OrderToBeConfirmFragment.newInstance());
        fragments.add(OrderBeEvaluatedFragment.newInstance());

        adapter = new FragmentAdapter(getSupportFragmentManager(),
                fragments, Arrays.asList(ReporterIndexActivity.sTitle));
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        tabLayout.setBackgroundColor(ContextCompat.getColor(mActivity,
                R.color.white));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mActivity,
                R.color.color_1));
        tabLayout.setTabTextColors(ContextCompat.getColor(mActivity, R.color.color_5),
               ContextCompat.getColor(mActivity,R.color.color_1));
        tabLayout.setupWithViewPager(viewPager);
        // Queued with post so the indicator adjustment runs after onCreate returns and the tabs
        // have been created from the pager, not while they are still being set up.
        tabLayout.post(() -> Utils.setIndicator(tabLayout, 10, 10));

        // Requests the order counts; setData is the view method that turns such counts into tab
        // titles.
        mPresenter.getOrderCount();

        ivAdd.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, CreateOrderActivity.class);
            launchActivity(intent);
        });

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(int type, @NonNull String message) {
        if (!TextUtils.isEmpty(message))
            ToastUtils.show(mActivity, message, type);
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

    /**
     * Assigned in initData and read by setData, so a setData call before initData would find it
     * null.
     */
    FragmentAdapter adapter;
    @Override
    public void setData(List<OrderCount> datas) {
        // A null or empty list leaves the current titles unchanged, and only the first element is
        // read.
        if (datas != null && datas.size() > 0) {
            OrderCount count = datas.get(0);
            String mAll, mWaits, mAccepts, mConfirms,mComplates;
            mAll = "全部";
            // Each status title gets its count appended unless the count is zero, and counts of
            // 100 or more are capped as 99+: a wait of 0 gives "待受理", 7 gives "待受理 7" and 150
            // gives "待受理 99+".
            mWaits = count.getWait() != 0 ? "待受理 " + (count.getWait() >= 100 ? "99+" : String.valueOf(count.getWait())) : "待受理";
            mAccepts = count.getAccept() != 0 ? "受理中 " + (count.getAccept() >= 100 ? "99+" : String.valueOf(count.getAccept())) : "受理中";
            mConfirms = count.getConfirm() != 0 ? "待确认 " + (count.getConfirm() >= 100 ? "99+" : String.valueOf(count.getConfirm())) : "待确认";
            mComplates = count.getComplate() != 0 ? "待评价 " + (count.getComplate() >= 100 ? "99+" : String.valueOf(count.getComplate())) : "待评价";
            // The array keeps the same order as sTitle, so each new title lands on the tab of the
            // matching fragment.
            String title[] = {mAll, mWaits, mAccepts, mConfirms,mComplates};
            adapter.updateTitles(Arrays.asList(title));
        }

    }
}
