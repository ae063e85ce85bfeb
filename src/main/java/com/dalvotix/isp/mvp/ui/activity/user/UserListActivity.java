/*
 * Shows a paged list of users for the group code passed in the launching intent, and hands the
 * chosen user back before closing. onCreate binds views and calls initData, which wires the
 * inherited refresh and error views, builds the adapter over the shared datas list and requests
 * the first page. getData either shows an offline state or fills queryMap and asks the presenter
 * for a page. setData, the View callback that receives a ResponseGroupUser, replaces or extends
 * datas depending on isRefresh. Paging state (page, pagesize, isRefresh, isLasePage, isEmpty) is
 * inherited from RefreshActivity.
 */
package com.dalvotix.isp.mvp.ui.activity.user;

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
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.user.GroupUser;
import com.dalvotix.isp.app.data.response.user.ResponseGroupUser;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.di.component.user.DaggerUserListComponent;
import com.dalvotix.isp.di.module.user.UserListModule;
import com.dalvotix.isp.mvp.contract.user.UserListContract;
import com.dalvotix.isp.mvp.presenter.user.UserListPresenter;
import com.dalvotix.isp.mvp.ui.adapter.GroupUserAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class UserListActivity extends RefreshActivity<UserListPresenter> implements UserListContract.View, GroupUserAdapter.UserLisenter {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private GroupUserAdapter adapter;
    /**
     * The same list instance is given to the adapter and passed again in setData, so changes to it
     * are what the adapter shows.
     */
    private List<GroupUser> datas;
    private String groupCode;
    /**
     * Reused across requests, so each call overwrites the same three keys rather than building a
     * new map.
     */
    private Map<String, String> queryMap;
    /**
     * Intent extra key under which the launching screen supplies the group code.
     */
    public static final String GROUP_CODE = "group_code";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component around a module holding this view and injects the presenter before
        // any request is made.
        DaggerUserListComponent
                .builder()
                .appComponent(appComponent)
                .userListModule(new UserListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        ButterKnife.bind(this);
        // Must run after setContentView and ButterKnife.bind, because it looks up views in the
        // inflated layout.
        initData();
    }

    public void initData() {
        // These base-class fields are assigned by findViewById rather than @BindView, and
        // setSwipeLayout is called only after they are set.
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        llError = (LinearLayout) findViewById(R.id.ll_empty);
        tvErrorMsg = (TextView) findViewById(R.id.tv_errorMsg);
        ivError = (ImageView) findViewById(R.id.iv_error);
        llRetry = (LinearLayout) findViewById(R.id.ll_retry);
        setSwipeLayout();
        page = 1;
        queryMap = new HashMap<>();
        datas = new ArrayList<>();
        // If the extra is absent this is null, and the null is still sent as the "code" value,
        // since HashMap accepts null values.
        groupCode = getIntent().getStringExtra(GROUP_CODE);
        adapter = new GroupUserAdapter(mActivity, datas, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        getData(true);
    }

    @Override
    public void showLoading() {
        showDialog(mActivity, "正在获取用户数据...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showMessage(int type, @NonNull String message) {
        // Null or empty messages produce no toast.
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
        this.finish();
    }

    @Override
    protected void getData(boolean isShowDialog) {
        // Offline, no request is made; isEmpty reflects rows already loaded, and the retry action
        // calls getData(true) again with a dialog.
        if (!Utils.isNetworkConnected(mActivity)) {
            isEmpty = datas == null || datas.size() == 0;
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> getData(true));
        } else {
            if (isShowDialog) {
                showLoading();
            }
            // A refresh always restarts at page 1; otherwise the current page value is used as is.
            if (isRefresh) {
                page = 1;
            }
            // For example page 3 with pagesize 10 sends page "3", size "10" and the group code.
            queryMap.put("page", String.valueOf(page));
            queryMap.put("size", String.valueOf(pagesize));
            queryMap.put("code", groupCode);
            mPresenter.getUserList(queryMap, refreshLayout);
        }
    }

    @Override
    public void setData(ResponseGroupUser responseGroupUser) {
        // On refresh, old rows are dropped first so the new page replaces the list; otherwise the
        // page is appended.
        if (isRefresh) {
            datas.clear();
        }
        // A null response or list keeps the current rows and leaves isLasePage unchanged.
        if (responseGroupUser != null && responseGroupUser.getList() != null) {
            datas.addAll(responseGroupUser.getList());
            isLasePage = responseGroupUser.isIsLastPage();
        }
        adapter.setDatas(datas);
        // datas is never null at this point, so only its size decides the empty state.
        isEmpty = datas == null || datas.size() == 0;
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, () -> getData(true));
    }

    @Override
    public void getUser(GroupUser user) {
        // Publishes the user's id and name under the "update_helper_view" tag, then finishes so
        // the caller's screen regains focus.
        EventBus.getDefault().post(new BusMsg(user.getId(), user.getName()), "update_helper_view");
        killMyself();
    }
}
