package com.dalvotix.isp.support;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalvotix.isp.mvp.ui.activity.SplashActivity;
import com.dalvotix.isp.mvp.ui.activity.user.LoginActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher (or a shortcut) does and lets the splash animation run to its end. */
public final class Launcher {

    private Launcher() {
    }

    /** Opens SplashActivity with the given action, runs its animation, and returns the screen it started next. */
    public static Intent launch(String action) {
        Intent intent = new Intent(action, null, RuntimeEnvironment.getApplication(), SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the app with no saved login and opens the log-in screen the splash sends it to. */
    public static LoginActivity openLogin() {
        Intent intent = launch(Intent.ACTION_MAIN);
        if (intent == null || !LoginActivity.class.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the splash did not open log in but " + intent);
        }
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }
}
