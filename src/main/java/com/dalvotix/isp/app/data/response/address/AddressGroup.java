/*
 * Pairs a dataType string with a list of OfficeMap entries; the getter hands back the same list
 * the setter stored, not a copy.
 */
package com.dalvotix.isp.app.data.response.address;

import java.util.List;

public class AddressGroup {

    private String dataType;
    private List<OfficeMap> datas;

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public List<OfficeMap> getDatas() {
        return datas;
    }

    public void setDatas(List<OfficeMap> datas) {
        this.datas = datas;
    }

}
