/*
 * Declares a View and Model pair that add nothing to IView and IModel.
 */
package com.dalvotix.isp.mvp.contract.platform;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;

public interface ChekInContract {
    interface View extends IView {

    }

    //数据获取
    interface Model extends IModel {

    }
}
