/*
 * Presenter lifecycle contract with one start hook and one destroy hook.
 */
package com.dalvotix.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
