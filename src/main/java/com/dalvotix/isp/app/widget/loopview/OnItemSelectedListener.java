/*
 * Callback that receives the int position of the item the user selected.
 */
package com.dalvotix.isp.app.widget.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
