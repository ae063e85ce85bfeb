/*
 * Shows the home screen as one RecyclerView list built from a single HomeData response, plus a
 * badge for unread messages. initData creates the shared datas list and the HomeAdapter, then asks
 * the presenter for home data and the message count, which arrive through setData(HomeData) and
 * setMsgCount. getData checks connectivity first: offline it shows the error view with a retry
 * callback, online it requests fresh data, and updateList and refreshHome both reload through it.
 * Adapter callbacks for banners, orders and articles open activities or confirmation popups, and
 * confirmed order actions go to the presenter.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshFragment;
import com.dalvotix.isp.app.data.response.general.Article;
import com.dalvotix.isp.app.data.response.general.HomeBanner;
import com.dalvotix.isp.app.data.response.general.HomeData;
import com.dalvotix.isp.app.data.response.message.MessageCount;
import com.dalvotix.isp.app.data.response.order.Order;
import com.dalvotix.isp.app.utils.LinkToUtils;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.app.widget.ButtonPop;
import com.dalvotix.isp.di.component.DaggerHomeComponent;
import com.dalvotix.isp.di.module.HomeModule;
import com.dalvotix.isp.mvp.contract.HomeContract;
import com.dalvotix.isp.mvp.presenter.HomePresenter;
import com.dalvotix.isp.mvp.ui.activity.MessageActivity;
import com.dalvotix.isp.mvp.ui.activity.order.EvaluationActivity;
import com.dalvotix.isp.mvp.ui.activity.order.OrderDetailActivity;
import com.dalvotix.isp.mvp.ui.activity.order.SolutionActivity;
import com.dalvotix.isp.mvp.ui.adapter.HomeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：轮播图、我的报障、知识库文章
 */
public class HomeFragment extends RefreshFragment<HomePresenter> implements HomeContract.View, HomeAdapter.ReportHomeLisener {

    /**
     * Badge for unread messages. It is bound by ButterKnife in initView and hidden when the count
     * is zero.
     */
    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;

    /**
     * Row list shared with the adapter. setData clears and refills this same list, and getData
     * reads its size to decide whether the screen is empty.
     */
    private List<HomeData> datas;
    private HomeAdapter adapter;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the HomeModule view and injects
        // mPresenter, which initData relies on.
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // mView is inherited and must be set before ButterKnife.bind, so that tvMsgCount is looked
        // up in this layout.
        mView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void initData() {
        setSwipeLayout();
        // datas and the adapter must exist before getData runs, because setData and the offline
        // branch both read datas.
        datas = new ArrayList<>();
        adapter = new HomeAdapter(mActivity, datas, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The first load shows the loading dialog. The message count is fetched separately and
        // does not depend on the home data.
        getData(true);
        mPresenter.getMsgCount();
    }

    /**
     * The Object overload does nothing. Calls whose argument has the static type HomeData resolve
     * to the HomeData overload below.
     */
    @Override
    public void setData(Object data) {
    }

    @Override
    protected void getData(boolean isShowDialog) {
        //没有网络时显示无网络，点击重试
        if (!Utils.isNetworkConnected(mActivity)) {
            // datas is null-checked so the empty state can also be computed when no list exists
            // yet.
            isEmpty = datas == null || datas.size() == 0;
            // Offline path: passes false and a retry callback that reloads with the dialog. Rows
            // already shown stay in the adapter because datas is not cleared here.
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> {
                getData(true);
            });
        } else {
            if (isShowDialog) showLoading();
            // The presenter is given refreshLayout together with the request.
            mPresenter.getHomeData(refreshLayout);
        }
    }

