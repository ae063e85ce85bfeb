/*
 * Signs in as account 10000005 over a local IspServer and checks CoordinatorIndexActivity: the
 * count shown in tab 1's title and the today table in the first pager fragment. Tapping the total
 * column's header toggles the sort, and the test checks both directions. areas reads the area
 * column while skipping the header row.
 */
package com.dalvotix.isp.mvp.ui.activity.index;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalvotix.isp.R;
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

import server.IspServer;

/**
 * The coordinator's today table sorted by a column, and the to-coordinate count in its tab title.
 */
@RunWith(RobolectricTestRunner.class)
public class CoordinatorIndexActivityTest {
    private IspServer server;
    private ActivityController<CoordinatorIndexActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        TestLogin.login("10000005", "Isp12345");
        controller = Robolectric.buildActivity(CoordinatorIndexActivity.class, new Intent()).setup();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.stop();
    }

    @Test
    public void todayTableSortsAndToCoordinateCountShowsInTab() throws Exception {
        CoordinatorIndexActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // two orders wait for a coach: 1001 and the platform warning 1009
        Screens.waitUntil(() -> "待协调(2)".contentEquals(tabs.getTabAt(1).getText()));
        assertEquals("待协调(2)", tabs.getTabAt(1).getText().toString());

        ViewPager pager = activity.findViewById(R.id.view_pager);
        RecyclerView table = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recyclerView);
        // Three children: the header row and one row for each area.
        Screens.waitUntil(() -> table.getChildCount() == 3);
        // header row, then 华东 (2 today) and 华南 (none today) as the server lists them
        assertEquals(Arrays.asList("华东大区", "华南大区"), areas(table));
        // Child 1 is 华东大区, whose total column shows "2".
        assertEquals("2", ((TextView) table.getChildAt(1).findViewById(R.id.tv_total)).getText().toString());

        // The first tap puts 华南大区 with none before 华东大区 with 2, the lowest total first.
        table.getChildAt(0).findViewById(R.id.ll_total).performClick();
        Screens.waitUntil(() -> "华南大区".equals(areas(table).get(0)));
        assertEquals(Arrays.asList("华南大区", "华东大区"), areas(table));
        // A second tap on the same header reverses the order, so 华东大区 with 2 comes first again.
        table.getChildAt(0).findViewById(R.id.ll_total).performClick();
        Screens.waitUntil(() -> "华东大区".equals(areas(table).get(0)));
        assertEquals(Arrays.asList("华东大区", "华南大区"), areas(table));
    }

    /**
     * Starts at 1 to skip the header, and reads only laid-out rows.
     */
    private static List<String> areas(RecyclerView table) {
        List<String> areas = new ArrayList<>();
        for (int i = 1; i < table.getChildCount(); i++) {
            areas.add(((TextView) table.getChildAt(i).findViewById(R.id.tv_area)).getText().toString());
        }
        return areas;
    }
}
