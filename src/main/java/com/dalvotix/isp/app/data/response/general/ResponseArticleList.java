/*
 * Holds one page of articles for a category. The page content is nested in ContentBean as the
 * category path plus a post list. Unlike ResponseArticle, this class has no total count; the last
 * flag is the only field that tells whether another page exists.
 */
package com.dalvotix.isp.app.data.response.general;

import java.util.List;

/**
 * 分类下的文章分页结果
 */
public class ResponseArticleList {

    private ContentBean content;
    private boolean last;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * 分类路径及文章列表
     */
    public static class ContentBean {
        private String categoryPath;
        private List<Article> posts;

        public String getCategoryPath() {
            return categoryPath;
        }

        public void setCategoryPath(String categoryPath) {
            this.categoryPath = categoryPath;
        }

        public List<Article> getPosts() {
            return posts;
        }

        public void setPosts(List<Article> posts) {
            this.posts = posts;
        }
    }
}
