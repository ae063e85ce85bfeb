/*
 * Opens NewBrowserActivity on a bundled asset page and talks to it through the JS bridge:
 * BridgePage.call sends a handler name, data and a callback name, and BridgePage.answer reads the
 * reply back by that callback name. The tests cover login data handed only to the page's own site,
 * a print job written to a shadow Bluetooth socket as ESC/POS bytes, the fallback when no printer
 * is connected, and the camera permission step before a scan. Each test opens the page through
 * openPage, which sets the browser field that tearDown destroys; tearDown also closes any port
 * left in DeviceConnFactoryManager slot 0.
 */
package com.dalvotix.isp.mvp.ui.activity.general;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.print.DeviceConnFactoryManager;
import com.dalvotix.isp.app.data.response.user.LoginResult;
import com.dalvotix.isp.support.BridgePage;
import com.dalvotix.isp.support.Screens;
import com.dalvotix.isp.support.TestLogin;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowToast;

import server.IspServer;

/**
 * A page in the H5 container asks the app for the saved login (another site gets none), and prints a receipt on the
 * Bluetooth printer it connected; its scan asks for the camera first and opens the scanner once granted.
 */
@RunWith(RobolectricTestRunner.class)
public class NewBrowserActivityTest {
    /**
     * The address handed to connectBlue; the print test looks up the same device by it to read
     * what the app sent.
     */
    private static final String PRINTER_MAC = "00:11:22:33:44:55";
    /**
     * Set by openPage; every test calls openPage, so tearDown can destroy it unconditionally.
     */
    private ActivityController<NewBrowserActivity> browser;

