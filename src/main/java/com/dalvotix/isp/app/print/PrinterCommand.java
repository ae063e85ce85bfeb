/*
 * Names the two command sets a printer may use: ESC and TSC.
 */
package com.dalvotix.isp.app.print;

public enum PrinterCommand {
    ESC, TSC
}
