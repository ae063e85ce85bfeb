/*
 * Plays a coach on order 1001, accepting it in OrderDetailActivity and then transferring it
 * through SolutionActivity to a helper. Each step is checked twice: in the order state stored by
 * the local IspServer and in the texts the detail screen redraws. The helper list itself is not
 * run. Its answer is simulated by an EventBus post on the tag SolutionActivity listens to, so the
 * test depends on that tag and on BusMsg's id and name. tearDown closes the solution screen, then
 * the detail screen, then the server.
 */
package com.dalvotix.isp.mvp.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.mvp.ui.activity.user.UserListActivity;
import com.dalvotix.isp.support.Screens;
import com.dalvotix.isp.support.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

import server.IspServer;

/**
 * The coach accepts a waiting order in its detail and transfers it to a helper chosen from the helper list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrderDetailActivityTest {
    private IspServer server;
    private ActivityController<OrderDetailActivity> detailController;
    /**
     * This stays null unless the test reaches the transfer step, so tearDown checks it before
     * closing.
     */
    private ActivityController<SolutionActivity> solutionController;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        TestLogin.login("10000002", "Isp12345");
    }

    @After
    public void tearDown() {
        if (solutionController != null) {
            solutionController.pause().stop().destroy();
        }
        if (detailController != null) {
            detailController.pause().stop().destroy();
        }
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void coachAcceptsAnOrderAndTransfersItToAHelper() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_id", "1001");
        detailController = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        OrderDetailActivity detail = detailController.get();
        View accept = detail.findViewById(R.id.tv_accepted);
        // The accept button shows only after the detail has loaded, so waiting on it also makes
        // the list texts ready for the next assertion.
        Screens.waitUntil(accept::isShown);
        assertTrue(Screens.texts(detail.findViewById(R.id.recyclerView)).contains("待受理"));

        Screens.click(accept);
        View transfer = detail.findViewById(R.id.tv_turn_to_do);
        Screens.waitUntil(transfer::isShown);
        // After accept, the server holds state 2 and the list shows the new status. The opinion
        // and transfer actions appear, and accept is hidden.
        assertEquals(2, server.order("1001").get("state").getAsInt());
        assertTrue(Screens.texts(detail.findViewById(R.id.recyclerView)).contains("受理中"));
        assertTrue(detail.findViewById(R.id.tv_opinion).isShown());
        assertFalse(accept.isShown());

        Screens.click(transfer);
        Intent transferIntent = Screens.nextStarted(SolutionActivity.class);
        // A transfer and a helper's resolve share SolutionActivity, and the solutionType extra
        // picks the mode.
        assertEquals("transfer", transferIntent.getStringExtra("solutionType"));
        solutionController = Robolectric.buildActivity(SolutionActivity.class, transferIntent).setup();
        SolutionActivity solution = solutionController.get();
        Screens.click(solution.findViewById(R.id.tv_choose_helper));
        // The helper chooser is asked for group isp_it_help; its intent is only checked, never
        // run.
        assertEquals("isp_it_help", Screens.nextStarted(UserListActivity.class).getStringExtra("group_code"));
        // the helper list hands the tapped helper back on this tag
        EventBus.getDefault().post(new BusMsg("10000003", "王五"), "update_helper_view");
        TextView helper = solution.findViewById(R.id.tv_choose_helper);
        // The chooser's text is polled, since the view updates after the post rather than at a
        // fixed point.
        Screens.waitUntil(() -> "王五".contentEquals(helper.getText()));
        ((EditText) solution.findViewById(R.id.edit_bug_description)).setText("需要到店更换打印头");
        Screens.click(solution.findViewById(R.id.tv_submit));
        Screens.waitUntil(solution::isFinishing);

        // The server's helpUser is the id carried by the BusMsg (10000003), not the name shown on
        // screen, and the order moves to state 3.
        assertEquals(3, server.order("1001").get("state").getAsInt());
        assertEquals("10000003", server.order("1001").get("helpUser").getAsString());
        // The detail reloads by itself after SolutionActivity finishes. The new status is awaited
        // first; then the handler's name line and the typed description must appear, and the
        // bottom bar must be gone.
        Screens.waitUntil(() -> Screens.texts(detail.findViewById(R.id.recyclerView)).contains("协助中"));
        assertTrue(Screens.texts(detail.findViewById(R.id.recyclerView)).contains("受理人：王五"));
        assertTrue(Screens.texts(detail.findViewById(R.id.recyclerView)).contains("需要到店更换打印头"));
        assertFalse(detail.findViewById(R.id.rl_bottom).isShown());
    }
}
