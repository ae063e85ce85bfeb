package com.dalvotix.isp.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewUtilsTest {
    private SmartRefreshLayout refreshLayout;
    private LinearLayout llError;
    private LinearLayout llRetry;
    private TextView tvErrorMsg;
    private ImageView ivError;
    private int retries;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        refreshLayout = new SmartRefreshLayout(context);
        llError = new LinearLayout(context);
        llError.setVisibility(View.GONE);
        llRetry = new LinearLayout(context);
        tvErrorMsg = new TextView(context);
        ivError = new ImageView(context);
    }

    private int icon() {
        return shadowOf(ivError.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void emptyListShowsNoNetworkErrorOrNoDataAndRetry() {
        refreshLayout.setOnRefreshListener(layout -> { });
        refreshLayout.autoRefresh();
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, true, false, () -> retries++);
        // the refresh ended: the next pull starts a new one
        assertTrue(refreshLayout.autoRefresh());
        assertEquals(View.VISIBLE, llError.getVisibility());
        assertEquals(R.mipmap.state_no_network, icon());
        assertEquals(View.VISIBLE, llRetry.getVisibility());
        llRetry.performClick();
        assertEquals(1, retries);

        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, true, true, "服务器错误", null);
        assertEquals("服务器错误", tvErrorMsg.getText().toString());
        assertEquals(R.mipmap.state_load_error, icon());
        assertEquals(View.GONE, llRetry.getVisibility());

        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, true, true, null);
        assertEquals("暂无数据", tvErrorMsg.getText().toString());
        assertEquals(R.mipmap.state_no_data, icon());
    }

    @Test
    public void dataHidesTheStateEvenWhenOffline() {
        llError.setVisibility(View.VISIBLE);
        ViewUtils.viewProcessing(refreshLayout, llError, llRetry, tvErrorMsg, ivError, false, false, () -> retries++);
        assertEquals(View.GONE, llError.getVisibility());
    }
}
