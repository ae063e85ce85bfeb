/*
 * Shows a list of Gank items under an auto-playing image banner, with paging handled by
 * RefreshActivity's refresh and load-more. initData assigns the base class's views, sets up the
 * list and a banner with fixed starting entries, then posts a first-page request to the presenter.
 * The presenter answers through setData, which replaces or appends items and rebuilds the banner
 * from every loaded item. The presenter then calls complete to stop the refresh indicators. The
 * banner plays only between onStart and onStop, and a tap on an item comes back through linkTo to
 * open a browser screen.
 */
package com.dalvotix.isp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.arms.widget.SpaceItemDecoration;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshActivity;
import com.dalvotix.isp.app.data.entity.Gank;
import com.dalvotix.isp.app.utils.GlideImageLoader;
import com.dalvotix.isp.di.component.DaggerGankComponent;
import com.dalvotix.isp.di.module.GankModule;
import com.dalvotix.isp.mvp.contract.GankContract;
import com.dalvotix.isp.mvp.presenter.GankPresenter;
import com.dalvotix.isp.mvp.ui.activity.general.NewBrowserActivity;
import com.dalvotix.isp.mvp.ui.adapter.GankAdapter;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class GankActivity extends RefreshActivity<GankPresenter> implements GankContract.View, GankAdapter.GankLisener {

    /**
     * Same list instance as the adapter's, so setData only needs notifyDataSetChanged after
     * changing it.
     */
    private List<Gank> fulis;
    private GankAdapter adapter;
    /**
     * images and titles are index-aligned: entry i of each describes banner slide i, so they must
     * always have the same length.
     */
    private List<String> images;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private List<String> titles;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGankComponent.builder().appComponent(appComponent).gankModule(new GankModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuli);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {

        // Inherited refresh and error views are assigned before setSwipeLayout so the base class
        // can use them.
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        llError = (LinearLayout) findViewById(R.id.ll_empty);
        tvErrorMsg = (TextView) findViewById(R.id.tv_errorMsg);
        ivError = (ImageView) findViewById(R.id.iv_error);
        llRetry = (LinearLayout) findViewById(R.id.ll_retry);
        setSwipeLayout();

        fulis = new ArrayList<>();
        adapter = new GankAdapter(mActivity, fulis, this);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Gap between list items equals the activity's horizontal margin dimension, in pixels.
        int space = getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        recyclerView.addItemDecoration(new SpaceItemDecoration(space));

        images = new ArrayList<>();
        titles = new ArrayList<>();
        // Starting banner entries, four images with four matching titles, shown until setData
        // replaces them with loaded items.
        images.add("https://img6.bdstatic.com/img/image/pcindex/weijulansehua.jpg");
        images.add("https://img6.bdstatic.com/img/image/smallpic/yuanjihuasuoluexiaotu.jpg");
        images.add("https://img6.bdstatic.com/img/image/pcindex/xiaoqingxinxinxin.jpg");
        images.add("https://img6.bdstatic.com/img/image/pcindex/xingkonglahjuang.jpg");
        titles.add("微距摄影");
        titles.add("啊是大家哈撒");
        titles.add("啊实打实的");
        titles.add("asdasd");

        banner.setBannerStyle(4);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        // Each slide stays for 5000 ms, i.e. 5 seconds, before the banner advances.
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(6);

        // Posted to the refresh layout so the first request runs after the view is attached. It
        // asks for page 1 as a non-refresh load, and both indicators are ended right after the
        // request is issued.
        refreshLayout.post(() -> {
            //执行获取数据
            mPresenter.requestMessage(false, false, 1);
            //通知Ui刷新状态
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        });
    }

    @Override
    protected void onStart() {
        // Autoplay runs only while the screen is visible; onStop halts it again.
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }


    /**
     * Left empty: this screen shows no loading dialog, only the refresh layout's own indicators.
     */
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

    @Override
    public void setData(List<Gank> datas) {
        // A refresh discards earlier items; a load-more appends the new page after them.
        if (isRefresh) {
            fulis.clear();
        }
        fulis.addAll(datas);
        // The banner is rebuilt from all accumulated items, using each item's url as image and its
        // who as title; if the list is still empty, the previous banner entries stay.
        if (fulis != null && fulis.size() > 0) {
            images.clear();
            titles.clear();
            for (Gank gank : fulis) {
                images.add(gank.getUrl());
                titles.add(gank.getWho());
            }
        }
        banner.setBannerTitles(titles);
        banner.setImages(images);
        banner.start();
        // Titles and images are set, the banner is started and then updated with the same two
        // lists, so it shows the rebuilt slides.
        banner.update(images, titles);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void complete() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void getData(boolean isShowLoading) {
        mPresenter.requestMessage(false, isRefresh, page);
    }

    @Override
    public void linkTo(String url) {
        // Empty or null urls are ignored; otherwise the url is passed under the "web_url" extra to
        // NewBrowserActivity.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(mActivity, NewBrowserActivity.class);
            intent.putExtra("web_url", url);
            launchActivity(intent);
        }
    }


}
