/*
 * Checks where a start goes, given the login that TestLogin saves in setUp. Launcher.launch
 * returns the next intent, and the tests compare its target class and extras. Expiry is forced by
 * rewriting the "expires_in" preference to a moment already past.
 */
package com.dalvotix.isp.mvp.ui.activity;

import static com.dalvotix.isp.support.Screens.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.mvp.ui.activity.user.LoginActivity;
import com.dalvotix.isp.support.Launcher;
import com.dalvotix.isp.support.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.IspServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private IspServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        app = RuntimeEnvironment.getApplication();
        TestLogin.login("10000001", "Isp12345");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A later start with the saved login goes straight to the shell, handing on the launch action (here the "我要报障" shortcut). */
    @Test
    public void savedLoginGoesStraightToTheShell() {
        Intent next = Launcher.launch("reporter");
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
        // The launch action is passed on as the "tagAction" extra.
        assertEquals("reporter", next.getStringExtra("tagAction"));
    }

    /** An expired login is cleared and the start goes to log in, the account prefilled from the last login. */
    @Test
    public void expiredLoginGoesBackToLogIn() {
        // "expires_in" is stored as an epoch time in milliseconds, so now minus 1000 is already
        // one second past.
        DataHelper.SetStringSF(app, "expires_in", String.valueOf(System.currentTimeMillis() - 1000));
        Intent next = Launcher.launch(Intent.ACTION_MAIN);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The expired login is cleared, not merely skipped.
        assertFalse(Utils.isLogin(app));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The account field is still filled from the last login after that login was cleared.
        assertEquals("10000001", ((EditText) login.findViewById(R.id.edit_account)).getText().toString());
    }
}
