/*
 * Robolectric tests of the square photo mode, opened by clicking bg_square in MainActivity, with
 * both cameras added and Camera shadowed by Phone.JpegCamera. Square sizes come from a JSON list
 * stored per camera through SharedPreferencesManager. The tests shoot, then read and delete the
 * single file in the Pictures "S10 Camera" folder. They check its size, which way it is turned,
 * the toasts on failure, and that the shutter and MainActivity.isReady come back. Further tests
 * cover a camera held by another app, the timer, continuous focus from the pro panel, and the
 * exposure slider across a pause.
 */
package com.sytenia.note.s10camera.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.SeekBar;

import com.sytenia.note.s10camera.Phone;
import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.activities.MainActivity;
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
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Phone.JpegCamera.class)
public class SquareFragmentTest {
    /**
     * One 960x960 entry and one 800x600 entry. The shots are expected at the square 960 size.
     */
    private static final String SQUARE_LIST = "[{\"width\":960,\"height\":960},{\"width\":800,\"height\":600}]";
    private final Context context = RuntimeEnvironment.getApplication();
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "S10 Camera");

    @Before
    public void setUp() {
        Phone.resetApp();
        Phone.addBothCameras();
    }

    private SquareFragment openSquare(MainActivity activity) {
        // Phone.idle after the click lets the fragment switch finish before the lookup by the tag
        // "square".
        activity.findViewById(R.id.bg_square).performClick();
        Phone.idle();
        SquareFragment fragment = (SquareFragment) activity.getFragmentManager().findFragmentByTag("square");
        assertNotNull(fragment);
        return fragment;
    }

    private void shoot(MainActivity activity) {
        activity.findViewById(R.id.bt_take_photo).performClick();
        Phone.idle();
    }

    /** The one photo in the folder, removed once read. */
    private Bitmap takeSavedPhoto() {
        File[] files = folder.listFiles();
        assertNotNull(files);
        assertEquals(1, files.length);
        Bitmap photo = BitmapFactory.decodeFile(files[0].getAbsolutePath());
        // Deleting the file once read keeps the next takeSavedPhoto call at exactly one file.
        assertTrue(files[0].delete());
        return photo;
    }

    private static boolean isRed(int pixel) {
        // A pixel counts as red only with red above 200 and green and blue both below 80.
        return Color.red(pixel) > 200 && Color.green(pixel) < 80 && Color.blue(pixel) < 80;
    }

    @Test
    public void shutterSavesSquarePhotoAtStoredSquareSize() throws Exception {
        // Both cameras get the list, since some tests shoot with the front camera as well.
        SharedPreferencesManager.setJsonRear(context, SQUARE_LIST);
        SharedPreferencesManager.setJsonFront(context, SQUARE_LIST);
        MainActivity activity = Phone.launch();
        openSquare(activity);
        shoot(activity);
        Bitmap photo = takeSavedPhoto();
        assertEquals(960, photo.getWidth());
        assertEquals(960, photo.getHeight());
        assertTrue(MainActivity.binding.btTakePhoto.isEnabled());

        // The JPEG cannot be written (a file stands where the folder should): a toast, the shutter back.
        assertTrue(folder.delete() && folder.createNewFile());
        shoot(activity);
        // The failed write shows the not_saved toast instead of failing silently.
        assertEquals(context.getString(R.string.not_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(MainActivity.binding.btTakePhoto.isEnabled() && MainActivity.isReady);
        // Removing the plain file lets later tests create the folder again.
        assertTrue(folder.delete());
    }

    @Test
    public void shutterWithoutSquareSizeShowsToastAndWritesNothing() {
        MainActivity activity = Phone.launch();
        openSquare(activity);
        shoot(activity);
        // With no square size stored, the shutter shows the not_support toast, saves nothing and
        // gives the shutter back.
        assertEquals(context.getString(R.string.not_support), ShadowToast.getTextOfLatestToast());
        assertTrue(MainActivity.binding.btTakePhoto.isEnabled() && MainActivity.isReady);
        File[] files = folder.listFiles();
        assertTrue(files == null || files.length == 0);

        // A timed shot hides the bars while it counts down: they come back with the toast.
        activity.findViewById(R.id.bt_time).performClick();
        shoot(activity);
        // One bt_time click chooses the first timer step. Two seconds of main-looper time lets
        // that countdown run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (int id : new int[] {R.id.rv_funtion, R.id.bg_funtion, R.id.layout_control2}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertTrue(MainActivity.binding.btTakePhoto.isEnabled() && MainActivity.isReady);
    }

    @Test
    public void cameraHeldByAnotherAppLeavesThePhotoModesUsable() {
        SharedPreferencesManager.setJsonRear(context, SQUARE_LIST);
        SharedPreferencesManager.setJsonFront(context, SQUARE_LIST);
        // held is set before launch, so the camera cannot be opened in photo mode either. The
        // first shoot shows that photo mode copes with that.
        Phone.JpegCamera.held = true;
        MainActivity activity = Phone.launch();
        shoot(activity);
        openSquare(activity);
        // With the camera held, the square fragment keeps no camera instance. The tap on the
        // preview and the shot below must still not fail.
        assertNull(SquareFragment.mCamera.mCameraInstance);
        View preview = activity.findViewById(R.id.surface_view);
        long now = SystemClock.uptimeMillis();
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 400, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 300, 400, 0));
        shoot(activity);
        File[] files = folder.listFiles();
        assertTrue(files == null || files.length == 0);
        assertTrue(MainActivity.binding.btTakePhoto.isEnabled() && MainActivity.isReady);

        // Freed again: the next resume opens it.
        Phone.JpegCamera.held = false;
        activity.findViewById(R.id.bg_photos).performClick();
        Phone.idle();
        // CameraFragment.mCamera is static, so it shows the photo mode's camera after the switch
        // back.
        assertNotNull(CameraFragment.mCamera.mCameraInstance);
    }

    @Test
    public void portraitShotIsTurnedByEachCamerasAngle() throws Exception {
        SharedPreferencesManager.setJsonRear(context, SQUARE_LIST);
        SharedPreferencesManager.setJsonFront(context, SQUARE_LIST);
        // AsyncTask work runs inline, so the camera switch below finishes during Phone.idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = Phone.launch();
        SquareFragment fragment = openSquare(activity);
        // orientationEventListener is private. Calling it by reflection with 0 degrees gives a
        // portrait reading without any sensor events.
        Field listener = SquareFragment.class.getDeclaredField("orientationEventListener");
        listener.setAccessible(true);
        ((OrientationEventListener) listener.get(fragment)).onOrientationChanged(0);

        shoot(activity);
        Bitmap back = takeSavedPhoto();
        // In the 960 square, x 480 is the middle column, y 100 is near the top and y 860 near the
        // bottom. The back and front cameras turn the same upright shot in opposite directions.
        assertTrue("back camera: red half on top", isRed(back.getPixel(480, 100)));
        assertFalse(isRed(back.getPixel(480, 860)));

        activity.findViewById(R.id.img_camera_change).performClick();
        Phone.idle();
        assertEquals(1, SquareFragment.mCamera.mCurrentCameraId);
        shoot(activity);
        Bitmap front = takeSavedPhoto();
        assertTrue("front camera: red half at the bottom", isRed(front.getPixel(480, 860)));
        assertFalse(isRed(front.getPixel(480, 100)));
    }

    @Test
    public void continuousFocusFromTheProPanelReachesTheCameraAndExposureOutlivesAPause() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // The activity is built with its own controller, after granting the permissions, so the
        // test can pause and resume it later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Phone.idle();
        MainActivity activity = controller.get();
        openSquare(activity);
        // Clicked in this order, the buttons open the pro panel, then its focus row, then choose
        // continuous focus.
        for (int id : new int[] {R.id.bt_pro, R.id.bt_focus, R.id.bt_focus_continuous}) {
            activity.findViewById(id).performClick();
        }
        assertEquals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,
                SquareFragment.mCamera.mCameraInstance.getParameters().getFocusMode());

        // The exposure slider's touch ends once the pause has released the camera.
        activity.findViewById(R.id.bt_brightness).performClick();
        SeekBar slider = activity.findViewById(R.id.sb_brightness);
        controller.pause();
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // The camera is open again after resume, so the slider callback that arrived while paused
        // did not block reopening it.
        controller.resume();
        assertNotNull(SquareFragment.mCamera.mCameraInstance);
    }
}
