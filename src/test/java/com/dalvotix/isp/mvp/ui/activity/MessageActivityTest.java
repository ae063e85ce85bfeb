/*
 * Exercises MessageActivity against IspServer while a receiver on the default EventBus records
 * every "update_msg_count" post. The test taps the unread row and checks three effects. These are
 * the OrderDetailActivity intent, exactly one count-update post, and the message's read flag in
 * the server's own JSON state, read under the server's lock.
 */
package com.dalvotix.isp.mvp.ui.activity;

import static com.dalvotix.isp.support.Screens.nextStarted;
import static com.dalvotix.isp.support.Screens.startServer;
import static com.dalvotix.isp.support.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.mvp.ui.activity.order.OrderDetailActivity;
import com.dalvotix.isp.support.TestLogin;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private IspServer server;
    /**
     * Counting posts, rather than just seeing one, lets the test detect a tap that posts more than
     * once.
     */
    private final List<BusMsg> countUpdates = new ArrayList<>();
    private final Object receiver = new Object() {
        @Subscriber(tag = "update_msg_count")
        private void onUpdateMsgCount(BusMsg msg) {
            countUpdates.add(msg);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = startServer();
        TestLogin.login("10000001", "Isp12345");
        EventBus.getDefault().register(receiver);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(receiver);
        server.stop();
    }

    /** Tapping an unread message marks it read on the server, posts "update_msg_count" and opens its order. */
    @Test
    public void tapReadsMessageAndOpensOrder() throws Exception {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        // Without this measure and layout pass no view holders exist, and
        // findViewHolderForAdapterPosition(1) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Newest first: message 2 (read), then message 1 (unread, order 1004).
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("您的报障（POS主机无法开机）已处理，请确认", ((TextView) row.findViewById(R.id.tv_msg_content)).getText().toString());
        // The visible dot marks the message as unread before the tap.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_point).getVisibility());
        row.findViewById(R.id.ll_msg).performClick();

        // A one-slot array lets the lambda keep the intent it found, because a lambda cannot
        // assign a local variable.
        Intent[] detail = new Intent[1];
        waitUntil(() -> (detail[0] = nextStarted(OrderDetailActivity.class)) != null);
        assertNotNull(detail[0]);
        assertEquals("1004", detail[0].getStringExtra("order_id"));
        waitUntil(() -> !countUpdates.isEmpty());
        // Exactly one post is expected per tap.
        assertEquals(1, countUpdates.size());
        // The read must be stored on the server, not just shown in the list.
        assertEquals("true", readCode("1"));
    }

    /**
     * Returns the isRead.code of the message with this id as text, or null when no message has
     * that id. It walks state() inside synchronized(server) so the walk does not overlap other
     * code holding the same lock.
     */
    private String readCode(String messageId) {
        synchronized (server) {
            for (JsonElement e : server.state().getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (messageId.equals(m.get("id").getAsString())) {
                    return m.getAsJsonObject("isRead").get("code").getAsString();
                }
            }
        }
        return null;
    }
}
