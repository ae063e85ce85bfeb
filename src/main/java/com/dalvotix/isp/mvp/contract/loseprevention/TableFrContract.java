/*
 * Pairs a view and a model for a table screen. getIcbp takes a single String argument and emits a
 * list of DistrictsInfo, which setTableData accepts. The view also has updataError for a message
 * string and updateList for a boolean flag.
 */
package com.dalvotix.isp.mvp.contract.loseprevention;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.loseprevention.DistrictsInfo;

import io.reactivex.Observable;

import java.util.List;

public interface TableFrContract {

    interface View extends IView {
        void updataError(String message);

        void setTableData(List<DistrictsInfo> icbpScore);

        void updateList(boolean isframe);
    }

    interface Model extends IModel {
        Observable<BaseResult<List<DistrictsInfo>>> getIcbp(String map);
    }
}
