/*
 * Runs a reporter's fault report end to end in CreateOrderActivity, built after login in setUp
 * against a per-test IspServer. The main test posts a place and a fault type on EventBus under the
 * tags the screen listens on, then runs the real image picker over media-store rows written by
 * photo. It removes one photo, submits, checks the server's last order and its stored picture, and
 * follows the success screen to the order detail. The other tests check the back-key warning
 * dialog and the toast for an empty description.
 */
package com.dalvotix.isp.mvp.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dalvotix.Images.imagespickers.ImageSelectorActivity;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.app.data.response.general.FaultTypeBean;
import com.dalvotix.isp.support.Screens;
import com.dalvotix.isp.support.TestLogin;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import server.IspServer;

/**
 * A reporter reports a fault (place and type as the pickers hand them back, text, photos picked in the image
 * picker), the server holds the new order, the success screen opens its detail; an empty description is refused;
 * the back key warns before leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderActivityTest {
    private IspServer server;
    /**
     * Built once per test in setUp; tearDown runs it down before stopping the server.
     */
    private ActivityController<CreateOrderActivity> controller;
    private CreateOrderActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        TestLogin.login("10000001", "Isp12345");
        // Granted before the activity is built, so the photo rows and files can be written.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The activity is built only after the login, so its requests carry the session.
        controller = Robolectric.buildActivity(CreateOrderActivity.class, new Intent()).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void reportedFaultIsSavedAndItsDetailOpensFromTheSuccessScreen() throws Exception {
        OfficeMap place = new OfficeMap();
        place.setId("111");
        place.setName("徐汇店");
        // Posted with the "officeMap" tag, as the place picker would hand it back.
        EventBus.getDefault().post(place, "officeMap");
        FaultTypeBean type = new FaultTypeBean();
        type.setCode("0");
        type.setName("硬件");
        EventBus.getDefault().post(type, "fault_type");
        TextView tvType = activity.findViewById(R.id.tv_type);
        // The EventBus delivery may land after post returns, so the type's text is polled for.
        Screens.waitUntil(() -> "硬件".contentEquals(tvType.getText()));
        assertEquals("徐汇店", ((TextView) activity.findViewById(R.id.tv_place)).getText().toString());

        // the "add" tile → album → a big photo, then a small one, picked in the picker
        RecyclerView images = activity.findViewById(R.id.recyclerView);
        images.getChildAt(0).findViewById(R.id.image_add).performClick();
        // The album choice sits in the popup that the add tile opens.
        Screens.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
        // Polled because the picker may be started after the click returns.
        Screens.waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // Headless mode lets ImageIO write the PNGs without a display.
        System.setProperty("java.awt.headless", "true");
        // A 2800x2100 photo large enough to be scaled on sending, and a 100x75 one.
        photo("fault1.png", 2800, 2100);
        photo("fault2.png", 100, 75);
        // The picker is built from the very intent the form started, so its result can be handed
        // back for that request.
        ActivityController<ImageSelectorActivity> album = Robolectric.buildActivity(ImageSelectorActivity.class, picker);
        GridView grid = album.setup().get().findViewById(R.id.image_grid);
        // The grid's order is not fixed, so the big photo's position is found by name.
        int big = ((String) grid.getAdapter().getItem(0)).contains("fault1") ? 0 : 1;
        // The big photo is picked first so that it becomes the first tile and the small one the
        // second.
        grid.performItemClick(null, big, 0);
        grid.performItemClick(null, 1 - big, 0);
        // The picker's confirm button sets its result intent.
        album.get().findViewById(R.id.title_right).performClick();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, shadowOf(album.get()).getResultIntent());
        // Two photos give three tiles: the two plus the add tile.
        Screens.waitUntil(() -> activity.pictures.size() == 2);
        assertEquals(3, images.getAdapter().getItemCount());
        // one photo row: the picker's own row stays hidden
        assertEquals(View.GONE, activity.findViewById(R.id.ll_container).getVisibility());

        // ✕ on the small photo's tile: the big one is what is sent
        images.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        images.layout(0, 0, 1080, images.getMeasuredHeight());
        // Child 1 is the small photo, since it was picked second.
        images.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        assertEquals(2, images.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.edit_bug_description)).setText("三号收银台扫码枪没反应");
        ((EditText) activity.findViewById(R.id.edit_equipment_name)).setText("扫码枪");
        Screens.click(activity.findViewById(R.id.tv_submit));
        Screens.waitUntil(activity::isFinishing);

        JsonObject order;
        synchronized (server) {
            // The new order is the last one in the server's array; it is read under the server's
            // lock.
            order = server.state().getAsJsonArray("orders").get(server.state().getAsJsonArray("orders").size() - 1).getAsJsonObject();
        }
        assertEquals("三号收银台扫码枪没反应", order.get("description").getAsString());
        assertEquals("扫码枪", order.get("deviceName").getAsString());
        assertEquals("111", order.get("officeMapId").getAsString());
        assertEquals("0", order.getAsJsonObject("faultType").get("code").getAsString());
        // one picture, as the row shows (two would be joined with "|"), the big one scaled down
        byte[] sent = server.file(order.get("picture").getAsString());
        assertNotNull(sent);
        // The 2800 px wide photo arrives 700 px wide, a quarter of its width.
        assertEquals(700, ImageIO.read(new ByteArrayInputStream(sent)).getWidth());

        // The success screen is opened with the new order's server id.
        Intent success = Screens.nextStarted(CreateOrderSuccessActivity.class);
        assertEquals(order.get("id").getAsString(), success.getStringExtra("order_id"));
        CreateOrderSuccessActivity successScreen = Robolectric.buildActivity(CreateOrderSuccessActivity.class, success).setup().get();
        Screens.click(successScreen.findViewById(R.id.tv_detail));
        Intent detail = Screens.nextStarted(OrderDetailActivity.class);
        assertEquals(order.get("id").getAsString(), detail.getStringExtra("order_id"));
        // Opening the detail also finishes the success screen.
        assertTrue(successScreen.isFinishing());
    }

    /** A photo taken on the phone: its row in the media store that the picker lists, and its file where the row says. */
    private void photo(String name, int width, int height) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor row = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            File photo = new File(row.getString(0));
            photo.getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", photo);
        }
    }

    @Test
    public void backKeyWarnsBeforeLeaving() throws Exception {
        // Runs twice: the negative button must keep the form open, then the positive one must
        // close it.
        for (boolean leave : new boolean[]{false, true}) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("报障还未提交，是否退出?", shadowOf(warning).getMessage().toString());
            Screens.click(warning.getButton(leave ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE));
            assertEquals(leave, activity.isFinishing());
            // Clearing the shadow dialogs makes the next round read the newly shown warning.
            ShadowDialog.reset();
        }
    }

    @Test
    public void emptyDescriptionIsRefused() throws Exception {
        // Counted first so the test can check that nothing was added.
        int orders = server.state().getAsJsonArray("orders").size();
        Screens.click(activity.findViewById(R.id.tv_submit));
        // The toast may come after the click returns, so it is polled for.
        Screens.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(ShadowToast.showedCustomToast("故障描述不能为空!", R.id.toast_text));
        assertEquals(orders, server.state().getAsJsonArray("orders").size());
        assertTrue(!activity.isFinishing());
    }
}
