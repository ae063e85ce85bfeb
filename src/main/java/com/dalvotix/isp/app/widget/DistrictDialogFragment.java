/*
 * Shows a bottom dialog with a title, a cancel button and a vertical list of StatusBean regions,
 * and reports the user's choice to a Lisenter. setData supplies the list, title, listener and
 * cancel mode and has to be called before the dialog builds its view, since onCreateView reads
 * those fields. Picking a region writes its id and name into static fields of AppPlatformFragment
 * before calling enterClick. Tapping the cancel button, touching outside or pressing back all
 * report cancelClick with the isCancelAble flag.
 */
package com.dalvotix.isp.app.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.StatusBean;
import com.dalvotix.isp.mvp.ui.adapter.DistrictAdapter;
import com.dalvotix.isp.mvp.ui.fragment.AppPlatformFragment;

import io.reactivex.annotations.Nullable;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 选择区域
 */

public class DistrictDialogFragment extends DialogFragment {

    private View view;
    private TextView tvTitle, tvCancel;
    private RecyclerView recyclerView;
    private List<StatusBean> datas;
    private String title;
    private Lisenter lisenter;
    /**
     * Chooses the cancel button's label and is passed back through cancelClick, so the caller can
     * tell the two modes apart.
     */
    private boolean isCancelAble;

    public interface Lisenter {
        public void enterClick(StatusBean bean);
        public void cancelClick(boolean isCancelAble);
    }

    public void setData(List<StatusBean> datas,String title,Lisenter lisenter, boolean isCancelAble) {
        this.datas = datas;
        this.title = title;
        this.lisenter = lisenter;
        this.isCancelAble = isCancelAble;
    }
    private Activity mActivity;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mActivity =  getActivity();
        view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_choose_district, null);
        // Registers this fragment with the default EventBus each time the view is created.
        EventBus.getDefault().register(this);

        tvTitle = view.findViewById(R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        recyclerView = view.findViewById(R.id.recycler_view);
        tvTitle.setText(title);
        tvCancel.setText(isCancelAble ? "取消" : "返回");
        tvCancel.setOnClickListener(view -> lisenter.cancelClick(isCancelAble));

        DistrictAdapter adapter = new DistrictAdapter(mActivity, datas, bean -> {
            // The static fields are written before the listener runs, so code reached from
            // enterClick already sees the new region.
            AppPlatformFragment.secondRegionId = bean.getId();
            AppPlatformFragment.secondRegionName = bean.getName();
            lisenter.enterClick(bean);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The no-title feature has to be requested before super.onActivityCreated attaches the
        // content view to the dialog, because requesting a window feature after content is added
        // throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // Window settings follow super: anchored to the bottom, full width with content height,
        // transparent background and the popup animation.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setWindowAnimations(R.style.AnimationPopupwindow);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0000000000));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(true);
        // Outside touches and the back key cancel the dialog, which reports the same cancelClick
        // as the button.
        getDialog().setOnCancelListener(dialogInterface -> lisenter.cancelClick(isCancelAble));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
