/*
 * Tests that drive CategoryFragment inside a bare AppCompatActivity against a local IspServer,
 * with account 10000001 logged in first and the server stopped afterwards. One test walks the
 * two-column tree: it picks the second top category on the left, checks the first group on the
 * right and that group's nested leaf list, then taps the leaf and waits for an ArticleActivity
 * start that carries the leaf's category id. The other test empties the server's categories before
 * the fragment exists and expects the "暂无数据" message with the left list hidden. The layout helper
 * forces RecyclerView measure and layout so that view holders can be looked up.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import static com.dalvotix.isp.support.Screens.nextStarted;
import static com.dalvotix.isp.support.Screens.startServer;
import static com.dalvotix.isp.support.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.mvp.ui.activity.ArticleActivity;
import com.dalvotix.isp.support.TestLogin;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.IspServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {
    /**
     * A fresh server for each test; the empty-tree test edits its state before the fragment loads.
     */
    private IspServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // Logs in only after the server is up and before any fragment is created.
        TestLogin.login("10000001", "Isp12345");
    }

    @After
    public void tearDown() {
        // Stopping the server here lets the next test's startServer begin from a clean state.
        server.stop();
    }

    /** The tree browsed from the left column to a leaf, which opens that category's article list. */
    @Test
    public void leafOpensItsArticleList() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CategoryFragment fragment = CategoryFragment.newInstance();
        // commitNow attaches the fragment synchronously, so getView() is non-null on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView left = fragment.getView().findViewById(R.id.first_recyclerview);
        RecyclerView right = fragment.getView().findViewById(R.id.recyclerView);
        // Categories arrive asynchronously, so the test polls until the left adapter has rows
        // before it counts them.
        waitUntil(() -> left.getAdapter().getItemCount() > 0);

        assertEquals(3, left.getAdapter().getItemCount());
        // Without an explicit measure and layout, findViewHolderForAdapterPosition returns null
        // because no holder has been bound yet.
        layout(left);
        View software = left.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("软件", ((TextView) software.findViewById(R.id.tv_text)).getText().toString());
        // Selecting the second top category refills the right list with that category's groups.
        software.findViewById(R.id.ll_layout).performClick();

        // The right list changed after the click, so it is laid out again before its holders are
        // read.
        layout(right);
        View system = right.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("收银系统", ((TextView) system.findViewById(R.id.tv_text)).getText().toString());
        // Each right-hand group carries its own RecyclerView of leaf categories.
        RecyclerView leaves = system.findViewById(R.id.my_recycler_view);
        TextView leaf = (TextView) leaves.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_text);
        assertEquals("常见问题", leaf.getText().toString());
        leaf.performClick();

        // A one-element array lets the lambda store the found intent, because captured locals must
        // be effectively final.
        Intent[] articles = new Intent[1];
        waitUntil(() -> (articles[0] = nextStarted(ArticleActivity.class)) != null);
        assertNotNull(articles[0]);
        // In the server's data, "2011" is the id of the leaf "常见问题" under "收银系统".
        assertEquals("2011", articles[0].getStringExtra("category_id"));
    }

    /** A knowledge base with no categories yet shows the empty view. */
    @Test
    public void noCategoriesShowsNoData() throws Exception {
        // Server state is edited while holding the server's monitor, as every edit of it in these
        // tests is.
        synchronized (server) {
            // JsonObject.add replaces any existing "categories" member, so the tree is empty
            // before the fragment makes its first request.
            server.state().add("categories", new JsonArray());
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CategoryFragment fragment = CategoryFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView message = fragment.getView().findViewById(R.id.tv_errorMsg);
        // contentEquals compares the CharSequence directly, without calling toString on every
        // poll.
        waitUntil(() -> "暂无数据".contentEquals(message.getText()));
        assertEquals("暂无数据", message.getText().toString());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.first_recyclerview).getVisibility());
    }

    /**
     * An exact 800 by 1920 size is large enough for the first rows of each list to get bound
     * holders.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1920);
    }
}
