/*
 * Holds ratio values as strings, each field named after a tally in AnalysisRecord with Ratio
 * appended, such as fillPayNumRatio beside fillPayNum. Nothing here parses, formats or checks
 * them, so a value like "12.5%" or an empty string is returned exactly as set. Accessors are plain
 * reads and writes with no shared state.
 */
package com.dalvotix.isp.app.data.response.loseprevention;

public class Compared {

    /**
     * 外盗案件数目占比
     */
    private String outSideStealNumRatio;
    /**
     * The Eagle counterpart of outSideStealNumRatio, kept as a separate string with no link to it
     * in code.
     */
    private String outSideStealNumEagleRatio;

    /**
     * 联合盗窃案件数目占比
     */
    private String uniteStealNumRatio;

    /**
     * 补款笔数占比
     */
    private String fillPayNumRatio;
    /**
     * 老鹰精英内盗案例数目占比
     */
    private String insideStealNumEagleRatio;
    /**
     * 内盗案例数目占比
     */
    private String insideStealNumRatio;
    /**
     * 教育放行笔数占比
     */
    private String eduReleaseNumRatio;
    /**
     * 老鹰精英联合盗窃案件数目占比
     */
    private String uniteStealNumEagleRatio;

    /**
     * 送交公安处理案例数目占比
     */
    private String policeDealNumRatio;

    /**
     * 老鹰精英补款总额占比
     */
    private String totalFillingMoneyEagleRatio;
    /**
     * 补款总额占比
     */
    private String totalFillingMoneyRatio;
    /**
     * 商品总价值占比
     */
    private String totalGoodsAmountRatio;
    /**
     * 老鹰精英商品总价值占比
     */
    private String totalGoodsAmountEagleRatio;

    /**
     * Returns the raw string; callers that need a number must parse it themselves, and null comes
     * back when the field was never set.
     */
    public String getOutSideStealNumRatio() {
        return outSideStealNumRatio;
    }

    public void setOutSideStealNumRatio(String outSideStealNumRatio) {
        this.outSideStealNumRatio = outSideStealNumRatio;
    }

    public String getOutSideStealNumEagleRatio() {
        return outSideStealNumEagleRatio;
    }

    public void setOutSideStealNumEagleRatio(String outSideStealNumEagleRatio) {
        this.outSideStealNumEagleRatio = outSideStealNumEagleRatio;
    }

    public String getUniteStealNumRatio() {
        return uniteStealNumRatio;
    }

    public void setUniteStealNumRatio(String uniteStealNumRatio) {
        this.uniteStealNumRatio = uniteStealNumRatio;
    }

    public String getFillPayNumRatio() {
        return fillPayNumRatio;
    }

    public void setFillPayNumRatio(String fillPayNumRatio) {
        this.fillPayNumRatio = fillPayNumRatio;
    }

    /**
     * Eagle and plain ratios come from separate setters; setting one leaves the other untouched.
     */
    public String getInsideStealNumEagleRatio() {
        return insideStealNumEagleRatio;
    }

    public void setInsideStealNumEagleRatio(String insideStealNumEagleRatio) {
        this.insideStealNumEagleRatio = insideStealNumEagleRatio;
    }

    public String getInsideStealNumRatio() {
        return insideStealNumRatio;
    }

    public void setInsideStealNumRatio(String insideStealNumRatio) {
        this.insideStealNumRatio = insideStealNumRatio;
    }

    public String getEduReleaseNumRatio() {
        return eduReleaseNumRatio;
    }

    public void setEduReleaseNumRatio(String eduReleaseNumRatio) {
        this.eduReleaseNumRatio = eduReleaseNumRatio;
    }

    public String getUniteStealNumEagleRatio() {
        return uniteStealNumEagleRatio;
    }

    public void setUniteStealNumEagleRatio(String uniteStealNumEagleRatio) {
        this.uniteStealNumEagleRatio = uniteStealNumEagleRatio;
    }

    /**
     * policeDealNumRatio, like the others, is a free-form string; no range such as 0 to 100 is
     * enforced.
     */
    public String getPoliceDealNumRatio() {
        return policeDealNumRatio;
    }

    public void setPoliceDealNumRatio(String policeDealNumRatio) {
        this.policeDealNumRatio = policeDealNumRatio;
    }

    public String getTotalFillingMoneyEagleRatio() {
        return totalFillingMoneyEagleRatio;
    }

    public void setTotalFillingMoneyEagleRatio(String totalFillingMoneyEagleRatio) {
        this.totalFillingMoneyEagleRatio = totalFillingMoneyEagleRatio;
    }

    public String getTotalFillingMoneyRatio() {
        return totalFillingMoneyRatio;
    }

    public void setTotalFillingMoneyRatio(String totalFillingMoneyRatio) {
        this.totalFillingMoneyRatio = totalFillingMoneyRatio;
    }

    /**
     * Amount ratios follow the same String pattern as the count ratios, so the goods and filling
     * money ratios need no different handling here.
     */
    public String getTotalGoodsAmountRatio() {
        return totalGoodsAmountRatio;
    }

    public void setTotalGoodsAmountRatio(String totalGoodsAmountRatio) {
        this.totalGoodsAmountRatio = totalGoodsAmountRatio;
    }

    /**
     * The thirteen ratio fields each have exactly one getter and one setter; adding a ratio means
     * adding both alongside its field.
     */
    public String getTotalGoodsAmountEagleRatio() {
        return totalGoodsAmountEagleRatio;
    }

    public void setTotalGoodsAmountEagleRatio(String totalGoodsAmountEagleRatio) {
        this.totalGoodsAmountEagleRatio = totalGoodsAmountEagleRatio;
    }
}
