/*
 * Holds five per-state order counts as primitive ints with getters and setters.
 */
package com.dalvotix.isp.app.data.response.order;

public class OrderCount {
    /**
     * Each counter defaults to 0 when never set, and setters accept any int, including negatives,
     * without checks or recomputing a total.
     */
    private int confirm; //待确认
    private int complate; //已处理
    private int wait;   //待抢单
    private int undone; //未处理
    private int accept; //待接单
    public int getConfirm() {
        return confirm;
    }

    public void setConfirm(int confirm) {
        this.confirm = confirm;
    }

    public int getComplate() {
        return complate;
    }

    public void setComplate(int complate) {
        this.complate = complate;
    }

    public int getWait() {
        return wait;
    }

    public void setWait(int wait) {
        this.wait = wait;
    }

    public int getUndone() {
        return undone;
    }

    public void setUndone(int undone) {
        this.undone = undone;
    }

    public int getAccept() {
        return accept;
    }

    public void setAccept(int accept) {
        this.accept = accept;
    }
}
