/*
 * Request body for creating or editing a loss record. It holds the store, the event, the offender,
 * the staff who intercepted and handled the case, how it was settled, and a picture link. Every
 * field is a private String with a plain getter and setter, so dates, amounts and yes/no flags are
 * all sent as text.
 */
package com.dalvotix.isp.app.data.request;

/**
 * 创建/修改失盗记录请求体，id为"0"时表示新建
 */
public class CreateLoseRecord {

    /**
     * Text, so new and existing records are told apart by comparing strings, not numbers.
     */
    private String id;
    private String storeId;
    /**
     * The store id and name are set separately, and nothing here keeps the two consistent.
     */
    private String storeName;
    private String eventCode;
    /**
     * Stored as given; the date format is whatever the caller supplies.
     */
    private String eventDate;
    private String eventType;
    private String offenderEmployeeType;
    private String offenderShopId;
    /**
     * The offender's shop id and name are, like the store's, two independent strings.
     */
    private String offenderShopName;
    private String offenderName;
    /**
     * Numeric in meaning but stored as a string like every other field, so no parsing or range
     * check happens here.
     */
    private String offenderAge;
    private String offenderSex;
    private String intercepterJobNum;
    /**
     * The intercepter's job number and name are separate fields, and nothing links them.
     */
    private String intercepterName;
    /**
     * This and the other is-prefixed fields are string flags, so the caller decides how yes and no
     * are written.
     */
    private String isBlueEagle;
    private String transactorJobNum;
    /**
     * The transactor is identified the same way as the intercepter, by a job number and a name.
     */
    private String transactorName;
    /**
     * Free text; the allowed codes are not checked here.
     */
    private String dealType;
    /**
     * Amounts stay as strings, so no rounding or number formatting happens in this class.
     */
    private String goodsAmount;
    /**
     * Also a string amount, with no check against goodsAmount.
     */
    private String fillingMoney;
    private String isReturnGoods;
    private String isPayGoods;
    private String isAlwaysSteal;
    private String remark;
    /**
     * A single string, unlike RequestOrder, which carries a list of pictures.
     */
    private String pictureUrl;

    /**
     * This get and set pair is a plain pass-through, and every accessor below follows the same
     * pattern with no validation or conversion.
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

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getOffenderEmployeeType() {
        return offenderEmployeeType;
    }

    public void setOffenderEmployeeType(String offenderEmployeeType) {
        this.offenderEmployeeType = offenderEmployeeType;
    }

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

    public String getOffenderName() {
        return offenderName;
    }

    public void setOffenderName(String offenderName) {
        this.offenderName = offenderName;
    }

    public String getOffenderAge() {
        return offenderAge;
    }

    public void setOffenderAge(String offenderAge) {
        this.offenderAge = offenderAge;
    }

    public String getOffenderSex() {
        return offenderSex;
    }

    public void setOffenderSex(String offenderSex) {
        this.offenderSex = offenderSex;
    }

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

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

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

    /**
     * Stored as given, without conversion to a boolean.
     */
    public void setIsAlwaysSteal(String isAlwaysSteal) {
        this.isAlwaysSteal = isAlwaysSteal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        // Stored without trimming or checks; the last value set is the one sent.
        this.pictureUrl = pictureUrl;
    }
}
