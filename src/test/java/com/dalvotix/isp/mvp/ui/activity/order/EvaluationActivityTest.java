/*
 * Drives order 1004 end to end for a logged-in reporter, under Robolectric against a local
 * IspServer. The detail screen confirms the order as solved through a popup, and the evaluation
 * screen it starts then submits three ratings. setUp starts the server and logs in before any
 * screen is built, so every screen the test builds has a server and a signed-in user. The detail
 * activity stays alive while the evaluation runs, because the last checks read both the server's
 * stored order and what the detail screen redraws afterwards.
 */
package com.dalvotix.isp.mvp.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.dalvotix.isp.R;
import com.dalvotix.isp.support.Screens;
import com.dalvotix.isp.support.TestLogin;
import com.google.gson.JsonObject;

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
 * The reporter confirms a processed order as solved in its detail, then rates it on three bars.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EvaluationActivityTest {
    private IspServer server;
    /**
     * Both controllers are kept in fields so tearDown can end whatever was built, even when an
     * assertion fails partway; either one may still be null then.
     */
    private ActivityController<OrderDetailActivity> detailController;
    private ActivityController<EvaluationActivity> evaluationController;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        TestLogin.login("10000001", "Isp12345");
    }

    @After
    public void tearDown() {
        if (evaluationController != null) {
            // The evaluation screen is closed first, in the reverse order of creation, and the
            // server is stopped only after both screens are gone.
            evaluationController.pause().stop().destroy();
        }
        if (detailController != null) {
            detailController.pause().stop().destroy();
        }
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void reporterConfirmsTheSolutionAndEvaluatesIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_id", "1004");
        // setup() runs create, start, resume and visible, so the screen has asked for order 1004
        // by the time get() returns. Its action buttons show only once the answer is bound, which
        // is why the test waits on the solved button.
        detailController = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        OrderDetailActivity detail = detailController.get();
        View solved = detail.findViewById(R.id.tv_solved);
        Screens.waitUntil(solved::isShown);
        // While the order waits for the reporter, the solved and unsolved choices are both
        // offered.
        assertTrue(detail.findViewById(R.id.tv_unsolved).isShown());

        Screens.click(solved);
        // Tapping solved opens a confirmation popup instead of acting at once. The popup is
        // reached through the application shadow's latest popup window, and its tv_btn confirms.
        Screens.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_btn));
        View evaluate = detail.findViewById(R.id.tv_evaluation);
        Screens.waitUntil(evaluate::isShown);
        // The evaluate button showing means the detail has reloaded; by then the server must hold
        // state 6 and the list must show the new status text.
        assertEquals(6, server.order("1004").get("state").getAsInt());
        assertTrue(Screens.texts(detail.findViewById(R.id.recyclerView)).contains("已解决"));

        Screens.click(evaluate);
        // The evaluate tap only records a start intent, because Robolectric launches no activity.
        // The test checks that the intent carries order 1004 and then builds EvaluationActivity
        // from it.
        Intent rate = Screens.nextStarted(EvaluationActivity.class);
        assertEquals("1004", rate.getStringExtra("order_id"));
        evaluationController = Robolectric.buildActivity(EvaluationActivity.class, rate).setup();
        EvaluationActivity evaluation = evaluationController.get();
        ((RatingBar) evaluation.findViewById(R.id.rating_bar_speed)).setRating(5);
        ((RatingBar) evaluation.findViewById(R.id.rating_bar_effectiveness)).setRating(3);
        ((RatingBar) evaluation.findViewById(R.id.rating_bar_attitude)).setRating(4);
        // The three bars get distinct values (5, 3 and 4), so a field written to the wrong key
        // would fail the checks below.
        Screens.click(evaluation.findViewById(R.id.tv_submit));
        Screens.waitUntil(evaluation::isFinishing);

        // The server stores the bars under other keys: speed as response, effectiveness as
        // timeliness, and attitude as attitude.
        JsonObject rating = server.order("1004").getAsJsonObject("evaluate");
        assertEquals(5, rating.get("response").getAsInt());
        assertEquals(3, rating.get("timeliness").getAsInt());
        assertEquals(4, rating.get("attitude").getAsInt());
        // The bottom action bar disappearing marks the detail's reload after the rating. The
        // rating card in its list then shows 5, 3 and 4 on bars that reuse the evaluation screen's
        // ids.
        Screens.waitUntil(() -> !detail.findViewById(R.id.rl_bottom).isShown());
        View card = detail.findViewById(R.id.recyclerView);
        assertEquals(5, (int) ((RatingBar) card.findViewById(R.id.rating_bar_speed)).getRating());
        assertEquals(3, (int) ((RatingBar) card.findViewById(R.id.rating_bar_effectiveness)).getRating());
        assertEquals(4, (int) ((RatingBar) card.findViewById(R.id.rating_bar_attitude)).getRating());
        // evaluate is the view fetched before the reload, and it must now be hidden.
        assertFalse(evaluate.isShown());
    }
}
