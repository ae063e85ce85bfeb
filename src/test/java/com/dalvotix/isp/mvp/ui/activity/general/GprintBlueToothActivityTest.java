/*
 * Drives the printer-picking screen under Robolectric with one bonded Bluetooth device faked
 * through shadows, and follows it from an empty history through the device dialog to a saved
 * printer. Permissions and the adapter are set up before the activity is built, since the screen
 * reads them while it starts. tearDown closes any port left in DeviceConnFactoryManager slot 0, so
 * a connection made here does not carry into later tests.
 */
package com.dalvotix.isp.mvp.ui.activity.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.print.DeviceConnFactoryManager;
import com.dalvotix.isp.app.data.response.general.StatusBean;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.support.Screens;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * The printer screen lists the bonded printer; picking it connects and saves it as the last printer.
 */
@RunWith(RobolectricTestRunner.class)
public class GprintBlueToothActivityTest {

    @After
    public void tearDown() {
        // Slot 0 is only filled once a connection was made; checking for null first keeps tearDown
        // from failing when nothing connected.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort();
        }
    }

    @Test
    public void listsTheBondedPrinterAndSavesTheOneConnected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting both Bluetooth permissions up front lets the screen reach the adapter without
        // raising a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("66:55:44:33:22:11");
        shadowOf(printer).setName("GP-58 打印机");
        // The bonded set holds exactly this one printer, so the dialog list is expected to show a
        // single row with its name.
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));

        ActivityController<GprintBlueToothActivity> controller = Robolectric.buildActivity(GprintBlueToothActivity.class).setup();
        GprintBlueToothActivity activity = controller.get();
        // Nothing is saved yet, so the history label shows "无".
        assertEquals("无", ((TextView) activity.findViewById(R.id.tv_history)).getText().toString());

        activity.findViewById(R.id.tv_show_devices).performClick();
        // The device list opens as a dialog fragment registered under the tag "dialogFragment",
        // which is how the test finds it.
        Screens.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialogFragment") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogFragment");
        RecyclerView list = dialog.getView().findViewById(R.id.recycler_view);
        Screens.waitUntil(() -> list.getChildCount() > 0);
        assertEquals(1, list.getChildCount());
        TextView row = list.getChildAt(0).findViewById(R.id.tv_text);
        assertEquals("GP-58 打印机", row.getText().toString());

        // Tapping the row connects and finishes the screen; the saved StatusBean then carries the
        // MAC address as its value and the device name as its name.
        row.performClick();
        Screens.waitUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        StatusBean saved = Utils.getBleInfo(app);
        assertEquals("66:55:44:33:22:11", saved.getValue());
        assertEquals("GP-58 打印机", saved.getName());
        // The controller is destroyed here rather than in tearDown, which only closes the printer
        // port.
        controller.destroy();
    }
}
