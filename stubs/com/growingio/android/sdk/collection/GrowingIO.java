// Stand-in for the GrowingIO SDK (com.growingio.android.sdk), an analytics service: starting it only keeps the configuration; nothing is collected or sent.
package com.growingio.android.sdk.collection;

import android.app.Application;

public class GrowingIO {
    private static volatile GrowingIO sInstance;

    private final Configuration mConfiguration;

    private GrowingIO(Configuration configuration) {
        this.mConfiguration = configuration;
    }

    public static synchronized GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        if (sInstance == null) {
            sInstance = new GrowingIO(configuration);
        }
        return sInstance;
    }
}
