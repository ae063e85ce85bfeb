/*
 * Carries one article's display fields for lists and search results: id, title, summary, image and
 * link strings, plus the category path. Every field is a nullable string with no validation, and
 * each setter stores its argument as given.
 */
package com.dalvotix.isp.app.data.response.general;

/**
 * 文章
 */
public class Article {

    private String id;
    private String title;
    private String summary;
    private String image;
    private String link;
    /**
     * The same field name appears on ResponseArticleList.ContentBean, where the path sits beside
     * the post list.
     */
    private String categoryPath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }
}
