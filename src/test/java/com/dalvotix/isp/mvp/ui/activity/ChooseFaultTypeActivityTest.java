/*
 * Collects what ChooseFaultTypeActivity posts by registering an anonymous subscriber on the
 * default simple EventBus before each test and unregistering it after. The server and test login
 * are set up alongside it. The test reads the laid-out rows in order, taps the third, and then
 * checks the posted bean and that the picker finishes.
 */
package com.dalvotix.isp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.FaultTypeBean;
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
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import server.IspServer;

/**
 * The fault report opens the picker; the server's types are listed without "预警通知", and a tap
 * posts the type on "fault_type" and closes the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseFaultTypeActivityTest {
    private IspServer server;
    /**
     * Filled only by the subscriber below. The test reads it after waiting for it to become
     * non-empty.
     */
    private final List<FaultTypeBean> picked = new ArrayList<>();
    private final Object receiver = new Object() {
        // The tag must match the picker's post tag exactly, or nothing is recorded.
        @Subscriber(tag = "fault_type")
        private void onFaultType(FaultTypeBean bean) {
            picked.add(bean);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        TestLogin.login("10000001", "Isp12345");
        EventBus.getDefault().register(receiver);
    }

    @After
    public void tearDown() {
        // The default bus outlives the test, so without unregistering this receiver would keep
        // collecting posts made by later tests.
        EventBus.getDefault().unregister(receiver);
        server.stop();
    }

    @Test
    public void picksAFaultTypeFromTheServer() throws Exception {
        ChooseFaultTypeActivity activity = Robolectric.buildActivity(ChooseFaultTypeActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Screens.waitUntil(() -> list.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        // Rows are read in child order, so the order of the server's types is part of the check.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_fault)).getText().toString());
        }
        assertEquals(Arrays.asList("硬件", "软件", "网络"), names);

        list.getChildAt(2).findViewById(R.id.rl_fault_type).performClick();
        Screens.waitUntil(() -> !picked.isEmpty());
        // The third row, "网络", carries code "2".
        assertEquals("2", picked.get(0).getCode());
        assertEquals("网络", picked.get(0).getName());
        assertTrue(activity.isFinishing());
    }
}
