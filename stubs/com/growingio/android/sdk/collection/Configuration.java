// Stand-in for the GrowingIO SDK (com.growingio.android.sdk), an analytics service: the start-up options, set by chained calls.
package com.growingio.android.sdk.collection;

public class Configuration {
    boolean useId;
    boolean trackAllFragments;
    String channel;
    boolean debugMode;

    public Configuration() {
    }

    public Configuration useID() {
        this.useId = true;
        return this;
    }

    public Configuration trackAllFragments() {
        this.trackAllFragments = true;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }
}
