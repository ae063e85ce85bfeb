/*
 * Tests the loss-prevention region table for account 20000004, opened through LossCentre. The
 * table is two ListViews whose rows line up by position: fixed region names on the left and a body
 * of figures, each body row holding a RecyclerView of cells. The test checks the first order,
 * toggles the sort on a header column twice, taps a region to capture a DistrictRecordActivity
 * intent, and builds that activity from the intent. From its store list it opens a record into
 * LoseRecordDetailActivity after first removing that record's pictures on the server.
 */
package com.dalvotix.isp.mvp.ui.fragment.loseprevention;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.DistrictRecordActivity;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.LoseRecordDetailActivity;
import com.dalvotix.isp.support.LossCentre;
import com.dalvotix.isp.support.Screens;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.IspServer;

/**
 * An ICBP leader, entering through the app centre, gets this month's region table, sorts it by a column
 * and opens a region's analysis and records, and from there a record.
 */
@RunWith(RobolectricTestRunner.class)
public class TableFrFragmentTest {
    /**
     * A fresh server for each test, stopped in tearDown.
     */
    private IspServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void tearDown() {
        if (server != null) {
            // Null only if startServer threw, so a failed start does not cause a second error
            // here.
            server.stop();
        }
    }

    @Test
    public void regionTableSortsByATappedColumnAndARegionOpensItsRecords() throws Exception {
        // LossCentre signs in as 20000004 and hands back the table page.
        TableFrFragment table = LossCentre.page(LossCentre.open("20000004"), TableFrFragment.class);
        ListView regions = table.getView().findViewById(R.id.left_listview);
        ListView figures = table.getView().findViewById(R.id.content_list_view);
        // the first answer comes sorted by goods amount, ascending
        LossCentre.waitFor(() -> column(regions).size() == 3);
        assertEquals(Arrays.asList("广州区", "上海区", "杭州区"), column(regions));
        // Row 1 of the first order is 上海区; after the second tap the same figures appear in row 0,
        // so they move with their region.
        assertEquals(Arrays.asList("184.5", "128.5", "69.65%", "2", "1"), cells(figures, 1));

        LinearLayout head = table.getView().findViewById(R.id.ll_head);
        // The first child of the header's second cell is the column being sorted.
        View filling = ((ViewGroup) head.getChildAt(1)).getChildAt(0);
        // On the first tap 上海区 moves to the end and on the second to the front, so the tap toggles
        // the direction of the sort.
        filling.performClick();
        // The reordering arrives asynchronously, so each tap is followed by a wait on the new
        // order.
        LossCentre.waitFor(() -> column(regions).get(2).equals("上海区"));
        assertEquals(Arrays.asList("广州区", "杭州区", "上海区"), column(regions));
        filling.performClick();
        LossCentre.waitFor(() -> column(regions).get(0).equals("上海区"));
        assertEquals(Arrays.asList("上海区", "广州区", "杭州区"), column(regions));
        assertEquals(Arrays.asList("184.5", "128.5", "69.65%", "2", "1"), cells(figures, 0));

        // Row 0 is 上海区 after the descending sort, so this opens that region.
        regions.getChildAt(0).findViewById(R.id.tv_left).performClick();
        Intent opened = LossCentre.started(DistrictRecordActivity.class);
        // "11" is 上海区's region id in the server's data.
        assertEquals("11", opened.getStringExtra("secondRegionId"));
        // The month is passed in YearMonth's year-month text form for the current month.
        assertEquals(YearMonth.now().toString(), opened.getStringExtra("eventDateStr"));
        // The captured intent is not run on its own, so the activity is built from it here.
        DistrictRecordActivity district = Robolectric.buildActivity(DistrictRecordActivity.class, opened).setup().get();
        TextView count = district.findViewById(R.id.tv_info);
        LossCentre.waitFor(() -> "共 2 条".contentEquals(count.getText()));
        // The title zero-pads the month, so month 3 reads "03月".
        assertEquals("上海区" + String.format("%02d", YearMonth.now().getMonthValue()) + "月内外盗情况",
                text(district.findViewById(R.id.tv_title)));
        assertEquals("共 2 条", text(count));
        assertEquals("外盗件数: 1", text(district.findViewById(R.id.tv_out)));
        assertEquals("内盗件数: 1", text(district.findViewById(R.id.tv_intside)));
        assertEquals("184.5", text(district.findViewById(R.id.tv_product_price)));
        // the stores' records, the latest first; the first store is open
        RecyclerView stores = district.findViewById(R.id.recyclerView);
        // Two stores have records in this region this month.
        LossCentre.waitFor(() -> stores.getChildCount() == 2);
        assertEquals("静安店  1 条", text(stores.getChildAt(0).findViewById(R.id.tv_store_info)));
        assertEquals("徐汇店  1 条", text(stores.getChildAt(1).findViewById(R.id.tv_store_info)));
        // Only the first store is expanded, so its record list is the one with a row.
        RecyclerView records = stores.getChildAt(0).findViewById(R.id.recycler_view);
        LossCentre.waitFor(() -> records.getChildCount() == 1);
        records.getChildAt(0).findViewById(R.id.rl_record).performClick();
        Intent detail = LossCentre.started(LoseRecordDetailActivity.class);
        assertEquals("9002", detail.getStringExtra("recordId"));

        // 9002 was made by another user and saved without photos: it opens, and offers no edit
        synchronized (server) {
            // The pictures are removed before the detail activity is built, so its server fetch
            // returns a record with none.
            server.record("9002").remove("pictures");
        }
        LoseRecordDetailActivity record = Robolectric.buildActivity(LoseRecordDetailActivity.class, detail).setup().get();
        RecyclerView photos = record.findViewById(R.id.recycler_view);
        // the list's copy of the record shows at once, then the server's replaces it
        LossCentre.waitFor(() -> photos.getAdapter().getItemCount() == 0);
        assertEquals(0, photos.getAdapter().getItemCount());
        assertEquals("编号: SH002-001", text(record.findViewById(R.id.tv_event_code)));
        // The record was made by another user, so the edit action stays hidden.
        assertEquals(View.GONE, record.findViewById(R.id.tv_edit).getVisibility());
    }

    /** The names down the fixed left column. */
    private static List<String> column(ListView list) {
        List<String> names = new ArrayList<>();
        // Only attached children are read, so rows outside the ListView's visible area are not
        // included.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i).findViewById(R.id.tv_left)));
        }
        return names;
    }

    /** The figures of one row of the scrolled body. */
    private static List<String> cells(ListView list, int row) {
        // Each body row carries its own RecyclerView of figure cells, read in display order.
        RecyclerView cells = list.getChildAt(row).findViewById(R.id.recycler_view);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < cells.getChildCount(); i++) {
            texts.add(text(cells.getChildAt(i)));
        }
        return texts;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
