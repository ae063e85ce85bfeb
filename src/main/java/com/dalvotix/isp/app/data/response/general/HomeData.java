/*
 * Represents one row of the home feed: an int itemType code plus an optional Order, Article and
 * HomeBanner list. Any of the three may be null. No setter checks itemType against the field being
 * set, so the caller keeps them consistent.
 */
package com.dalvotix.isp.app.data.response.general;

import com.dalvotix.isp.app.data.response.order.Order;

import java.util.List;

/**
 * 首页数据
 */
public class HomeData {

    private int itemType;
    private Order order;
    private Article article;
    private List<HomeBanner> banner;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public List<HomeBanner> getBanner() {
        return banner;
    }

    public void setBanner(List<HomeBanner> banner) {
        this.banner = banner;
    }
}
