/*
 * Hosts the loss-prevention screen as two ViewPager pages with a custom two-tab header. The first
 * page depends on the user's role code, which is read from AppPlatformFragment's static fields;
 * the second page is always the analysis fragment. For two regional roles, parallel "|"-separated
 * region id and name strings are paired into StatusBean entries. When there is more than one
 * entry, a region dialog is shown and pages are built only after a choice is made, while
 * cancelling leaves the screen. Page swipes and header taps both route through setViewShow to keep
 * the header highlighting in step with the current page.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.StatusBean;
import com.dalvotix.isp.app.widget.DistrictDialogFragment;
import com.dalvotix.isp.di.component.loseprevention.DaggerLossPreventionComponent;
import com.dalvotix.isp.di.module.loseprevention.LossPreventionModule;
import com.dalvotix.isp.mvp.contract.loseprevention.LossPreventionContract;
import com.dalvotix.isp.mvp.presenter.loseprevention.LossPreventionPresenter;
import com.dalvotix.isp.mvp.ui.adapter.FragmentAdapter;
import com.dalvotix.isp.mvp.ui.fragment.AppPlatformFragment;
import com.dalvotix.isp.mvp.ui.fragment.loseprevention.LoseAnalysisFragment;
import com.dalvotix.isp.mvp.ui.fragment.loseprevention.LoseRecordingFragment;
import com.dalvotix.isp.mvp.ui.fragment.loseprevention.TableFrFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ================================================
 * Description:损防
 * ================================================
 */

