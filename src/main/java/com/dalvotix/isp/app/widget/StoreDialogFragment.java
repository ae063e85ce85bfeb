/*
 * Shows a bottom-anchored dialog that lists StatusBean items in a vertical RecyclerView through
 * DistrictAdapter and reports the user's choice to a Lisenter. setData must run before the view is
 * created, because onCreateView reads the title, list, listener and flag straight from the fields.
 * Tapping an item calls smallConfirm. The cancel label, a touch outside the dialog or the back key
 * each call smallCancel. No method here dismisses the dialog, and the fragment is registered with
 * the default EventBus from view creation until onDestroy.
 */
package com.dalvotix.isp.app.widget;

import android.app.Activity;
import android.graphics.Color;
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
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.StatusBean;
import com.dalvotix.isp.mvp.ui.adapter.DistrictAdapter;

import io.reactivex.annotations.Nullable;

import java.util.List;

import org.simple.eventbus.EventBus;

public class StoreDialogFragment extends DialogFragment {
    private Activity mActivity;
    private RecyclerView recyclerView;
    private TextView tvCancel;
    private TextView tvTitle;
    private View view;
    private List<StatusBean> datas;
    private String title;
    private Lisenter lisenter;
    private boolean isCancelAble;

    /**
     * Only stores the values for later. Calling it after onCreateView has run changes nothing
     * already on screen.
     */
    public void setData(List<StatusBean> datas, String title, Lisenter lisenter, boolean isCancelAble) {
        this.datas = datas;
        this.title = title;
        this.lisenter = lisenter;
        this.isCancelAble = isCancelAble;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_choose_stores, null);
        EventBus.getDefault().register(this);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        tvTitle.setText(title);
        // The flag only chooses the label text ("取消" when true, "返回" otherwise); both labels call
        // smallCancel in the same way.
        tvCancel.setText(isCancelAble ? "取消" : "返回");
        tvCancel.setOnClickListener(v -> lisenter.smallCancel());
        // Each tapped row hands its StatusBean straight to the listener's smallConfirm.
        DistrictAdapter adapter = new DistrictAdapter(mActivity, datas, statusBean -> {
            lisenter.smallConfirm(statusBean);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // requestFeature has to come before super.onActivityCreated, because DialogFragment
        // attaches its content view there, and Android throws if a window feature is requested
        // after content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);//设置位置在底部
        getDialog().getWindow().setWindowAnimations(R.style.AnimationPopupwindow);/// 设置显示动画
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置宽高
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        //点击外边可取消
        getDialog().setCanceledOnTouchOutside(true);
        // Back-key and outside-touch cancels go through the same smallCancel path as the cancel
        // label.
        getDialog().setOnCancelListener(dialogInterface -> lisenter.smallCancel());//监听取消
    }

    @Override
    public void onDestroy() {
        // Balances the register call made in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Callbacks the host supplies through setData: a chosen item or a cancel.
     */
    public interface Lisenter {
        void smallConfirm(StatusBean statusBean);

        void smallCancel();
    }
}
