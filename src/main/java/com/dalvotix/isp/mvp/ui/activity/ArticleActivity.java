/*
 * Shows a paged article list for the category id passed in the launching intent, with
 * pull-to-refresh and load-more driven by RefreshActivity's shared page, isRefresh and error-view
 * fields. onCreate binds views and calls initData, which assigns those inherited views, builds the
 * adapter and asks for page 1 through getData. getData either shows the offline state with a
 * retry, or asks the presenter for a page. The presenter answers through setArticleList, which
 * replaces or appends items and sets the title and last-page flag. Tapping an item comes back
 * through goArticleDetail, which opens its link.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshActivity;
import com.dalvotix.isp.app.data.response.general.Article;
import com.dalvotix.isp.app.data.response.general.ResponseArticleList;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.di.component.DaggerArticleComponent;
import com.dalvotix.isp.di.module.ArticleModule;
import com.dalvotix.isp.mvp.contract.ArticleContract;
import com.dalvotix.isp.mvp.presenter.ArticlePresenter;
import com.dalvotix.isp.mvp.ui.adapter.ArticleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleActivity extends RefreshActivity<ArticlePresenter> implements ArticleContract.View, ArticleAdapter.ArticleLisener {

    /**
     * Intent extra key read in initData; a caller must put the category id under this key,
     * otherwise categoryId is null when it is passed to the presenter.
     */
    public static final String CATEGORY_ID = "category_id";

    private String categoryId;
    /**
     * One map reused for every request; getData overwrites the "page" and "size" entries each
     * time, so no stale values carry over.
     */
    private Map<String, String> queryMap;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * the adapter holds before setDatas is called.
     */
    private List<Article> datas;
    private ArticleAdapter adapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerArticleComponent.builder().appComponent(appComponent).articleModule(new ArticleModule(this)).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        tvTitle.setText("小知识列表");
        categoryId = getIntent().getStringExtra(CATEGORY_ID);
        // These inherited views are assigned here because getData and setArticleList pass them to
        // ViewUtils.viewProcessing to toggle the list, empty and retry states.
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        llError = (LinearLayout) findViewById(R.id.ll_empty);
        tvErrorMsg = (TextView) findViewById(R.id.tv_errorMsg);
        ivError = (ImageView) findViewById(R.id.iv_error);
        llRetry = (LinearLayout) findViewById(R.id.ll_retry);
        setSwipeLayout();

        queryMap = new HashMap<>();
        datas = new ArrayList<>();
        adapter = new ArticleAdapter(mActivity, datas, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Start from the first page before the initial load, which shows the loading dialog.
        page = 1;
        getData(true);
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
    protected void getData(boolean isShowDialog) {
        // A pull-to-refresh always restarts at page 1; otherwise the page value held by the base
        // class is requested.
        if (isRefresh) {
            page = 1;
        }
        if (!Utils.isNetworkConnected(mActivity)) {
            // When offline, the error view counts as empty only if nothing has been loaded yet;
            // its retry action calls getData(true) again, which shows the dialog.
            isEmpty = datas == null || datas.size() == 0;
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> getData(true));
        } else {
            if (isShowDialog) {
                showLoading();
            }
            // Page and size go to the presenter as strings, e.g. page 2 becomes "page" -> "2".
            queryMap.put("page", String.valueOf(page));
            queryMap.put("size", String.valueOf(pagesize));
            mPresenter.getArticleList(categoryId, queryMap, refreshLayout);
        }
    }

    @Override
    public void setArticleList(ResponseArticleList responseArticle) {
        // A refresh drops the old items so the new first page replaces them; a load-more keeps
        // them and appends.
        if (isRefresh) {
            datas.clear();
        }

        if (responseArticle.getContent() != null && !TextUtils.isEmpty(responseArticle.getContent().getCategoryPath())) {
            String title = responseArticle.getContent().getCategoryPath();
            // The category path becomes the title with each ">" turned into " - ", e.g. "A>B"
            // shows as "A - B"; with no path the previous title stays.
            tvTitle.setText(title.contains(">") ? title.replace(">", " - ") : title);
        }

        // The response's last-page flag is stored for the base class's paging.
        isLasePage = responseArticle.isLast();
        if (responseArticle.getContent() != null) {
            datas.addAll(responseArticle.getContent().getPosts());
        }
        adapter.setDatas(datas);
        // Empty is judged on the accumulated list, not on this response alone, so an empty later
        // page does not show the empty view.
        isEmpty = datas == null || datas.size() == 0;
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, null);
    }

    @Override
    public void goArticleDetail(Article data) {
        // Opens the item's link together with its id through the shared browser helper.
        Utils.gotoBrowser(mActivity, data.getLink(), data.getId());
    }

}
