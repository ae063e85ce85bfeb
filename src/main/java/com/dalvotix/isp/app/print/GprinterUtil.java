/*
 * Turns a list of print items into one ESC/POS command buffer and sends it to the printer
 * connection in slot 0. The public entry point stores the caller's Activity for error toasts, then
 * hands each item to a helper chosen by its print type: text, Code128 barcode, native QR code, or
 * a QR code sent as a raster image. Each helper skips an item with empty text and otherwise
 * appends alignment, size and data commands, then a line feed. The raster path first makes the
 * image pure black and white with a threshold and error-diffusion dither.
 */
package com.dalvotix.isp.app.print;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.gprinter.command.EscCommand;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.isp.app.data.entity.PrintData;
import com.dalvotix.isp.app.data.entity.PrintSetData;
import com.dalvotix.isp.app.utils.Utils;

import java.util.List;
import java.util.Vector;

public class GprinterUtil {

    /**
     * Static context shared by every helper for toasts; print sets it before any helper runs, so
     * the helpers must not be called on their own.
     */
    private static Activity mActivity;

    /**
     * Builds the whole job in one EscCommand and sends it once. Print types other than 0 to 3 add
     * nothing, and an item with empty text is skipped with a toast while the rest of the list
     * still prints.
     */
    public static void print(List<PrintData> datas, Activity activity) {
        mActivity=activity;
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        for (PrintData data : datas) {
            switch (data.getPrintType()) {
                case 0:
                    printText(esc, data);
                    break;
                case 1:
                    printBarcode(esc, data);
                    break;
                case 2:
                    printQRCode(esc, data);
                    break;
                case 3:
                    printBitmapCode(esc, data);
                    break;
            }
        }
        esc.addQueryPrinterStatus();
        Vector<Byte> vectors = esc.getCommand();
        // Sends to the first managed connection only.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(vectors);
    }

