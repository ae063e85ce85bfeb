/*
 * Signs in as account 10000003 against a local IspServer before building AssistIndexActivity, so
 * the first list loads under that login. The test finds the transferred order in the first pager
 * fragment, taps its opinion button, drives the SolutionActivity it starts in resolve mode, and
 * then checks both the server's order 1003 and the list. tearDown takes the activity through
 * pause, stop and destroy before stopping the server.
 */
package com.dalvotix.isp.mvp.ui.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dalvotix.isp.R;
import com.dalvotix.isp.mvp.ui.activity.order.SolutionActivity;
import com.dalvotix.isp.support.Screens;
import com.dalvotix.isp.support.TestLogin;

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
 * The IT helper's side: the order transferred to him waits in 需协助, and his opinion moves it on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class AssistIndexActivityTest {
    private IspServer server;
    private ActivityController<AssistIndexActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        TestLogin.login("10000003", "Isp12345");
        controller = Robolectric.buildActivity(AssistIndexActivity.class, new Intent()).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void helperGivesHisOpinionOnTheTransferredOrder() throws Exception {
        ViewPager pager = controller.get().findViewById(R.id.view_pager);
        // Item 0 of the pager adapter is the 需协助 list in which the transferred order appears.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recyclerView);
        String transferred = "故障描述：后仓WiFi信号弱";
        Screens.waitUntil(() -> Screens.texts(list).contains(transferred));
        // The wait above makes sure the row is laid out, so rowOf does not return -1 here.
        View row = list.getChildAt(rowOf(list, transferred));
        // The opinion button shows on a transferred order's row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_opinion).getVisibility());

        Screens.click(row.findViewById(R.id.tv_opinion));
        Intent resolve = Screens.nextStarted(SolutionActivity.class);
        assertNotNull(resolve);
        // The opinion button starts SolutionActivity with solutionType "resolve".
        assertEquals("resolve", resolve.getStringExtra("solutionType"));
        SolutionActivity solution = Robolectric.buildActivity(SolutionActivity.class, resolve).setup().get();
        ((EditText) solution.findViewById(R.id.edit_bug_description)).setText("AP已重新布置, 信号恢复");
        // Submitting the opinion finishes SolutionActivity once the request is done.
        Screens.click(solution.findViewById(R.id.tv_submit));
        Screens.waitUntil(solution::isFinishing);
        assertTrue(solution.isFinishing());

        // The read of order 1003 holds the server's lock; state 4 is where the submitted opinion
        // leaves it.
        synchronized (server) {
            assertEquals(4, server.order("1003").get("state").getAsInt());
        }
        // Once resolved, the order drops out of the helper's list.
        Screens.waitUntil(() -> !Screens.texts(list).contains(transferred));
        assertFalse(Screens.texts(list).contains(transferred));
    }

    /**
     * Index of the first laid-out child whose texts contain content, or -1; only rows currently
     * attached to the RecyclerView are searched, not every adapter item.
     */
    private static int rowOf(RecyclerView list, String content) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(content)) return i;
        }
        return -1;
    }
}
