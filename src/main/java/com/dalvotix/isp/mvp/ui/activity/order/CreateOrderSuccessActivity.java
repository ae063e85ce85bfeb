/*
 * Confirmation screen shown after an order is created. onCreate slides the buttons in with a
 * spring chain, starts a frame animation and reads the "order_id" extra. The detail button opens
 * OrderDetailActivity with that id, or shows a toast when the id is empty. Both buttons end this
 * screen.
 */
package com.dalvotix.isp.mvp.ui.activity.order;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;
import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.isp.R;

import java.util.List;

/**
 * <p>
 * 创建订单成功后的页面
 */
public class CreateOrderSuccessActivity extends BaseActivity {


    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_go_home)
    TextView tvGoHome;
    private String orderId;

    /**
     * Nothing is injected here; this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order_success);
        ButterKnife.bind(this);
        initData();
    }


    public void initData() {
        anim();
        // The cast on the next lines needs this resource to be a frame animation.
        ivImg.setImageResource(R.drawable.anim_create_success);
        ivImg.setScaleType(ImageView.ScaleType.FIT_XY);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivImg.getDrawable();
        animationDrawable.start();
        // A missing extra leaves orderId null, which leads to the toast branch in onClick.
        this.orderId = getIntent().getStringExtra("order_id");
    }


    @OnClick({R.id.tv_detail, R.id.tv_go_home})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_detail:
                if (!TextUtils.isEmpty(orderId)) {
                    Intent intent = new Intent(mActivity, OrderDetailActivity.class);
                    intent.putExtra("order_id", orderId);
                    startActivity(intent);
                } else {
                    ToastUtils.show(mActivity,"故障工单异常，请稍后查看!");
                }
                // The screen closes whether or not the detail page was opened.
                finish();
                break;
            case R.id.tv_go_home:
                onBackPressed();
                finish();
                break;
        }
    }

    /**
     * Adds one spring per child of ll_group, and each spring drives that child's horizontal
     * translation. Every spring starts at 2000, so all children begin off to the right. Setting
     * the control spring's end value to 0 makes the chain pull them back one after another; with
     * three children, each ends at translationX 0.
     */
    void anim() {
        final ViewGroup container = (ViewGroup) findViewById(R.id.ll_group);
        container.setVisibility(View.VISIBLE);
        final SpringChain springChain = SpringChain.create();
        int ActionButtonCount = container.getChildCount();
        for (int i = 0; i < ActionButtonCount; i++) {
            final View view = container.getChildAt(i);
            springChain.addSpring(new SimpleSpringListener() {
                @Override
                public void onSpringUpdate(Spring spring) {
                    view.setTranslationX((float) spring.getCurrentValue());
                }
            });
        }

        List<Spring> springs = springChain.getAllSprings();
        for (int i = 0, len = springs.size(); i < len; i++) {
            Spring spring = springs.get(i);
            spring.setCurrentValue(2000);
        }
        springChain.setControlSpringIndex(0).getControlSpring().setEndValue(0);
    }

}
