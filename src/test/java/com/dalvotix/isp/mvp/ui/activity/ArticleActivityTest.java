/*
 * Drives ArticleActivity against an IspServer started in setUp and stopped in tearDown, with a
 * test account logged in. One test opens category 1011 and waits for the list to load. It checks
 * the category path in the title and the first article, taps that article, and follows the
 * BrowserActivity intent to the URL its WebView loads. The other test opens an unknown category
 * and reads the server's message from the toast.
 */
package com.dalvotix.isp.mvp.ui.activity;

import static com.dalvotix.isp.support.Screens.nextStarted;
import static com.dalvotix.isp.support.Screens.startServer;
import static com.dalvotix.isp.support.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.mvp.ui.activity.general.BrowserActivity;
import com.dalvotix.isp.support.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.IspServer;

@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {
    private IspServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // Runs once the server is up and before any activity is built.
        TestLogin.login("10000001", "Isp12345");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A category's article list, newest first under the category path, and an article opened in the reader. */
    @Test
    public void categoryArticlesOpenInReader() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class);
        intent.putExtra("category_id", "1011");
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Rows arrive asynchronously, so the test waits for the first ones before asserting the
        // count of 2.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("硬件 - 打印机 - 小票打印机", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // RecyclerView creates no rows until it is measured and laid out. A 1080×1920 pass makes
        // position 0 available to findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小票打印机不出纸", ((TextView) row.findViewById(R.id.tv_article_title)).getText().toString());

        row.findViewById(R.id.ll_article).performClick();
        // nextStarted returns the intent the tap started for BrowserActivity. Building the browser
        // from it checks the extras the row passed on.
        Intent reader = nextStarted(BrowserActivity.class);
        assertNotNull(reader);
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, reader).setup().get();
        WebView webView = browser.findViewById(R.id.web_view);
        waitUntil(() -> shadowOf(webView).getLastLoadedUrl() != null);

        // The reader loads the page for article 502 and shows the same title as the tapped row.
        assertEquals("https://api.example:9999/files/posts/502.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("小票打印机不出纸", ((TextView) browser.findViewById(R.id.tv_title)).getText().toString());
    }

    /** A category the server does not know: its message is shown and the list stays empty. */
    @Test
    public void unknownCategoryShowsServerMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class);
        intent.putExtra("category_id", "9999");
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        // The toast uses its own layout, so its text is read from R.id.toast_text inside the
        // toast's view.
        waitUntil(() -> ShadowToast.getLatestToast() != null);

        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals("分类不存在", toastText.getText().toString());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
