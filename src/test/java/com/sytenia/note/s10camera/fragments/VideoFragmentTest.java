/*
 * Robolectric tests of VideoFragment, opened from MainActivity through bg_video. openVideo calls
 * surfaceCreated on each callback of the MySureFace view's fake holder, so the fragment sees a
 * ready surface. Camera is shadowed by LockingCamera and MediaRecorder by ShadowMediaRecorder, so
 * the tests can read the recording state, the camera, the output path and the video size the
 * fragment set. Tests cover recording at the stored quality, a still taken while recording, camera
 * change, tap to focus, the volume key and leaving the mode. They check the fragment's camera,
 * cameraId and mediaRecorder fields, MainActivity.isRecording and whether the shutter is visible.
 */
package com.sytenia.note.s10camera.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import com.sytenia.note.s10camera.Phone;
import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.activities.MainActivity;
import com.sytenia.note.s10camera.utils.MySureFace;
import com.sytenia.note.s10camera.utils.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = VideoFragmentTest.LockingCamera.class)
public class VideoFragmentTest {
    /** Phone.JpegCamera that also tracks Camera.lock(), which Robolectric's ShadowCamera ignores. */
    @Implements(Camera.class)
    public static class LockingCamera extends Phone.JpegCamera {
        /**
         * Starts true, as for a freshly opened camera. unlock sets it false and lock sets it back
         * to true, so a test can check the camera was locked again after recording.
         */
        boolean locked = true;

        @Implementation
        protected void lock() {
            locked = true;
        }

        @Implementation
        @Override
        protected void unlock() {
            // The call goes through to Phone.JpegCamera first, so its own unlock handling is kept
            // before the flag is cleared.
            super.unlock();
            locked = false;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void setUp() {
        Phone.resetApp();
        Phone.addBothCameras();
    }

    private VideoFragment openVideo() {
        activity = Phone.launch();
        click(R.id.bg_video);
        VideoFragment fragment = (VideoFragment) activity.getFragmentManager().findFragmentByTag("video");
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface(fragment)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            // Each callback on the holder is told the surface was created, in the order they were
            // added.
            callback.surfaceCreated(holder);
        }
        return fragment;
    }

    private static MySureFace surface(VideoFragment fragment) {
        return (MySureFace) fragment.getView().findViewById(R.id.my_sure_face);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        Phone.idle();
    }

    private View shutter() {
        return activity.findViewById(R.id.bt_take_photo);
    }

