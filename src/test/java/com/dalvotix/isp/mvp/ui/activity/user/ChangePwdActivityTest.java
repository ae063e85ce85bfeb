/*
 * Logs in as 10000006 with a password the app treats as a default and follows the forced change.
 * Login starts ChangePwdActivity with that password passed as default_pwd, and the screen then
 * hides the old-password row. A seven-character password is refused with a toast before a valid
 * one is sent. Success is checked on the server's stored user, on the app's default-password flag,
 * on the start of IndexActivity, and on both the login and change screens finishing.
 */
package com.dalvotix.isp.mvp.ui.activity.user;

import static com.dalvotix.isp.support.Screens.click;
import static com.dalvotix.isp.support.Screens.nextStarted;
import static com.dalvotix.isp.support.Screens.startServer;
import static com.dalvotix.isp.support.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.mvp.ui.activity.IndexActivity;
import com.dalvotix.isp.support.Launcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.IspServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {
    private IspServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A user on a default password is sent to change it, then logged in with the new one and taken to the shell. */
    @Test
    public void defaultPasswordMustBeChangedBeforeTheShell() throws Exception {
        LoginActivity login = Launcher.openLogin();
        type(login, R.id.edit_account, "10000006");
        type(login, R.id.edit_password, "12345678");
        click(login.findViewById(R.id.tv_login));

        Intent[] change = new Intent[1];
        // The login answer comes asynchronously, so nextStarted is polled. Its result is kept in a
        // one-element array because a lambda cannot assign a local variable.
        waitUntil(() -> (change[0] = nextStarted(ChangePwdActivity.class)) != null);
        assertNotNull(change[0]);
        assertEquals("12345678", change[0].getStringExtra("default_pwd"));
        ChangePwdActivity changePwd = Robolectric.buildActivity(ChangePwdActivity.class, change[0]).setup().get();
        // With a default password supplied, the old-password row is GONE, not merely invisible.
        assertEquals(View.GONE, changePwd.findViewById(R.id.rl_old_pwd).getVisibility());
        type(changePwd, R.id.edit_password1, "1234567");
        type(changePwd, R.id.edit_password2, "1234567");
        click(changePwd.findViewById(R.id.btn_submit));
        // Seven characters break the 8 to 16 rule, and the toast text must match as the app shows
        // it, trailing space included.
        assertTrue(ShadowToast.showedCustomToast("密码长度应为8-16位的数字或字母 ", R.id.toast_text));
        type(changePwd, R.id.edit_password1, "Newpass88");
        type(changePwd, R.id.edit_password2, "Newpass88");
        click(changePwd.findViewById(R.id.btn_submit));

        Intent[] shell = new Intent[1];
        waitUntil(() -> (shell[0] = nextStarted(IndexActivity.class)) != null);
        assertNotNull(shell[0]);
        synchronized (server) {
            assertEquals("Newpass88", server.user("10000006").get("password").getAsString());
        }
        assertFalse(Utils.isDefaultPwd(RuntimeEnvironment.getApplication()));
        // Once the shell starts, both the change screen and the login screen are finishing.
        assertTrue(changePwd.isFinishing());
        assertTrue(login.isFinishing());
    }

    /**
     * Sets the field's text directly on the EditText, without any key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
