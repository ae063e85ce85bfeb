/*
 * Holds one row of per-intercepter figures: region name, intercepter job number and name, double
 * amounts and int case counts. Fields and accessors use snake_case names, unlike the camelCase of
 * the sibling classes, and each accessor only reads or writes its field.
 */
package com.dalvotix.isp.app.data.response.loseprevention;

/**
 * 拦截人员案发比较
 */
public class RoleComparison {


    /**
     * 二级行政区域名称
     */
    private String second_region_name;

    /**
     * 商品总价值
     * */
    private double goods_amount;

    /**
     * 补款总额 窃盗
     * */
    private double filling_money;

    /**
     *  蓝鹰精英补款总额
     * */
    private double blue_filling_money;

    /**
     * 蓝鹰拦截案件数
     * */
    private int is_blue_eagle;

    /**
     * 非蓝鹰拦截案件数
     * */
    private int no_blue_eagle;

    /**
     * 外盗案件
     */
    private int outside_steal;


    /**
     * 拦截人工号
     */
    private String intercepter_job_num;

    /**
     * 拦截人名称
     */
    private String intercepter_name;

    /**
     * 内盗案件
     */
    private int inside_steal;


    /**
     * 联合盗窃案件
     * */
    private int unite_steal;

    /**
     * 总数
     * */
    private int total;

    /**
     * Accessors appear in a different order from the fields; the pairing is by name only.
     */
    public String getSecond_region_name() {
        return second_region_name;
    }

    public void setSecond_region_name(String second_region_name) {
        this.second_region_name = second_region_name;
    }

    public double getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(double goods_amount) {
        this.goods_amount = goods_amount;
    }

    public int getOutside_steal() {
        return outside_steal;
    }

    public void setOutside_steal(int outside_steal) {
        this.outside_steal = outside_steal;
    }

    public String getIntercepter_name() {
        return intercepter_name;
    }

    public void setIntercepter_name(String intercepter_name) {
        this.intercepter_name = intercepter_name;
    }

    /**
     * The job number is a String, so forms with leading zeros or letters are kept as given.
     */
    public String getIntercepter_job_num() {
        return intercepter_job_num;
    }

    public void setIntercepter_job_num(String intercepter_job_num) {
        this.intercepter_job_num = intercepter_job_num;
    }

    public int getInside_steal() {
        return inside_steal;
    }

    public void setInside_steal(int inside_steal) {
        this.inside_steal = inside_steal;
    }

    public double getFilling_money() {
        return filling_money;
    }

    public void setFilling_money(double filling_money) {
        this.filling_money = filling_money;
    }

    public int getUnite_steal() {
        return unite_steal;
    }

    public void setUnite_steal(int unite_steal) {
        this.unite_steal = unite_steal;
    }

    /**
     * total is stored as set; nothing here derives it from inside_steal, outside_steal and
     * unite_steal, so it can differ from their sum, e.g. 3, 2 and 1 with a total of 10.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * blue_filling_money and filling_money are separate doubles with no check that one is within
     * the other.
     */
    public double getBlue_filling_money() {
        return blue_filling_money;
    }

    public void setBlue_filling_money(double blue_filling_money) {
        this.blue_filling_money = blue_filling_money;
    }

    /**
     * Despite the is prefix, getIs_blue_eagle returns an int count, not a boolean, unlike the
     * String isBlueEagle in Record.
     */
    public int getIs_blue_eagle() {
        return is_blue_eagle;
    }

    public void setIs_blue_eagle(int is_blue_eagle) {
        this.is_blue_eagle = is_blue_eagle;
    }

    /**
     * no_blue_eagle is an independent count; it is not computed from total minus is_blue_eagle.
     */
    public int getNo_blue_eagle() {
        return no_blue_eagle;
    }

    public void setNo_blue_eagle(int no_blue_eagle) {
        this.no_blue_eagle = no_blue_eagle;
    }
}
