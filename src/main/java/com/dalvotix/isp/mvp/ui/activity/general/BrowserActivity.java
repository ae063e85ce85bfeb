/*
 * Shows an article in a WebView. onCreate sets the layout, binds the views and calls initData,
 * which reads the web_url and article_id extras, enables JavaScript and DOM storage, shows the
 * loading dialog and asks the presenter for the article. The presenter answers through setData,
 * which shows the title and loads the article link, or the passed url when the article has none.
 * The remaining view methods map loading to a dialog, messages to a toast and launches to
 * UiUtils.startActivity.
 */
package com.dalvotix.isp.mvp.ui.activity.general;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.Article;
import com.dalvotix.isp.di.component.DaggerBrowserComponent;
import com.dalvotix.isp.di.module.BrowserModule;
import com.dalvotix.isp.mvp.contract.BrowserContract;
import com.dalvotix.isp.mvp.presenter.BrowserPresenter;

/**
 * @Describe 文章详情(浏览器)
 */
public class BrowserActivity extends BaseActivity<BrowserPresenter> implements BrowserContract.View {

    /**
     * Intent extra keys: a caller puts the fallback url under WEB_URL and the article id under
     * ARTICLE_ID.
     */
    public static final String WEB_URL = "web_url";
    public static final String ARTICLE_ID = "article_id";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;

    private String url;
    private String articleId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module holding this view and injects mPresenter, which
        // initData needs.
        DaggerBrowserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .browserModule(new BrowserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        // Binding must come before initData, which uses webView right away.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        url = getIntent().getStringExtra(WEB_URL);
        articleId = getIntent().getStringExtra(ARTICLE_ID);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());

        // The dialog shown here stays up until the presenter calls hideLoading.
        showLoading();
        // A missing article_id extra reaches the presenter as null.
        mPresenter.getAtticleDetail(articleId);
    }

    /**
     * 展示文章:标题,以及文章链接(没有链接时用传入的url)
     *
     * @param data
     */
    @Override
    public void setData(Article data) {
        // With null data the title and page stay as they were.
        if (data == null) {
            return;
        }
        tvTitle.setText(data.getTitle());
        // Example: an article with an empty link and a web_url extra loads the extra; if the extra
        // is also absent, link is null and nothing is loaded.
        String link = TextUtils.isEmpty(data.getLink()) ? url : data.getLink();
        if (!TextUtils.isEmpty(link)) {
            webView.loadUrl(link);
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
    public void showMessage(int resId, @NonNull String message) {
        // An empty message shows no toast; resId is passed with the text.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, resId);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here before any start is attempted.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