    private static File folder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "S10 Camera");
    }

    private static Bitmap decode(File file) throws IOException {
        // The whole file is read into memory and decoded from those bytes.
        byte[] jpeg = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    private static Rect touch(VideoFragment fragment, int x, int y) {
        MySureFace view = surface(fragment);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Exactly one focus area is expected after the tap. Zero areas or several fail here.
        List<Camera.Area> areas = fragment.camera.getParameters().getFocusAreas();
        assertEquals(1, areas.size());
        return areas.get(0).rect;
    }

    private void pressVolumeUp() {
        long now = SystemClock.uptimeMillis();
        // onKeyDown is called directly on the activity with a volume-up event, and Phone.idle then
        // runs the work it posted.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP, 0));
        Phone.idle();
    }

    @Test
    public void recordButtonStartsAtStoredQualityAndStops() {
        // 720p is stored for the back camera, and the recorder is expected to be set to 960x720
        // for it.
        SharedPreferencesManager.setBackVideoResolution(context, CamcorderProfile.QUALITY_720P);
        VideoFragment fragment = openVideo();
        Camera camera = fragment.camera;
        // In video mode the shutter is hidden until recording starts, when it appears for stills.
        assertEquals(View.GONE, shutter().getVisibility());

        click(R.id.img_video);
        ShadowMediaRecorder recorder = shadowOf(fragment.mediaRecorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertSame(camera, recorder.getCamera());
        File video = new File(recorder.getOutputPath());
        assertEquals(folder(), video.getParentFile());
        // The recording goes to the photo folder under a name of VID_, digits and underscores, and
        // .mp4.
        assertTrue(video.getName(), video.getName().matches("VID_[0-9_]+\\.mp4"));
        assertEquals(960, recorder.getVideoWidth());
        assertEquals(720, recorder.getVideoHeight());
        assertTrue(MainActivity.isRecording);
        assertEquals(View.VISIBLE, shutter().getVisibility());

        click(R.id.img_video);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        // After stopping, the recorder is released and the camera has been locked again.
        assertTrue(((LockingCamera) Shadow.extract(camera)).locked);
        assertFalse(MainActivity.isRecording);
        assertEquals(View.GONE, shutter().getVisibility());
    }

    @Test
    public void stillWhileRecordingIsSavedAndShutterComesBack() throws IOException {
        VideoFragment fragment = openVideo();
        click(R.id.img_video);
        // No IMG_ still exists before the shutter is pressed.
        assertEquals(0, folder().listFiles((dir, name) -> name.startsWith("IMG_")).length);

        shutter().performClick();
        // The shutter is not clickable from the click until the still is saved, and is clickable
        // again afterwards.
        assertFalse(shutter().isClickable());
        Phone.idle();

        File[] stills = folder().listFiles((dir, name) -> name.matches("IMG_[0-9_]+\\.jpg"));
        assertEquals(1, stills.length);
        // The saved still has the same width as the camera's picture size, while the recording
        // keeps running.
        assertEquals(fragment.camera.getParameters().getPictureSize().width, decode(stills[0]).getWidth());
        assertTrue(shutter().isClickable());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(fragment.mediaRecorder).getState());
    }

    @Test
    public void cameraChangeOpensFrontAndIsIgnoredWhileRecording() {
        VideoFragment fragment = openVideo();
        Camera back = fragment.camera;
        assertEquals(0, fragment.cameraId);

        click(R.id.img_camera_change);
        assertEquals(1, fragment.cameraId);
        assertNotSame(back, fragment.camera);
        assertTrue(shadowOf(back).isReleased());
        // The change to the front camera is also stored in preferences.
        assertTrue(SharedPreferencesManager.isFrontCamera(context));

        click(R.id.img_video);
        Camera front = fragment.camera;
        // While recording, the camera change click is ignored: same camera, same id, and the
        // recording goes on.
        click(R.id.img_camera_change);
        assertSame(front, fragment.camera);
        assertEquals(1, fragment.cameraId);
        assertTrue(SharedPreferencesManager.isFrontCamera(context));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(fragment.mediaRecorder).getState());
    }

    @Test
    public void touchOnPreviewFocusesOnThatArea() {
        VideoFragment fragment = openVideo();
        MySureFace view = surface(fragment);
        // A tap at the centre of the view gives a focus area centred within 2 of (0, 0) in
        // Camera.Area coordinates, which run from -1000 to 1000. A width below 2000 keeps the area
        // inside that range.
        Rect area = touch(fragment, view.getWidth() / 2, view.getHeight() / 2);
        assertEquals(0, area.centerX(), 2);
        assertEquals(0, area.centerY(), 2);
        assertTrue(area.toString(), area.width() > 0 && area.width() < 2000 && area.height() > 0);
        // The tap also asks the camera to autofocus.
        assertTrue(shadowOf(fragment.camera).hasRequestedAutoFocus());
    }

    @Test
    public void volumeKeyRecordsOnlyWhenSettingIsOn() {
        VideoFragment fragment = openVideo();
        // With the volume setting off, the key creates no recorder and starts no recording.
        pressVolumeUp();
        assertNull(fragment.mediaRecorder);
        assertFalse(MainActivity.isRecording);

        SharedPreferencesManager.setVolume(context, true);
        pressVolumeUp();
        ShadowMediaRecorder recorder = shadowOf(fragment.mediaRecorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertTrue(MainActivity.isRecording);

        // A third press, with the setting still on, stops the recording and releases the recorder.
        pressVolumeUp();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertFalse(MainActivity.isRecording);
    }

    @Test
    public void leavingVideoModeWhileRecordingStopsTheRecording() {
        VideoFragment fragment = openVideo();
        click(R.id.img_video);
        MediaRecorder recorder = fragment.mediaRecorder;
        Camera camera = fragment.camera;

        // Leaving for photo mode during a recording releases both the recorder and the camera,
        // clears isRecording and shows the shutter again.
        click(R.id.bg_photos);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertTrue(shadowOf(camera).isReleased());
        assertFalse(MainActivity.isRecording);
        assertEquals(View.VISIBLE, shutter().getVisibility());
    }
}
