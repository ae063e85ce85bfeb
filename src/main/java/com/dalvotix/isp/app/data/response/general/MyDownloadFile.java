/*
 * Couples a File with an outPath string; the constructor stores both as given, null included.
 */
package com.dalvotix.isp.app.data.response.general;

import java.io.File;

public class MyDownloadFile {

    public File file;
    public String outPath;

    public MyDownloadFile(File file, String outPath) {
        this.file = file;
        this.outPath = outPath;
    }

}
