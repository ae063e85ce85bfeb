package com.dalvotix.isp.support;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.LossPreventionActivity;
import com.dalvotix.isp.mvp.ui.fragment.AppPlatformFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Enters the theft records as a user does: logs in, shows the app centre as IndexActivity adds it, taps its
 * "防损记录" module (which sets the role fields) and starts the LossPreventionActivity it opens.
 */
public final class LossCentre {

    private LossCentre() {
    }

    public static LossPreventionActivity open(String userNo) throws Exception {
        return open(userNo, null);
    }

    /** As open(userNo), but a long press on the module first offers the user's roles, and the one whose name holds role is tapped. */
    public static LossPreventionActivity open(String userNo, String role) throws Exception {
        // the device clock reads today, as the server's does (its stored records are dated from this month back)
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        TestLogin.login(userNo, "Isp12345");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        AppPlatformFragment centre = new AppPlatformFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        Screens.waitUntil(() -> module(centre, "防损记录") != null);
        // the roles come in a second answer after the modules
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (role == null) {
            module(centre, "防损记录").performClick();
        } else {
            module(centre, "防损记录").performLongClick();
            RecyclerView roles = shadowOf(host.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
            Screens.waitUntil(() -> roles.getChildCount() > 0);
            for (int i = 0; i < roles.getChildCount(); i++) {
                if (((TextView) roles.getChildAt(i).findViewById(R.id.tv_role)).getText().toString().contains(role)) {
                    roles.getChildAt(i).findViewById(R.id.ll_role).performClick();
                }
            }
        }
        return Robolectric.buildActivity(LossPreventionActivity.class, started(LossPreventionActivity.class)).setup().get();
    }

    /**
     * Idles the main looper, letting its clock run 50 ms a round (the tables sort 200 ms after a header tap, the
     * range picker's wheels settle in 250 ms), until done holds or about 400 rounds have passed.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen of this class started (screens open through AppManager's bus message), waiting for it a while. */
    public static Intent started(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = Screens.nextStarted(screen)) != null);
        assertNotNull(screen.getSimpleName() + " not opened", found[0]);
        return found[0];
    }

    /** Taps the row with this name in the region or store chooser shown under this tag, once it has gone. */
    public static void pick(AppCompatActivity screen, String tag, String name) throws Exception {
        Screens.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView rows = dialog.getView().findViewById(R.id.recycler_view);
        Screens.waitUntil(() -> rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.tv_text);
            if (name.contentEquals(row.getText())) {
                row.performClick();
            }
        }
        Screens.waitUntil(() -> !dialog.isAdded());
    }

    /** The tab of this class in the loss-prevention home. */
    public static <T extends Fragment> T page(LossPreventionActivity home, Class<T> type) throws Exception {
        Screens.waitUntil(() -> find(home, type) != null);
        T page = find(home, type);
        assertNotNull(type.getSimpleName() + " not shown", page);
        return page;
    }

    private static <T extends Fragment> T find(LossPreventionActivity home, Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static View module(AppPlatformFragment centre, String name) {
        RecyclerView groups = centre.getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < groups.getChildCount(); i++) {
            RecyclerView grid = groups.getChildAt(i).findViewById(R.id.recycler_view);
            for (int j = 0; j < grid.getChildCount(); j++) {
                if (name.contentEquals(((TextView) grid.getChildAt(j).findViewById(R.id.tv_name1)).getText())) {
                    return grid.getChildAt(j).findViewById(R.id.rl_one);
                }
            }
        }
        return null;
    }
}
