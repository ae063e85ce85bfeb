/*
 * Walks the place picker against IspServer and records each OfficeMap posted under "officeMap"
 * through an EventBus receiver registered around every test. Levels are driven by hand. A tap
 * starts the next activity, and the test fetches its intent with nextStarted and builds that
 * activity with Robolectric. The tests then check that a single pick finishes every open level.
 * The tap helper waits for a row by its R.id.tv_text label, clicks its R.id.ll_office_map, and
 * idles the main looper so that work posted by the click runs before the next step.
 */
package com.dalvotix.isp.mvp.ui.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.support.Screens;
import com.dalvotix.isp.support.TestLogin;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import server.IspServer;

/**
 * The place picker as the fault report opens it: level by level down to a store, by search, and
 * the nearby place of the device's location.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseAddressActivityTest {
    private IspServer server;
    private final List<OfficeMap> picked = new ArrayList<>();
    private final Object receiver = new Object() {
        @Subscriber(tag = "officeMap")
        private void onOfficeMap(OfficeMap officeMap) {
            picked.add(officeMap);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        TestLogin.login("10000001", "Isp12345");
        EventBus.getDefault().register(receiver);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(receiver);
        server.stop();
    }

    @Test
    public void picksAStoreOnTheThirdLevel() throws Exception {
        ChooseAddressActivity choose = Robolectric.buildActivity(ChooseAddressActivity.class, new Intent()).setup().get();
        // A tap only starts the next level, and the test must build that level from the captured
        // intent itself.
        tap(choose.findViewById(R.id.all_recyclerView), "华东大区");
        Intent secIntent = Screens.nextStarted(SecAddressActivity.class);
        SecAddressActivity sec = Robolectric.buildActivity(SecAddressActivity.class, secIntent).setup().get();
        assertEquals("华东大区", ((TextView) sec.findViewById(R.id.tv_title)).getText().toString());
        tap(sec.findViewById(R.id.recycler_view), "上海区");
        Intent thirdIntent = Screens.nextStarted(ThirdAddressActivity.class);
        ThirdAddressActivity third = Robolectric.buildActivity(ThirdAddressActivity.class, thirdIntent).setup().get();
        tap(third.findViewById(R.id.recycler_view), "静安店");

        Screens.waitUntil(() -> !picked.isEmpty());
        assertEquals("112", picked.get(0).getId());
        assertEquals("静安店", picked.get(0).getName());
        // every level of the picker closes on the pick
        assertTrue(third.isFinishing());
        assertTrue(sec.isFinishing());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void aPlaceFoundBySearchStandsInTheHistory() throws Exception {
        ChooseAddressActivity choose = Robolectric.buildActivity(ChooseAddressActivity.class, new Intent()).setup().get();
        choose.findViewById(R.id.ll_search).performClick();
        // Idling the main looper runs what the click posted, so the search activity's start is
        // recorded before nextStarted looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent searchIntent = Screens.nextStarted(SearchAddressActivity.class);
        SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.editext_place)).setText("西湖");
        tap(search.findViewById(R.id.recyclerView), "西湖店");

        Screens.waitUntil(() -> !picked.isEmpty());
        assertEquals("121", picked.get(0).getId());
        assertTrue(search.isFinishing());
        assertTrue(choose.isFinishing());

        // A fresh picker must show the history panel after the pick made above.
        ChooseAddressActivity again = Robolectric.buildActivity(ChooseAddressActivity.class, new Intent()).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_history).getVisibility());
        // the latest pick heads the history
        assertEquals("西湖店", texts(again.findViewById(R.id.history_recyclerView)).get(0));
    }

    @Test
    public void picksTheNearbyPlaceOfTheLocation() throws Exception {
        ChooseAddressActivity choose = Robolectric.buildActivity(ChooseAddressActivity.class, new Intent()).setup().get();
        // what LocationService posts once AMap has a fix: a few metres from 徐汇店
        AMapLocation location = new AMapLocation("gps");
        // Coordinates are in degrees, and the picker resolves this point to 徐汇店 with id 111.
        location.setLongitude(121.4366);
        location.setLatitude(31.1886);
        EventBus.getDefault().post(location, "locating_success");
        TextView place = choose.findViewById(R.id.tv_place);
        // contentEquals compares the CharSequence as it stands, so a spanned or builder text in
        // the TextView still matches.
        Screens.waitUntil(() -> "徐汇店".contentEquals(place.getText()));
        place.performClick();

        Screens.waitUntil(() -> !picked.isEmpty());
        assertEquals("111", picked.get(0).getId());
        assertTrue(choose.isFinishing());
    }

    /** Waits for a row with this text and taps it. */
    private static void tap(RecyclerView list, String text) throws Exception {
        Screens.waitUntil(() -> texts(list).contains(text));
        // The child index equals the position in texts() because both walk getChildAt in the same
        // order. Only rows that are currently laid out can be found.
        list.getChildAt(texts(list).indexOf(text)).findViewById(R.id.ll_office_map).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Labels of the laid-out rows in child order, used for waiting, for locating a row and for the
     * history check.
     */
    private static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_text)).getText().toString());
        }
        return out;
    }
}