    @After
    public void tearDown() {
        browser.destroy();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort();
        }
    }

    /**
     * Builds the activity with the asset URL in the WEB_URL extra and checks the WebView was told
     * to load it; the shadow WebView only records the URL, so the test reports the page start to
     * the client itself, and a second onPageStarted with another URL is how a later test moves the
     * page to another site.
     */
    private BridgeWebView openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewBrowserActivity.class);
        intent.putExtra(NewBrowserActivity.WEB_URL, "file:///android_asset/demo.html");
        browser = Robolectric.buildActivity(NewBrowserActivity.class, intent).setup();
        BridgeWebView web = browser.get().findViewById(R.id.web_view);
        assertEquals("file:///android_asset/demo.html", shadowOf(web).getLastLoadedUrl());
        // the WebView starts loading it
        shadowOf(web).getWebViewClient().onPageStarted(web, "file:///android_asset/demo.html", null);
        return web;
    }

    @Test
    public void pageGetsTheSavedTokenAndUser() throws Exception {
        // The local IspServer answers the login request; stopping it in finally keeps a failed
        // assertion from leaving it running.
        IspServer server = Screens.startServer();
        try {
            // Saves the token and user that the getAccessToken and getUserInfo handlers hand out
            // below.
            LoginResult login = TestLogin.login("10000001", "Isp12345");
            BridgeWebView web = openPage();

            // The answer stays null until the handler replies, which is what the wait below checks
            // for.
            BridgePage.call(web, "getAccessToken", "", "cb_token");
            Screens.waitUntil(() -> BridgePage.answer(web, "cb_token") != null);
            // getAccessToken replies with a JSON object whose "token" field holds the access token
            // of the login.
            JsonObject token = new Gson().fromJson(BridgePage.answer(web, "cb_token"), JsonObject.class);
            assertEquals(login.getAccess_token(), token.get("token").getAsString());

            BridgePage.call(web, "getUserInfo", "", "cb_user");
            Screens.waitUntil(() -> BridgePage.answer(web, "cb_user") != null);
            // getUserInfo replies with the whole LoginResult as JSON, so it parses back into the
            // same type.
            LoginResult user = new Gson().fromJson(BridgePage.answer(web, "cb_user"), LoginResult.class);
            assertEquals(login.getAccess_token(), user.getAccess_token());
            assertEquals(login.getInfo().getName(), user.getInfo().getName());

            // a link takes the page to another site, which gets neither
            shadowOf(web).getWebViewClient().onPageStarted(web, "https://elsewhere.example/", null);
            // Fresh callback names keep the earlier answers from meeting these waits at once.
            BridgePage.call(web, "getAccessToken", "", "cb_other_token");
            Screens.waitUntil(() -> BridgePage.answer(web, "cb_other_token") != null);
            // For the other site the token reply is an empty JSON object and the user reply is the
            // literal text "null".
            assertEquals("{}", BridgePage.answer(web, "cb_other_token"));
            BridgePage.call(web, "getUserInfo", "", "cb_other_user");
            Screens.waitUntil(() -> BridgePage.answer(web, "cb_other_user") != null);
            assertEquals("null", BridgePage.answer(web, "cb_other_user"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void printRequestReachesTheConnectedPrinterAsEscPos() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions and an enabled adapter must be in place before connectBlue opens its
        // connection.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BridgeWebView web = openPage();

        // connectBlue takes the printer MAC as its data and answers "连接成功" once connected.
        BridgePage.call(web, "connectBlue", PRINTER_MAC, "cb_connect");
        Screens.waitUntil(() -> "连接成功".equals(BridgePage.answer(web, "cb_connect")));
        assertEquals("连接成功", BridgePage.answer(web, "cb_connect"));

        // One text item with printType 0, alignMode 1, charSize 1 and feedLine 2, which the byte
        // checks below expect as centre alignment, double size and a two-line feed.
        String receipt = "{\"datas\":[{\"printType\":0,\"text\":\"示例小票\","
                + "\"printSetData\":{\"alignMode\":\"1\",\"charSize\":\"1\",\"feedLine\":\"2\"}}]}";
        BridgePage.call(web, "print", receipt, "cb_print");
        BluetoothDevice printer = adapter.getRemoteDevice(PRINTER_MAC);
        ShadowBluetoothSocket socket = Shadow.extract(printer.createRfcommSocketToServiceRecord(UUID.randomUUID()));
        // The shadow socket's output sink yields the bytes the app wrote to the printer.
        InputStream sink = socket.getOutputStreamSink();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The receipt text is expected in GBK, so the search uses its GBK encoding.
        byte[] text = "示例小票".getBytes(Charset.forName("GBK"));
        // Each check drains whatever bytes have arrived so far into printed and is met once the
        // text shows up; the IOException that read may throw is rethrown as an AssertionError.
        Screens.waitUntil(() -> {
            try {
                while (sink.available() > 0) {
                    printed.write(sink.read());
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return indexOf(printed.toByteArray(), text) >= 0;
        });
        byte[] bytes = printed.toByteArray();
        // ESC @, ESC a 1 (centre), GS ! 0x11 (double size), the GBK text, ESC d 2
        assertArrayEquals(new byte[]{0x1B, 0x40, 0x1B, 0x61, 1, 0x1D, 0x21, 0x11}, Arrays.copyOf(bytes, 8));
        int at = indexOf(bytes, text);
        // A positive offset confirms the text comes after the header, not at the very start.
        assertTrue(at > 0);
        // The feed command follows the text directly: with the text at offset at, it spans at +
        // text.length up to at + text.length + 3.
        assertArrayEquals(new byte[]{0x1B, 0x64, 2}, Arrays.copyOfRange(bytes, at + text.length, at + text.length + 3));

        // the printer answers the status query at the end of the job: the page hears that printing is done
        socket.getInputStreamFeeder().write(0x12);
        // The print callback answers "打印完成" only after the status byte reaches the app.
        Screens.waitUntil(() -> "打印完成".equals(BridgePage.answer(web, "cb_print")));
        assertEquals("打印完成", BridgePage.answer(web, "cb_print"));
    }

    @Test
    public void printWithoutAPrinterSaysSoAndOpensThePrinterScreen() throws Exception {
        // No Bluetooth permission or connection is set up here, so no printer is connected.
        BridgeWebView web = openPage();

        // The job is empty; the test only checks the toast and the printer screen that follows.
        BridgePage.call(web, "print", "{\"datas\":[]}", "cb_print");
        Screens.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(ShadowToast.showedCustomToast("未连接打印机，请先连接蓝牙打印机", R.id.toast_text));
        assertNotNull(Screens.nextStarted(GprintBlueToothActivity.class));
    }

    @Test
    public void scanAsksForTheCameraAndOpensTheScannerOnlyWhenGranted() throws Exception {
        BridgeWebView web = openPage();
        NewBrowserActivity activity = browser.get();

        // The camera is not granted, so scan first raises the system permission prompt.
        BridgePage.call(web, "scan", "", "cb_scan");
        answerPrompt(activity, false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请在设置中开启相机权限以正常使用拍照等功能", shadowOf(dialog).getMessage().toString());
        // After the denial the settings dialog's negative button makes scan answer "相机开启失败", and
        // no scanner is started.
        Screens.click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("相机开启失败", BridgePage.answer(web, "cb_scan"));
        assertNull(Screens.nextStarted(ScannerActivity.class));

        // The same callback name is reused; this time the prompt is granted and ScannerActivity
        // starts.
        BridgePage.call(web, "scan", "", "cb_scan");
        answerPrompt(activity, true);
        assertNotNull(Screens.nextStarted(ScannerActivity.class));
    }

    /** Answers the system's permission prompt that the screen raised last, as the user does. */
    private static void answerPrompt(Activity activity, boolean grant) {
        // Robolectric records the permission request as an activity started for result, with the
        // requested names in EXTRA_REQUEST_PERMISSIONS_NAMES; the reply goes back through
        // receiveResult with one result per name.
        Intent prompt = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // A new int array holds only zeros, and PERMISSION_GRANTED is 0, so the array already
        // means granted; only the deny branch fills it.
        int[] results = new int[names.length];
        if (grant) {
            // Granting in the shadow application as well makes later permission checks agree with
            // the reply.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        // Idling the main looper runs the work the result posted before the caller inspects the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first offset where part matches in full, or -1; the bound stops i where part
     * would run past the end. For data {1,2,3,4} and part {3,4}, offsets 0 and 1 mismatch and 2 is
     * returned. An empty part returns 0.
     */
    private static int indexOf(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
