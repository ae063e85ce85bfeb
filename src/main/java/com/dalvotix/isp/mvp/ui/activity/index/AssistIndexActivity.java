/*
 * Builds a three-page tabbed screen. onCreate inflates the shared role-index layout and binds its
 * views, then initData creates three fragments and hands them, with the static titles, to a
 * FragmentAdapter on the ViewPager. initData then styles the TabLayout and links it to the pager.
 * setupActivityComponent builds the Dagger graph with this activity as the contract view so the
 * presenter can be injected. Loading, close and message-count callbacks do nothing here.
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
import com.dalvotix.isp.app.data.response.message.MessageCount;
import com.dalvotix.isp.di.component.index.DaggerAssistIndexComponent;
import com.dalvotix.isp.di.module.index.AssistIndexModule;
import com.dalvotix.isp.mvp.contract.index.AssistIndexContract;
import com.dalvotix.isp.mvp.presenter.index.AssistIndexPresenter;
import com.dalvotix.isp.mvp.ui.adapter.FragmentAdapter;
import com.dalvotix.isp.mvp.ui.fragment.AllOrderFragment;
import com.dalvotix.isp.mvp.ui.fragment.HistoryObstacleFragment;
import com.dalvotix.isp.mvp.ui.fragment.StoreObstacleFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AssistIndexActivity extends BaseActivity<AssistIndexPresenter> implements AssistIndexContract.View {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    FragmentAdapter adapter;
    private List<Fragment> fragments;

    /**
     * Titles pair with the fragments by position, so a new page needs a title at the same index.
     */
    private static final String[] sTitle = new String[]{"需协助", "协助历史", "全部"};

    public static AssistIndexActivity newInstance() {
        AssistIndexActivity fragment = new AssistIndexActivity();
        return fragment;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the view, so the injected presenter talks back to
        // this screen.
        DaggerAssistIndexComponent
                .builder()
                .appComponent(appComponent)
                .assistIndexModule(new AssistIndexModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Swipe-back is turned off before the layout is set.
        setSwipeBackEnable(false);
        setContentView(R.layout.activity_role_index);
        // Binding must come before initData, which dereferences tabLayout and viewPager and would
        // throw if they were still null.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void setMsgCount(MessageCount msgCount) {

    }


    public void initData() {
        fragments = new ArrayList<>();
        fragments.add(StoreObstacleFragment.newInstance());
        fragments.add(HistoryObstacleFragment.newInstance());
        fragments.add(AllOrderFragment.newInstance());
        // The adapter takes fragments and titles as parallel lists, so both must hold three
        // entries in the same order.
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList(sTitle));
        viewPager.setAdapter(adapter);
        // Page 0 is the first fragment added above, so it is the page shown first.
        viewPager.setCurrentItem(0);
        tabLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));//设置tab背景色
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mActivity, R.color.color_1));//设置tab指示符颜色
        tabLayout.setTabTextColors(ContextCompat.getColor(mActivity, R.color.color_5), ContextCompat.getColor(mActivity, R.color.color_1));//设置tab文字颜色
        // Linking comes last so the tabs are built from the adapter's titles once it is set on the
        // pager.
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
        // TextUtils.isEmpty is true for null as well as "", so neither shows a toast.
        if (!TextUtils.isEmpty(message))
            ToastUtils.show(mActivity, message, resourceId);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here before anything is started.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
