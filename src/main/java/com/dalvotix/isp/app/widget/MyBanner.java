/*
 * Subclass of the youth Banner that only forwards a Context to the base constructor.
 */
package com.dalvotix.isp.app.widget;

import android.content.Context;

import com.youth.banner.Banner;

public class MyBanner extends Banner {
    public MyBanner(Context context) {
        super(context);
    }
}
