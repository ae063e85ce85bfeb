package com.dalvotix.isp.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalvotix.isp.app.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.IspServer;

@RunWith(RobolectricTestRunner.class)
public class SharedScratchLoginTest {
    @Test
    public void logsInWithApp() throws Exception {
        IspServer s = IspServer.start(9999, new java.io.File("/work/main/stubs/server/data.json"));
        try {
            System.out.println("APP CLASS " + RuntimeEnvironment.getApplication().getClass());
            TestLogin.login("10000001", "Isp12345");
            assertTrue(Utils.isLogin(RuntimeEnvironment.getApplication()));
            assertEquals("isp_declare_user", com.dalvotix.arms.utils.DataHelper.getStringSF(RuntimeEnvironment.getApplication(), "user_role"));
        } finally {
            s.stop();
        }
    }

    @Test
    @Config(application = Application.class)
    public void logsInPlain() throws Exception {
        IspServer s = IspServer.start(9999, new java.io.File("/work/main/stubs/server/data.json"));
        try {
            TestLogin.login("10000006", "12345678");
            assertTrue(Utils.isDefaultPwd(RuntimeEnvironment.getApplication()));
        } finally {
            s.stop();
        }
    }
}
