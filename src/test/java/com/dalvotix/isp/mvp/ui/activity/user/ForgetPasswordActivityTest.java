/*
 * Runs the reset path from the login screen as account 10000001. ForgetPasswordActivity is built
 * from the intent the forget-password tap records; it asks the local IspServer to send a captcha
 * and then submits the captcha with a new password. The test takes the captcha from the server's
 * own record rather than from a message. Success is checked on the server's stored password, on
 * the app's login flag, on the start of IndexActivity and on the reset screen finishing.
 */
package com.dalvotix.isp.mvp.ui.activity.user;

import static com.dalvotix.isp.support.Screens.click;
import static com.dalvotix.isp.support.Screens.nextStarted;
import static com.dalvotix.isp.support.Screens.startServer;
import static com.dalvotix.isp.support.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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

import server.IspServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    /**
     * Key under which the server records the captcha it sends; the same number is typed into the
     * form and used to read the code back.
     */
    private static final String MOBILE = "13800000001";
    private IspServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** From log in, a password reset with the captcha the server sent logs the user in with the new password. */
    @Test
    public void resetWithTheCaptchaLogsTheUserIn() throws Exception {
        LoginActivity login = Launcher.openLogin();
        click(login.findViewById(R.id.tv_forget_pwd));
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class,
                nextStarted(ForgetPasswordActivity.class)).setup().get();
        type(forget, R.id.edit_account, "10000001");
        type(forget, R.id.edit_mobile, MOBILE);
        TextView getCaptcha = forget.findViewById(R.id.tv_get_captcha);
        assertTrue(getCaptcha.isEnabled());
        click(getCaptcha);
        // Waiting until both the stored captcha exists and the button is disabled shows that the
        // request went out and the countdown began.
        waitUntil(() -> server.captchaFor(MOBILE) != null && !getCaptcha.isEnabled());
        assertNotNull(server.captchaFor(MOBILE));
        // the 60 s countdown holds the button
        assertTrue(getCaptcha.getText().toString(), getCaptcha.getText().toString().matches("\\(\\d\\dS\\)"));

        // The server's own captcha is typed in, so the check passes without any SMS.
        type(forget, R.id.edit_captcha, server.captchaFor(MOBILE));
        type(forget, R.id.edit_password, "Reset1234");
        click(forget.findViewById(R.id.tv_submit));

        Intent[] shell = new Intent[1];
        // A successful reset logs the user in directly and starts the shell, with no second trip
        // through login.
        waitUntil(() -> (shell[0] = nextStarted(IndexActivity.class)) != null);
        assertNotNull(shell[0]);
        synchronized (server) {
            assertEquals("Reset1234", server.user("10000001").get("password").getAsString());
        }
        assertTrue(Utils.isLogin(RuntimeEnvironment.getApplication()));
        assertTrue(forget.isFinishing());
    }

    /**
     * Sets the field's text directly on the EditText, without any key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
