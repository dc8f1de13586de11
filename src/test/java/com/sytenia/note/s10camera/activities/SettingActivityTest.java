/*
 * Robolectric tests of the settings screen reached from the photo mode of MainActivity. Each test
 * launches the app through Phone with the back camera added in setUp, plus a front camera where it
 * needs one. It clicks the setting button, captures the intent that click started and builds
 * SettingActivity from that intent. The tests drive switches and list dialogs through the
 * activity's binding and dialog fields, then check SharedPreferencesManager and the labels on
 * screen. For the rear picture size they also take a real shot in the main activity kept in main.
 * settingIntent must run before main is used.
 */
package com.sytenia.note.s10camera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sytenia.note.s10camera.Phone;
import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.entities.Quality;
import com.sytenia.note.s10camera.utils.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingActivityTest {
    /**
     * The Robolectric application context reads the same preferences the activities write, so
     * stored values can be checked directly.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by settingIntent and kept after Settings opens, so a test can still press the shutter in
     * the launched main activity.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Reset comes first, then camera 0 is added as a back camera at 90 degrees. Tests that
        // need a front camera add camera 1 themselves.
        Phone.resetApp();
        Phone.addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
    }

    /** Launches the app and opens Settings from the photo mode's setting button. */
    private Intent settingIntent() {
        main = Phone.launch();
        main.findViewById(R.id.bt_setting).performClick();
        // getNextStartedActivity returns the intent the click asked to start without running it.
        // open then builds the activity from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static SettingActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so the binding and the
        // switch states are filled in before the test reads them.
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    private static ViewGroup dialogList(SettingActivity setting) {
        // The dialog must be showing first, so a click that opened nothing fails here rather than
        // later on a missing list.
        assertTrue(setting.dialog.isShowing());
        return setting.dialog.findViewById(R.id.rv_size);
    }

    @Test
    public void switchesStoreGridAndVolumeAndNewScreenShowsThem() {
        Phone.addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
        Intent intent = settingIntent();
        SettingActivity setting = open(intent);
        assertFalse(setting.binding.swGrid.isChecked());
        setting.binding.swGrid.performClick();
        setting.binding.swVolume.performClick();
        assertTrue(SharedPreferencesManager.getGrid(context));
        assertTrue(SharedPreferencesManager.getVolume(context));

        // A second activity built from the same intent shows both switches checked, so their
        // states come from the stored preferences and not from the first instance.
        SettingActivity again = open(intent);
        assertTrue(again.binding.swGrid.isChecked());
        assertTrue(again.binding.swVolume.isChecked());
    }

    @Test
    @Config(shadows = Phone.JpegCamera.class)
    public void rearPictureSizeIsStoredAndPhotoModeShootsAtIt() {
        Phone.addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
        SettingActivity setting = open(settingIntent());
        setting.binding.btRearPicture.performClick();
        ViewGroup list = dialogList(setting);
        // Three rows are expected for the rear camera in this setup.
        assertEquals(3, list.getChildCount());
        // The row is matched by the label Quality produces for 640x480, so the test does not
        // depend on how that label is worded.
        String label = new Quality(640, 480).getType();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The click goes to the row that holds the radio button, found as the button's parent,
            // and not to the button itself.
            if (label.contentEquals(((TextView) row.findViewById(R.id.tv_size)).getText())) {
                ((View) row.findViewById(R.id.rb_size).getParent()).performClick();
            }
        }
        assertEquals(640, SharedPreferencesManager.getWidthRear(context));
        assertEquals(480, SharedPreferencesManager.getHeightRear(context));
        assertEquals(label, setting.binding.tvRearPicture.getText().toString());
        assertFalse(setting.dialog.isShowing());

        // The shot is taken in the main activity launched earlier, showing that the stored 640x480
        // reaches the photo mode without a relaunch.
        main.findViewById(R.id.bt_take_photo).performClick();
        Phone.idle();
        // Photos are saved under the public Pictures directory, in the "S10 Camera" folder.
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "S10 Camera").listFiles();
        assertNotNull(files);
        assertEquals(1, files.length);
        Bitmap photo = BitmapFactory.decodeFile(files[0].getAbsolutePath());
        // The fragment starts in landscape (rotationFlag 90), which saves the picture unturned.
        assertEquals(640, photo.getWidth());
        assertEquals(480, photo.getHeight());
    }

    @Test
    public void frontVideoQualityIsStoredAndShown() {
        Phone.addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
        SettingActivity setting = open(settingIntent());
        // Before any choice, the label reads 480p, and the dialog's second row is expected to be
        // checked to match it.
        assertEquals("480p", setting.binding.tvFrontVideo.getText().toString());
        setting.binding.btFrontVideo.performClick();
        ViewGroup list = dialogList(setting);
        // The front list has two rows, 720p first. Clicking it stores QUALITY_720P, updates the
        // label and closes the dialog.
        assertEquals(2, list.getChildCount());
        RadioButton hd = list.getChildAt(0).findViewById(R.id.rdo_resolution);
        RadioButton sd = list.getChildAt(1).findViewById(R.id.rdo_resolution);
        assertEquals("720p", hd.getText().toString());
        assertTrue("the stored quality is chosen", sd.isChecked());
        hd.performClick();
        assertEquals(CamcorderProfile.QUALITY_720P, SharedPreferencesManager.getFrontVideoResolution(context));
        assertEquals("720p", setting.binding.tvFrontVideo.getText().toString());
        assertFalse(setting.dialog.isShowing());
    }

    @Test
    public void frontVideoListIsEmptyWithoutFrontCamera() {
        // Only the back camera from setUp exists here, so the front video dialog opens with no
        // rows.
        SettingActivity setting = open(settingIntent());
        setting.binding.btFrontVideo.performClick();
        assertEquals(0, dialogList(setting).getChildCount());
    }
}
