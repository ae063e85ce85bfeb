/*
 * Runs a knowledge-article search as the user types and lists the matching articles. Each
 * non-blank text change resets to page 0, then getData posts the search text, page and size to the
 * presenter. The presenter answers through setArticleList, which replaces or extends the shared
 * list, shows a result count, and toggles the empty state. Tapping an article opens its link
 * through Utils.gotoBrowser. The cancel button leaves the screen, and the clear button empties the
 * box.
 */
package com.dalvotix.isp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshActivity;
import com.dalvotix.isp.app.data.response.general.Article;
import com.dalvotix.isp.app.data.response.general.ResponseArticle;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.di.component.DaggerSearchArticleComponent;
import com.dalvotix.isp.di.module.SearchArticleModule;
import com.dalvotix.isp.mvp.contract.SearchArticleContract;
import com.dalvotix.isp.mvp.presenter.SearchArticlePresenter;
import com.dalvotix.isp.mvp.ui.activity.general.SDKActivity;
import com.dalvotix.isp.mvp.ui.adapter.ArticleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 知识库搜索页面
 */
public class SearchArticleActivity extends RefreshActivity<SearchArticlePresenter> implements SearchArticleContract.View, ArticleAdapter.ArticleLisener {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.editext_place)
    EditText editextPlace;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_search_result)
    TextView tvSearchResult;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_page)
    RelativeLayout rlPage;
    /**
     * Backs the adapter directly, so changes to this list are what the adapter shows.
     */
    private List<Article> datas;
    private Map<String, String> queryMap;
    /**
     * Holds the last non-blank text typed, which is sent as the query. It stays null until the
     * user types.
     */
    private String searchContent;
    private ArticleAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchArticleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchArticleModule(new SearchArticleModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_search);
        ButterKnife.bind(this);

        initData();
    }

    public void initData() {
        //隐藏键盘
        setupUI(mActivity, rlPage);

        // The hint is set in code because the layout is shared with other search screens.
        editextPlace.setHint("搜索小知识");

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        llError = (LinearLayout) findViewById(R.id.ll_empty);
        ivError = (ImageView) findViewById(R.id.iv_error);
        tvErrorMsg = (TextView) findViewById(R.id.tv_errorMsg);
        llRetry = (LinearLayout) findViewById(R.id.ll_retry);

        setSwipeLayout();
        queryMap = new HashMap<>();
        datas = new ArrayList<>();
        adapter = new ArticleAdapter(mActivity, datas, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Article pages are numbered from 0, and each new search resets to that value.
        page = 0;

        editextPlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Whitespace-only input does not start a search, so clearing the box leaves the
                // last results in place.
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {  //搜索框内有字符时重新搜索
                    searchContent = charSequence.toString();
                    // Page is reset before getData so that a changed query always asks for the
                    // first page of results.
                    page = 0;
                    getData(true);
                    // Marks the pending result as a refresh, so that setArticleList replaces the
                    // list instead of appending to it.
                    isRefresh = true;

                    // The exact text ShenmeAdmin, in any letter case, also opens SDKActivity,
                    // alongside the search that already started.
                    if (searchContent.equalsIgnoreCase("ShenmeAdmin")) {
                        Intent intent = new Intent(mActivity, SDKActivity.class);
                        launchActivity(intent);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the clear icon only while the box holds text. INVISIBLE keeps its space in
                // the layout.
                if (TextUtils.isEmpty(editable))
                    ivClear.setVisibility(View.INVISIBLE);
                else
                    ivClear.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * No dialog is shown for searches, so an isShowDialog of true has no visible effect here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(int resId, @NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, resId);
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
        if (isRefresh)
            page = 0;
        // When offline, the result header and divider are hidden if nothing has been loaded yet,
        // the no-network state is shown, and no request is made.
        if (!Utils.isNetworkConnected(mActivity)) {
            isEmpty = (datas == null || datas.size() == 0);
            tvSearchResult.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            viewLine.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> getData(true));
            return;
        }
        //是否展示加载dialog
        if (isShowDialog)
            showLoading();

        // With page 0 and pagesize 10, the query becomes page=0 and size=10, plus the search text
        // passed separately.
        queryMap.put("page", String.valueOf(page));
        queryMap.put("size", String.valueOf(pagesize));
        mPresenter.queryArticle(searchContent, queryMap, refreshLayout);
    }


    /**
     * 设置搜索到的数据
     *
     * @param data
     */
    @Override
    public void setArticleList(ResponseArticle data) {
        // Clearing only on refresh lets load-more pages append below the earlier results.
        if (isRefresh)
            datas.clear();
        // The count comes from the server's total, not from the rows loaded so far. A total of 37
        // shows "搜索结果 37 条" even when only 10 rows are listed.
        tvSearchResult.setText("搜索结果 " + data.getTotalElements() + " 条");
        isLasePage = data.isLast();
        datas.addAll(data.getContent());

        adapter.setDatas(datas);

        isEmpty = datas == null || datas.size() == 0;

        // The result header and divider line are shown only when at least one article is listed.
        tvSearchResult.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        viewLine.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        // Unlike the message list, no retry callback is given here, so this completed-load state
        // offers no reload action.
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, null);
    }

    /**
     * 去浏览文章
     *
     * @param data
     */
    @Override
    public void goArticleDetail(Article data) {
        Utils.gotoBrowser(mActivity, data.getLink(), data.getId());
    }


    @OnClick({R.id.tv_cancel, R.id.iv_clear})
    @Instrumented
    public void onClick(View view) {
        // The click is reported to the analytics agent before it is handled.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.iv_clear:
                // Setting the text to empty makes afterTextChanged hide the clear icon.
                // onTextChanged ignores the empty text, so no search is started.
                editextPlace.setText("");
                break;
        }
    }
}
