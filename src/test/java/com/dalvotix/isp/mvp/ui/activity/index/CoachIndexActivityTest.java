/*
 * Signs in as account 10000002, opens CoachIndexActivity over a local IspServer and drives two of
 * its tabs: accepting a store fault in tab 0, and paging, filtering and resolving a warning in tab
 * 2. The helpers work by walking views: list selects a tab and waits for rows, row and text read
 * labels, latestPopup and window locate popups, and pick and findText tap by shown text. The
 * server, controller and activity fields are set in setUp and shared by the tests and the instance
 * helpers. The tall screen qualifier gives the lists room to lay out their rows.
 */
package com.dalvotix.isp.mvp.ui.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvotix.arms.base.App;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.api.service.OrderService;
import com.dalvotix.isp.app.data.request.RequestOrder;
import com.dalvotix.isp.support.Screens;
import com.dalvotix.isp.support.TestLogin;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import server.IspServer;

/**
 * A coach accepts a waiting fault from the store list; the all-orders tab, past its first page, narrowed by
 * area, origin and dates, and a warning resolved from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class CoachIndexActivityTest {
    private IspServer server;
    private ActivityController<CoachIndexActivity> controller;
    private CoachIndexActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        TestLogin.login("10000002", "Isp12345");
        controller = Robolectric.buildActivity(CoachIndexActivity.class, new Intent()).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // The null checks keep tearDown from throwing when setUp failed partway.
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.stop();
    }

    @Test
    public void acceptedStoreFaultMovesOnInTheList() throws Exception {
        RecyclerView list = list(0);
        // row searches only laid-out children, so the row must be on screen.
        View row = row(list, "故障描述：一号收银台小票打印机卡纸");
        assertEquals("待受理", text(row, R.id.tv_record_status));
        // Accepting turns the status from "待受理" to "受理中" and swaps the accept button for the
        // turn-to-do button.
        row.findViewById(R.id.tv_accepted).performClick();

        // The row is looked up again inside the wait, as the list may rebind its views after the
        // update.
        Screens.waitUntil(() -> "受理中".equals(text(row(list, "故障描述：一号收银台小票打印机卡纸"), R.id.tv_record_status)));
        View moved = row(list, "故障描述：一号收银台小票打印机卡纸");
        assertEquals("受理中", text(moved, R.id.tv_record_status));
        assertEquals(View.GONE, moved.findViewById(R.id.tv_accepted).getVisibility());
        assertEquals(View.VISIBLE, moved.findViewById(R.id.tv_turn_to_do).getVisibility());
        assertTrue(ShadowToast.showedCustomToast("受理成功", R.id.toast_text));
        synchronized (server) {
            JsonObject order = server.order("1001");
            // The accepted order moves to state 2 and records the coach's account as acceptUser.
            assertEquals(2, order.get("state").getAsInt());
            assertEquals("10000002", order.get("acceptUser").getAsString());
        }
    }

    @Test
    public void allOrdersNarrowByAreaOriginAndDates() throws Exception {
        // three more faults reported today at 徐汇店 (华东), so that every list below has a second page
        TestLogin.login("10000001", "Isp12345");
        // The orders are created through the app's own OrderService while signed in as 10000001;
        // blockingFirst waits for each create before the next.
        OrderService orders = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager().obtainRetrofitService(OrderService.class);
        for (int i = 1; i <= 3; i++) {
            RequestOrder order = new RequestOrder();
            order.setDescription("自助收银机" + i + "号无法扫码");
            order.setFaultType("0");
            order.setOfficeMapId("111");
            orders.createOrder(order).blockingFirst();
        }
        // Signing back in as the coach before opening the tab makes the list load under the
        // coach's login.
        TestLogin.login("10000002", "Isp12345");
        RecyclerView list = list(2);
        // Pages hold 10 rows: with the three new orders, the first page shows 10 and the next
        // brings the total to 13.
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(10, list.getAdapter().getItemCount());
        loadMore(list, 13);

        // Each filter reloads the list from its first page, so it drops back to 10 rows before the
        // next page gives 12 for the area and then 11 for the origin.
        activity.findViewById(R.id.ll_area).performClick();
        pick(latestPopup(), "华东大区");
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("华东大区", text(activity.getWindow().getDecorView(), R.id.tv_area));
        assertEquals(10, list.getAdapter().getItemCount());
        loadMore(list, 12);

        activity.findViewById(R.id.ll_fault_type).performClick();
        pick(latestPopup(), "用户工单");
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(10, list.getAdapter().getItemCount());
        loadMore(list, 11);

        // the first time, a guide comes over the date picker
        activity.findViewById(R.id.ll_date_time).performClick();
        // The guide shows the first time only, and showing it stores is_first_show as "false".
        View guide = latestPopup();
        assertNotNull(guide.findViewById(R.id.tv_warm));
        assertEquals("false", DataHelper.getStringSF(activity, "is_first_show"));
        // Tapping the guide page brings up the date picker, which is found among all windows by
        // its calendarView rather than as the latest popup.
        guide.findViewById(R.id.rl_page).performClick();
        View picker = window(R.id.calendarView);
        // Confirming with no range picked only shows a toast.
        picker.findViewById(R.id.tv_agree).performClick();
        Screens.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(ShadowToast.showedCustomToast("请选择开始时间和结束时间", R.id.toast_text));
        // Tapping today's day number picks today; the confirmed filter leaves 4 orders, the three
        // created above and the printer fault, all on one page.
        findText(picker.findViewById(R.id.calendarView), String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))).performClick();
        picker.findViewById(R.id.tv_agree).performClick();
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(4, list.getAdapter().getItemCount());
        assertNotNull(row(list, "故障描述：一号收银台小票打印机卡纸"));
    }

    /** The coach resolves the platform warning he accepted (1010) from 全部, and the list shows it done. */
    @Test
    public void acceptedWarningIsResolvedFromAllOrders() throws Exception {
        RecyclerView list = list(2);
        // solvable returns the first laid-out row whose 已解决 button is shown.
        View warning = solvable(list);
        assertNotNull(warning);
        warning.findViewById(R.id.tv_solved).performClick();
        // The confirm popup's tv_btn reads "确认已解决".
        TextView confirm = latestPopup().findViewById(R.id.tv_btn);
        assertEquals("确认已解决", confirm.getText().toString());
        Screens.click(confirm);

        // Once resolved, no row shows 已解决 any more.
        Screens.waitUntil(() -> solvable(list) == null);
        assertNull(solvable(list));
        assertTrue(ShadowToast.showedCustomToast("预警已处理", R.id.toast_text));
        synchronized (server) {
            // Resolving the warning moves order 1010 to state 6.
            assertEquals(6, server.order("1010").get("state").getAsInt());
        }
    }

    /** Pulls the list up for its next page and waits until it shows rows in all. */
    private static void loadMore(RecyclerView list, int rows) throws InterruptedException {
        ((SmartRefreshLayout) list.getParent()).autoLoadmore();
        // rows is the total after the page loads, not the size of the page.
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == rows);
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    /** The row whose 已解决 is on screen, or null. */
    private static View solvable(RecyclerView list) {
        // isShown also requires every ancestor to be visible, so a row with a hidden button does
        // not count.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_solved).isShown()) return list.getChildAt(i);
        }
        return null;
    }

    /** Taps the tab and waits for the rows of its list. */
    private RecyclerView list(int tab) throws InterruptedException {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The fragment for the tab is taken from the adapter at the same index as the tab.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
        Screens.waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    private static View row(RecyclerView list, String content) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Exact match on tv_content among laid-out children; null when no such row is on
            // screen.
            if (content.equals(text(list.getChildAt(i), R.id.tv_content))) return list.getChildAt(i);
        }
        return null;
    }

    private static String text(View view, int id) {
        // A null view gives null, so the waits can call text(row(...)) before the row exists.
        return view == null ? null : ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The popup shown last, once it is on screen. */
    private static View latestPopup() throws InterruptedException {
        // Waits until the latest popup exists and is showing before handing out its content view.
        Screens.waitUntil(() -> latest() != null && latest().isShowing());
        return latest().getContentView();
    }

    private static PopupWindow latest() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The window on screen (a popup) that holds the view. */
    private View window(int id) {
        // Walks every view added to the window manager and returns the first that contains the id.
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View view : windows.getViews()) {
            if (view.findViewById(id) != null) return view;
        }
        return null;
    }

    /** Taps the row of a filter popup's list that shows the text. */
    private static void pick(View popup, String text) throws InterruptedException {
        RecyclerView rows = popup.findViewById(R.id.recyclerView);
        Screens.waitUntil(() -> findText(rows, text) != null);
        View row = findText(rows, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    private static View findText(View view, String text) {
        // contentEquals compares the CharSequence directly, so no toString is needed.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
