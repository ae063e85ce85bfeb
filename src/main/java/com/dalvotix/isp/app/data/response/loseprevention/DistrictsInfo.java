/*
 * Holds figures for one second-level region: id and name, lossRatio as text, amounts as double and
 * counts as int. setDoublelossRatio derives a numeric loss ratio from the text, and getList
 * flattens five figures into strings in a fixed order.
 */
package com.dalvotix.isp.app.data.response.loseprevention;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DistrictsInfo {
    /**
     * 二级行政区域ID
     */
    private String secondRegionId;
    /**
     * 二级行政区域名称
     */
    private String secondRegionName;
    /**
     * 损耗率
     */
    private String lossRatio;
    /**
     * 损耗率double
     * */
    private double doublelossRatio;

    /**
     * 商品总价值
     */
    private double goodsAmount;

    /**
     * 补款总额
     */
    private double fillingMoney;


    /**
     * 内部盗窃数量
     */
    private int internalTheftQuantity;

    /**
     * 拦截数量
     */
    private int intercepterQuantity;


    public String getSecondRegionName() {
        return secondRegionName;
    }

    public void setSecondRegionName(String secondRegionName) {
        this.secondRegionName = secondRegionName;
    }

    public String getLossRatio() {
        return lossRatio;
    }

    /**
     * Setting lossRatio does not refresh doublelossRatio; call setDoublelossRatio afterwards or
     * getDoublelossRatio keeps returning the old value, 0.0 at first.
     */
    public void setLossRatio(String lossRatio) {
        this.lossRatio = lossRatio;
    }

    public int getInternalTheftQuantity() {
        return internalTheftQuantity;
    }

    public void setInternalTheftQuantity(int internalTheftQuantity) {
        this.internalTheftQuantity = internalTheftQuantity;
    }

    public double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public int getIntercepterQuantity() {
        return intercepterQuantity;
    }

    public void setIntercepterQuantity(int intercepterQuantity) {
        this.intercepterQuantity = intercepterQuantity;
    }

    public String getSecondRegionId() {
        return secondRegionId;
    }

    public void setSecondRegionId(String secondRegionId) {
        this.secondRegionId = secondRegionId;
    }

    public double getFillingMoney() {
        return fillingMoney;
    }

    public void setFillingMoney(double fillingMoney) {
        this.fillingMoney = fillingMoney;
    }

    /**
     * Parses the text before the first % sign, so "3.25%" gives 3.25. Null, empty or %-free text
     * such as "3.25" gives 0.0, while a non-numeric prefix, or a bare "%" that leaves an empty
     * string, makes Double.parseDouble throw NumberFormatException.
     */
    public void setDoublelossRatio() {
        double con=0.0;
        if(!TextUtils.isEmpty(lossRatio)&&lossRatio.contains("%")){
            con=Double.parseDouble(lossRatio.substring(0,lossRatio.indexOf("%")));
        }
        doublelossRatio=con;
    }

    public double getDoublelossRatio() {
        return doublelossRatio;
    }

    /**
     * Returns a new list of five strings in the order goodsAmount, fillingMoney, lossRatio,
     * intercepterQuantity, internalTheftQuantity; doubles print as e.g. "1200.0" and a null
     * lossRatio becomes "null".
     */
    public List<String> getList(){
        List<String> list=new ArrayList<>();
        list.add(String.valueOf(goodsAmount));
        list.add(String.valueOf(fillingMoney));
        list.add(String.valueOf(lossRatio));
        list.add(String.valueOf(intercepterQuantity));
        list.add(String.valueOf(internalTheftQuantity));
        return list;
    }
}
