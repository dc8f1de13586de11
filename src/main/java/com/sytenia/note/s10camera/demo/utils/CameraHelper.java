package com.sytenia.note.s10camera.demo.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;

/**
 * Thin wrapper over the legacy Camera API, used by the photo and square modes.
 */
public class CameraHelper {
    private Context context;

    public CameraHelper(Context context) {
        this.context = context;
    }

    public int getNumberOfCameras() {
        return Camera.getNumberOfCameras();
    }

    /**
     * Camera.open throws RuntimeException when the camera is in use or unavailable, so callers
     * must catch it.
     */
    public Camera openCamera(int id) {
        return Camera.open(id);
    }

    /**
     * Only facing and orientation are copied into the caller's object.
     */
    public void getCameraInfo(int cameraId, CameraInfo2 cameraInfo) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        cameraInfo.facing = info.facing;
        cameraInfo.orientation = info.orientation;
    }

    /**
     * The angle the preview must turn to stand upright, from the display rotation and the
     * camera's mounting angle. The front camera's mirroring is left to the caller (GPUImage flips
     * it), so it is not compensated here.
     */
    public int getCameraDisplayOrientation(Activity activity, int cameraId) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // A rotation value outside the four cases leaves degrees at 0.
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        CameraInfo2 info = new CameraInfo2();
        getCameraInfo(cameraId, info);
        int result;
        // Worked numbers: a front camera at 270 with the display at 90 gives (270 + 90) % 360 = 0.
        // A back camera at 90 with the display at 180 gives (90 - 180 + 360) % 360 = 270. The +
        // 360 keeps the result from going negative.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }

    public static class CameraInfo2 {
        public int facing;
        public int orientation;
    }
}
