/*
 * Logs in as helper 10000003 and opens order 1003 in OrderDetailActivity. There the opinion action
 * is offered and transfer is not, and SolutionActivity opens in resolve mode without the helper
 * chooser. A typed description is submitted, and the outcome is read from the server's stored
 * state and from the detail screen's reloaded texts. Setup and teardown keep the same order as the
 * other order tests.
 */
package com.dalvotix.isp.mvp.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalvotix.isp.R;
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

import server.IspServer;

/**
 * The helper gives his opinion on an order transferred to him, which hands it back to the reporter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SolutionActivityTest {
    private IspServer server;
    private ActivityController<OrderDetailActivity> detailController;
    private ActivityController<SolutionActivity> solutionController;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        TestLogin.login("10000003", "Isp12345");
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
    public void helperGivesAnOpinion() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_id", "1003");
        detailController = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        OrderDetailActivity detail = detailController.get();
        View opinion = detail.findViewById(R.id.tv_opinion);
        Screens.waitUntil(opinion::isShown);
        // For this user the detail offers the opinion action but hides transfer.
        assertFalse(detail.findViewById(R.id.tv_turn_to_do).isShown());

        Screens.click(opinion);
        Intent resolve = Screens.nextStarted(SolutionActivity.class);
        // This is the same screen a transfer uses, but in resolve mode the ll_choose_helper row
        // stays hidden.
        assertEquals("resolve", resolve.getStringExtra("solutionType"));
        solutionController = Robolectric.buildActivity(SolutionActivity.class, resolve).setup();
        SolutionActivity solution = solutionController.get();
        assertFalse(solution.findViewById(R.id.ll_choose_helper).isShown());
        ((EditText) solution.findViewById(R.id.edit_bug_description)).setText("AP已重新布置, 信号恢复");
        Screens.click(solution.findViewById(R.id.tv_submit));
        Screens.waitUntil(solution::isFinishing);

        // After submit the server holds state 4. The detail shows the new status and an opinion
        // line with the typed text, and its bottom bar is hidden.
        assertEquals(4, server.order("1003").get("state").getAsInt());
        Screens.waitUntil(() -> Screens.texts(detail.findViewById(R.id.recyclerView)).contains("已处理"));
        assertTrue(Screens.texts(detail.findViewById(R.id.recyclerView)).contains("处理意见：AP已重新布置, 信号恢复"));
        assertFalse(detail.findViewById(R.id.rl_bottom).isShown());
    }
}
