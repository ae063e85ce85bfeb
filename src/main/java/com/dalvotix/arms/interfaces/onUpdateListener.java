/*
 * Callback that receives progress updates as a single integer current value.
 */
package com.dalvotix.arms.interfaces;

public interface onUpdateListener {

    /**
     * 更新进度
     *
     * @param current
     */
    void onUpdate(int current);
}
