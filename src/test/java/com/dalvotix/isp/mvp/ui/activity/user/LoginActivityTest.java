/*
 * Covers the login screen: a full reporter login into IndexActivity, and a refusal made on the
 * client. The first test follows login through to the home feed, the banner's H5 page, and the
 * unread-message badge. It builds each started activity from its recorded intent, because
 * Robolectric launches none of them by itself. The custom shortcut manager shadow is installed for
 * every test in the class, and a local IspServer runs around each test.
 */
package com.dalvotix.isp.mvp.ui.activity.user;

import static com.dalvotix.isp.support.Screens.click;
import static com.dalvotix.isp.support.Screens.nextStarted;
import static com.dalvotix.isp.support.Screens.startServer;
import static com.dalvotix.isp.support.Screens.texts;
import static com.dalvotix.isp.support.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.mvp.ui.activity.IndexActivity;
import com.dalvotix.isp.mvp.ui.activity.MessageActivity;
import com.dalvotix.isp.mvp.ui.activity.general.NewBrowserActivity;
import com.dalvotix.isp.support.Launcher;
import com.dalvotix.isp.support.ShadowMutableShortcutManager;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.IspServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMutableShortcutManager.class)
public class LoginActivityTest {
    private IspServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** From the launcher a reporter logs in with a typed account and password and lands on the home feed with his orders and the banner's page. */
    @Test
    public void reporterLogsInAndSeesHisOrdersOnHome() throws Exception {
        LoginActivity login = Launcher.openLogin();
        type(login, R.id.edit_account, "10000001");
        type(login, R.id.edit_password, "Isp12345");
        click(login.findViewById(R.id.tv_login));

        Intent[] shell = new Intent[1];
        waitUntil(() -> (shell[0] = nextStarted(IndexActivity.class)) != null);
        assertNotNull(shell[0]);
        // The login screen is finishing once the shell has been started.
        assertTrue(login.isFinishing());
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, shell[0]).setup().get();
        RecyclerView feed = index.findViewById(R.id.recyclerView);
        // The feed fills asynchronously, so the test waits for a non-empty adapter before
        // measuring.
        waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        // An explicit measure and layout at 1080 by 4000 gives the feed room to bind its rows,
        // including the banner and order rows that texts() and findViewById read.
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 4000);
        // his newest open order (server data: 1001), not another reporter's
        assertTrue(texts(feed).toString(), texts(feed).contains("故障描述：一号收银台小票打印机卡纸"));

        // a tap on the banner opens its page in the H5 container, as a URL module opens
        click(((ViewGroup) ((ViewGroup) feed.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0));
        // The tap records a NewBrowserActivity start whose WEB_URL extra points at the test
        // server's page.
        Intent page = nextStarted(NewBrowserActivity.class);
        assertEquals("https://api.example:9999/files/h5/notice.html", page.getStringExtra(NewBrowserActivity.WEB_URL));
        ActivityController<NewBrowserActivity> browser = Robolectric.buildActivity(NewBrowserActivity.class, page).setup();
        // The WebView shadow records the last URL passed to it, which must be the extra unchanged.
        assertEquals(page.getStringExtra(NewBrowserActivity.WEB_URL), shadowOf((WebView) browser.get().findViewById(R.id.web_view)).getLastLoadedUrl());
        // The browser is closed before the page is fetched, because only the URL is needed from
        // here on.
        browser.destroy();
        // The page is fetched over a real URL connection to the test server, to show that the link
        // the banner gives is actually served.
        try (InputStream html = new URL(page.getStringExtra(NewBrowserActivity.WEB_URL)).openStream()) {
            assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("门店公告"));
        }

        // the badge counts his one unread message and opens the messages
        TextView badge = index.findViewById(R.id.tv_msg_count);
        // The badge stays hidden until the unread count arrives.
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());
        click(index.findViewById(R.id.rl_msg));
        // Tapping rl_msg only has to record a MessageActivity start.
        assertNotNull(nextStarted(MessageActivity.class));
    }

    /** The login screen refuses an empty password with its message and sends nothing. */
    @Test
    public void emptyPasswordIsRefused() {
        LoginActivity login = Launcher.openLogin();
        type(login, R.id.edit_account, "10000001");
        click(login.findViewById(R.id.tv_login));
        // No wait is needed: the check runs on the tap itself, so the toast is shown at once and
        // no shell start is recorded.
        assertTrue(ShadowToast.showedCustomToast("密码不能为空", R.id.toast_text));
        assertNull(nextStarted(IndexActivity.class));
    }

    /**
     * Sets the field's text directly on the EditText, without any key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
