/*
 * Covers SearchArticleActivity against IspServer in three ways. Text set in R.id.editext_place
 * starts a search without any submit action. With no active network the list gives way to an error
 * panel that offers a retry. One reserved query opens SDKActivity instead of searching. The last
 * test follows that menu to QrCodeActivity and decodes the rendered bitmap with ZXing, which shows
 * that the image encodes exactly the typed text.
 */
package com.dalvotix.isp.mvp.ui.activity;

import static com.dalvotix.isp.support.Screens.click;
import static com.dalvotix.isp.support.Screens.nextStarted;
import static com.dalvotix.isp.support.Screens.startServer;
import static com.dalvotix.isp.support.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.mvp.ui.activity.general.BrowserActivity;
import com.dalvotix.isp.mvp.ui.activity.general.QrCodeActivity;
import com.dalvotix.isp.mvp.ui.activity.general.SDKActivity;
import com.dalvotix.isp.support.TestLogin;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.IspServer;

@RunWith(RobolectricTestRunner.class)
public class SearchArticleActivityTest {
    private IspServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        TestLogin.login("10000001", "Isp12345");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Typing searches the server's articles, shows "搜索结果 N 条", and a result opens the reader. */
    @Test
    public void typingFindsArticlesWithCount() throws Exception {
        SearchArticleActivity activity = Robolectric.buildActivity(SearchArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchArticleActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.editext_place)).setText("打印机");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Results arrive asynchronously, so the count label is checked only once rows exist.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);

        TextView count = activity.findViewById(R.id.tv_search_result);
        // For "打印机" the label shows 3, the same number as the adapter's item count below.
        assertEquals("搜索结果 3 条", count.getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("标签打印机校准", ((TextView) row.findViewById(R.id.tv_article_title)).getText().toString());

        row.findViewById(R.id.ll_article).performClick();
        Intent reader = nextStarted(BrowserActivity.class);
        assertNotNull(reader);
        // The reader receives the id of the first result, 503, under BrowserActivity.ARTICLE_ID.
        assertEquals("503", reader.getStringExtra(BrowserActivity.ARTICLE_ID));
    }

    /** Offline, a search shows the no-network state with 重试; back online, 重试 runs the search. */
    @Test
    public void offlineSearchOffersRetry() throws Exception {
        SearchArticleActivity activity = Robolectric.buildActivity(SearchArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchArticleActivity.class)).setup().get();
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The live network info is kept so that it can be restored for the retry.
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network info is how ConnectivityManager reports no connection.
        shadowOf(network).setActiveNetworkInfo(null);
        ((EditText) activity.findViewById(R.id.editext_place)).setText("打印机");
        // This is asserted without waiting, so the no-network panel must appear as soon as the
        // text changes.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_empty).getVisibility());
        assertEquals("网络不可用，请检查网络设置", ((TextView) activity.findViewById(R.id.tv_errorMsg)).getText().toString());

        shadowOf(network).setActiveNetworkInfo(online);
        // Once the network is back, retry reruns the search with the typed text, and the panel
        // then hides.
        click(activity.findViewById(R.id.ll_retry));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty).getVisibility());
    }

    /** Searching 「ShenmeAdmin」 opens the developer menu, and 生成二维码 shows the QR code of the text typed. */
    @Test
    public void qrCodeOfTheTypedTextFromTheDeveloperMenu() throws Exception {
        SearchArticleActivity search = Robolectric.buildActivity(SearchArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchArticleActivity.class)).setup().get();
        ((EditText) search.findViewById(R.id.editext_place)).setText("ShenmeAdmin");
        Intent[] menu = new Intent[1];
        // The reserved query starts SDKActivity rather than returning search results.
        waitUntil(() -> (menu[0] = nextStarted(SDKActivity.class)) != null);
        assertNotNull(menu[0]);

        SDKActivity sdk = Robolectric.buildActivity(SDKActivity.class, menu[0]).setup().get();
        click(sdk.findViewById(R.id.tv_qr_code));
        Intent qrIntent = nextStarted(QrCodeActivity.class);
        assertNotNull(qrIntent);
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, qrIntent).setup().get();
        EditText content = qr.findViewById(R.id.et_qr_content);
        content.setText("徐汇店 ISP-0017");
        // Sending IME_ACTION_DONE triggers rendering of the typed text, and the bitmap is read
        // right after.
        content.onEditorAction(EditorInfo.IME_ACTION_DONE);

        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        // RGBLuminanceSource takes width×height ARGB ints, so the bitmap's pixels are copied row
        // by row into one array.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        // PURE_BARCODE tells the reader that the image holds only the code, so the plain rendered
        // bitmap decodes. The decoded text must equal the typed text, including its Chinese
        // characters.
        assertEquals("徐汇店 ISP-0017", new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
    }
}
