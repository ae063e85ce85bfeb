package com.dalvotix.arms.rxtools;

public interface onUpdateListener {

    /**
     * 更新进度
     *
     * @param current
     */
    void onUpdate(int current);
}
