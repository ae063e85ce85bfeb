/*
 * Holds the PrintData entries from the web page.
 */
package com.dalvotix.isp.app.data.entity;

import java.util.List;

/**
 * H5打印数据
 */
public class ResponsePrintData {

    /**
     * null, not empty, when no list was assigned.
     */
    public List<PrintData> datas;
}
