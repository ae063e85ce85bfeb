/*
 * Holds a set of tallies as int counts and double amounts, several with a separate Eagle
 * counterpart, plus the display fields titleNum, itemType and displayName, a nested
 * RecordStoreInfo list and a flag for showing a store chooser. No method computes anything: every
 * getter returns the stored value and every setter overwrites it. The two-argument constructor
 * fills only the display pair, so the tallies start at zero.
 */
package com.dalvotix.isp.app.data.response.loseprevention;

import java.util.List;

public class AnalysisRecord {
    /**
     * 事件数目
     */
    private int enentNum;
    /**
     * 补款笔数
     */
    private int fillPayNum;
    /**
     * 补款总额
     */
    private double totalFillingMoney;
    /**
     * 教育放行笔数
     */
    private int eduReleaseNum;
    /**
     * 老鹰精英联合盗窃案件
     */
    private int uniteStealNumEagle;
    /**
     * 商品总价值
     */
    private double totalGoodsAmount;
    /**
     * 外盗案件
     */
    private int outSideStealNum;
    /**
     * 老鹰精英外盗案件
     */
    private int outSideStealNumEagle;
    /**
     * 送交公安处理案例数目
     */
    private int policeDealNum;

    /**
     * 老鹰精英内盗案件
     */
    private int insideStealNumEagle;

    /**
     * 内盗案件
     */
    private int insideStealNum;

    /**
     * 老鹰精英补款总额
     */
    private double totalFillingMoneyEagle;

    /**
     * 老鹰精英拦截数
     */
    private int eagleInterceptNum;

    /**
     * 老鹰精英商品总价值
     */
    private double totalGoodsAmountEagle;

    /**
     * 联合盗窃案件
     */
    private int uniteStealNum;

    /**
     * 代表图标编码
     * */
    private String titleNum;

    /**
     * 代表显示item类型
     * */
    private int itemType;

    /**
     * 显示的名字
     * */
    private String displayName;

    /**
     * 二级机构下四大指标数据
     * */
    private List<RecordStoreInfo> recordStoreInfos;

    /**
     * 是否显示选择门店
     * */
    private boolean isShowChooseStore;

    /**
     * Counts here are int and start at 0 on either constructor, so an unset count reads the same
     * as a real zero.
     */
    public int getEnentNum() {
        return enentNum;
    }

    public void setEnentNum(int enentNum) {
        this.enentNum = enentNum;
    }

    public int getFillPayNum() {
        return fillPayNum;
    }

    public void setFillPayNum(int fillPayNum) {
        this.fillPayNum = fillPayNum;
    }

    /**
     * Money totals are double, so they can carry fractions such as 12.5, while the counts beside
     * them are whole numbers.
     */
    public double getTotalFillingMoney() {
        return totalFillingMoney;
    }

    public void setTotalFillingMoney(double totalFillingMoney) {
        this.totalFillingMoney = totalFillingMoney;
    }

    public int getEduReleaseNum() {
        return eduReleaseNum;
    }

    public void setEduReleaseNum(int eduReleaseNum) {
        this.eduReleaseNum = eduReleaseNum;
    }

    /**
     * Each Eagle-suffixed field is a separate value; nothing here links it to its plain
     * counterpart, so uniteStealNumEagle can differ from uniteStealNum without any check.
     */
    public int getUniteStealNumEagle() {
        return uniteStealNumEagle;
    }

    public void setUniteStealNumEagle(int uniteStealNumEagle) {
        this.uniteStealNumEagle = uniteStealNumEagle;
    }

    public double getTotalGoodsAmount() {
        return totalGoodsAmount;
    }

    public void setTotalGoodsAmount(double totalGoodsAmount) {
        this.totalGoodsAmount = totalGoodsAmount;
    }

    public int getOutSideStealNum() {
        return outSideStealNum;
    }

    public void setOutSideStealNum(int outSideStealNum) {
        this.outSideStealNum = outSideStealNum;
    }

    public int getOutSideStealNumEagle() {
        return outSideStealNumEagle;
    }

    public void setOutSideStealNumEagle(int outSideStealNumEagle) {
        this.outSideStealNumEagle = outSideStealNumEagle;
    }

    public int getPoliceDealNum() {
        return policeDealNum;
    }

    public void setPoliceDealNum(int policeDealNum) {
        this.policeDealNum = policeDealNum;
    }

    public int getInsideStealNumEagle() {
        return insideStealNumEagle;
    }

    public void setInsideStealNumEagle(int insideStealNumEagle) {
        this.insideStealNumEagle = insideStealNumEagle;
    }

    public int getInsideStealNum() {
        return insideStealNum;
    }

    public void setInsideStealNum(int insideStealNum) {
        this.insideStealNum = insideStealNum;
    }

    public double getTotalFillingMoneyEagle() {
        return totalFillingMoneyEagle;
    }

    public void setTotalFillingMoneyEagle(double totalFillingMoneyEagle) {
        this.totalFillingMoneyEagle = totalFillingMoneyEagle;
    }

    public int getEagleInterceptNum() {
        return eagleInterceptNum;
    }

    public void setEagleInterceptNum(int eagleInterceptNum) {
        this.eagleInterceptNum = eagleInterceptNum;
    }

    public double getTotalGoodsAmountEagle() {
        return totalGoodsAmountEagle;
    }

    public void setTotalGoodsAmountEagle(double totalGoodsAmountEagle) {
        this.totalGoodsAmountEagle = totalGoodsAmountEagle;
    }


    public int getUniteStealNum() {
        return uniteStealNum;
    }

    public void setUniteStealNum(int uniteStealNum) {
        this.uniteStealNum = uniteStealNum;
    }

    /**
     * titleNum is a String, not a number, so a code keeps any leading zeros or letters exactly as
     * set.
     */
    public String getTitleNum() {
        return titleNum;
    }

    public void setTitleNum(String titleNum) {
        this.titleNum = titleNum;
    }

    /**
     * itemType is a plain int with no range check; any value passed in, negatives included, is
     * stored.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this record; it is null
     * until set, including after either constructor.
     */
    public List<RecordStoreInfo> getRecordStoreInfos() {
        return recordStoreInfos;
    }

    public void setRecordStoreInfos(List<RecordStoreInfo> recordStoreInfos) {
        this.recordStoreInfos = recordStoreInfos;
    }

    /**
     * The field isShowChooseStore is read through isShowChooseStore() but written through
     * setShowChooseStore(), so the setter name lacks the Is; the flag starts false.
     */
    public boolean isShowChooseStore() {
        return isShowChooseStore;
    }

    public void setShowChooseStore(boolean showChooseStore) {
        isShowChooseStore = showChooseStore;
    }

    /**
     * Sets only itemType and displayName; counts stay 0, amounts 0.0, titleNum and
     * recordStoreInfos null and the flag false, so new AnalysisRecord(2, "Total") gives a row with
     * every tally zero.
     */
    public AnalysisRecord(int itemType, String displayName) {
        this.itemType = itemType;
        this.displayName = displayName;
    }

    /**
     * Declaring the two-argument constructor removes Java's implicit no-argument one, so this
     * empty constructor is what keeps new AnalysisRecord() available.
     */
    public AnalysisRecord(){

    }
}
