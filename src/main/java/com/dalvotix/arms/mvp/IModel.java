package com.dalvotix.arms.mvp;

/**
 * MVP 中的 Model
 */
public interface IModel {

    /**
     * Teardown hook for releasing whatever the model holds.
     */
    void onDestroy();
}
