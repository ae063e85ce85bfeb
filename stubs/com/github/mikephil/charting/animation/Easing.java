// Stand-in for MPAndroidChart 3.0.x Easing: the easing option the app animates with.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }

    /** The eased fraction (0..1) of an animation at {@code t} (0..1). */
    public static float ease(EasingOption option, float t) {
        // EaseInOutQuad
        if (t < 0.5f) {
            return 2f * t * t;
        }
        return 1f - 2f * (1f - t) * (1f - t);
    }
}
