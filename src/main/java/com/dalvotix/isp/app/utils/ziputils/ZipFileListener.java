/*
 * Callbacks an unzip run reports: start, percent progress, completion, failure messages.
 */
package com.dalvotix.isp.app.utils.ziputils;

public interface ZipFileListener {

    void zipStart();
    void zipProgress(int progress);
    void zipComplet();
    void zipError(String s);
    void zipFrailed(String s);
}
