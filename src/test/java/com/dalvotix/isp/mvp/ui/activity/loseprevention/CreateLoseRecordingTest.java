/*
 * Walks a store controller's theft records through LossCentre, under Robolectric, against a
 * per-test IspServer. enter opens the module and waits for the summary row, and newRecord taps the
 * new-record entry and builds step one from the intent it started. Step one starts step two for a
 * result; startedForResult finds that intent and build creates the screen from it, since
 * Robolectric starts nothing on its own. Saved data is checked by reading the server's records
 * array under its lock, and the list is read row by row through row, which scrolls each row into
 * view first. Write-storage permission is granted in setUp, before any photo is written.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotix.Images.imagespickers.ImageSelectorActivity;
import com.dalvotix.isp.R;
import com.dalvotix.isp.mvp.ui.fragment.loseprevention.LoseRecordingFragment;
import com.dalvotix.isp.support.LossCentre;
import com.dalvotix.isp.support.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.IspServer;

/**
 * A store controller enters the theft records through the app centre's module, records a theft over
 * both steps with a photo, finds it in this month's list and in its detail, and edits it; step one's checks; a role
 * over two regions picks one first.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateLoseRecordingTest {
    private IspServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        // Granted before any screen opens, so the photo step can write its file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aRecordMadeOverBothStepsIsListedShownAndEdited() throws Exception {
        LoseRecordingFragment list = enter("20000005");
        // The count before the flow; the new record is expected at exactly this index afterwards.
        int records = records().size();
        CreateLoseRecordingOneActivity one = newRecord(list);
        // two stores: the store is picked first
        LossCentre.pick(one, "dialogFragment", "静安店");
        assertEquals("静安店", text(one, R.id.tv_store));
        type(one, R.id.edit_number, "SH002-T01");
        type(one, R.id.edit_litigant_name, "某庚");
        type(one, R.id.edit_litigant_age, "28");
        type(one, R.id.edit_finder_number, "30000001");
        // Typing a finder number fills in the finder's name asynchronously, so the name is polled
        // for.
        Screens.waitUntil(() -> "蒋保安".equals(text(one, R.id.tv_finder_name)));
        assertEquals("陈店防", text(one, R.id.tv_handler_name));
        click(one, R.id.tv_blu_no);
        click(one, R.id.tv_next);
        // Step two is started for a result from step one; build fails with a message if no such
        // intent was found.
        CreateLoseRecordingTwoActivity two = build(CreateLoseRecordingTwoActivity.class, startedForResult(one, CreateLoseRecordingTwoActivity.class));

        // a lone decimal point is no amount: step two says so and stays open
        type(two, R.id.edit_product_price, ".");
        click(two, R.id.tv_submit);
        assertTrue(ShadowToast.showedCustomToast("请输入涉及商品金额", R.id.toast_text));
        assertFalse(two.isFinishing());
        type(two, R.id.edit_product_price, "66.5");
        type(two, R.id.edit_compensate_price, "66.5");
        click(two, R.id.tv_return_yes);
        click(two, R.id.tv_buy_yes);
        click(two, R.id.tv_often_no);
        addPhoto(two);
        click(two, R.id.tv_submit);
        Screens.waitUntil(two::isFinishing);
        assertTrue(two.isFinishing());

        // Exactly one record is added, appended at the end, so index records holds the new one.
        assertEquals(records + 1, records().size());
        JsonObject saved = records().get(records).getAsJsonObject();
        assertEquals("SH002-T01", saved.get("eventCode").getAsString());
        // Picking 静安店 is sent to the server as store id 112.
        assertEquals("112", saved.get("storeId").getAsString());
        assertEquals("某庚", saved.get("offenderName").getAsString());
        assertEquals("30000001", saved.get("intercepterJobNum").getAsString());
        // The picked photo reached the server as a stored file.
        assertNotNull(server.file(saved.get("pictures").getAsString()));
        assertNotNull(started(LoseRecordDetailActivity.class));

        // the list has reloaded: this month, 静安店 now holds the new record
        Screens.waitUntil(() -> "共 3 条".equals(rowText(list, 0, R.id.tv_info)));
        View group = null;
        // Starts at 1 to skip the summary row, and stops when the group is found or row returns
        // null at the end of the list.
        for (int i = 1; group == null && row(list, i) != null; i++) {
            if ("静安店  2 条".equals(rowText(list, i, R.id.tv_store_info))) {
                group = row(list, i);
            }
        }
        assertNotNull(group);
        RecyclerView store = group.findViewById(R.id.recycler_view);
        // The store's records sit in a nested list that is expanded by tapping its header only
        // while it is hidden.
        if (store.getVisibility() != View.VISIBLE) {
            group.findViewById(R.id.rl_store_info).performClick();
        }
        // 静安店 now holds two records, so the new one is told apart by its price of 66.5.
        Screens.waitUntil(() -> store.getChildCount() == 2);
        for (int i = 0; i < store.getChildCount(); i++) {
            if ("66.5".contentEquals(((TextView) store.getChildAt(i).findViewById(R.id.tv_product_price)).getText())) {
                store.getChildAt(i).findViewById(R.id.rl_record).performClick();
            }
        }
        Intent detailIntent = started(LoseRecordDetailActivity.class);
        // The detail is opened by the saved record's server id.
        assertEquals(saved.get("id").getAsString(), detailIntent.getStringExtra("recordId"));

        LoseRecordDetailActivity detail = build(LoseRecordDetailActivity.class, detailIntent);
        assertEquals("编号: SH002-T01", text(detail, R.id.tv_event_code));
        assertEquals("某庚 28岁 男", text(detail, R.id.tv_litigant));
        assertEquals("￥66.5", text(detail, R.id.tv_profuct_price));
        // The detail's picture list holds the one photo sent.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // edit: step one opens with the record, the name is changed, step two sends the update
        click(detail, R.id.tv_edit);
        CreateLoseRecordingOneActivity edit = build(CreateLoseRecordingOneActivity.class,
                started(CreateLoseRecordingOneActivity.class));
        assertEquals("SH002-T01", text(edit, R.id.edit_number));
        type(edit, R.id.edit_litigant_name, "某辛");
        click(edit, R.id.tv_next);
        CreateLoseRecordingTwoActivity editTwo = build(CreateLoseRecordingTwoActivity.class, startedForResult(edit, CreateLoseRecordingTwoActivity.class));
        assertEquals("66.5", text(editTwo, R.id.edit_product_price));
        // Nothing but the name changed, so step two submits with the loaded amount of 66.5.
        click(editTwo, R.id.tv_submit);
        Screens.waitUntil(editTwo::isFinishing);
        // The count is unchanged, so the edit updated the record in place instead of adding one.
        assertEquals(records + 1, records().size());
        assertEquals("某辛", server.record(saved.get("id").getAsString()).get("offenderName").getAsString());
        // A saved edit also finishes the detail screen it came from.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void stepOneRefusesAMissingEventCode() throws Exception {
        CreateLoseRecordingOneActivity one = newRecord(enter("20000005"));
        LossCentre.pick(one, "dialogFragment", "徐汇店");
        click(one, R.id.tv_next);
        assertTrue(ShadowToast.showedCustomToast("请填写事件编号", R.id.toast_text));
        // A null here shows that step two was never started.
        assertEquals(null, startedForResult(one, CreateLoseRecordingTwoActivity.class));
    }

    @Test
    public void aStoreControllerWithoutStoresIsToldSo() throws Exception {
        // User 20000007 has no stores: step one shows a toast and closes itself.
        CreateLoseRecordingOneActivity one = newRecord(enter("20000007"));
        assertTrue(ShadowToast.showedCustomToast("该用户未配置管辖门店。", R.id.toast_text));
        assertTrue(one.isFinishing());
    }

    /** One role over two regions asks which region, and the list holds that region's records of this month. */
    @Test
    public void aRoleOverTwoRegionsPicksOneAndListsItsRecords() throws Exception {
        LossPreventionActivity home = LossCentre.open("20000001");
        // This role spans two regions, so a region must be picked before the list loads.
        LossCentre.pick(home, "dialogFragment", "杭州区");
        LoseRecordingFragment list = LossCentre.page(home, LoseRecordingFragment.class);
        Screens.waitUntil(() -> rowText(list, 0, R.id.tv_info) != null);
        assertEquals("共 1 条", rowText(list, 0, R.id.tv_info));
        assertEquals("西湖店  1 条", rowText(list, 1, R.id.tv_store_info));
    }

    /** Enters the theft records through the app centre's module (LossCentre): the first tab, once loaded. */
    private static LoseRecordingFragment enter(String userNo) throws Exception {
        // Opens the module for this user and returns the list fragment once its summary row has
        // text.
        LoseRecordingFragment list = LossCentre.page(LossCentre.open(userNo), LoseRecordingFragment.class);
        Screens.waitUntil(() -> rowText(list, 0, R.id.tv_info) != null);
        return list;
    }

    private static CreateLoseRecordingOneActivity newRecord(LoseRecordingFragment list) throws Exception {
        View entry = list.getView().findViewById(R.id.ll_new_recording);
        // The new-record entry must be visible to this user before it is tapped.
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        return build(CreateLoseRecordingOneActivity.class, started(CreateLoseRecordingOneActivity.class));
    }

    /** The album's pick handed back to step two, as the picker returns it. */
    private static void addPhoto(CreateLoseRecordingTwoActivity two) throws Exception {
        RecyclerView images = two.findViewById(R.id.recyclerView);
        // The first tile holds the add button while no photo has been picked.
        images.getChildAt(0).findViewById(R.id.image_add).performClick();
        // The add button opens a popup; its album choice starts the image picker for a result.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        Intent picker = startedForResult(two, ImageSelectorActivity.class);
        File photo = new File(two.getCacheDir(), "theft.png");
        // Headless mode lets ImageIO write the PNG without a display.
        System.setProperty("java.awt.headless", "true");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The picker's result is handed back as a one-path list under "select_result".
        shadowOf(two).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // Two items: the picked photo plus the add tile.
        Screens.waitUntil(() -> images.getAdapter().getItemCount() == 2);
        assertEquals(2, images.getAdapter().getItemCount());
    }

    /** The next screen of this class started, waiting for it a while; null if none. */
    private static Intent started(Class<?> screen) throws Exception {
        // A one-element array lets the polling lambda hand the found intent back.
        Intent[] found = new Intent[1];
        Screens.waitUntil(() -> (found[0] = Screens.nextStarted(screen)) != null);
        return found[0];
    }

    /**
     * Returns the server's live array, so later sizes and reads see later saves; the lock is held
     * only while the array is fetched.
     */
    private JsonArray records() {
        synchronized (server) {
            return server.state().getAsJsonArray("records");
        }
    }

    private static <T extends Activity> T build(Class<T> screen, Intent intent) {
        // A null intent fails here with the screen's name in the message, instead of failing later
        // inside Robolectric.
        assertNotNull(screen.getSimpleName() + " not opened", intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list's row at this position, scrolled to as a user would; null while there is no such row. */
    private static View row(LoseRecordingFragment list, int position) {
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        // Null while the adapter is not set yet or the position is beyond its item count.
        if (rows.getAdapter() == null || rows.getAdapter().getItemCount() <= position) {
            return null;
        }
        rows.scrollToPosition(position);
        // Idling the main looper lets the scroll lay out the row before its holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        // The holder can still be null if the row was not laid out.
        return holder == null ? null : holder.itemView;
    }

    /** The text of a view in the list's row at this position, or null while there is no such row. */
    private static String rowText(LoseRecordingFragment list, int position, int id) {
        View row = row(list, position);
        // Null propagates when the row or the view inside it is missing, so polling callers just
        // keep waiting.
        TextView view = row == null ? null : row.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The next screen of this class that this one started for a result; null if none. */
    private static Intent startedForResult(Activity from, Class<?> screen) {
        ShadowActivity.IntentForResult next;
        // Started-for-result intents are taken off the queue; ones for other screens are dropped,
        // so a second call cannot find the same intent.
        while ((next = shadowOf(from).getNextStartedActivityForResult()) != null) {
            if (next.intent.getComponent() != null && screen.getName().equals(next.intent.getComponent().getClassName())) {
                return next.intent;
            }
        }
        return null;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A tap, then the looper idled (ButterKnife's listener takes one tap per frame). */
    private static void click(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        // Idling after each tap lets the listener take the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
