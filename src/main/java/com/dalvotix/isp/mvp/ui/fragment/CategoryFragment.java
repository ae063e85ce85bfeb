/*
 * Shows a two-pane category browser, with a left list of categories and a right list of the
 * selected category's children, both built from one shared datas list. initData builds the two
 * adapters and calls getData. getData either shows the offline error view with a retry or asks the
 * presenter for the category list. The presenter answers through setData(List), which refills
 * datas and reselects the remembered position through setClick. Tapping a child opens
 * ArticleActivity with its id, and the list reloads each time the fragment becomes visible again.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshFragment;
import com.dalvotix.isp.app.data.response.general.Category;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.app.widget.MyLinearLayoutManager;
import com.dalvotix.isp.di.component.DaggerCategoryComponent;
import com.dalvotix.isp.di.module.CategoryModule;
import com.dalvotix.isp.mvp.contract.CategoryContract;
import com.dalvotix.isp.mvp.presenter.CategoryPresenter;
import com.dalvotix.isp.mvp.ui.activity.ArticleActivity;
import com.dalvotix.isp.mvp.ui.activity.SearchArticleActivity;
import com.dalvotix.isp.mvp.ui.adapter.category.FirstCategoryAdapter;
import com.dalvotix.isp.mvp.ui.adapter.category.SecondCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 */

public class CategoryFragment extends RefreshFragment<CategoryPresenter> implements CategoryContract.View, FirstCategoryAdapter.CategoryLisenter {
    @BindView(R.id.first_recyclerview)
    RecyclerView firstRecyclerview;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    private FirstCategoryAdapter firstCategoryAdapter;
    private SecondCategoryAdapter secondCategoryAdapter;
    /**
     * Created once in initData and then cleared and refilled in place by setData; getData and
     * setClick read it to decide what is shown.
     */
    private List<Category> datas;
    /**
     * Index of the selected left-hand category, kept across reloads so setData can reselect it.
     */
    private int currentPosition;

    public static CategoryFragment newInstance() {
        CategoryFragment fragment = new CategoryFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the category component with this fragment as its view and injects the fragment's
        // members, including the presenter that getData calls.
        DaggerCategoryComponent.builder()
                .appComponent(appComponent)
                .categoryModule(new CategoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        mView = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void initData() {
        currentPosition=0;
        setSwipeLayout();
        // Pull-to-refresh is set up but switched off, so reloads come only from initData, the
        // offline retry and onHiddenChanged.
        refreshLayout.setEnabled(false);
        datas = new ArrayList<>();
        firstCategoryAdapter = new FirstCategoryAdapter(mActivity, datas, this);
        firstRecyclerview.setLayoutManager(new MyLinearLayoutManager(mActivity));
        firstRecyclerview.setAdapter(firstCategoryAdapter);
        // The right-hand adapter starts on datas as well, but every setClick replaces its items
        // with the selected category's children.
        secondCategoryAdapter = new SecondCategoryAdapter(mActivity, datas,new SecondCategoryAdapter.SecondCategoryLisenter() {
            @Override
            public void showAll(Category category) {
                // Flips the expand flag on the tapped category and redraws the whole right list,
                // so that category switches between its short and full child list.
                category.setShowAll(!category.isShowAll());
                secondCategoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void setClick(String categoryId) {
                Intent intent = new Intent(mActivity, ArticleActivity.class);
                intent.putExtra("category_id",categoryId);
                launchActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new MyLinearLayoutManager(mActivity));
        recyclerView.setAdapter(secondCategoryAdapter);
        // The first load shows the loading dialog.
        getData(true);
    }

    @Override
    public void setData(Object data) {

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
    public void showMessage(int status, @NonNull String message) {
        // Empty messages are dropped, so no blank toast appears.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, status);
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
    protected void getData(boolean isShowDialog) {
        // When offline, no request is sent. The left list is hidden only if nothing has loaded
        // yet, and the error view's retry calls getData(true) again.
        if (!Utils.isNetworkConnected(mActivity)) {
            isEmpty = datas == null || datas.size() == 0;
            firstRecyclerview.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, false, () -> getData(true));
        } else {
            if (isShowDialog) showLoading();
            mPresenter.getCategoryList();
        }
    }

    @Override
    public void setData(List<Category> categoryList) {
        datas.clear();
        // Only the first top-level category's children are shown; an empty list or missing
        // children leaves nothing to show.
        if (!categoryList.isEmpty() && categoryList.get(0).getChildren() != null) {
            datas.addAll(categoryList.get(0).getChildren());
        }
        // datas is never null here, so isEmpty depends only on its size; e.g. a response whose
        // first category has no children gives isEmpty true and hides the left list.
        isEmpty = datas == null || datas.size() == 0;
        firstRecyclerview.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, null);
        // Reselects the remembered position, so a reload keeps the user's choice when that index
        // still exists.
        setClick(currentPosition);

    }

    @Override
    public void setClick(int position) {
        currentPosition=position;
        // Any index past the end falls back to 0. With 3 categories and position 5, 5 > 2 gives 0.
        // With an empty list, 0 > -1 also gives 0, and the size check below skips the update.
        if (currentPosition > datas.size() - 1){
            currentPosition=0;
        }
        // Every selection flag is cleared before one is set, so only the chosen category stays
        // marked.
        for (Category category : datas) {
            category.setSelected(false);
        }
        if (datas != null && datas.size() > 0) {
            datas.get(currentPosition).setSelected(true);
            firstCategoryAdapter.setDatas(datas);
            secondCategoryAdapter.setDatas(datas.get(currentPosition).getChildren());
            // Here the error view reflects whether the selected category has children, not whether
            // the whole list is empty.
            boolean isEmpty= datas.get(currentPosition).getChildren()==null||datas.get(currentPosition).getChildren().size()<=0;
            ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, isEmpty, true, null);
        }
    }
    @OnClick(R.id.iv_search)
    public void onClick() {
        Intent intent=new Intent(mActivity,SearchArticleActivity.class);
        launchActivity(intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads without the dialog each time the fragment is shown again after being hidden.
        if (!hidden)
            getData(false);
    }
}
