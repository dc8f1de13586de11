/*
 * Robolectric tests of the photo mode's CameraFragment inside MainActivity, with both cameras
 * added and Camera shadowed by Phone.JpegCamera, so shots become real JPEG files in the Pictures
 * "S10 Camera" folder. After each launch, launch() reads the activity binding from the static
 * MainActivity.binding, the fragment's private binding by reflection, and its control bar. Tests
 * click those views and feed sensor, touch and key events. They check the camera parameters
 * through the static CameraFragment.mCamera, the drawable ids of the icons, and the number and
 * size of saved files. The folder is emptied in setUp and in shoot, so a count of one means one
 * new photo.
 */
package com.sytenia.note.s10camera.fragments;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytenia.note.s10camera.Phone;
import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.activities.MainActivity;
import com.sytenia.note.s10camera.databinding.ActivityMainBinding;
import com.sytenia.note.s10camera.databinding.FragmentCameraBinding;
import com.sytenia.note.s10camera.databinding.LayoutControlBinding;
import com.sytenia.note.s10camera.utils.Constant;
import com.sytenia.note.s10camera.utils.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Phone.JpegCamera.class)
public class CameraFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "S10 Camera");
    private MainActivity activity;
    private ActivityMainBinding main;
    private FragmentCameraBinding binding;
    private LayoutControlBinding control;

    @Before
    public void setUp() {
        Phone.resetApp();
        Phone.addBothCameras();
        // Leftover files from an earlier test would throw off the counts in photos().
        clearPhotos();
    }

    private void clearPhotos() {
        File[] files = dir.listFiles();
        // listFiles returns null while the folder does not exist yet. An empty array is used then,
        // so the loop deletes nothing.
        for (File file : files == null ? new File[0] : files) file.delete();
    }

    private void launch(MainActivity launched) {
        activity = launched;
        // MainActivity.binding is static, so it must be read after the launch that fills it.
        main = MainActivity.binding;
        // The fragment's binding field is private and is read by its name, so renaming that field
        // breaks every test here.
        binding = ReflectionHelpers.getField(fragment(), "binding");
        control = binding.bgControl;
    }

    private CameraFragment fragment() {
        // The photo fragment is looked up by the tag "picture" in the framework fragment manager.
        return (CameraFragment) activity.getFragmentManager().findFragmentByTag("picture");
    }

    private int photos() {
        File[] files = dir.listFiles();
        return files == null ? 0 : files.length;
    }

    private Bitmap shoot() {
        clearPhotos();
        // The folder is cleared before the click, and Phone.idle runs the pending work before the
        // count, so exactly one file means this shot was saved.
        main.btTakePhoto.performClick();
        Phone.idle();
        assertEquals(1, photos());
        return BitmapFactory.decodeFile(dir.listFiles()[0].getPath());
    }

    private static void wait(int ms) {
        // Advancing the main looper's clock by ms runs every post due in that time, such as the
        // timer's one-second countdown steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Camera camera() {
        // mCamera is static on CameraFragment, so this returns whichever camera the fragment has
        // open now, including after a switch.
        return CameraFragment.mCamera.mCameraInstance;
    }

    private static void assertSize(String size, Bitmap bitmap) {
        // Sizes are compared as "WxH" strings, so a failure shows width and height together, for
        // example "800x600" against "480x640".
        assertEquals(size, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    private static int icon(ImageView view) {
        // Returns the resource id the drawable was built from, so icon checks compare against
        // R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static MotionEvent touch(int action, float... xs) {
        // One pointer is built per x value, with ids 0, 1 and so on and y left at 0. For example,
        // touch(ACTION_MOVE, 50, 350) is a two-finger event with the fingers 300 px apart.
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
        }
        // After the coordinates, the arguments set metaState, buttonState, x and y precision 1,
        // deviceId, edgeFlags, source and flags, all 0 except the precisions.
        return MotionEvent.obtain(0, 0, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void photoIsTakenAtTheStoredSizeTurnedByTheDeviceOrientation() {
        // The accelerometer is added before launch, so the fragment finds a sensor to listen to
        // when it starts.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(accelerometer);
        launch(Phone.launch());
        // No size stored: the first of the stored list; no orientation reading yet (flag 90): not turned.
        assertSize("800x600", shoot());

        // Gravity of 9.81 on the y axis is a phone held upright, so the next shot must come out
        // turned.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 9.81f, 0f}).build());
        SharedPreferencesManager.setWidthRear(context, 640);
        SharedPreferencesManager.setHeightRear(context, 480);
        Bitmap photo = shoot();
        // Held upright: turned 90 degrees clockwise, so the red left half is on top.
        assertSize("480x640", photo);
        // Column 240 is the middle of the 480-wide photo, y 100 lies in its top half and y 540 in
        // its bottom half. Low green above and high green below confirm the direction of the turn.
        assertTrue(Color.green(photo.getPixel(240, 100)) < 60 && Color.green(photo.getPixel(240, 540)) > 200);
        // Once the photo is saved, the shutter is enabled again and MainActivity.isReady is back
        // to true.
        assertTrue(main.btTakePhoto.isEnabled() && MainActivity.isReady);
        assertSize("480x640", ((BitmapDrawable) main.ivThumb.getDrawable()).getBitmap());
    }

    @Test
    public void timerCyclesCountsDownFiresAndCancels() {
        launch(Phone.launch());
        // Five clicks step through 2s, 5s, 10s, off and 2s again, so the cycle wraps after off and
        // leaves 2s set for the shot below.
        int[] icons = {R.drawable.ic_timer_2s, R.drawable.ic_timer_5s, R.drawable.ic_timer_10s, R.drawable.ic_timer, R.drawable.ic_timer_2s};
        for (int expected : icons) {
            control.btTime.performClick();
            assertEquals(expected, icon(control.ivTime));
        }

        main.btTakePhoto.performClick();
        Phone.idle();
        // With 2s set, the shutter shows the countdown overlay at "2" and hides both control bars
        // until the shot.
        assertEquals(VISIBLE, binding.bgDelay.getVisibility());
        assertEquals("2", binding.tvDelay.getText().toString());
        assertEquals(GONE, control.layoutControl.getVisibility());
        assertEquals(GONE, main.layoutControl2.getVisibility());
        // After one second the overlay reads "1" and nothing is saved yet. After the second second
        // the photo is written and the control bar returns.
        wait(1000);
        assertEquals("1", binding.tvDelay.getText().toString());
        assertEquals(0, photos());
        wait(1000);
        assertEquals(1, photos());
        assertEquals(VISIBLE, control.layoutControl.getVisibility());

        clearPhotos();
        main.btTakePhoto.performClick();
        Phone.idle();
        // Cancel is pressed during the countdown. Waiting 3 s, past the 2 s delay, shows that no
        // delayed shot still fires.
        binding.btCancelDelay.performClick();
        wait(3000);
        assertEquals(0, photos());
        assertEquals(GONE, binding.bgDelay.getVisibility());
        assertEquals(VISIBLE, main.layoutControl2.getVisibility());
        assertTrue(main.btTakePhoto.isEnabled() && MainActivity.isReady);
    }

    @Test
    public void flashCyclesOnTheRearCamera() {
        launch(Phone.launch());
        // Flash starts on auto. Each click moves to off, on, then auto again, sets that mode on
        // the camera's parameters and swaps the icon to match.
        assertEquals(R.drawable.ic_flash_auto, icon(control.ivFlash));
        String[] modes = {Parameters.FLASH_MODE_OFF, Parameters.FLASH_MODE_ON, Parameters.FLASH_MODE_AUTO};
        int[] icons = {R.drawable.ic_flash, R.drawable.ic_flash_on, R.drawable.ic_flash_auto};
        for (int i = 0; i < modes.length; i++) {
            control.btFlash.performClick();
            assertEquals(modes[i], camera().getParameters().getFlashMode());
            assertEquals(icons[i], icon(control.ivFlash));
        }
    }

    @Test
    public void switchingCameraOpensTheOtherOneWhereFlashDoesNothing() {
        // Running AsyncTask work inline lets the camera switch finish during Phone.idle instead of
        // on a background thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        launch(Phone.launch());
        Camera back = camera();
        main.imgCameraChange.performClick();
        // The switch button stays disabled while the change is in progress and is enabled again
        // once the new camera is open.
        assertFalse(main.imgCameraChange.isEnabled());
        Phone.idle();
        Camera front = camera();
        assertEquals(1, CameraFragment.mCamera.mCurrentCameraId);
        assertNotSame(back, front);
        assertTrue(shadowOf(back).isReleased());
        assertTrue(main.imgCameraChange.isEnabled());

        // On the front camera a flash click changes nothing: the mode and the icon both stay on
        // auto.
        control.btFlash.performClick();
        assertEquals(Parameters.FLASH_MODE_AUTO, front.getParameters().getFlashMode());
        assertEquals(R.drawable.ic_flash_auto, icon(control.ivFlash));

        // Switching again opens camera 0 and releases the front camera.
        main.imgCameraChange.performClick();
        Phone.idle();
        assertEquals(0, CameraFragment.mCamera.mCurrentCameraId);
        assertTrue(shadowOf(front).isReleased());
    }

    @Test
    public void choosingAFilterHighlightsItsRowAndGivesItToGpuImage() {
        launch(Phone.launch());
        control.btFilter.performClick();
        assertEquals(VISIBLE, control.rvFilter.getVisibility());
        assertEquals(R.drawable.ic_filter_select, icon(control.ivFilter));
        // Five filter rows are expected. Clicking index 2, "Filter 2", turns only that label
        // yellow and gives GPUImage a sepia filter.
        assertEquals(5, control.rvFilter.getChildCount());
        control.rvFilter.getChildAt(2).performClick();
        String[] labels = {"None", "Filter 1", "Filter 2", "Filter 3", "Filter 4"};
        for (int i = 0; i < labels.length; i++) {
            TextView label = control.rvFilter.getChildAt(i).findViewById(R.id.tv_filter);
            assertEquals(labels[i], label.getText().toString());
            assertEquals(i == 2 ? Color.YELLOW : Color.WHITE, label.getCurrentTextColor());
        }
        // mGPUImage is private and is read by its field name.
        GPUImage gpuImage = ReflectionHelpers.getField(fragment(), "mGPUImage");
        assertTrue(gpuImage.getFilter() instanceof GPUImageSepiaFilter);
    }

    @Test
    public void proPanelSetsWhiteBalanceAndFocusAndClosingResetsThem() {
        launch(Phone.launch());
        control.btPro.performClick();
        assertEquals(VISIBLE, control.bgPro.getVisibility());
        control.btWb.performClick();
        assertEquals(VISIBLE, control.bgWb.getVisibility());
        // Opening the white balance row tints its label #fffc00. Closing the pro panel turns the
        // label back to white.
        assertEquals(Color.parseColor("#fffc00"), control.tvWb.getCurrentTextColor());
        control.btWbDaylight.performClick();
        assertEquals(Parameters.WHITE_BALANCE_DAYLIGHT, camera().getParameters().getWhiteBalance());
        assertEquals(R.drawable.wb_daylight_slt, icon(control.btWbDaylight));

        control.btFocus.performClick();
        // Opening focus hides the white balance panel, so only one of the two panels shows at a
        // time.
        assertEquals(GONE, control.bgWb.getVisibility());
        control.btFocusContinuous.performClick();
        assertEquals(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE, camera().getParameters().getFocusMode());

        // A second click on the pro button closes the panel. It puts white balance and focus back
        // to auto on the camera and hides both panels.
        control.btPro.performClick();
        Parameters reset = camera().getParameters();
        assertEquals(Parameters.WHITE_BALANCE_AUTO, reset.getWhiteBalance());
        assertEquals(Parameters.FOCUS_MODE_AUTO, reset.getFocusMode());
        assertEquals(GONE, control.bgPro.getVisibility());
        assertEquals(GONE, control.bgFuntion2.getVisibility());
        assertEquals(Color.WHITE, control.tvWb.getCurrentTextColor());
        // Constant.WB and Constant.focus are static, so the reset also has to clear them for the
        // next camera or fragment.
        assertEquals("auto auto", Constant.WB + " " + Constant.focus);
    }

    @Test
    public void pinchZoomsAndATapSetsContinuousFocus() {
        launch(Phone.launch());
        Parameters params = camera().getParameters();
        // Zoom support with a maximum of 10 is written into the parameters, so the pinch has a
        // range to move in.
        params.set("zoom-supported", "true");
        params.set("max-zoom", "10");
        camera().setParameters(params);
        // The fingers start 100 px apart and move to 300 px apart. That spread is expected to end
        // at zoom level 2.
        binding.surfaceView.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, 100, 200));
        binding.surfaceView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 350));
        assertEquals(2, camera().getParameters().getZoom());

        // A single-finger down and up at the same point counts as a tap and sets continuous video
        // focus.
        binding.surfaceView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 300));
        binding.surfaceView.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 300));
        assertEquals(Parameters.FOCUS_MODE_CONTINUOUS_VIDEO, camera().getParameters().getFocusMode());
    }

    @Test
    public void gridFollowsTheSettingOnResume() {
        SharedPreferencesManager.setGrid(context, true);
        // This test builds MainActivity with its own controller instead of Phone.launch, so it
        // grants the three permissions itself and keeps the controller for pause and resume.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Phone.idle();
        launch(controller.get());
        assertEquals(VISIBLE, binding.bgGrid.getVisibility());
        SharedPreferencesManager.setGrid(context, false);
        // Pause then resume makes the fragment read the grid setting again, so the grid hides once
        // the setting is off.
        controller.pause().resume();
        assertEquals(GONE, binding.bgGrid.getVisibility());
    }

    @Test
    public void volumeDownTakesAPhotoOnlyWhenTheSettingIsOn() {
        launch(Phone.launch());
        KeyEvent volumeDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
        // Volume down is reported as handled even while the setting is off, but only the second
        // press, with the setting on, saves a photo.
        assertTrue(activity.dispatchKeyEvent(volumeDown));
        Phone.idle();
        assertEquals(0, photos());
        SharedPreferencesManager.setVolume(context, true);
        assertTrue(activity.dispatchKeyEvent(volumeDown));
        Phone.idle();
        assertEquals(1, photos());
        assertTrue(MainActivity.isReady);
    }
}
