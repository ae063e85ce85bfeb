package com.dalvotix.arms.base.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.base.App;
import com.dalvotix.isp.app.MyApplication;
import com.dalvotix.isp.app.api.service.UserService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.user.LoginResult;
import com.dalvotix.isp.app.data.response.user.UserInfo;
import com.dalvotix.isp.app.utils.Utils;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app as the manifest starts it: its AppComponent's repository manager builds the services on
 * Api.getBaseUrl(), and every request carries the token saved at login.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDelegateTest {
    private HttpServer server;
    // path -> Authorization header of the requests the server saw
    private final Map<String, String> seen = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            seen.put(exchange.getRequestURI().getPath(), auth == null ? "" : auth);
            byte[] body = "{\"success\":\"true\",\"message\":\"ok\",\"data\":{}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        // the server stands in for the API host as an HTTP proxy, so the base URL stays as written
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    @Test
    public void serviceCallSendsTheSavedLoginToken() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // saved as LoginPresenter saves a successful login
        LoginResult login = new Gson().fromJson(
                "{\"access_token\":\"abc123\",\"token_type\":\"bearer\",\"expires_in\":43199,\"info\":{\"userNo\":\"u1\"}}",
                LoginResult.class);
        Utils.saveLoginResult(app, login);

        UserService service = ((App) app).getAppComponent().repositoryManager()
                .obtainRetrofitService(UserService.class);
        BaseResult<UserInfo> result = service.getUserInfo().blockingFirst();

        assertEquals("true", result.getSuccess());
        assertEquals("bearer abc123", seen.get("/upm/api/v1/protected/user/me"));
    }
}
