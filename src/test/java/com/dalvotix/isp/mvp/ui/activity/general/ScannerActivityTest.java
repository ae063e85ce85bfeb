/*
 * Runs the scan path end to end: the page calls scan, the test builds ScannerActivity from the
 * intent the browser started, writes a QR picture to the cache directory and answers the album
 * pick with that file's URI. Camera and storage permissions are granted before the browser opens,
 * so no prompt appears. Native graphics mode makes the Bitmap hold real pixels, which the scanner
 * must decode. tearDown destroys only the browser; the scanner is checked as finishing instead.
 */
package com.dalvotix.isp.mvp.ui.activity.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.dalvotix.isp.R;
import com.dalvotix.isp.support.BridgePage;
import com.dalvotix.isp.support.Screens;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * A page asks for a scan; the scanner reads the QR code of a picture picked from the album and
 * the page gets the text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerActivityTest {
    private ActivityController<NewBrowserActivity> browser;

    @After
    public void tearDown() {
        browser.destroy();
    }

    @Test
    public void decodesAnAlbumPictureForThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting both permissions first keeps the scan from stopping at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent browserIntent = new Intent(app, NewBrowserActivity.class);
        browserIntent.putExtra(NewBrowserActivity.WEB_URL, "file:///android_asset/demo.html");
        browser = Robolectric.buildActivity(NewBrowserActivity.class, browserIntent).setup();
        BridgeWebView web = browser.get().findViewById(R.id.web_view);

        BridgePage.call(web, "scan", "", "cb_scan");
        // The scanner intent only appears once the browser has started it, so the test waits for
        // it before reading.
        Screens.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent scannerIntent = Screens.nextStarted(ScannerActivity.class);
        assertNotNull(scannerIntent);
        // Robolectric does not launch started activities on its own, so the scanner is built by
        // hand from the captured intent.
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scannerIntent).setup().get();

        File picture = new File(app.getCacheDir(), "qr.png");
        // The 300 by 300 matrix is copied pixel by pixel into a bitmap of the same size, black
        // where a module is set and white elsewhere.
        BitMatrix matrix = new QRCodeWriter().encode("ISP-20261217-001", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the picture keeps every module for decoding.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The album button asks for a picture with ACTION_PICK, started for a result.
        scanner.findViewById(R.id.ll_ablum).performClick();
        Screens.waitUntil(() -> shadowOf(scanner).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked picture comes back as the file URI in the result's data.
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The scan answer is a JSON object whose "result" field holds the decoded text, and the
        // scanner finishes once it has answered.
        Screens.waitUntil(() -> BridgePage.answer(web, "cb_scan") != null);
        JsonObject answer = new Gson().fromJson(BridgePage.answer(web, "cb_scan"), JsonObject.class);
        assertEquals("ISP-20261217-001", answer.get("result").getAsString());
        assertTrue(scanner.isFinishing());
    }
}
