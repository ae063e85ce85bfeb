// Stand-in for AndroidEventBus (org.simple.eventbus): the thread a @Subscriber method is called on.
package org.simple.eventbus;

public enum ThreadMode {
    /** 主线程, 通过主线程 Handler 投递 */
    MAIN
}
