/*
 * Hosts five order lists as pages of a ViewPager under a TabLayout and relabels the tabs with
 * per-status counts. initData builds the child fragments and the adapter, links the tabs to the
 * pager and asks the presenter for counts. The presenter answers through
 * setData(List<OrderCount>), which rebuilds the five titles in page order and hands them to the
 * adapter. The adapter field is shared state between these two steps, so setData depends on
 * initData having created it first.
 */
package com.dalvotix.isp.mvp.ui.fragment.order;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.arms.base.BaseFragment;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.order.OrderCount;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.mvp.contract.index.ReporterIndexContract;
import com.dalvotix.isp.mvp.presenter.index.ReporterIndexPresenter;
import com.dalvotix.isp.mvp.ui.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the view for the reporter-index contract, so its presenter is the one that produces
 * order counts; most other contract callbacks do nothing here.
 */
public class OrderFragment extends BaseFragment<ReporterIndexPresenter> implements ReporterIndexContract.View {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Pages in display order; the page at index i is shown under title i, so this list and sTitle
     * must stay aligned.
     */
    private List<Fragment> fragments;
    FragmentAdapter adapter;
    /**
     * Initial tab labels, shown until counts arrive; setData keeps the first label and rebuilds
     * the other four in this same order.
     */
    private static final String[] sTitle = new String[]{"全部", "待受理", "受理中", "待确认", "待评价"};

    public static OrderFragment newInstance() {
        OrderFragment fragment = new OrderFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        fragments.add(OrderAllFragment.newInstance());
        fragments.add(OrderToBeAcceptedFragment.newInstance());
        fragments.add(OrderAcceptedFragment.newInstance());
        fragments.add(OrderToBeConfirmFragment.newInstance());
        fragments.add(OrderBeEvaluatedFragment.newInstance());
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        adapter = new FragmentAdapter(getChildFragmentManager(), fragments, Arrays.asList(sTitle));
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        tabLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mActivity, R.color.color_1));
        tabLayout.setTabTextColors(ContextCompat.getColor(mActivity, R.color.color_5), ContextCompat.getColor(mActivity, R.color.color_1));
        // setupWithViewPager creates the tabs from the adapter's page titles, so it must come
        // after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        // Posted to the view's message queue so Utils.setIndicator runs after the tabs just
        // created by setupWithViewPager are in place, not synchronously here.
        tabLayout.post(() -> {
            Utils.setIndicator(tabLayout, 10, 10);
        });

        // The reply comes back later through setData(List<OrderCount>).
        mPresenter.getOrderCount();

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(int type, @NonNull String message) {
        // TextUtils.isEmpty covers both null and "", so neither produces a blank toast.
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

    }

    @Override
    public void setData(List<OrderCount> datas) {
        String wait, accept, confirm, mComplates;
        // A null or empty list leaves the current titles untouched; otherwise only the first
        // OrderCount is read.
        if (datas != null && datas.size() > 0) {
            OrderCount orderCount = datas.get(0);
            String all = "全部";
            if (orderCount.getWait() != 0) {
                String countStr;
                // Each counted tab shows its bare label when the count is 0, the label, a space
                // and the number below 100, and "99+" from 100 up. For example, wait 7 gives "待受理
                // 7", wait 99 gives "待受理 99", wait 100 gives "待受理 99+", and wait 0 gives "待受理".
                if (orderCount.getWait() >= 100) {
                    countStr = "99+";
                } else {
                    countStr = String.valueOf(orderCount.getWait());
                }
                wait = "待受理 " + countStr;
            } else {
                wait = "待受理";
            }
            if (orderCount.getAccept() != 0) {
                String countStr;
                if (orderCount.getAccept() >= 100) {
                    countStr = "99+";
                } else {
                    countStr = String.valueOf(orderCount.getAccept());
                }
                accept = "受理中 " + countStr;
            } else {
                accept = "受理中";
            }
            if (orderCount.getConfirm() != 0) {
                String countStr;
                if (orderCount.getConfirm() >= 100) {
                    countStr = "99+";
                } else {
                    countStr = String.valueOf(orderCount.getConfirm());
                }
                confirm = "待确认 " + countStr;
            } else {
                confirm = "待确认";
            }
            // The complate count feeds the last tab, matching OrderBeEvaluatedFragment's position.
            if (orderCount.getComplate() != 0) {
                String countStr;
                if (orderCount.getComplate() >= 100) {
                    countStr = "99+";
                } else {
                    countStr = String.valueOf(orderCount.getComplate());
                }
                mComplates = "待评价 " + countStr;
            } else {
                mComplates = "待评价";
            }
            // The order must match the fragments list built in initData, or counts would appear
            // over the wrong pages.
            String[] titles = {all, wait, accept, confirm, mComplates};
            adapter.updateTitles(Arrays.asList(titles));
        }

    }
}
