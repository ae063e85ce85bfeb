/*
 * Builds one table row as a list of strings, with a setList overload for each of three tables.
 * Every overload clears the list first and then appends its arguments in parameter order, so each
 * call replaces the whole row instead of adding to it.
 */
package com.dalvotix.isp.app.data.response.general;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格中的一行数据，按表头顺序保存每一列的显示文字
 */
public class TableData {

    /**
     * The list is created when the object is, so getData never returns null. getData returns the
     * live list, so any change a caller makes to it shows up here.
     */
    private List<String> data = new ArrayList<>();

    public List<String> getData() {
        return data;
    }

    /**
     * 区域统计：商品金额、补付款金额、赔款率、内外盗数、内盗数
     */
    public void setList(double goodsAmount, double fillingMoney, String lossRatio, int intercepterQuantity, int internalTheftQuantity) {
        data.clear();
        // String.valueOf on a double always keeps a fraction; for example, 12 becomes "12.0".
        // Values are not formatted for display here.
        data.add(String.valueOf(goodsAmount));
        data.add(String.valueOf(fillingMoney));
        // If lossRatio is null, it goes through String.valueOf(Object) and becomes the four-letter
        // text "null" in the row.
        data.add(String.valueOf(lossRatio));
        data.add(String.valueOf(intercepterQuantity));
        data.add(String.valueOf(internalTheftQuantity));
    }

    /**
     * 绩效排名：补付款、商品金额、截停数、内盗数、外盗数、内外勾结
     */
    public void setList(double fillingMoney, double goodsAmount, int total, int insideSteal, int outsideSteal, int uniteSteal) {
        data.clear();
        data.add(String.valueOf(fillingMoney));
        data.add(String.valueOf(goodsAmount));
        data.add(String.valueOf(total));
        data.add(String.valueOf(insideSteal));
        data.add(String.valueOf(outsideSteal));
        data.add(String.valueOf(uniteSteal));
    }

    /**
     * 角色比较：蓝鹰截停、便衣截停、蓝鹰补付款、便衣补付款
     */
    public void setList(int isBlueEagle, int noBlueEagle, double blueFillingMoney, double fillingMoney) {
        data.clear();
        data.add(String.valueOf(isBlueEagle));
        data.add(String.valueOf(noBlueEagle));
        data.add(String.valueOf(blueFillingMoney));
        data.add(String.valueOf(fillingMoney));
    }
}
