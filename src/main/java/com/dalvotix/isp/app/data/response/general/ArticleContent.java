/*
 * Holds one block of article detail: an int layout code that defaults to 0, and a list of DataBean
 * attachments that stays null until it is set.
 */
package com.dalvotix.isp.app.data.response.general;

import java.util.List;

/**
 * 文章详情中的一段内容，itenType决定展示样式
 */
public class ArticleContent {

    private int itenType;
    private List<DataBean> datas;

    public int getItenType() {
        return itenType;
    }

    public void setItenType(int itenType) {
        this.itenType = itenType;
    }

    public List<DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DataBean> datas) {
        this.datas = datas;
    }
}
