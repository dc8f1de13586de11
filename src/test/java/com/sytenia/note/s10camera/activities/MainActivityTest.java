/*
 * Drives MainActivity on the emulated phone from Phone through several cases: a granted start,
 * refused permissions with and without "don't ask again", mode switching by tab and by swipe, the
 * thumbnail's viewer intent, and icon rotation from the orientation listeners. setUp resets the
 * app's static state and registers both cameras before each test, because that state would
 * otherwise carry over inside one JVM. The helpers at the end read the fragment in bg_view, click
 * and idle, check tab colours and buttons, and reach the private orientation listeners by
 * reflection.
 */
package com.sytenia.note.s10camera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.TextView;

import com.android.internal.os.BackgroundThread;
import com.sytenia.note.s10camera.Phone;
import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.fragments.CameraFragment;
import com.sytenia.note.s10camera.utils.SharedPreferencesManager;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Before
    public void setUp() {
        Phone.resetApp();
        // Registered for each test; the picture-size lists a granted launch stores come from these
        // cameras.
        Phone.addBothCameras();
    }

    @Test
    public void grantedStartShowsPhotoModeAndStoresBothSizeLists() throws Exception {
        MainActivity activity = Phone.launch();

        assertTrue(mode(activity) instanceof CameraFragment);
        assertEquals("picture", mode(activity).getTag());
        // Each list must hold more than one size, with the largest area first, as
        // getArrPictureSize writes them.
        assertLargestFirst(SharedPreferencesManager.getJsonRear(activity));
        assertLargestFirst(SharedPreferencesManager.getJsonFront(activity));
    }

    @Test
    public void refusedPermissionsShowNoFragmentAndAskAgainUntilNeverAsk() {
        // Built without Phone.launch so that the permission request stays unanswered.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        // A plain refusal: the system still shows the request.
        for (String permission : first.requestedPermissions) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        refuse(activity, first);

        // No mode fragment is shown while permissions are missing.
        assertNull(mode(activity));
        ShadowActivity.PermissionsRequest second = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(first, second);
        // A new request object with the same code shows that the activity asked again.
        assertEquals(first.requestCode, second.requestCode);
        // Sizes are stored only after a grant, so the stored value is still the empty default.
        assertEquals("", SharedPreferencesManager.getJsonRear(activity));

        // "Don't ask again": the system refuses at once and shows no request, so none is made.
        for (String permission : first.requestedPermissions) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
        }
        refuse(activity, second);
        // The latest request is still the same object, so no new request was made; a toast asks
        // for the permissions instead.
        assertSame(second, shadowOf(activity).getLastRequestedPermission());
        assertEquals(activity.getString(R.string.permission_needed), ShadowToast.getTextOfLatestToast());
        assertNull(mode(activity));
    }

    /** Answered as the system does (clearing the pending request), not by calling the callback. */
    private static void refuse(MainActivity activity, ShadowActivity.PermissionsRequest request) {
        int[] denied = new int[request.requestedPermissions.length];
        // Each entry is set explicitly, because a bare new int[] is all zeros, and 0 is
        // PERMISSION_GRANTED.
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, denied);
        // The permission request was sent out as a started activity; answering that intent with a
        // result carries the denied codes back to the activity's permission callback.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, answer);
        Phone.idle();
    }

    @Test
    public void tabsAndSwipeSwitchModeHighlightAndButtons() {
        MainActivity activity = Phone.launch();

        // Each tab click must change the tag, the black highlight on its label, and which of the
        // record and shutter buttons is shown.
        click(MainActivity.binding.bgSquare);
        assertMode(activity, "square", MainActivity.binding.tvSquare, false);
        click(MainActivity.binding.bgVideo);
        assertMode(activity, "video", MainActivity.binding.tvVideo, true);
        click(MainActivity.binding.bgPhotos);
        assertMode(activity, "picture", MainActivity.binding.tvPhotos, false);

        View surface = mode(activity).getView().findViewById(R.id.surface_view);
        long now = SystemClock.uptimeMillis();
        // A swipe from x=300 to x=100 at the same height is 200 pixels to the left, and it moves
        // from photo to the next mode, video.
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 400, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        Phone.idle();
        assertMode(activity, "video", MainActivity.binding.tvVideo, true);
    }

    @Test
    public void thumbnailOpensLastPhotoOrGenericViewer() throws Exception {
        MainActivity activity = Phone.launch();
        // Empties the queue so that the next read returns the intent from the thumbnail click.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop the permission request
        }

        // With no photo in the folder, the click opens a viewer that has a type but no data.
        MainActivity.binding.ivThumb.performClick();
        Intent generic = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, generic.getAction());
        assertEquals("image/*", generic.getType());
        assertNull(generic.getData());

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "S10 Camera");
        // isDirectory is checked first because mkdirs returns false for a folder that already
        // exists.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File photo = new File(dir, "IMG_1.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Now the click goes through a media scan, so its intent arrives only after both loopers
        // have run.
        MainActivity.binding.ivThumb.performClick();
        Phone.idle();
        // MediaScannerConnection scans on the framework's BackgroundThread and reports from there.
        shadowOf(BackgroundThread.get().getLooper()).idle();
        Phone.idle();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertNotNull(viewer);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("image/*", viewer.getType());
        // Equal to the file's own Uri, the fallback SingleMediaScanner uses when a scan gives no
        // content Uri.
        assertEquals(Uri.fromFile(photo), viewer.getData());
    }

    @Test
    public void iconsTurnWithDeviceOrientationUntilTheScreenIsGone() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // OrientationEventListener needs an accelerometer to register; the listener counts checked
        // below depend on it.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Granted up front, so the mode shows without a permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Phone.idle();
        MainActivity activity = controller.get();
        // Both listeners are private fields named orientationEventListener, read by reflection.
        OrientationEventListener main = listener(activity);
        OrientationEventListener fragment = listener(mode(activity));

        turn(main, 0);
        // From 0, a device reading of 270 leaves the icons at 90 degrees, which is 360 - 270, so
        // the icons turn against the device.
        turn(main, 270);
        assertEquals(90f, MainActivity.binding.ivThumb.getRotation(), 0f);
        assertEquals(90f, MainActivity.binding.btTakePhoto.getRotation(), 0f);
        assertEquals(90f, MainActivity.binding.imgCameraChange.getRotation(), 0f);
        turn(main, 110);
        assertEquals(90f, MainActivity.binding.ivThumb.getRotation(), 0f);

        turn(fragment, 0);
        turn(fragment, 270);
        assertEquals(90f, mode(activity).getView().findViewById(R.id.iv_setting).getRotation(), 0f);

        // The sensor listens for the activity and the mode that shows, no longer than they live.
        assertEquals(2, shadowOf(sensors).getListeners().size());
        click(MainActivity.binding.bgSquare);
        // Still two after the square tab: the new mode's listener replaces the old one's.
        assertEquals(2, shadowOf(sensors).getListeners().size());
        controller.pause().stop().destroy();
        // Destroying the activity unregisters every listener.
        assertEquals(0, shadowOf(sensors).getListeners().size());
    }

    private static void click(View tab) {
        tab.performClick();
        Phone.idle();
    }

    private static Fragment mode(MainActivity activity) {
        // bg_view is the container that replaceFragment fills.
        return activity.getFragmentManager().findFragmentById(R.id.bg_view);
    }

    private static void assertMode(MainActivity activity, String tag, TextView chosen, boolean video) {
        assertEquals(tag, mode(activity).getTag());
        for (TextView tab : new TextView[] {MainActivity.binding.tvSquare, MainActivity.binding.tvPhotos, MainActivity.binding.tvVideo}) {
            assertEquals(tab == chosen ? Color.BLACK : Color.WHITE, tab.getCurrentTextColor());
        }
        assertEquals(video ? View.VISIBLE : View.GONE, MainActivity.binding.imgVideo.getVisibility());
        assertEquals(video ? View.GONE : View.VISIBLE, MainActivity.binding.btTakePhoto.getVisibility());
    }

    private static void assertLargestFirst(String json) throws Exception {
        JSONArray sizes = new JSONArray(json);
        assertTrue(sizes.length() > 1);
        for (int i = 1; i < sizes.length(); i++) {
            int before = sizes.getJSONObject(i - 1).getInt("width") * sizes.getJSONObject(i - 1).getInt("height");
            int after = sizes.getJSONObject(i).getInt("width") * sizes.getJSONObject(i).getInt("height");
            assertTrue(json, before >= after);
        }
    }

    private static OrientationEventListener listener(Object owner) throws Exception {
        // getDeclaredField finds only fields declared on the owner's own class, not inherited
        // ones, so the field must sit on MainActivity or on the mode fragment's own class.
        Field field = owner.getClass().getDeclaredField("orientationEventListener");
        field.setAccessible(true);
        return (OrientationEventListener) field.get(owner);
    }

    private static void turn(OrientationEventListener listener, int degrees) {
        listener.onOrientationChanged(degrees);
        // Each reading is followed by 400 ms of main-looper time, so main-thread work the listener
        // posts with a delay up to that long has run before rotations are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
