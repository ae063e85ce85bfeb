/*
 * Callback pair for a dialog's confirm and cancel actions.
 */
package com.dalvotix.arms.widget;

public interface MyDialogInterface {
    void agree();

    void cancel();
}
