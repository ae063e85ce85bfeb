package com.dalvotix.isp.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.mvp.ui.activity.general.NewBrowserActivity;
import com.dalvotix.isp.mvp.ui.activity.index.CoachIndexActivity;
import com.dalvotix.isp.support.Screens;
import com.dalvotix.isp.support.TestLogin;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.IspServer;

/**
 * The app centre as IndexActivity's "应用" tab shows it, with the modules from the server; a tap routes
 * by the module's type; an offline H5 module is downloaded, unzipped into its folder and opened, and opened from
 * there without a new download while its md5 is unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class AppPlatformFragmentTest {
    private IspServer server;
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void modulesFromTheServerAndATapOpensTheRolesHome() throws Exception {
        AppPlatformFragment centre = open("10000002");
        assertEquals(List.of("门店服务", "更多应用"), groups(centre));
        assertNotNull(module(centre, "防损记录"));
        assertNotNull(module(centre, "门店公告"));

        module(centre, "故障报修").performClick();
        Intent home = Screens.nextStarted(CoachIndexActivity.class);
        assertNotNull(home);
    }

    @Test
    public void offlineModuleIsDownloadedUnzippedAndOpenedThenOpenedAgainWithoutDownload() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppPlatformFragment centre = open("10000001");
        // on mobile data the download waits for the user: the one the list load offers is declined
        latestOffer(1).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        File page = new File(host.getFilesDir(), "WWW/XUNDIAN/index.html");
        assertTrue(!page.exists());

        module(centre, "巡店助手").performClick();
        latestOffer(2).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent browser = waitForStarted(NewBrowserActivity.class);
        assertEquals("0", browser.getStringExtra("model_flag"));
        assertEquals(page.getCanonicalFile(), new File(URI.create(browser.getStringExtra("web_url"))).getCanonicalFile());
        assertTrue(new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8).contains("巡店助手"));

        // the same md5: no new offer, no download (a file put next to the page stays), the page opens at once
        File mark = new File(page.getParentFile(), "mark.txt");
        Files.write(mark.toPath(), new byte[]{1});
        AppPlatformFragment again = open("10000001");
        module(again, "巡店助手").performClick();
        Intent reopened = waitForStarted(NewBrowserActivity.class);
        assertEquals(browser.getStringExtra("web_url"), reopened.getStringExtra("web_url"));
        assertEquals(2, offers().size());
        assertTrue(mark.exists());
    }

    /** Logs in and shows the app centre in a host activity, as IndexActivity adds it, once its modules have come. */
    private AppPlatformFragment open(String userNo) throws Exception {
        TestLogin.login(userNo, "Isp12345");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        host = controller.setup().get();
        AppPlatformFragment centre = new AppPlatformFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        Screens.waitUntil(() -> module(centre, "故障报修") != null);
        return centre;
    }

    private static List<String> groups(AppPlatformFragment centre) {
        RecyclerView list = centre.getView().findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** The cell of the module with this name, or null. */
    private static View module(AppPlatformFragment centre, String name) {
        RecyclerView list = centre.getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView grid = list.getChildAt(i).findViewById(R.id.recycler_view);
            for (int j = 0; j < grid.getChildCount(); j++) {
                View cell = grid.getChildAt(j);
                if (name.contentEquals(((TextView) cell.findViewById(R.id.tv_name1)).getText())) {
                    return cell.findViewById(R.id.rl_one);
                }
            }
        }
        return null;
    }

    /** The download offers shown so far (the loading dialogs left out). */
    private static List<AlertDialog> offers() {
        List<AlertDialog> offers = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!(dialog instanceof ProgressDialog)) {
                offers.add((AlertDialog) dialog);
            }
        }
        return offers;
    }

    private static AlertDialog latestOffer(int count) throws Exception {
        Screens.waitUntil(() -> offers().size() == count);
        assertEquals(count, offers().size());
        return offers().get(count - 1);
    }

    private static Intent waitForStarted(Class<?> screen) throws Exception {
        Intent[] found = new Intent[1];
        Screens.waitUntil(() -> (found[0] = Screens.nextStarted(screen)) != null);
        assertNotNull(screen.getSimpleName() + " not opened", found[0]);
        return found[0];
    }
}
