/*
 * Runs the multi-select image picker end to end under Robolectric. ImageSelector.open starts
 * ImageSelectorActivity for a result from a plain caller activity. The test then rebuilds the
 * picker from that captured intent and drives its grid with clicks. Paths given through pathList
 * come back pre-selected. The title's right button finishes with RESULT_OK and returns whatever
 * stays selected as the "select_result" string list.
 */
package com.dalvotix.Images.imagespickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;

import com.dalvotix.isp.app.utils.GlideLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageSelectorTest {

    @Test
    public void pickerStartsWithThePathListAndReturnsTheWholeSelection() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ImageSelector.open(caller, new ImageConfig.Builder(new GlideLoader())
                .mutiSelect().mutiSelectMaxSize(4)
                .pathList(new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg")))
                .requestCode(123).build());
        // The started intent is taken from the caller's shadow and replayed below. It must carry
        // the request code 123 set in the config.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(123, started.requestCode);

        ActivityController<ImageSelectorActivity> controller =
                Robolectric.buildActivity(ImageSelectorActivity.class, started.intent).setup();
        ImageSelectorActivity picker = controller.get();
        GridView grid = picker.findViewById(R.id.image_grid);
        // The grid holds exactly the two given paths, and the first row's check view starts
        // selected.
        assertEquals(2, grid.getAdapter().getCount());
        assertTrue(grid.getAdapter().getView(0, null, grid).findViewById(R.id.photo_check).isSelected());

        // 取消第一张，完成
        grid.performItemClick(null, 0, 0);
        picker.findViewById(R.id.title_right).performClick();
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Clicking position 0 deselects a.jpg, so b.jpg is the only path left in the result.
        assertEquals(Arrays.asList("/sdcard/b.jpg"), result.getStringArrayListExtra("select_result"));
    }
}