    /**
     * 首页数据拆成列表的行：0 轮播图，1 报障工单，2 文章标题栏，3 文章
     */
    @Override
    public void setData(HomeData homeData) {
        // Clearing first means a null or partial response replaces the old rows instead of adding
        // to them.
        datas.clear();
        if (homeData != null) {
            // Example: a response with two banners, an order and an article list yields four rows
            // of types 0, 1, 2 and 3. An empty banner list is skipped, so the order row becomes
            // the first row.
            if (homeData.getBanner() != null && homeData.getBanner().size() > 0) {
                HomeData banner = new HomeData();
                banner.setItemType(0);
                banner.setBanner(homeData.getBanner());
                datas.add(banner);
            }
            if (homeData.getOrder() != null) {
                HomeData order = new HomeData();
                order.setItemType(1);
                order.setOrder(homeData.getOrder());
                datas.add(order);
            }
            // The title row (type 2) carries no data. It is added only when the article list is
            // present, always directly before the article row (type 3).
            if (homeData.getArticle() != null) {
                HomeData articleTitle = new HomeData();
                articleTitle.setItemType(2);
                datas.add(articleTitle);
                HomeData article = new HomeData();
                article.setItemType(3);
                article.setArticle(homeData.getArticle());
                datas.add(article);
            }
        }
        // The adapter receives the same list instance that initData gave it.
        adapter.setDatas(datas);
        isEmpty = datas.size() == 0;
        // Online result: passes true and no retry callback, unlike the offline branch.
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, null);
    }

    //未读消息数量
    @Override
    public void setMsgCount(MessageCount number) {
        // A null response, or a count of zero or less, hides the badge. Counts above 99 show as
        // 99+, so 150 displays 99+ and 42 displays 42.
        if (number != null && number.getCount() > 0) {
            tvMsgCount.setVisibility(View.VISIBLE);
            tvMsgCount.setText(number.getCount() > 99 ? "99+" : String.valueOf(number.getCount()));
        } else {
            tvMsgCount.setVisibility(View.GONE);
        }
    }

    //重新加载首页
    @Override
    public void updateList(boolean isRefresh, boolean hasMore) {
        // Both flags are ignored, and the whole home screen reloads without the loading dialog.
        getData(false);
    }

    @Override
    public void showLoading() {
        showDialog(mActivity, "加载中...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showMessage(int type, @NonNull String message) {
        // Empty or null messages produce no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, type);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before UiUtils starts the activity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    //消息中心
    @OnClick(R.id.rl_msg)
    public void onClick() {
        // HomeFragment_ViewBinding binds this no-argument method to rl_msg.
        launchActivity(new Intent(mActivity, MessageActivity.class));
    }

    @Override
    public void bannerClick(HomeBanner homeBanner) {//如 URL 模块一样打开轮播图的链接
        LinkToUtils.gotoNewBrowser(mActivity, homeBanner.getLink(), "1");
    }

    @Override
    public void gotoDetail(Order order) {//订单详情
        Intent intent = new Intent(mActivity, OrderDetailActivity.class);
        // The order id travels under the extra key order_id, the same key the other order actions
        // in this class use.
        intent.putExtra("order_id", order.getId());
        launchActivity(intent);
    }

    @Override
    public void revoked(Order order) {//撤销后后台将停止下单
        // Nothing is sent until the popup's confirm button runs btnClick, and cancel does nothing.
        new ButtonPop(mActivity, "撤销后后台将停止下单", "确认撤销", R.color.color_13, new ButtonPop.ButtonLisenter() {
            @Override
            public void btnClick() {
                mPresenter.backOut(order.getId());
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void unsolved(Order order) {//提交方案
        Intent intent = new Intent(mActivity, SolutionActivity.class);
        // The solution screen receives the mode feedback, the fault name from faultName and the
        // order id.
        intent.putExtra("solutionType", "feedback");
        intent.putExtra("fault_ty", faultName(order));
        intent.putExtra("order_id", order.getId());
        launchActivity(intent);
    }

    @Override
    public void solved(Order order) {
        // As in revoked, the presenter call happens only after the user confirms in the popup.
        new ButtonPop(mActivity, "请确认故障已得到处理", "确认已解决", R.color.color_12, new ButtonPop.ButtonLisenter() {
            @Override
            public void btnClick() {
                mPresenter.confirm(order.getId());
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void evaluation(Order order) {
        Intent intent = new Intent(mActivity, EvaluationActivity.class);
        intent.putExtra("order_id", order.getId());
        // Uses the same fallback fault name as unsolved when the order has no named fault type.
        intent.putExtra("fault_ty", faultName(order));
        launchActivity(intent);
    }

    //文章标题栏的"更多"
    @Override
    public void refreshHome() {
        // Reloads the whole home list and shows the loading dialog.
        getData(true);
    }

    @Override
    public void goArticleDetail(Article article) {
        // Passes the article id along with its link.
        Utils.gotoBrowser(mActivity, article.getLink(), article.getId());
    }

    private String faultName(Order order) {
        // Falls back to a fixed label when the fault type is null or its name is empty, so the
        // fault_ty extra is never empty.
        if (order.getFaultType() != null && !TextUtils.isEmpty(order.getFaultType().getName())) {
            return order.getFaultType().getName();
        }
        return "未知错误";
    }
}
