/*
 * Holds one attachment of an article content block: a file reference string and the name to show
 * for it. Both may be null.
 */
package com.dalvotix.isp.app.data.response.general;

/**
 * 文章附件
 */
public class DataBean {

    private String file;
    private String fileName;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
