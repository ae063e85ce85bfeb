/*
 * Opens UserListActivity for group isp_it_help as coach 10000002, then checks the listed helpers
 * and what a tap sends back. An anonymous subscriber is registered on the default EventBus in
 * setUp and unregistered in tearDown, so it cannot outlive the test. It collects each BusMsg
 * posted on update_helper_view into picked. The rows are read by child position, so both the row
 * order and which row is tapped depend on the server's list order.
 */
package com.dalvotix.isp.mvp.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.BusMsg;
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
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import server.IspServer;

/**
 * Transferring an order opens the helper list of group "isp_it_help"; a tap posts the helper
 * on "update_helper_view" and closes the list.
 */
@RunWith(RobolectricTestRunner.class)
public class UserListActivityTest {
    private IspServer server;
    /**
     * The subscriber fills this list, and the test reads it only after waiting for it to be
     * non-empty.
     */
    private final List<BusMsg> picked = new ArrayList<>();
    private final Object receiver = new Object() {
        @Subscriber(tag = "update_helper_view")
        private void onHelper(BusMsg msg) {
            picked.add(msg);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        TestLogin.login("10000002", "Isp12345");
        // The subscriber is registered before the list screen exists, so no post can arrive before
        // it is listening.
        EventBus.getDefault().register(receiver);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(receiver);
        server.stop();
    }

    @Test
    public void picksAHelperOfTheGroup() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class);
        intent.putExtra("group_code", "isp_it_help");
        UserListActivity activity = Robolectric.buildActivity(UserListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The rows come from the server asynchronously, so the test waits for at least one child.
        Screens.waitUntil(() -> list.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_text)).getText().toString());
        }
        // The order is asserted because the next step taps the second row by its position.
        assertEquals(Arrays.asList("王五", "赵六"), names);

        // Tapping that row's ll_office_map posts its helper's id and name on the tag and finishes
        // the list screen.
        list.getChildAt(1).findViewById(R.id.ll_office_map).performClick();
        Screens.waitUntil(() -> !picked.isEmpty());
        assertEquals("10000004", picked.get(0).id);
        assertEquals("赵六", picked.get(0).name);
        assertTrue(activity.isFinishing());
    }
}