    /**
     * Appends one text block. An alignment outside 0 to 2 adds no justification command, so the
     * printer keeps whatever alignment was last set.
     */
    private static void printText(EscCommand esc, PrintData data) {
        String text = data.getText();
        if(TextUtils.isEmpty(text)){
            String errorInfo = new Gson().toJson(data);
            ToastUtils.show(mActivity,"打印文字不能为空:\n"+errorInfo);
            return;
        }
        PrintSetData setData = data.getPrintSetData();
        switch (setData.getAlignMode()){
            case 0:
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                break;
            case 1:
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                break;
            case 2:
                esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);
                break;
        }
        int chartSize = setData.getCharSize();
        // charSize n from 0 to 7 sets width and height to n+1 times; for example 2 gives triple
        // size, and any other value falls back to normal size.
        switch (chartSize) {
            case 0:
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                break;
            case 1:
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                break;
            case 2:
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                break;
            case 3:
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_4, EscCommand.HEIGHT_ZOOM.MUL_4);
                break;
            case 4:
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_5, EscCommand.HEIGHT_ZOOM.MUL_5);
                break;
            case 5:
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_6, EscCommand.HEIGHT_ZOOM.MUL_6);
                break;
            case 6:
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_7, EscCommand.HEIGHT_ZOOM.MUL_7);
                break;
            case 7:
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_8, EscCommand.HEIGHT_ZOOM.MUL_8);
                break;
            default:
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                break;
        }
        esc.addText(text);
        int feedlign = setData.getFeedLine();
        // The byte cast keeps only the low 8 bits of the feed count.
        esc.addPrintAndFeedLines((byte) feedlign);
    }

    /**
     * Appends a Code128 barcode with its readable characters printed below it, using the same
     * alignment rule as text.
     */
    private static void printBarcode(EscCommand esc, PrintData data) {
        String text=data.getText();
        if(TextUtils.isEmpty(text)){
            String errorInfo = new Gson().toJson(data);
            ToastUtils.show(mActivity,"条码数据为空:\n"+errorInfo);
            return;
        }
        PrintSetData setData = data.getPrintSetData();
        switch (setData.getAlignMode()){
            case 0:
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                break;
            case 1:
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                break;
            case 2:
                esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);
                break;
        }
        esc.addSelectPrintingPositionForHRICharacters(EscCommand.HRI_POSITION.BELOW);
        //打印条码高度
        int height=setData.getHeight()+10;
        // The stored height is raised by 10 before sending, so a setting of 40 sends 50.
        esc.addSetBarcodeHeight((byte) height);
        //打印条码宽度
        esc.addSetBarcodeWidth((byte) 2);
        esc.addCODE128(esc.genCode128(text));
        int feedlign = setData.getFeedLine();
        esc.addPrintAndFeedLines((byte) feedlign);
    }

    /**
     * Uses the printer's own QR support. Error level, alignment and module size go first, and the
     * data has to be stored before the print-stored-symbol command.
     */
    private static void printQRCode(EscCommand esc, PrintData data) {
        String text=data.getText();
        if(TextUtils.isEmpty(text)){
            String errorInfo = new Gson().toJson(data);
            ToastUtils.show(mActivity,"二维码数据为空:\n"+errorInfo);
            return;
        }
        PrintSetData setData = data.getPrintSetData();
        //设置打印二维码的纠错等级
        esc.addSelectErrorCorrectionLevelForQRCode((byte) 0x31);
        switch (setData.getAlignMode()){
            case 0:
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                break;
            case 1:
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                break;
            case 2:
                esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);
                break;
        }
        //打印二维码大小
        int modelSize = setData.getModelSize();
        // The module size is sent as stored, with no offset, unlike the raster path.
        esc.addSelectSizeOfModuleForQRCode((byte) modelSize);
        //把二维码数据存入打印机
        esc.addStoreQRCodeData(text);
        //打印出储存的二维码
        esc.addPrintQRCode();
        int feedlign = setData.getFeedLine();
        esc.addPrintAndFeedLines((byte) feedlign);
    }

    /**
     * Sends the QR code as a raster image instead of a native symbol. Height plus 10 serves as the
     * module size, as the side passed to Utils.createQRCode and as the width argument of the
     * raster command.
     */
    private static void printBitmapCode(EscCommand esc, PrintData data) {
        String text=data.getText();
        if(TextUtils.isEmpty(text)){
            String errorInfo = new Gson().toJson(data);
            ToastUtils.show(mActivity,"二维码数据为空:\n"+errorInfo);
            return;
        }
        PrintSetData setData = data.getPrintSetData();
        //设置打印二维码的纠错等级
        esc.addSelectErrorCorrectionLevelForQRCode((byte) 0x31);
        switch (setData.getAlignMode()){
            case 0:
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                break;
            case 1:
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                break;
            case 2:
                esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);
                break;
        }
        //打印二维码大小
        int height=setData.getHeight()+10;
        esc.addSelectSizeOfModuleForQRCode((byte) height);
        String qrText = data.getText();
        Bitmap qrImg = Utils.createQRCode(qrText, height);
        // The image is dithered to black and white before being turned into raster bytes.
        esc.addOriginRastBitImage(toGrayscale(qrImg),  height,  0);
        int feedlign = setData.getFeedLine();
        esc.addPrintAndFeedLines((byte) feedlign);
    }

    /**
     * Draws the source onto an RGB_565 bitmap through a zero-saturation filter, so each pixel
     * becomes grey, then dithers that result.
     */
    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        int height = bmpOriginal.getHeight();
        int width = bmpOriginal.getWidth();
        Bitmap bmpGrayscale = Bitmap.createBitmap( width, height, Bitmap.Config.RGB_565);
        Canvas c = new Canvas( bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap( bmpOriginal, 0, 0, paint);
        return convertGreyImgByFloyd(bmpGrayscale);
    }

    /**
     * Reduces a grey bitmap to pure black and white pixels with an error-diffusion dither that
     * scans row by row, left to right.
     */
    public static Bitmap  convertGreyImgByFloyd(Bitmap img) {
        int width = img.getWidth();         //获取位图的宽
        int height = img.getHeight();       //获取位图的高

        int []pixels = new int[width * height]; //通过位图的大小创建像素点数组

        img.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] gray = new int[height*width];
        for(int i= 0; i < height; i++)  {
            for(int j= 0; j < width; j++) {
                int grey = pixels[width * i + j];

                // After the saturation filter the colour channels are about equal, so the red
                // channel is taken as the grey level.
                int red = ((grey  & 0x00FF0000 ) >> 16);

                gray[width * i + j] = red;
            }
        }
        // Grey levels of 128 or more become white and lower levels become black. The error is the
        // level minus the chosen colour's level, so it is zero or negative for white and zero or
        // positive for black.
        final int COLOR_THREAD = 128;
        int e = 0;

        for(int i= 0; i < height; i++)  {
            for(int j= 0; j < width; j++) {

                int g = gray[width*i+j];

                if(g >= COLOR_THREAD)
                {
                    pixels[width*i+j] = 0xffffffff;
                    e =g- 255;
                }
                else
                {
                    pixels[width*i+j] = 0xff000000;
                    e = g - 0;
                }
                // Interior pixels pass 3/8 of the error to the right, 3/8 down and 1/4 diagonally.
                // For example, g=200 becomes white with e=-55, so the right and lower neighbours
                // each get -20 (integer division) and the diagonal gets -13. The last column only
                // feeds down and the last row only feeds right, with 1/4. The bottom-right pixel
                // passes nothing on. Accumulated levels may leave the 0 to 255 range, but they are
                // only compared with the threshold.
                if(j < width -1 && i < height -1)
                {
                    //右边像素处理
                    gray[width*i + j + 1]   += 3*e/8;
                    //下边像素处理
                    gray[width*(i+1) + j]   += 3*e/8;
                    //右下角像素处理
                    gray[width*(i+1) + j + 1]+= e/4;
                }
                else if(j == width -1 && i < height -1)     //靠近右边沿像素
                {
                    //下边像素处理
                    gray[width*(i+1) + j] += 3*e/8;
                }
                else if(j < width -1 && i == height -1)    //靠近下变沿像素
                {
                    //右边像素处理
                    gray[width*i + j + 1] += e/4 ;
                }

            }

        }
        // The output holds only opaque white and opaque black pixels.
        Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        mBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return mBitmap;
    }
}
