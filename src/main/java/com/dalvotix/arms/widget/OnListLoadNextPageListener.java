/*
 * Callback fired with a view to request the next list page.
 */
package com.dalvotix.arms.widget;

import android.view.View;

public interface OnListLoadNextPageListener {
    void onLoadNextPage(View view);
}
