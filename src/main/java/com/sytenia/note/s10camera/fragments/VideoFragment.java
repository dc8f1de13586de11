/*
 * Shows a live camera preview on a surface in the fragment's layout, using the legacy
 * android.hardware.Camera API, and records video from it when MainActivity broadcasts. The camera
 * opens in surfaceCreated, or in onResume if the surface survived a pause. It is released on
 * pause, on surface loss and on destroy. A start_recording broadcast unlocks the open camera and
 * hands it to a MediaRecorder, and stop_recording locks it back and has the media scanner index
 * the file. MainActivity.isRecording, MainActivity.binding's shutter button and the front-camera
 * preference in SharedPreferencesManager are shared with the rest of the app.
 */
package com.sytenia.note.s10camera.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.activities.MainActivity;
import com.sytenia.note.s10camera.databinding.FramgentVideoBinding;
import com.sytenia.note.s10camera.demo.utils.CameraHelper;
import com.sytenia.note.s10camera.utils.SharedPreferencesManager;

import java.io.File;
import java.io.FileOutputStream;

public class VideoFragment extends Fragment implements SurfaceHolder.Callback {
    public static final String TAG = "VideoFragment";
    private FramgentVideoBinding binding;
    private IntentFilter filter;
    private BroadcastReceiver receiver;
    private Context context;
    private CameraHelper mCameraHelper;
    private SurfaceHolder surfaceHolder;
    /**
     * Non-null only between a successful Camera.open and releaseCamera, which is what onResume and
     * releaseCamera test.
     */
    Camera camera;
    /**
     * Keeps its last value when no camera has the wanted facing, so openCamera then reuses the
     * previous index, or 0 on the first open.
     */
    int cameraId;
    MediaRecorder mediaRecorder;
    /**
     * Set by startRecording and read by stopRecording for the media scan.
     */
    File videoFile;

