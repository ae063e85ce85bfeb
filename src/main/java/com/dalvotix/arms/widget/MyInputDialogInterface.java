/*
 * Callback pair for an input dialog: confirm passes entered text.
 */
package com.dalvotix.arms.widget;

public interface MyInputDialogInterface {
    void agree(String content);

    void cancel();
}
