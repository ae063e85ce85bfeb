/*
 * Shows four fragment pages under tabs and keeps two of the tab titles showing live counts.
 * onCreate sets the shared layout, binds views and calls initData, which sets the four current
 * labels, builds the fragments and adapter, and styles and links the TabLayout. The presenter,
 * injected through setupActivityComponent, can call updateOrderCount. That method rebuilds one
 * label from a count and pushes all four titles to the adapter. updateOrderCount relies on
 * initData having set the adapter and labels first.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.message.MessageCount;
import com.dalvotix.isp.di.component.index.DaggerCoordinatorIndexComponent;
import com.dalvotix.isp.di.module.index.CoordinatorIndexModule;
import com.dalvotix.isp.mvp.contract.index.CoordinatorIndexContract;
import com.dalvotix.isp.mvp.presenter.index.CoordinatorIndexPresenter;
import com.dalvotix.isp.mvp.ui.adapter.FragmentAdapter;
import com.dalvotix.isp.mvp.ui.fragment.AllOrderFragment;
import com.dalvotix.isp.mvp.ui.fragment.StayFragment;
import com.dalvotix.isp.mvp.ui.fragment.ToBeCoordinatedFragment;
import com.dalvotix.isp.mvp.ui.fragment.TodayProfileFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CoordinatorIndexActivity extends BaseActivity<CoordinatorIndexPresenter> implements CoordinatorIndexContract.View {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Initial tab titles, in the same order as the fragments; later titles come from the four
     * label fields instead.
     */
    private String[] sTitle = new String[]{"今日概况", "待协调", "滞留", "全部"};

    FragmentAdapter adapter;
    private List<Fragment> fragments;

    public static CoordinatorIndexActivity newInstance() {
        CoordinatorIndexActivity fragment = new CoordinatorIndexActivity();
        return fragment;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module gets this activity as its view so the presenter can call updateOrderCount on
        // it.
        DaggerCoordinatorIndexComponent
                .builder()
                .appComponent(appComponent)
                .coordinatorIndexModule(new CoordinatorIndexModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        setContentView(R.layout.activity_role_index);
        ButterKnife.bind(this);
        // initData runs after binding because it uses tabLayout and viewPager.
        initData();
    }

    /**
     * Current tab labels; updateOrderCount rebuilds the title list from these four fields in tab
     * order.
     */
    private String today;
    private String wait;
    private String stay;
    private String allOrder;

    /**
     * The label fields start equal to the sTitle entries, so the first count update only changes
     * the tab it targets.
     */
    public void initData() {
         today = "今日概况";
         wait = "待协调";
         stay = "滞留";
         allOrder = "全部";
        fragments = new ArrayList<>();
        fragments.add(TodayProfileFragment.newInstance());
        fragments.add(ToBeCoordinatedFragment.newInstance());
        fragments.add(StayFragment.newInstance());
        fragments.add(AllOrderFragment.newInstance());
        // Fragments and titles are paired by index; four of each are needed.
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList(sTitle));
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        tabLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));//设置tab背景色
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mActivity, R.color.color_1));//设置tab指示符颜色
        tabLayout.setTabTextColors(ContextCompat.getColor(mActivity, R.color.color_5), ContextCompat.getColor(mActivity, R.color.color_1));//设置tab文字颜色
        // Linking after setAdapter makes the tabs take their labels from the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(int resourceId, @NonNull String message) {
        // Null or "" messages show no toast.
        if (!TextUtils.isEmpty(message))
            ToastUtils.show(mActivity, message, resourceId);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before any start is tried.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Id "1" targets the second tab and id "2" the third; any other id leaves every label
     * unchanged but still re-sends the titles. name carries the count as text.
     */
    @Override
    public void updateOrderCount(BusMsg busMsg) {
        if ("1".equals(busMsg.id)) {
            // Resetting to the bare label first keeps counts from piling up across calls, e.g.
            // "(3)" then "(5)" gives one "(5)".
            wait = "待协调";
            // An empty or "0" count leaves the bare label with no brackets.
            if (!TextUtils.isEmpty(busMsg.name) && !"0".equals(busMsg.name)) {
                // A name that is not a decimal integer makes parseInt throw NumberFormatException.
                int count = Integer.parseInt(busMsg.name);
                String countStr;
                // Caps the display: "150" becomes "(99+)", while "42" becomes "(42)".
                if (count >= 100) {
                    countStr = "99+";
                } else {
                    countStr = String.valueOf(count);
                }
                wait += "(" + countStr + ")";
            }
        } else if ("2".equals(busMsg.id)) {
            // Same reset-then-append rule as the branch above, applied to the third tab.
            stay = "滞留";
            if (!TextUtils.isEmpty(busMsg.name) && !"0".equals(busMsg.name)) {
                int count = Integer.parseInt(busMsg.name);
                String countStr;
                if (count >= 100) {
                    countStr = "99+";
                } else {
                    countStr = String.valueOf(count);
                }
                stay += "(" + countStr + ")";
            }
        }
        // The title list keeps tab order: overview, wait, stay, all. This matches the fragments,
        // so each label stays on its own page.
        String[] titles = new String[]{today, wait, stay, allOrder};
        adapter.updateTitles(Arrays.asList(titles));
    }

    @Override
    public void setMsgCount(MessageCount msgCount) {

    }
}