    public static VideoFragment newInstance() {
        Bundle args = new Bundle();
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.framgent_video, container, false);
        mCameraHelper = new CameraHelper(context);
        // surfaceCreated then supplies the holder that openCamera passes to setPreviewDisplay, so
        // the camera cannot open before the surface exists.
        binding.mySureFace.getHolder().addCallback(this);
        initReceiver();
        return binding.getRoot();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
        surfaceHolder = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The surface can outlive a pause, and then surfaceCreated does not come again
        if (surfaceHolder != null && camera == null) {
            openCamera();
        }
    }

    @Override
    public void onPause() {
        // Released before super.onPause so the camera is free while the fragment is not in front;
        // a running recording is stopped and saved first.
        releaseCamera();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        try {
            releaseCamera();
            // onDetach unregisters again, and the second unregisterReceiver throws
            // IllegalArgumentException, which the catch absorbs.
            context.unregisterReceiver(receiver);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception ignored) {
        }
        super.onDetach();
    }

    /**
     * Opens the front camera when SharedPreferencesManager says so, else the back one, and starts
     * its preview on the surface.
     */
    private void openCamera() {
        int facing = SharedPreferencesManager.isFrontCamera(context)
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Example: with the back camera at index 0 and the front at 1, a front preference stops
        // the loop at i = 1 and opens camera 1.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        try {
            camera = Camera.open(cameraId);
            // The cast needs the fragment attached to an Activity; if it fails, camera is already
            // assigned, so releaseCamera still frees it later.
            camera.setDisplayOrientation(mCameraHelper.getCameraDisplayOrientation((Activity) context, cameraId));
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            binding.mySureFace.setCamera(camera);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops a running recording first, since the recorder holds the camera.
     */
    private void releaseCamera() {
        // stopRecording runs before camera.release because it calls camera.lock, which needs the
        // unreleased camera.
        if (MainActivity.isRecording) {
            stopRecording();
        }
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Records from the unlocked camera at the quality stored for it into Pictures/S10 Camera.
     */
    private void startRecording() {
        // The stored value is passed unchanged to CamcorderProfile.get as its quality argument,
        // kept separately for each facing.
        int quality = SharedPreferencesManager.isFrontCamera(context)
                ? SharedPreferencesManager.getFrontVideoResolution(context)
                : SharedPreferencesManager.getBackVideoResolution(context);
        videoFile = SquareFragment.getOutputMediaFile(SquareFragment.MEDIA_TYPE_VIDEO);
        mediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder checks the order of its calls: unlock and setCamera, then the sources,
            // then setProfile, then the output file and preview, then prepare and start.
            // Reordering makes a call throw IllegalStateException.
            camera.unlock();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setProfile(CamcorderProfile.get(cameraId, quality));
            // Upright when the phone is held in portrait, as the preview is
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            // info.orientation is the sensor's rotation in degrees, stored in the file as a hint
            // so players rotate the video.
            mediaRecorder.setOrientationHint(info.orientation);
            mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
            mediaRecorder.setPreviewDisplay(binding.mySureFace.getHolder().getSurface());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the recorder is dropped and the camera relocked so the preview keeps
            // working. isRecording stays false, so no later stopRecording touches the released
            // recorder.
            mediaRecorder.release();
            if (camera != null) {
                camera.lock();
            }
            return;
        }
        // Set only after start succeeded, so a failed start leaves the app out of recording mode.
        MainActivity.isRecording = true;
        // The shutter takes stills while recording
        MainActivity.binding.btTakePhoto.setVisibility(View.VISIBLE);
    }

    private void stopRecording() {
        try {
            mediaRecorder.stop();
        } catch (Exception e) {
            // stop throws when no frame was recorded
            e.printStackTrace();
        }
        // release must come before lock, since the camera is handed back to this process only once
        // the recorder lets go.
        mediaRecorder.release();
        camera.lock();
        MainActivity.isRecording = false;
        // Without the scan the new video would not show in gallery apps until a later media
        // rescan.
        MediaScannerConnection.scanFile(context, new String[]{videoFile.getAbsolutePath()}, null, null);
        // Leaving video mode shows the shutter for the next mode, so it is hidden only in video mode
        if (!MainActivity.isCamera) {
            MainActivity.binding.btTakePhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Saves a still as IMG_<time>.jpg next to the videos and makes the shutter clickable again.
     */
    private void takePhotoWhileRecording() {
        try {
            // The shutter is made clickable again in the callback and in the failure path below,
            // so one failed still does not leave it disabled.
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    File pictureFile = SquareFragment.getOutputMediaFile(SquareFragment.MEDIA_TYPE_IMAGE);
                    // try-with-resources closes the stream even when write throws.
                    try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
                        fos.write(data);
                        MediaScannerConnection.scanFile(context, new String[]{pictureFile.getAbsolutePath()}, null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MainActivity.binding.btTakePhoto.setClickable(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MainActivity.binding.btTakePhoto.setClickable(true);
        }
    }

    /**
     * Listens for the recording and camera broadcasts MainActivity sends. On API 33 and above the
     * receiver is registered as not exported.
     */
    private void initReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter admits only the four actions below, so getAction is never null here
                // and the switch cannot throw on it.
                switch (intent.getAction()) {
                    case "start_recording":
                        startRecording();
                        break;
                    case "stop_recording":
                        stopRecording();
                        break;
                    case "take_photo_while_recording":
                        takePhotoWhileRecording();
                        break;
                    case "change_video_camera":
                        // The camera stays while a recording runs
                        if (!MainActivity.isRecording) {
                            releaseCamera();
                            // The preference is flipped between release and open, so openCamera
                            // reads the new facing. Example: back becomes front, and the loop
                            // picks the front index.
                            SharedPreferencesManager.setIsFrontCamera(context, !SharedPreferencesManager.isFrontCamera(context));
                            // surfaceHolder is null once the surface is gone; the next
                            // surfaceCreated then opens the newly chosen camera.
                            if (surfaceHolder != null) {
                                openCamera();
                            }
                        }
                        break;
                }
            }
        };
        filter = new IntentFilter();
        filter.addAction("start_recording");
        filter.addAction("stop_recording");
        filter.addAction("take_photo_while_recording");
        filter.addAction("change_video_camera");
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        } catch (Exception ignored) {
        }
    }
}
