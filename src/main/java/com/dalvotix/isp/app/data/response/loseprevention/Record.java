/*
 * Holds the fields of one recorded event: store and region, event code and date, offender and
 * intercepter details, handling staff, amounts, yes-or-no flags, remark, pictures and creator
 * details. Dates, amounts and yes/no flags are all kept as strings, while eventType, offenderSex,
 * dealType and offenderEmployeeType are StatusBean objects. Every accessor reads or writes one
 * field directly with no conversion or check.
 */
package com.dalvotix.isp.app.data.response.loseprevention;

import com.dalvotix.isp.app.data.response.general.StatusBean;

public class Record {

    /**
     * id is a separate field from storeId and eventCode; none of the three is checked against or
     * derived from another.
     */
    private String id;
    /**
     * 门店id
     */
    private String storeId;
    /**
     * 门店名称
     */
    private String storeName;
    /**
     * 二级行政区域名称
     */
    private String secondRegionName;
    /**
     * 事件编码
     */
    private String eventCode;
    /**
     * 事件时间
     */
    private String eventDate;
    /**
     * 事件类型
     */
    private StatusBean eventType;
    /**
     * 案发人姓名
     */
    private String offenderName;
    /**
     * 案发人年龄
     */
    private String offenderAge;
    /**
     * 案发人性别
     */
    private StatusBean offenderSex;
    /**
     * 拦截人工号
     */
    private String intercepterJobNum;
    /**
     * 拦截人姓名
     */
    private String intercepterName;
    /**
     * 是否为蓝鹰拦截（是、否）
     */
    private String isBlueEagle;
    /**
     * 处理人工号
     */
    private String transactorJobNum;
    /**
     * 处理人姓名
     */
    private String transactorName;
    /**
     * 事件处理类型
     */
    private StatusBean dealType;
    /**
     * 商品总价
     */
    private String goodsAmount;
    /**
     * 补款总额
     */
    private String fillingMoney;
    /**
     * 是否退货（是、否）
     */
    private String isReturnGoods;
    /**
     * 是否补款（是、否）
     */
    private String isPayGoods;
    /**
     * 是否常发案件（是、否）
     */
    private String isAlwaysSteal;
    /**
     * 备注
     */
    private String remark;
    /**
     * 图片url，可以多张
     */
    private String pictures;
    /**
     * 创建人姓名
     */
    private String createrName;
    /**
     * 创建人电话
     */
    private String createrPhone;
    /**
     * 创建时间
     */
    private String createdDate;
    /***
     * 创建人
     */
    private String createdBy;

    /**
     *案发人身份
     */

    private StatusBean offenderEmployeeType;


    /**
     *案发人员工门店编码
     */

    private String offenderShopId;


    /**
     *案发人员工门店名称
     */

    private String offenderShopName;


    /**
     * Every getter returns the stored value or reference; a field never set reads as null, since
     * all fields here are object types.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSecondRegionName() {
        return secondRegionName;
    }

    public void setSecondRegionName(String secondRegionName) {
        this.secondRegionName = secondRegionName;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    /**
     * eventDate is plain text; nothing here parses it, so ordering or comparing records by date
     * needs parsing elsewhere.
     */
    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    /**
     * Returns the StatusBean object itself, not a copy, so changes made through it show in this
     * record.
     */
    public StatusBean getEventType() {
        return eventType;
    }

    public void setEventType(StatusBean eventType) {
        this.eventType = eventType;
    }

    public String getOffenderName() {
        return offenderName;
    }

    public void setOffenderName(String offenderName) {
        this.offenderName = offenderName;
    }

    /**
     * offenderAge is a String, so it may hold non-numeric text; convert it before any arithmetic.
     */
    public String getOffenderAge() {
        return offenderAge;
    }

    public void setOffenderAge(String offenderAge) {
        this.offenderAge = offenderAge;
    }

    public StatusBean getOffenderSex() {
        return offenderSex;
    }

    public void setOffenderSex(StatusBean offenderSex) {
        this.offenderSex = offenderSex;
    }

    /**
     * Job numbers are strings, so leading zeros survive.
     */
    public String getIntercepterJobNum() {
        return intercepterJobNum;
    }

    public void setIntercepterJobNum(String intercepterJobNum) {
        this.intercepterJobNum = intercepterJobNum;
    }

    public String getIntercepterName() {
        return intercepterName;
    }

    public void setIntercepterName(String intercepterName) {
        this.intercepterName = intercepterName;
    }

    /**
     * The yes/no answer is text rather than a boolean, so callers compare strings; the same holds
     * for isReturnGoods, isPayGoods and isAlwaysSteal.
     */
    public String getIsBlueEagle() {
        return isBlueEagle;
    }

    public void setIsBlueEagle(String isBlueEagle) {
        this.isBlueEagle = isBlueEagle;
    }

    public String getTransactorJobNum() {
        return transactorJobNum;
    }

    public void setTransactorJobNum(String transactorJobNum) {
        this.transactorJobNum = transactorJobNum;
    }

    public String getTransactorName() {
        return transactorName;
    }

    public void setTransactorName(String transactorName) {
        this.transactorName = transactorName;
    }

    /**
     * dealType is set independently of isPayGoods and fillingMoney and is not checked against them
     * for agreement.
     */
    public StatusBean getDealType() {
        return dealType;
    }

    public void setDealType(StatusBean dealType) {
        this.dealType = dealType;
    }

    /**
     * goodsAmount and fillingMoney are strings here, unlike the double amounts in DistrictsInfo
     * and AnalysisRecord, so sums need parsing first.
     */
    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getFillingMoney() {
        return fillingMoney;
    }

    public void setFillingMoney(String fillingMoney) {
        this.fillingMoney = fillingMoney;
    }

    public String getIsReturnGoods() {
        return isReturnGoods;
    }

    public void setIsReturnGoods(String isReturnGoods) {
        this.isReturnGoods = isReturnGoods;
    }

    public String getIsPayGoods() {
        return isPayGoods;
    }

    public void setIsPayGoods(String isPayGoods) {
        this.isPayGoods = isPayGoods;
    }

    public String getIsAlwaysSteal() {
        return isAlwaysSteal;
    }

    public void setIsAlwaysSteal(String isAlwaysSteal) {
        this.isAlwaysSteal = isAlwaysSteal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * pictures is one String; no method here splits it, so any separation of several URLs is up to
     * the caller.
     */
    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getCreaterName() {
        return createrName;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    /**
     * createrPhone is stored and returned unchanged, with no format check.
     */
    public String getCreaterPhone() {
        return createrPhone;
    }

    public void setCreaterPhone(String createrPhone) {
        this.createrPhone = createrPhone;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * createdBy and createrName are independent fields; setting one does not fill the other.
     */
    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * offenderEmployeeType is a StatusBean like eventType, offenderSex and dealType, the four
     * non-String fields in the class.
     */
    public StatusBean getOffenderEmployeeType() {
        return offenderEmployeeType;
    }

    public void setOffenderEmployeeType(StatusBean offenderEmployeeType) {
        this.offenderEmployeeType = offenderEmployeeType;
    }

    /**
     * offenderShopId and offenderShopName are separate from storeId and storeName, so a record can
     * name two different stores.
     */
    public String getOffenderShopId() {
        return offenderShopId;
    }

    public void setOffenderShopId(String offenderShopId) {
        this.offenderShopId = offenderShopId;
    }

    public String getOffenderShopName() {
        return offenderShopName;
    }

    public void setOffenderShopName(String offenderShopName) {
        this.offenderShopName = offenderShopName;
    }
}
