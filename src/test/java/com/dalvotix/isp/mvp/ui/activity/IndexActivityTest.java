package com.dalvotix.isp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.support.Launcher;
import com.dalvotix.isp.support.Screens;
import com.dalvotix.isp.support.ShadowMutableShortcutManager;
import com.dalvotix.isp.support.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.IspServer;

/**
 * The shell refreshes a saved login that expires within 10 days. MyApplication keeps the first Application of a
 * process, as on a device, so this class runs in a process of its own (the pom's "fresh-process" execution).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMutableShortcutManager.class)
public class IndexActivityTest {

    /** A later start with a saved login that expires in 5 days opens the shell, which refreshes the token. */
    @Test
    public void aLoginNearItsExpiryIsRefreshedWithoutAnError() throws Exception {
        IspServer server = Screens.startServer();
        try {
            Application app = RuntimeEnvironment.getApplication();
            String old = TestLogin.login("10000001", "Isp12345").getAccess_token();
            DataHelper.SetStringSF(app, "expires_in", String.valueOf(System.currentTimeMillis() + 5L * 24 * 3600 * 1000));
            Intent shell = Launcher.launch(Intent.ACTION_MAIN);
            assertEquals(IndexActivity.class.getName(), shell.getComponent().getClassName());
            IndexActivity index = Robolectric.buildActivity(IndexActivity.class, shell).setup().get();
            Screens.waitUntil(() -> !old.equals(Utils.getToken(app)));
            assertNotEquals(old, Utils.getToken(app));
            // Home's requests that went out with the old token are answered too, and the feed shows
            RecyclerView feed = index.findViewById(R.id.recyclerView);
            Screens.waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
            assertEquals(0, ShadowToast.shownToastCount());
        } finally {
            server.stop();
        }
    }
}
