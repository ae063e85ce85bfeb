// Stand-in for the Gprinter SDK's EscCommand (com.gprinter.command): builds the standard ESC/POS bytes of a receipt (text, alignment, size, feed, CODE128, QR code, raster image, status query) into a Vector<Byte>.
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.Charset;
import java.util.Vector;

public class EscCommand {

    private static final Charset TEXT_CHARSET = Charset.forName("GBK");
    private static final Charset QR_CHARSET = Charset.forName("UTF-8");

    public enum JUSTIFICATION {
        LEFT(0), CENTER(1), RIGHT(2);

        private final byte value;

        JUSTIFICATION(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    /** Width magnification, bits 4-6 of GS !. */
    public enum WIDTH_ZOOM {
        MUL_1(0x00), MUL_2(0x10), MUL_3(0x20), MUL_4(0x30), MUL_5(0x40), MUL_6(0x50), MUL_7(0x60), MUL_8(0x70);

        private final byte value;

        WIDTH_ZOOM(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    /** Height magnification, bits 0-2 of GS !. */
    public enum HEIGHT_ZOOM {
        MUL_1(0x00), MUL_2(0x01), MUL_3(0x02), MUL_4(0x03), MUL_5(0x04), MUL_6(0x05), MUL_7(0x06), MUL_8(0x07);

        private final byte value;

        HEIGHT_ZOOM(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    /** Where the human-readable characters of a barcode go (GS H n). */
    public enum HRI_POSITION {
        BELOW(2);

        private final byte value;

        HRI_POSITION(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    private final Vector<Byte> command = new Vector<>();

    private void add(int... bytes) {
        for (int b : bytes) {
            command.add((byte) b);
        }
    }

    private void add(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    /** ESC @ */
    public void addInitializePrinter() {
        add(0x1B, 0x40);
    }

    /** ESC a n */
    public void addSelectJustification(JUSTIFICATION justification) {
        add(0x1B, 0x61, justification.getValue());
    }

    /** GS ! n */
    public void addSetCharcterSize(WIDTH_ZOOM width, HEIGHT_ZOOM height) {
        add(0x1D, 0x21, width.getValue() | height.getValue());
    }

    /** The text in GBK, as Chinese printers read it. */
    public void addText(String text) {
        if (text != null) {
            add(text.getBytes(TEXT_CHARSET));
        }
    }

    /** ESC d n: prints the buffer and feeds n lines. */
    public void addPrintAndFeedLines(byte lines) {
        add(0x1B, 0x64, lines);
    }

    /** GS H n */
    public void addSelectPrintingPositionForHRICharacters(HRI_POSITION position) {
        add(0x1D, 0x48, position.getValue());
    }

    /** GS h n, in dots. */
    public void addSetBarcodeHeight(byte height) {
        add(0x1D, 0x68, height);
    }

    /** GS w n, module width in dots. */
    public void addSetBarcodeWidth(byte width) {
        add(0x1D, 0x77, width);
    }

    /** CODE128 data in code set B: the "{B" selector, with each '{' of the content written "{{". */
    public String genCode128(String content) {
        return "{B" + content.replace("{", "{{");
    }

    /** GS k 73 n d1..dn (CODE128); {@code data} must start with a code-set selector (see genCode128). */
    public void addCODE128(String data) {
        byte[] bytes = data.getBytes(TEXT_CHARSET);
        int length = Math.min(bytes.length, 255);
        add(0x1D, 0x6B, 73, length);
        for (int i = 0; i < length; i++) {
            command.add(bytes[i]);
        }
    }

    /** GS ( k 3 0 49 69 n (function 169): n = 0x30..0x33 for levels L, M, Q, H. */
    public void addSelectErrorCorrectionLevelForQRCode(byte level) {
        add(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, level);
    }

    /** GS ( k 3 0 49 67 n (function 167): module size in dots. */
    public void addSelectSizeOfModuleForQRCode(byte size) {
        add(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, size);
    }

    /** GS ( k pL pH 49 80 48 d1..dk (function 180): stores the QR data (UTF-8) in the printer. */
    public void addStoreQRCodeData(String content) {
        byte[] bytes = content.getBytes(QR_CHARSET);
        int length = bytes.length + 3;
        add(0x1D, 0x28, 0x6B, length & 0xFF, (length >> 8) & 0xFF, 0x31, 0x50, 0x30);
        add(bytes);
    }

    /** GS ( k 3 0 49 81 48 (function 181): prints the stored QR code. */
    public void addPrintQRCode() {
        add(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30);
    }

    /**
     * GS v 0 m xL xH yL yH d1..dk: the bitmap scaled to {@code width} dots (height in proportion),
     * one bit a dot, set where the pixel is dark. {@code mode} is m (0 normal, 1 double width,
     * 2 double height, 3 both).
     */
    public void addOriginRastBitImage(Bitmap bitmap, int width, int mode) {
        if (bitmap == null || width <= 0) {
            return;
        }
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, false);
        int bytesPerRow = (width + 7) / 8;
        add(0x1D, 0x76, 0x30, mode, bytesPerRow & 0xFF, (bytesPerRow >> 8) & 0xFF, height & 0xFF, (height >> 8) & 0xFF);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int xb = 0; xb < bytesPerRow; xb++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = xb * 8 + bit;
                    if (x < width) {
                        int p = pixels[y * width + x];
                        int luminance = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
                        if (Color.alpha(p) > 127 && luminance < 128) {
                            b |= 0x80 >> bit;
                        }
                    }
                }
                add(b);
            }
        }
    }

    /** DLE EOT 1: asks the printer to send back its status byte. */
    public void addQueryPrinterStatus() {
        add(0x10, 0x04, 0x01);
    }
}
