/*
 * Lets the user score one work order on three rating bars and send the scores. onCreate binds the
 * layout and calls initData, which reads the order id under "order_id" and the fault type name
 * under FAULT_TYPE_NAME from the launching intent and shows them. The submit click turns the three
 * bar values and the parsed order id into an Evaluate request for the injected presenter. The
 * remaining methods are the contract's view callbacks, which show or hide a dialog, show a toast,
 * start an activity or close this screen.
 */
package com.dalvotix.isp.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.request.Evaluate;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.widget.ratinbar.MyRatingBar;
import com.dalvotix.isp.di.component.order.DaggerEvaluationComponent;
import com.dalvotix.isp.di.module.order.EvaluationModule;
import com.dalvotix.isp.mvp.contract.order.EvaluationContract;
import com.dalvotix.isp.mvp.presenter.order.EvaluationPresenter;

public class EvaluationActivity extends BaseActivity<EvaluationPresenter> implements EvaluationContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.tv_bug_title)
    TextView tvBugTitle;
    @BindView(R.id.tv_bug_id_title)
    TextView tvBugIdTitle;
    @BindView(R.id.tv_bug_id)
    TextView tvBugId;
    @BindView(R.id.rating_bar_speed)
    MyRatingBar ratingBarSpeed;
    @BindView(R.id.rating_bar_effectiveness)
    MyRatingBar ratingBarEffectiveness;
    @BindView(R.id.rating_bar_attitude)
    MyRatingBar ratingBarAttitude;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    private String faultTypeName;//故障类型名
    /**
     * Order id kept as text for display; it is parsed to a long only when the scores are
     * submitted.
     */
    private String wordId;
    /**
     * Extra key for the fault type name; OrderDetailActivity puts the name under this key when it
     * opens this screen.
     */
    public static final String FAULT_TYPE_NAME="fault_ty";
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Wires this activity into the dependency graph; inject sets mPresenter, which the submit
        // click calls.
        DaggerEvaluationComponent
                .builder()
                .appComponent(appComponent)
                .evaluationModule(new EvaluationModule(this)) 
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);
        // Binding must come after setContentView and before initData, because initData writes to
        // the bound text views.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        wordId = getIntent().getStringExtra("order_id");
        faultTypeName = getIntent().getStringExtra(FAULT_TYPE_NAME);
        // The title is set without a check, while the id view keeps its layout text when the id is
        // missing or empty.
        tvBugTitle.setText(faultTypeName);
        if (!TextUtils.isEmpty(wordId)) {
            tvBugId.setText(wordId);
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
    public void showMessage(int icon, @NonNull String message) {
        // Null or empty messages are dropped, so no blank toast appears.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, icon);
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

    @OnClick(R.id.tv_submit)
    public void onClick() {
        // Without a network connection the click does nothing at all.
        if (Utils.isNetworkConnected(mActivity)) {//判断网络是否可用
            // A missing id cannot be submitted, so the screen shows an error toast and closes.
            if (TextUtils.isEmpty(wordId)) {
                ToastUtils.show(mActivity, "报障单号出错，请重试!", R.mipmap.tip_error);
                finish();
            } else {
                // The dialog is shown here; closing it is left to the hideLoading callback.
                showLoading();
                Evaluate request = new Evaluate();
                request.setAttitude(ratingBarAttitude.getProgress());
                request.setTimeliness(ratingBarEffectiveness.getProgress());
                request.setResponse(ratingBarSpeed.getProgress());
                // The id must be numeric text, for example "1024" becomes 1024L; Long.parseLong
                // throws on anything else.
                request.setWorkOrderId(Long.parseLong(wordId));
                mPresenter.evaluate(request);
            }
        }

    }
}
