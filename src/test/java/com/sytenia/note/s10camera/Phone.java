package com.sytenia.note.s10camera;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Looper;

import com.sytenia.note.s10camera.activities.MainActivity;
import com.sytenia.note.s10camera.utils.Constant;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;

/**
 * The emulated phone the tests run the app on: cameras with camcorder profiles, and (through the
 * JpegCamera shadow) a camera that another app may hold, whose parameters change only through
 * setParameters, and whose takePicture hands over a real JPEG at its picture size, its left half
 * red and its right half white, so a test can tell how a saved photo was turned.
 */
public final class Phone {
    private Phone() {
    }

    /** The app's static state outlives a test in one JVM: back to that of a fresh start. */
    public static void resetApp() {
        // Opening cameras must succeed again in the next test.
        JpegCamera.held = false;
        // Flags and settings back to their first-launch values, or one test's mode and choices
        // leak into the next.
        MainActivity.isCamera = true;
        MainActivity.isReady = true;
        MainActivity.isRecording = false;
        Constant.scn = "auto";
        Constant.WB = "auto";
        Constant.color = "none";
        Constant.focus = "auto";
    }

    public static void addCamera(int id, int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        ShadowCamera.addCameraInfo(id, info);
        // Each camera gets 480p and 720p profiles at 4:3: 480 gives 640x480 and 720 gives 960x720.
        for (int quality : new int[] {CamcorderProfile.QUALITY_480P, CamcorderProfile.QUALITY_720P}) {
            int height = quality == CamcorderProfile.QUALITY_480P ? 480 : 720;
            // Width and height come from the quality; every other argument is the same for each
            // profile.
            ShadowCamcorderProfile.addProfile(id, quality, ShadowCamcorderProfile.createProfile(
                    0, quality, 2, 2, 2000000, 30, height * 4 / 3, height, 3, 128000, 44100, 1));
        }
    }

    /** A back camera (id 0) and a front camera (id 1). */
    public static void addBothCameras() {
        // Sensor orientation in degrees, as CameraInfo.orientation holds it.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
    }

    /** Launches MainActivity as the launcher does and taps Allow on its permission request. */
    public static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Precondition: the permissions are not yet granted; with no request made, request is null
        // and this throws.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // All zeros, which is PERMISSION_GRANTED for every permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        idle();
        return activity;
    }

    public static void idle() {
        // Runs the main looper's queued tasks, including fragment commits and posted callbacks.
        ShadowLooper.idleMainLooper();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /** While set, another app holds the cameras: opening one fails as on a phone. */
        public static boolean held;

        @RealObject
        private Camera camera;

        @Implementation
        protected static Camera open(int cameraId) {
            if (held) {
                throw new RuntimeException("Fail to connect to camera service");
            }
            return ShadowCamera.open(cameraId);
        }

        /** A copy, as a real camera gives: only setParameters changes the camera. */
        @Implementation
        protected Camera.Parameters getParameters() {
            // Built by reflection since the Parameters constructor is not public; the
            // flatten/unflatten round trip copies the values without sharing them.
            Camera.Parameters copy = ReflectionHelpers.callConstructor(Camera.Parameters.class,
                    ReflectionHelpers.ClassParameter.from(Camera.class, camera));
            copy.unflatten(super.getParameters().flatten());
            return copy;
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Read through getParameters above, so this is the size last passed to setParameters.
            Camera.Size size = camera.getParameters().getPictureSize();
            Bitmap picture = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.WHITE);
            Paint red = new Paint();
            red.setColor(Color.RED);
            // Red covers x below width/2: for 640 wide, columns 0 to 320 are red and the rest
            // white.
            new Canvas(picture).drawRect(0, 0, size.width / 2f, size.height, red);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // Only the jpeg callback runs, and before takePicture returns; shutter and raw are
            // never called.
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }
}
