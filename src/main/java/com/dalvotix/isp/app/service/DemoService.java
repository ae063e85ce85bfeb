/*
 * Android service whose init hook is empty, so no data is prepared.
 */
package com.dalvotix.isp.app.service;

import com.dalvotix.arms.base.BaseService;

public class DemoService extends BaseService{

    @Override
    public void init() {
        //这里可以初始化一些必要数据
    }

}
