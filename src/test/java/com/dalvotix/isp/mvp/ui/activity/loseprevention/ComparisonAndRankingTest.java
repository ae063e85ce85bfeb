/*
 * Opens the two tables behind the loss-prevention analysis of user 20000003 and checks how each
 * one orders its rows. The open helper enters through LossCentre, taps an entry on the fourth
 * visible row of the analysis list, checks that the started intent spans the current month, and
 * builds the table activity from that intent. Each test then taps a header cell and polls until
 * the first name in the left list changes. It reads names through column and figures through
 * cells, row by row. Tests that change server data do so inside synchronized(server) before the
 * table opens, so its first request already sees the change.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.mvp.ui.fragment.loseprevention.LoseAnalysisFragment;
import com.dalvotix.isp.support.LossCentre;
import com.dalvotix.isp.support.Screens;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
 * From a platform controller's analysis, the blue-eagle/plain-clothes comparison per region sorted on the
 * phone by the tapped column, and the blue-eagle ranking ordered by the server as the tapped column asks.
 */
@RunWith(RobolectricTestRunner.class)
public class ComparisonAndRankingTest {
    private IspServer server;

    @Before
    public void setUp() throws Exception {
        // No login is made here; the user number is given to LossCentre.open inside the open
        // helper.
        server = Screens.startServer();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void comparisonFollowsTheTappedColumn() throws Exception {
        RoleComparisonActivity comparison = open(R.id.rl_comparison, RoleComparisonActivity.class);
        assertEquals("蓝鹰/便衣对比分析", text(comparison.findViewById(R.id.tv_page_title)));
        ListView regions = comparison.findViewById(R.id.left_listview);
        ListView figures = comparison.findViewById(R.id.content_list_view);
        // Both regions must be laid out before a header is tapped, or the order check would read
        // an empty list.
        LossCentre.waitFor(() -> column(regions, R.id.tv_left).size() == 2);

        // Header index 1 is the second child of the head row, as header picks it.
        View plainClothes = header(comparison, 1);
        plainClothes.performClick();
        // After one tap, 杭州区 leads with 0 in its second cell against 上海区's 1, as the two cells
        // checks below show.
        LossCentre.waitFor(() -> column(regions, R.id.tv_left).get(0).equals("杭州区"));
        assertEquals(Arrays.asList("杭州区", "上海区"), column(regions, R.id.tv_left));
        assertEquals(Arrays.asList("1", "0", "0.0", "0.0"), cells(figures, 0));
        assertEquals(Arrays.asList("1", "1", "0.0", "128.5"), cells(figures, 1));
        // A second tap on the same header flips the order, putting 上海区 first.
        plainClothes.performClick();
        LossCentre.waitFor(() -> column(regions, R.id.tv_left).get(0).equals("上海区"));
        assertEquals(Arrays.asList("上海区", "杭州区"), column(regions, R.id.tv_left));
    }

    @Test
    public void rankingIsOrderedAsTheTappedColumnAsks() throws Exception {
        // 9001's interceptor counted as a blue eagle too, so that two interceptors are ranked
        synchronized (server) {
            // Flagging record 9001 before the screen opens means the first ranking request already
            // counts two interceptors.
            server.record("9001").addProperty("isBlueEagle", "1");
        }
        PerformanceRankingActivity ranking = open(R.id.rl_ranking, PerformanceRankingActivity.class);
        ListView people = ranking.findViewById(R.id.left_listview);
        ListView figures = ranking.findViewById(R.id.content_list_view);
        // unasked, the most interceptions first
        LossCentre.waitFor(() -> column(people, R.id.tv_left).size() == 2);
        // With no column tapped, 沈蓝鹰 (third figure 2) ranks above 蒋保安 (third figure 1).
        assertEquals(Arrays.asList("沈蓝鹰", "蒋保安"), column(people, R.id.tv_left));
        assertEquals(Arrays.asList("杭州区", "上海区"), column(people, R.id.tv_right));

        View interceptions = header(ranking, 2);
        // The first tap on header 2 puts 蒋保安 first, whose third figure is 1 against 沈蓝鹰's 2, so
        // the server now sends the smaller count first.
        interceptions.performClick();
        LossCentre.waitFor(() -> column(people, R.id.tv_left).get(0).equals("蒋保安"));
        assertEquals(Arrays.asList("蒋保安", "沈蓝鹰"), column(people, R.id.tv_left));
        assertEquals(Arrays.asList("128.5", "128.5", "1", "0", "1", "0"), cells(figures, 0));
        // The second tap puts the larger count, 2, first again.
        interceptions.performClick();
        LossCentre.waitFor(() -> column(people, R.id.tv_left).get(0).equals("沈蓝鹰"));
        assertEquals(Arrays.asList("沈蓝鹰", "蒋保安"), column(people, R.id.tv_left));
        assertEquals(Arrays.asList("0.0", "955.0", "2", "1", "0", "1"), cells(figures, 0));
    }

    @Test
    public void aSortAfterALaterPageStartsAgainAtTheFirstPage() throws Exception {
        // ten more blue-eagle interceptors: eleven in all, one more than a page
        synchronized (server) {
            for (int i = 0; i < 10; i++) {
                // Re-parsing makes a separate copy of record 9002; adding one shared JsonObject
                // ten times would leave every entry with the last id written.
                JsonObject record = new JsonParser().parse(server.record("9002").toString()).getAsJsonObject();
                // Ids 9600 to 9609 and job numbers 31000000 to 31000009 keep the ten copies apart
                // from each other and from 9002.
                record.addProperty("id", "960" + i);
                record.addProperty("intercepterJobNum", "3100000" + i);
                server.state().getAsJsonArray("records").add(record);
            }
        }
        PerformanceRankingActivity ranking = open(R.id.rl_ranking, PerformanceRankingActivity.class);
        ListView people = ranking.findViewById(R.id.left_listview);
        // The first page holds ten of the eleven interceptors.
        LossCentre.waitFor(() -> people.getAdapter().getCount() == 10);
        ((SmartRefreshLayout) ranking.findViewById(R.id.swipe_refresh)).autoLoadmore();
        // Loading more fetches the next page, which holds the eleventh.
        LossCentre.waitFor(() -> people.getAdapter().getCount() == 11);
        assertEquals(11, people.getAdapter().getCount());

        header(ranking, 2).performClick();
        // The poll waits for any change from 11, so a wrong count still ends the wait and then
        // fails the assert below.
        LossCentre.waitFor(() -> people.getAdapter().getCount() != 11);
        // Sorting reloads from the first page, so the count drops from 11 back to 10.
        assertEquals(10, people.getAdapter().getCount());
    }

    /** Enters the analysis through the app centre and opens the table behind this entry of its blue-eagle row. */
    private static <T extends Activity> T open(int entry, Class<T> screen) throws Exception {
        LoseAnalysisFragment analysis = LossCentre.page(LossCentre.open("20000003"), LoseAnalysisFragment.class);
        RecyclerView rows = analysis.getView().findViewById(R.id.recyclerView);
        // At least four rows are needed, because the entry is taken from the child at index 3, the
        // fourth row laid out.
        LossCentre.waitFor(() -> rows.getChildCount() > 3);
        rows.getChildAt(3).findViewById(entry).performClick();
        Intent intent = LossCentre.started(screen);
        // YearMonth.toString gives the ISO year-month form, which both date extras must match.
        String month = YearMonth.now().toString();
        assertEquals(month, intent.getStringExtra("beginDate"));
        assertEquals(month, intent.getStringExtra("endDate"));
        // Robolectric does not launch started activities, so the table is built from the checked
        // intent and run through setup.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View header(Activity table, int column) {
        LinearLayout head = table.findViewById(R.id.ll_head);
        // Each column of the head row is a ViewGroup whose first child is the view that takes the
        // tap.
        return ((ViewGroup) head.getChildAt(column)).getChildAt(0);
    }

    private static List<String> column(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only rows currently laid out are read, so a row scrolled off screen is not included.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i).findViewById(id)));
        }
        return texts;
    }

    private static List<String> cells(ListView list, int row) {
        // Each row of the figures list holds its own RecyclerView of cells, each cell read as one
        // TextView.
        RecyclerView cells = list.getChildAt(row).findViewById(R.id.recycler_view);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < cells.getChildCount(); i++) {
            texts.add(text(cells.getChildAt(i)));
        }
        return texts;
    }

    private static String text(View view) {
        // A view that is not a TextView fails here with a ClassCastException.
        return ((TextView) view).getText().toString();
    }
}
