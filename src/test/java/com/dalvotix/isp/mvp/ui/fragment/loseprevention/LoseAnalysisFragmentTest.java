package com.dalvotix.isp.mvp.ui.fragment.loseprevention;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.support.LossCentre;
import com.dalvotix.isp.support.Screens;

import java.time.Duration;
import java.time.YearMonth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.IspServer;

/**
 * A platform controller, entering through the app centre, sees the nationwide analysis of this month and,
 * after picking last month to this month, the figures of the stored records of those two months; a 区生 sees the
 * region of the role chosen by a long press.
 */
@RunWith(RobolectricTestRunner.class)
public class LoseAnalysisFragmentTest {
    private IspServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void analysisOfAPickedMonthRangeMatchesTheStoredRecords() throws Exception {
        LoseAnalysisFragment analysis = LossCentre.page(LossCentre.open("20000003"), LoseAnalysisFragment.class);
        RecyclerView rows = analysis.getView().findViewById(R.id.recyclerView);
        LossCentre.waitFor(() -> "共 3 条".equals(text(rows, 0, R.id.tv_info)));
        assertEquals("全国内外盗情况", text(rows, 0, R.id.tv_title));
        assertEquals("共 3 条", text(rows, 0, R.id.tv_info));

        YearMonth to = YearMonth.now(), from = to.minusMonths(1);
        analysis.getView().findViewById(R.id.tv_date).performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        spin(picker, R.id.loopView, from.getYear() - 2017);
        spin(picker, R.id.loopView1, from.getMonthValue() - 1);
        if (to.getYear() == from.getYear()) {
            spin(picker, R.id.loopView3, to.getMonthValue() - from.getMonthValue());
        } else {
            spin(picker, R.id.loopView2, 1);
        }
        picker.findViewById(R.id.tv_agree).performClick();

        LossCentre.waitFor(() -> "共 4 条".equals(text(rows, 0, R.id.tv_info)));
        assertEquals(from.getYear() + "年" + from.getMonthValue() + "月-" + to.getYear() + "年" + to.getMonthValue() + "月",
                ((TextView) analysis.getView().findViewById(R.id.tv_date)).getText().toString());
        assertEquals("共 4 条", text(rows, 0, R.id.tv_info));
        // 9001, 9002, 9003 and 9004 against 9005 a year earlier
        assertEquals("1128.5", text(rows, 1, R.id.tv_product_price));
        assertEquals("↑1781%", text(rows, 1, R.id.tv_product_compared));
        assertEquals("蓝鹰占: ¥ 955.0", text(rows, 1, R.id.tv_blue_product_price));
        assertEquals("173.5", text(rows, 1, R.id.tv_compensate_price));
        assertEquals("↑189%", text(rows, 1, R.id.tv_product_compensate));
        RecyclerView kinds = row(rows, 5).findViewById(R.id.recycler_view1);
        assertEquals("外盗件数 2", text(kinds, 0, R.id.tv_content));
        assertEquals("内盗件数 1", text(kinds, 1, R.id.tv_content));
        assertEquals("内外勾结 1", text(kinds, 2, R.id.tv_content));
        assertEquals("蓝鹰截停2次，占比50.0%", text(rows, 5, R.id.tv_ble_info));
    }

    /** A 区生 with a role in each of two regions long-presses the module to choose one: the analysis names it and counts its records only. */
    @Test
    public void theChosenRegionIsTheOneAnalysed() throws Exception {
        LoseAnalysisFragment analysis = LossCentre.page(LossCentre.open("20000002", "杭州区"), LoseAnalysisFragment.class);
        RecyclerView rows = analysis.getView().findViewById(R.id.recyclerView);
        LossCentre.waitFor(() -> text(rows, 0, R.id.tv_info) != null);
        assertEquals("杭州区内外盗情况", text(rows, 0, R.id.tv_title));
        assertEquals("共 1 条", text(rows, 0, R.id.tv_info));
        // 9003 at 西湖店
        assertEquals("899.0", text(rows, 1, R.id.tv_product_price));
    }

    /** Drags a wheel of the range picker up by this many items and lets it settle. */
    private static void spin(View picker, int wheelId, int items) {
        if (items == 0) {
            return;
        }
        View wheel = picker.findViewById(wheelId);
        float step = 40 * wheel.getResources().getDisplayMetrics().density;
        long down = SystemClock.uptimeMillis();
        float y = 10 * step;
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
        // slowly, an item every two seconds, so that it is a drag and not a fling
        for (int i = 1; i <= items; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 2000L * i, MotionEvent.ACTION_MOVE, 10, y - i * step, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 2000L * (items + 1), MotionEvent.ACTION_UP, 10, y - items * step, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The row at this position, scrolled into view. */
    private static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(RecyclerView rows, int position, int id) {
        View row = row(rows, position);
        TextView view = row == null ? null : row.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
