/*
 * Declares empty view and model interfaces, so implementers need only the members of IView and
 * IModel.
 */
package com.dalvotix.isp.mvp.contract.loseprevention;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;

/**
 * 丢失管理
 */
public interface LossPreventionContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