public class LossPreventionActivity extends BaseActivity<LossPreventionPresenter> implements LossPreventionContract.View, DistrictDialogFragment.Lisenter {
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab titles passed to FragmentAdapter; their order must match the order in which initPage
     * adds fragments.
     */
    private static final String[] sTitle = new String[]{"内外盗记录", "统计分析"};
    private List<Fragment> fragments;
    FragmentAdapter adapter;
    /**
     * Role string copied from AppPlatformFragment; it decides both whether the region dialog
     * appears and which fragment fills the first page.
     */
    private String roleCode;
    private String secondRegionName;
    private String secondRegionId;
    /**
     * Regions built from the parallel id and name strings; it is created only for the two regional
     * roles.
     */
    private List<StatusBean> regions;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private DistrictDialogFragment dialogFragment;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLossPreventionComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .lossPreventionModule(new LossPreventionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lose_prevention);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        setSwipeBackEnable(false);
        fragments = new ArrayList<>();
        // Read once at startup, so later changes to AppPlatformFragment's static value do not
        // reach this screen.
        roleCode = AppPlatformFragment.roleCode;
        if ("isp_quzong".equals(roleCode) || "isp_region_food".equals(roleCode)) {//区总 区生 显示选择区域弹层
            regions = new ArrayList<>();
            secondRegionName = AppPlatformFragment.secondRegionName;
            secondRegionId = AppPlatformFragment.secondRegionId;
            // Fills regions by position from the id and name strings; if either string is empty,
            // no entry is added.
            spliteStr(regions, secondRegionId, secondRegionName);
            // With zero or one region, there is nothing to choose, so the pages are built right
            // away.
            if (regions != null && regions.size() > 1) {//选区域
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                // Any dialog already registered under the same tag is removed in its own
                // transaction before the new one is shown.
                Fragment prev1 = fragmentManager.findFragmentByTag("dialogFragment");
                if (prev1 != null) {
                    fragmentTransaction.remove(prev1);
                    fragmentTransaction.commit();
                }
                dialogFragment = new DistrictDialogFragment();
                dialogFragment.setData(regions, "选择区域", this, false);

                // Shown through VdsAgent under the "dialogFragment" tag, which is the tag the
                // lookup above searches for.
                VdsAgent.showDialogFragment(dialogFragment,fragmentManager, "dialogFragment");
            } else {
                initPage();
            }
        } else {
            initPage();
        }

    }

    /**
     * Called by the region dialog on confirm: it dismisses the dialog and builds the pages, which
     * in the multi-region case have not been built yet.
     */
    @Override
    public void enterClick(StatusBean status) {//区域选择
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        initPage();
    }

    /**
     * Called by the region dialog on cancel: it dismisses the dialog and backs out of the screen,
     * so no pages are built.
     */
    @Override
    public void cancelClick(boolean isFinished) {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        onBackPressed();
    }

    /**
     * Appends to the fragments list and attaches a new adapter. The controller and ICBP roles get
     * TableFrFragment first, while every other role gets LoseRecordingFragment.
     */
    private void initPage() {
        if ("isp_platform_controller".equals(roleCode) || "isp_icbp".equals(roleCode)) {//领导 ISP区经
            fragments.add(TableFrFragment.newInstance());
        } else {
            fragments.add(LoseRecordingFragment.newInstance());
        }
        fragments.add(LoseAnalysisFragment.newInstance());
        // Fragments and titles are matched by index, so page 0 is the role-specific list and page
        // 1 is the analysis page.
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments
                , Arrays.asList(sTitle));
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // Called directly because the change listener is added only afterwards, so selecting page
        // 0 here would not reach it.
        setViewShow(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setViewShow(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    /**
     * Highlights the tab at position: its underline is visible and its text is white and
     * fake-bold, while the other tab loses its underline and uses color_5 with normal weight. Any
     * position other than 0 or 1 changes nothing.
     */
    private void setViewShow(int position) {
        switch (position) {
            case 0:
                viewOne.setVisibility(View.VISIBLE);
                tvOne.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                TextPaint paint = tvOne.getPaint();
                paint.setFakeBoldText(true);
                viewTwo.setVisibility(View.GONE);
                tvTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.color_5));
                TextPaint paintOne = tvTwo.getPaint();
                paintOne.setFakeBoldText(false);
                break;
            case 1:
                viewTwo.setVisibility(View.VISIBLE);
                tvTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                TextPaint paintTwo = tvTwo.getPaint();
                paintTwo.setFakeBoldText(true);
                viewOne.setVisibility(View.GONE);
                tvOne.setTextColor(ContextCompat.getColor(mActivity, R.color.color_5));
                TextPaint paintThree = tvOne.getPaint();
                paintThree.setFakeBoldText(false);
                break;
            default:
                break;
        }
    }

    /**
     * Pairs ids and names by position and recurses while both strings still contain "|". For
     * example, "11|22" with "East|West" yields (11, East) and (22, West). With "11|22|33" and
     * "East|West", the second step has no "|" left in the names, so it adds one entry with id
     * "22|33" and name "West".
     */
    private void spliteStr(List<StatusBean> districts, String storeCodeStr, String storeNameStr) {
        if (!TextUtils.isEmpty(storeCodeStr) && !TextUtils.isEmpty(storeNameStr) && storeCodeStr.contains("|") && storeNameStr.contains("|")) {
            int endIndex = storeCodeStr.indexOf("|");
            String storeCode = storeCodeStr.substring(0, endIndex);
            int endIndex1 = storeNameStr.indexOf("|");
            String storeName = storeNameStr.substring(0, endIndex1);
            StatusBean district = new StatusBean();
            district.setId(storeCode);
            district.setName(storeName);
            districts.add(district);
            spliteStr(districts, storeCodeStr.substring(endIndex + 1), storeNameStr.substring(endIndex1 + 1));
        } else if (!TextUtils.isEmpty(storeCodeStr) && !TextUtils.isEmpty(storeNameStr)) {
            StatusBean district = new StatusBean();
            district.setId(storeCodeStr);
            district.setName(storeNameStr);
            districts.add(district);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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


    /**
     * A header tap only changes the page; the highlighting is updated by the page-change listener
     * set up in initPage.
     */
    @OnClick({R.id.rl_one, R.id.rl_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_one:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rl_two:
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
