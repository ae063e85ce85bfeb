package com.dalvotix.isp.support;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowShortcutManager;

/**
 * A device's ShortcutManager.getDynamicShortcuts() hands back a fresh, changeable list, and IndexActivity adds its
 * "我要报障" shortcut to that list; Robolectric's shadow returns an immutable one. This shadow returns a copy, as a
 * device does. Use with @Config(shadows = ShadowMutableShortcutManager.class) on tests that open the main shell.
 */
@Implements(value = ShortcutManager.class, minSdk = 25)
public class ShadowMutableShortcutManager extends ShadowShortcutManager {

    @Implementation
    @Override
    protected List<ShortcutInfo> getDynamicShortcuts() {
        return new ArrayList<>(super.getDynamicShortcuts());
    }
}
