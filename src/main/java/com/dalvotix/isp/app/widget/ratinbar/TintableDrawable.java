/*
 * Contract for drawables that take a single tint color, a nullable state-based tint list, and a
 * required PorterDuff blending mode.
 */
package com.dalvotix.isp.app.widget.ratinbar;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface TintableDrawable {
    void setTint(@ColorInt int tint);

    void setTintList(@Nullable ColorStateList tint);

    void setTintMode(@NonNull PorterDuff.Mode tintMode);
}
