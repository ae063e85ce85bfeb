/*
 * One print entry from the web page: an int printType, the text to print and optional format
 * settings in PrintSetData. ResponsePrintData holds a list of these.
 */
package com.dalvotix.isp.app.data.entity;

/**
 * H5传来的一条打印内容，printType决定打印方式
 */
public class PrintData {

    /**
     * As an int, a value missing from parsed input reads as 0.
     */
    private int printType;
    private String text;
    /**
     * Null when no settings are supplied, so readers should check before use.
     */
    private PrintSetData printSetData;

    public int getPrintType() {
        return printType;
    }

    public void setPrintType(int printType) {
        this.printType = printType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public PrintSetData getPrintSetData() {
        return printSetData;
    }

    public void setPrintSetData(PrintSetData printSetData) {
        this.printSetData = printSetData;
    }
}
