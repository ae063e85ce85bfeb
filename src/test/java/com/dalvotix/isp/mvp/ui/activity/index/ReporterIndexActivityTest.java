/*
 * Drives the reporter's home screen under Robolectric against a per-test IspServer, logging in as
 * a reporter before the activity is built. The test first waits for the tab titles to carry their
 * counts. It then selects each tab in turn, reads the descriptions of the rows its page shows and
 * checks the action visible on the first row. Finally it taps the add icon and checks that the
 * order form is started. setUp runs in a set order: server, then login, then activity, so the
 * screen's first load reaches the running server with a session.
 */
package com.dalvotix.isp.mvp.ui.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.mvp.ui.activity.order.CreateOrderActivity;
import com.dalvotix.isp.support.Screens;
import com.dalvotix.isp.support.TestLogin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.IspServer;

/**
 * The reporter's home lists his own orders tab by tab, with the counts in the tab titles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ReporterIndexActivityTest {
    /**
     * Started fresh in each setUp and stopped in tearDown, so no test sees another's orders.
     */
    private IspServer server;
    /**
     * Kept so tearDown can walk the activity down its lifecycle before the server goes away.
     */
    private ActivityController<ReporterIndexActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        TestLogin.login("10000001", "Isp12345");
        controller = Robolectric.buildActivity(ReporterIndexActivity.class, new Intent()).setup();
    }

    @After
    public void tearDown() {
        // The activity is paused, stopped and destroyed before the server stops, so none of its
        // steps run against a stopped server.
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.stop();
    }

    @Test
    public void tabsListOwnOrdersByStatusWithCounts() throws Exception {
        ReporterIndexActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The counts arrive from the server asynchronously, so the fourth title is polled until it
        // reads "待确认 2" before all titles are compared.
        Screens.waitUntil(() -> "待确认 2".contentEquals(tabs.getTabAt(3).getText()));
        assertEquals(Arrays.asList("全部", "待受理 1", "受理中 1", "待确认 2", "待评价 1"), titles(tabs));

        // The all tab holds six rows, while the four counted tabs add up to 1+1+2+1 = 5.
        assertEquals(6, texts(list(activity, tabs, 0)).size());
        // a waiting order can be revoked, a handled one judged, a solved one evaluated
        RecyclerView waiting = list(activity, tabs, 1);
        assertEquals(Arrays.asList("故障描述：一号收银台小票打印机卡纸"), texts(waiting));
        assertEquals(View.VISIBLE, waiting.getChildAt(0).findViewById(R.id.tv_revoked).getVisibility());
        assertEquals(Arrays.asList("故障描述：收银系统登录后白屏"), texts(list(activity, tabs, 2)));
        RecyclerView toConfirm = list(activity, tabs, 3);
        assertEquals(Arrays.asList("故障描述：POS主机无法开机", "故障描述：会员积分无法兑换"), texts(toConfirm));
        assertEquals(View.VISIBLE, toConfirm.getChildAt(0).findViewById(R.id.tv_unsolved).getVisibility());
        RecyclerView toEvaluate = list(activity, tabs, 4);
        assertEquals(Arrays.asList("故障描述：收银台网络时断时续"), texts(toEvaluate));
        assertEquals(View.VISIBLE, toEvaluate.getChildAt(0).findViewById(R.id.tv_evaluation).getVisibility());

        // The add icon only starts the order form; the intent is polled for because the start may
        // come after the click returns.
        activity.findViewById(R.id.iv_add).performClick();
        // A one-element array lets the lambda store the intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        Screens.waitUntil(() -> (next[0] = Screens.nextStarted(CreateOrderActivity.class)) != null);
        assertNotNull(next[0]);
    }

    /**
     * Reads every tab's title in order; a tab without text would fail with a NullPointerException.
     */
    private static List<String> titles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        return titles;
    }

    /** Taps the tab and waits for the rows of its list. */
    private static RecyclerView list(ReporterIndexActivity activity, TabLayout tabs, int tab) throws InterruptedException {
        tabs.getTabAt(tab).select();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The page's view is reached through the fragment the pager adapter returns for this
        // position.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
        // Polls until rows are laid out; a tab with no rows would never pass this wait.
        Screens.waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * Only laid-out children are read, which is why the tall screen qualifier on the class
     * matters: rows below the screen edge would be missed.
     */
    private static List<String> texts(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return rows;
    }
}
