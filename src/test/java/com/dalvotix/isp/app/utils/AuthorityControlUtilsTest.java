/*
 * Checks the button code that AuthorityControlUtils.getAuthorityCode returns for an order status
 * and the role saved under "user_role" in shared preferences. Any role and status pair without
 * buttons gives 0.
 */
package com.dalvotix.isp.app.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.dalvotix.arms.utils.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthorityControlUtilsTest {

    /**
     * Writes the role before every lookup, so each call sees the role it names even though the
     * preference persists between calls.
     */
    private int codeFor(String role, int status) {
        Context context = RuntimeEnvironment.getApplication();
        DataHelper.SetStringSF(context, "user_role", role);
        return AuthorityControlUtils.getAuthorityCode(context, status);
    }

    @Test
    public void eachRoleGetsItsButtonsForTheOrderStatus() {
        // For the declare user, status 1 gives 1, status 4 gives 5, status 5 gives 6 and status 6
        // gives 7.
        assertEquals(1, codeFor("isp_declare_user", 1));
        assertEquals(5, codeFor("isp_declare_user", 4));
        assertEquals(6, codeFor("isp_declare_user", 5));
        assertEquals(7, codeFor("isp_declare_user", 6));
        assertEquals(2, codeFor("isp_it_coach_person", 1));
        assertEquals(3, codeFor("isp_it_coach_person", 2));
        assertEquals(4, codeFor("isp_it_help", 3));
    }

    @Test
    public void noButtonsWhereTheRoleHasNone() {
        assertEquals(0, codeFor("isp_declare_user", 2));
        assertEquals(0, codeFor("isp_it_help", 1));
        assertEquals(0, codeFor("isp_it_coordinate", 1));
        // With the key removed there is no role at all, and status 1 still yields 0.
        DataHelper.removeSF(RuntimeEnvironment.getApplication(), "user_role");
        assertEquals(0, AuthorityControlUtils.getAuthorityCode(RuntimeEnvironment.getApplication(), 1));
    }
}
