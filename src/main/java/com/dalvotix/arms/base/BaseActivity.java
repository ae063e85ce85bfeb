/*
 * Base for app screens. onCreate records the screen size, applies the status bar colour, lets the
 * subclass build its component from the Application's AppComponent so the @Inject presenter is
 * filled, and registers with EventBus. onDestroy undoes this by closing the loading dialog,
 * unregistering and calling the presenter's onDestroy. dispatchTouchEvent watches every gesture
 * for a swipe from the left edge to close the page. The other helpers manage one reusable
 * ProgressDialog and the soft keyboard. Subclasses must call super.onCreate before using
 * mPresenter.
 */
package com.dalvotix.arms.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

import com.dalvotix.arms.R;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.mvp.IPresenter;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 所有页面的基类: 注入 Presenter, 注册 EventBus, 加载框, 软键盘处理, 从左边缘右滑关闭页面
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements View.OnClickListener {
    protected final String TAG = this.getClass().getSimpleName();
    //两次返回键退出的上一次按下时间
    protected static long BACK_PRESSED;
    protected Activity mActivity;
    @Inject
    protected P mPresenter;
    /**
     * Read once in onCreate; the swipe threshold uses screenWidth.
     */
    protected int screenWidth;
    protected int screenHeight;

    private ProgressDialog mLoadingDialog;
    //右滑关闭
    private boolean mSwipeBackEnable = true;
    private boolean mSwipeTracking;
    private float mSwipeStartX;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        initStatus();
        //子类在 super.onCreate 之后即可使用 mPresenter
        setupActivityComponent(((App) getApplication()).getAppComponent());
        EventBus.getDefault().register(this);
    }

    /**
     * 提供 AppComponent (提供所有的单例对象) 给子类, 进行 Component 依赖
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * 状态栏颜色, 子类可重写 (如全屏透明)
     */
    protected void initStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }

    /**
     * 是否允许从屏幕左边缘右滑关闭页面
     */
    public void setSwipeBackEnable(boolean enable) {
        // Turning swipe off also ends a gesture already being tracked.
        mSwipeBackEnable = enable;
        if (!enable) {
            mSwipeTracking = false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSwipeBackEnable) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mSwipeStartX = ev.getX();
                    // Only a touch that starts within 20 dp of the left edge is tracked; at
                    // density 3 that is 60 pixels.
                    mSwipeTracking = mSwipeStartX < 20 * getResources().getDisplayMetrics().density;
                    break;
                case MotionEvent.ACTION_UP:
                    // Example: with screenWidth 1080, the finger must end more than 360 pixels
                    // right of where it went down. Returning true consumes the up event, so child
                    // views do not get it.
                    if (mSwipeTracking && ev.getX() - mSwipeStartX > screenWidth / 3f) {
                        mSwipeTracking = false;
                        finish();
                        return true;
                    }
                    mSwipeTracking = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mSwipeTracking = false;
                    break;
                default:
                    break;
            }
        }
        // Every event still reaches the views unless the swipe has just closed the page.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 显示加载框
     */
    public void showDialog(Context context) {
        showDialog(context, "加载中...");
    }

    public void showDialog(Context context, String msg) {
        // The dialog is created once with the first context given and then reused; later calls
        // only change the message.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(context);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setMessage(msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 关闭加载框
     */
    public void dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 点击输入框以外的地方时隐藏软键盘
     */
    public void setupUI(Context context, View view) {
        if (!(view instanceof EditText)) {
            // Returning false lets the touched view still handle the event after the keyboard is
            // hidden.
            view.setOnTouchListener((v, event) -> {
                hideSoftKeyboard(v);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUI(context, group.getChildAt(i));
            }
        }
    }

    /**
     * 软键盘弹出时把 scrollView 滑动到底部, 使输入框和按钮不被遮挡
     */
    public void controlKeyboardLayout(final View root, final ScrollView scrollView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            // The part of the root view below the visible frame, which is covered by the keyboard
            // or system bars.
            int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
            //不可见区域超过屏幕的四分之一时认为软键盘已弹出
            if (rootInvisibleHeight > root.getRootView().getHeight() / 4) {
                // Posted so the scroll runs after the current layout pass has finished.
                scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
            }
        });
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 弹出软键盘
     */
    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing before dropping the reference keeps the dialog window from outliving the
        // activity.
        dismissDialog();
        mLoadingDialog = null;
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();//释放资源
        }
        // Drops the presenter reference once its onDestroy has run.
        this.mPresenter = null;
    }
}
