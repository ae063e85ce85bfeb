/*
 * Tests of the "我的" page as IndexActivity shows it after a launch with the "userCenter" action,
 * run against a local server with account 10000001 logged in and external-storage writing granted.
 * Each test calls open(), which builds the shell, idles the main looper and picks the Mineragment
 * out of the fragment manager; view and text then read from that fragment's view. The tests cover
 * the profile and avatar upload, clearing the cache, a newer version offered at start and from the
 * page with its APK downloaded, and logging out with its device binding. Every read or write of
 * server state happens inside synchronized (server). tearDown winds the shell down only if open()
 * built it.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.Images.imagespickers.ImageSelectorActivity;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.mvp.ui.activity.IndexActivity;
import com.dalvotix.isp.mvp.ui.activity.user.LoginActivity;
import com.dalvotix.isp.support.Launcher;
import com.dalvotix.isp.support.Screens;
import com.dalvotix.isp.support.ShadowMutableShortcutManager;
import com.dalvotix.isp.support.TestLogin;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.IspServer;

/**
 * "我的" as the shell opens it from the "userCenter" action, against the server: the profile and an
 * uploaded avatar, clearing the cache, a newer version offered (at the shell's start and from "版本信息") and its APK
 * downloaded, and log out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMutableShortcutManager.class)
public class MineragmentTest {
    /**
     * Started fresh for each test; its JSON state is what the tests edit and check.
     */
    private IspServer server;
    private Application app;
    /**
     * Set by open() and null until then, so tearDown can tell whether there is a shell to wind
     * down.
     */
    private ActivityController<IndexActivity> controller;
    private IndexActivity index;
    private Mineragment mine;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        app = RuntimeEnvironment.getApplication();
        TestLogin.login("10000001", "Isp12345");
        // Granted before any screen opens, so code that checks this permission finds it already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The lifecycle is driven in order, pause then stop then destroy, to close the shell
            // the way the platform would.
            controller.pause().stop().destroy();
        }
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void profileFromTheServerAndAnUploadedAvatarIsShown() throws Exception {
        open();
        assertEquals("张三", text(R.id.tv_name));
        assertEquals("10000001", text(R.id.tv_office_id));
        assertEquals("13800000001", text(R.id.tv_phone));
        assertEquals("V 1.2.1", text(R.id.tv_version_info));

        // shown again: the profile from user/me is stored
        synchronized (server) {
            // The name changes on the server only after the first display, so the later value can
            // only come from a new fetch.
            server.user("10000001").addProperty("companyName", "徐汇二店");
        }
        // Switching to the home tab and back to mine shows the page again, which fetches user/me
        // once more.
        Screens.click(index.findViewById(R.id.ll_home));
        Screens.click(index.findViewById(R.id.ll_mine));
        // Polls the stored preference rather than a view, since the check is that the fetched
        // profile was saved.
        Screens.waitUntil(() -> "徐汇二店".equals(DataHelper.getStringSF(app, "companyName")));
        assertEquals("徐汇二店", DataHelper.getStringSF(app, "companyName"));

        // avatar → album → the picker hands back a photo → compressed, uploaded, shown
        Screens.click(view(R.id.cl_head));
        // Tapping the head opens a popup; its album entry starts the image picker for a result.
        Screens.click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
        // The started-for-result record is kept because receiveResult needs that same intent to
        // route the answer back.
        Intent picker = shadowOf(index).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        File photo = new File(index.getCacheDir(), "head.png");
        // Headless mode is set before ImageIO is used, so AWT needs no display.
        System.setProperty("java.awt.headless", "true");
        // A 40 by 40 RGB image written as PNG into the cache dir serves as the photo the picker
        // returns.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The picker's answer is a list of paths under "select_result", here holding just the one
        // photo.
        shadowOf(index).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // The "user_photo" preference is written only after the upload completes, so the test
        // waits for it.
        Screens.waitUntil(() -> DataHelper.getStringSF(app, "user_photo") != null);
        String url;
        synchronized (server) {
            url = server.user("10000001").get("photo").getAsString();
        }
        assertEquals(url, DataHelper.getStringSF(app, "user_photo"));
        // server.file(url) non-null shows the server really stored bytes under the returned URL.
        assertNotNull(server.file(url));
        ImageView head = (ImageView) view(R.id.cl_head);
        // The head starts as a GradientDrawable; a different drawable type means the uploaded
        // photo has been loaded in its place.
        Screens.waitUntil(() -> !(head.getDrawable() instanceof GradientDrawable));
        assertFalse(head.getDrawable() instanceof GradientDrawable);
    }

    @Test
    public void cacheIsCleared() throws Exception {
        File cached = new File(app.getCacheDir(), "cached.bin");
        // A 4096-byte file ensures the cache size shown is not "0KB" before clearing.
        Files.write(cached.toPath(), new byte[4096]);
        open();
        assertFalse("0KB".equals(text(R.id.tv_clear_cache)));

        Screens.click(view(R.id.rl_clear_cache));
        // Advances the main looper a full second so delayed work posted by the clearing can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The toast is a custom layout, so it is matched by the text in its toast_text view.
        Screens.waitUntil(() -> ShadowToast.showedCustomToast("清理成功", R.id.toast_text));
        assertTrue(ShadowToast.showedCustomToast("清理成功", R.id.toast_text));
        assertFalse(cached.exists());
        assertEquals("0KB", text(R.id.tv_clear_cache));
    }

    @Test
    public void newerVersionIsOfferedAtStartAndFromMineAndItsApkDownloaded() throws Exception {
        JsonObject version;
        synchronized (server) {
            // The reference points into the live server state, so the later edit of updateVersion
            // reaches the server without another lookup.
            version = server.state().getAsJsonObject("version").getAsJsonObject("ANDROID");
            // Raising versionCode to 22 makes the server offer a newer version as soon as the
            // shell starts.
            version.addProperty("versionCode", "22");
        }
        open();
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog atStart = ShadowDialog.getLatestDialog();
        assertEquals("1. 修复已知问题", ((TextView) atStart.findViewById(R.id.tv_update_info)).getText().toString());
        // While the update is not required, iv_cancel is visible and dismisses the dialog.
        Screens.click(atStart.findViewById(R.id.iv_cancel));
        assertFalse(atStart.isShowing());

        // from Mine, now that the server requires 22: forced, no close
        synchronized (server) {
            // Setting updateVersion to 22 makes the update required, so the next dialog hides its
            // close button.
            version.addProperty("updateVersion", "22");
        }
        Screens.click(view(R.id.ll_version));
        // Waits for a dialog other than the one at start, because getLatestDialog still returns
        // the dismissed one.
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != atStart);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, offer.findViewById(R.id.iv_cancel).getVisibility());

        // Tapping update downloads the APK and then starts an install view intent.
        Screens.click(offer.findViewById(R.id.tv_update));
        Intent[] install = new Intent[1];
        // started() consumes the queue of started activities until it reaches an ACTION_VIEW.
        Screens.waitUntil(() -> (install[0] = started(Intent.ACTION_VIEW)) != null);
        assertNotNull("install not offered", install[0]);
        File apk = new File(index.getExternalFilesDir(null), "isp-20.apk");
        assertEquals(apk.getAbsolutePath(), install[0].getData().getPath());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The downloaded file must match, byte for byte, what the server holds at the version's
        // url.
        assertArrayEquals(server.file(version.get("url").getAsString()), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void logOutClearsTheLoginAndTheDeviceBindingAndOpensLogIn() throws Exception {
        // an earlier log-in bound this phone without a device token, as the push stand-in hands out none
        JsonObject earlier = new JsonObject();
        earlier.addProperty("clientType", "ANDROID");
        earlier.addProperty("userNo", "10000001");
        synchronized (server) {
            // A binding with no device token is put in place before the login, so the test can
            // check that the login replaces it.
            server.state().getAsJsonArray("devices").add(earlier);
        }
        // Logging in through the real LoginActivity is what creates the new device binding on the
        // server.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.edit_account)).setText("10000001");
        ((EditText) login.findViewById(R.id.edit_password)).setText("Isp12345");
        Screens.click(login.findViewById(R.id.tv_login));
        Screens.waitUntil(() -> Screens.nextStarted(IndexActivity.class) != null);
        // the log-in binds the phone anew, in place of the earlier binding
        Screens.waitUntil(() -> devices().size() == 1 && !devices().contains(earlier));
        assertEquals(1, devices().size());
        assertFalse(devices().contains(earlier));
        open();
        // The toast count is taken now so the final assertion can show that logging out adds no
        // toast.
        int toasts = ShadowToast.shownToastCount();

        Screens.click(view(R.id.tv_login_out));
        // The confirm button lives in a popup window, not in the fragment's view.
        TextView confirm = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_btn);
        assertEquals("确认退出", confirm.getText().toString());
        Screens.click(confirm);
        // Waits for the saved login to be cleared before checking the server and the started
        // screens.
        Screens.waitUntil(() -> !Utils.isLogin(app));
        assertFalse(Utils.isLogin(app));
        // No binding is left for this phone after logging out.
        assertEquals(0, devices().size());
        assertNotNull(Screens.nextStarted(LoginActivity.class));
        assertTrue(index.isFinishing());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /** Starts the app from the "userCenter" action with the saved login; the shell opens on "我的". */
    private void open() throws Exception {
        Intent shell = Launcher.launch("userCenter");
        controller = Robolectric.buildActivity(IndexActivity.class, shell).setup();
        index = controller.get();
        // Idling commits the pending fragment transactions, so getFragments() already holds the
        // page.
        shadowOf(Looper.getMainLooper()).idle();
        // Scans every fragment and keeps the last Mineragment found; none found fails the
        // assertion below.
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof Mineragment) {
                mine = (Mineragment) f;
            }
        }
        assertNotNull(mine);
        // Visible means the shell switched to "我的" because of the launch action.
        assertTrue(mine.isVisible());
    }

    /**
     * Copies the array while holding the lock, so callers can call size and contains without
     * holding it.
     */
    private List<JsonElement> devices() {
        List<JsonElement> devices = new ArrayList<>();
        synchronized (server) {
            server.state().getAsJsonArray("devices").forEach(devices::add);
        }
        return devices;
    }

    private View view(int id) {
        return mine.getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private Intent started(String action) {
        Intent intent;
        // Each started intent that is checked is consumed, matching or not; null means the queue
        // ran empty with no match.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }
}
