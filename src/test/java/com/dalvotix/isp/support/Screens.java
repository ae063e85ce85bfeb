package com.dalvotix.isp.support;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import server.IspServer;

/**
 * Waits for the app's asynchronous answers by idling the main looper, picks out the screens it
 * opened, and finds the replacement server's start data wherever the build runs.
 */
public final class Screens {

    private Screens() {
    }

    /** Idles the main looper until done holds or about ten seconds have passed. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a view and idles the main looper, which also lets ButterKnife's click debouncing (one
     * click per frame, app-wide) take the next click.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the TextViews under root that are on screen, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The next screen started for the given class, skipping the others started before it; null if none. */
    public static Intent nextStarted(Class<?> screen) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Starts the replacement server on the app's port 9999, waiting up to three minutes while another run holds the port. */
    public static IspServer startServer() throws IOException, InterruptedException {
        for (int i = 0; ; i++) {
            try {
                return IspServer.start(9999, serverData());
            } catch (BindException e) {
                if (i >= 360) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    /** stubs/server/data.json: relative to the project, or next to the hosts file the surefire argLine names. */
    private static File serverData() {
        File data = new File("stubs/server/data.json");
        String hosts = System.getProperty("jdk.net.hosts.file");
        if (!data.exists() && hosts != null) {
            data = new File(new File(hosts).getParentFile(), "data.json");
        }
        return data;
    }
}
