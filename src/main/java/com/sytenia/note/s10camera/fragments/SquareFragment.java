/*
 * Runs a square-format camera screen: the live preview is drawn through GPUImage into an area
 * sized to the screen width on both sides, and each shot first picks a stored picture size whose
 * width equals its height. The host activity triggers capture and camera switching through the
 * "take_photo" and "change_camera" broadcasts handled here. In turn, this fragment writes into
 * MainActivity's static binding and isReady flag to hide the bars and block the shutter while a
 * countdown or save runs, then restores them. CameraLoader opens the camera on resume and releases
 * it on pause, and every other method reaches it through the static mCamera field. An orientation
 * listener keeps rotationFlag, which both turns the control icons and picks the rotation for the
 * saved bitmap. Touches on the preview zoom, refocus or broadcast "go_to_camera".
 */
package com.sytenia.note.s10camera.fragments;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.activities.MainActivity;
import com.sytenia.note.s10camera.activities.SettingActivity;
import com.sytenia.note.s10camera.adapters.FilterAdapter;
import com.sytenia.note.s10camera.databinding.FragmentCameraBinding;
import com.sytenia.note.s10camera.demo.GPUImageFilterTools;
import com.sytenia.note.s10camera.demo.utils.CameraHelper;
import com.sytenia.note.s10camera.entities.Quality;
import com.sytenia.note.s10camera.utils.CameraUtils2;
import com.sytenia.note.s10camera.utils.Constant;
import com.sytenia.note.s10camera.utils.SharedPreferencesManager;
import com.sytenia.note.s10camera.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * The fragment is its own click listener, so initViews registers one handler for every control
 * button and onClick dispatches by view id.
 */
public class SquareFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = "SquareFragment";
    /**
     * Type codes for getOutputMediaFile; 1 yields an IMG_ .jpg file, 2 a VID_ .mp4 file, and any
     * other value yields null.
     */
    public static final int MEDIA_TYPE_VIDEO = 2;
    public static final int MEDIA_TYPE_IMAGE = 1;
    private FragmentCameraBinding binding;
    private IntentFilter filter;
    private BroadcastReceiver receiver;
    private FilterAdapter filterAdapter;
    private ArrayList<String> arrFilter = new ArrayList<>();
    private Context context;
    private GPUImage mGPUImage;
    private CameraHelper mCameraHelper;
    /**
     * Static, so a new loader created by initViews on every onCreateView replaces the previous one
     * for all readers of this field.
     */
    public static CameraLoader mCamera;
    private GPUImageFilter mFilter;
    private GPUImageFilterTools.FilterAdjuster mFilterAdjuster;
    private CountDownTimer count;
    /**
     * Self-timer length in seconds, cycled 0, 2, 5, 10 by bt_time; 0 means take_photo shoots at
     * once.
     */
    private int delay = 0;

    /**
     * Finger distance at the previous pinch event: set when the second finger lands and updated
     * after every zoom step.
     */
    private float twoFingerSpacing = 0f;

    private OrientationEventListener orientationEventListener;
    /**
     * Coarse device rotation, always one of 0, 90, 180 or 270, starting at 90 until the sensor
     * reports a reading in one of the four bands.
     */
    private int rotationFlag = 90;
    private int time = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Arguments are an empty bundle; the fragment reads no arguments.
     */
    public static SquareFragment newInstance() {
        Bundle args = new Bundle();
        SquareFragment fragment = new SquareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for later use by initViews, the receiver and the camera helper, so onAttach has to
        // run before onCreateView, which the fragment lifecycle guarantees.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews reads binding throughout, so it can only run after this inflate and before the
        // root is handed back.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_setting:
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.bt_flash:
                // Flash is changed only on camera id 0; on any other id the tap does nothing.
                if (mCamera.mCurrentCameraId == 0) {
                    try {
                        // flashCamera applies the next mode and returns the mode read back, so the
                        // icon shows what was set; a mode outside the three cases leaves the icon
                        // unchanged.
                        switch (flashCamera()) {
                            case Camera.Parameters.FLASH_MODE_AUTO:
                                binding.bgControl.ivFlash.setImageResource(R.drawable.ic_flash_auto);
                                break;
                            case Camera.Parameters.FLASH_MODE_OFF:
                                binding.bgControl.ivFlash.setImageResource(R.drawable.ic_flash);
                                break;
                            case Camera.Parameters.FLASH_MODE_ON:
                                binding.bgControl.ivFlash.setImageResource(R.drawable.ic_flash_on);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.bt_time:
                // Each tap moves to the next step: 0 to 2, 2 to 5, 5 to 10, 10 back to 0, with a
                // matching timer icon.
                switch (delay) {
                    case 0:
                        delay = 2;
                        binding.bgControl.ivTime.setImageResource(R.drawable.ic_timer_2s);
                        break;
                    case 2:
                        delay = 5;
                        binding.bgControl.ivTime.setImageResource(R.drawable.ic_timer_5s);
                        break;
                    case 5:
                        delay = 10;
                        binding.bgControl.ivTime.setImageResource(R.drawable.ic_timer_10s);
                        break;
                    case 10:
                        delay = 0;
                        binding.bgControl.ivTime.setImageResource(R.drawable.ic_timer);
                        break;
                }
                break;
            case R.id.bt_filter:
                // Toggles the filter strip and swaps its button icon between the selected and the
                // idle drawable.
                if (binding.bgControl.rvFilter.getVisibility() != View.VISIBLE) {
                    binding.bgControl.rvFilter.setVisibility(View.VISIBLE);
                    binding.bgControl.ivFilter.setImageResource(R.drawable.ic_filter_select);
                } else {
                    binding.bgControl.rvFilter.setVisibility(View.GONE);
                    binding.bgControl.ivFilter.setImageResource(R.drawable.ic_effect);
                }
                break;
            case R.id.bt_pro:
                // Anything other than VISIBLE (gone or invisible) opens the pro panel; closing
                // also resets every pro setting through closePro.
                if (binding.bgControl.bgPro.getVisibility() != View.VISIBLE) {
                    showPro();
                } else {
                    closePro();
                }
                break;
            case R.id.bt_scn:
                CameraUtils2.setSCN(binding, mCamera, getActivity());
                break;
            case R.id.bt_color:
                CameraUtils2.setColor(binding, mCamera, getActivity());
                break;
            case R.id.bt_wb:
                CameraUtils2.setWhiteBalance(binding, mCamera, getActivity());
                break;
            case R.id.bt_brightness:
                CameraUtils2.setBrightness(binding, mCamera, getActivity());
                break;
            case R.id.bt_focus:
                CameraUtils2.setFocus(binding, mCamera, getActivity());
                break;
            case R.id.bt_cancel_delay:
                // Stopping the timer first keeps onFinish from calling takePicture; the lines
                // after it undo every hide that take_photo performed when the countdown started,
                // and they re-enable the shutter.
                count.cancel();
                MainActivity.binding.rvFuntion.setVisibility(View.VISIBLE);
                MainActivity.binding.bgFuntion.setVisibility(View.VISIBLE);
                binding.bgDelay.setVisibility(View.GONE);
                binding.tvDelay.setText("");
                binding.bgControl.layoutControl.setVisibility(View.VISIBLE);
                binding.bgControl.bgFuntion2.setVisibility(View.VISIBLE);
                binding.bgControl.bgCustom.setVisibility(View.VISIBLE);
                MainActivity.binding.layoutControl2.setVisibility(View.VISIBLE);
                MainActivity.binding.btTakePhoto.setEnabled(true);
                MainActivity.isReady = true;
                break;
        }
    }

    /**
     * The receiver is unregistered in both onDestroy and onDetach. Unregistering twice throws
     * IllegalArgumentException, which is ignored. onDestroy also stops the orientation sensor.
     */
    @Override
    public void onDestroy() {
        try {
            orientationEventListener.disable();
            mCamera.releaseCamera();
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

    private void initViews() {
        binding.bgTop.setVisibility(View.VISIBLE);
        // This screen stays at 1:1, so the ratio button is hidden and the ratio icon below is
        // fixed to the square drawable.
        binding.bgControl.btRatio.setVisibility(View.GONE);

        mGPUImage = new GPUImage(context);
        // GPUImage renders into the surface view; the camera is attached to it later, in
        // CameraLoader.setUpCamera.
        mGPUImage.setGLSurfaceView(binding.surfaceView);

        mCameraHelper = new CameraHelper(context);
        // Creating the loader does not open a camera; onResume does that through setUpCamera.
        mCamera = new CameraLoader();

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        // getRealSize includes the system bars; only the width is used, so a 1080 by 2340 display
        // gives a 1080 by 1080 preview area.
        display.getRealSize(screenSize);
        binding.bgControl.ivRatio.setImageResource(R.drawable.ic_ratio_1_1);

        binding.layoutView.getLayoutParams().width = screenSize.x;
        binding.layoutView.getLayoutParams().height = screenSize.x;

        binding.layoutView.requestLayout();

        rotationUIListener();
        // A tapped filter replaces the GPUImage filter on the live preview, and saveToPictures
        // later renders the saved picture through the same filter.
        filterAdapter = new FilterAdapter(context, Utils.getListFilter(), new FilterAdapter.OnActionClick() {
            @Override
            public void onClicked(FilterAdapter.Filter filter) {
                mGPUImage.setFilter(Utils.createFilterForType(context, filter.getName()));
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.bgControl.rvFilter.setLayoutManager(linearLayoutManager);
        binding.bgControl.rvFilter.setAdapter(filterAdapter);

        // The grid overlay follows a stored preference; onResume reads it again so a change made
        // in the settings screen shows on return.
        if (SharedPreferencesManager.getGrid(context)) {
            binding.bgGrid.setVisibility(View.VISIBLE);
        } else {
            binding.bgGrid.setVisibility(View.GONE);
        }

        String path = Utils.getThumbnail();
        // An empty path means there is no earlier picture; otherwise the last one is decoded and
        // shrunk to a 64 by 64 thumbnail in the activity.
        if (!path.equals("")) {
            Bitmap bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(path), 64, 64);
            MainActivity.binding.ivThumb.setImageBitmap(bitmap);
        }

        // Touch handling and the receiver are set up after mCamera exists, because both read it as
        // soon as an event arrives.
        setSurfaceTouchEvent();
        initReceiver();
        binding.bgControl.btSetting.setOnClickListener(this);
        binding.bgControl.btFlash.setOnClickListener(this);
        binding.bgControl.btTime.setOnClickListener(this);
        binding.bgControl.btFilter.setOnClickListener(this);
        binding.bgControl.btPro.setOnClickListener(this);

        binding.bgControl.btScn.setOnClickListener(this);
        binding.bgControl.btColor.setOnClickListener(this);
        binding.bgControl.btWb.setOnClickListener(this);
        binding.bgControl.btBrightness.setOnClickListener(this);
        binding.bgControl.btFocus.setOnClickListener(this);

        // bgDelay has no case in onClick, so taps on the countdown overlay are consumed and do
        // nothing.
        binding.bgDelay.setOnClickListener(this);
        binding.btCancelDelay.setOnClickListener(this);
    }

    private void takePicture() {
        ArrayList<Quality> arrQuality;
        // The list of sizes comes from the stored JSON for the rear camera when the id is 0 and
        // for the front camera otherwise.
        if (mCamera.mCurrentCameraId == 0) {
            arrQuality = Utils.getArrQuality(context, SharedPreferencesManager.getJsonRear(context));
        } else {
            arrQuality = Utils.getArrQuality(context, SharedPreferencesManager.getJsonFront(context));
        }
        boolean isReady = false;
        // Use the first square picture size offered by the camera
        for (Quality quality : arrQuality) {
            // For example, given 1920x1080 and then 1080x1080, the first is skipped and 1080x1080
            // becomes the picture size.
            if (quality.getWidth() == quality.getHeight()) {
                Camera.Parameters params = mCamera.mCameraInstance.getParameters();
                params.setPictureSize(quality.getWidth(), quality.getHeight());
                mCamera.mCameraInstance.setParameters(params);
                isReady = true;
                break;
            }
        }

        // Without a square size, a toast is shown and the shutter and the bars come back so the
        // user can try again.
        if (isReady) {
            Camera.Parameters params = mCamera.mCameraInstance.getParameters();
            mCamera.mCameraInstance.setParameters(params);
            // Only the JPEG callback is passed. After takePicture the camera's preview stops,
            // which is why both the save path and pictureNotSaved call startPreview.
            mCamera.mCameraInstance.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, final Camera camera) {
                    // The raw JPEG is written to a temporary file, decoded, rotated and saved
                    // again through GPUImage. The temporary file is deleted once that save reports
                    // success, or when it cannot be written.
                    final File pictureFile = getOutputMediaFile(MEDIA_TYPE_IMAGE);
                    // A null file means the Pictures/S10 Camera folder could not be created.
                    if (pictureFile == null) {
                        pictureNotSaved(camera);
                        return;
                    }

                    try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
                        fos.write(data);
                    } catch (Exception error) {
                        error.printStackTrace();
                        pictureFile.delete();
                        pictureNotSaved(camera);
                        return;
                    }
                    // Decodes the full-size JPEG from the temporary file.
                    final Bitmap bitmapPhoto = BitmapFactory.decodeFile(pictureFile.getAbsolutePath());

                    // Turns the bitmap by the angle that getOrientationHint derives from
                    // rotationFlag and the camera id.
                    final Bitmap bitmap = Utils.rotate(bitmapPhoto, getOrientationHint());
                    // Rendering drops to on-demand while the save runs and goes back to continuous
                    // in onPictureSaved.
                    binding.surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
                    // GPUImage writes the picture into the "S10 Camera" folder under Pictures with
                    // a millisecond name, separate from the temporary IMG_ file named by the
                    // second.
                    mGPUImage.saveToPictures(bitmap, "S10 Camera", "IMG_" + System.currentTimeMillis() + ".jpg", new GPUImage.OnPictureSavedListener() {
                        @Override
                        public void onPictureSaved(Uri uri) {
                            // The temporary file is removed and the preview restarted before the
                            // controls come back.
                            pictureFile.delete();
                            camera.startPreview();
                            // The rotated bitmap, not the saved file, becomes the thumbnail in the
                            // activity.
                            Glide.with(context).load(bitmap).into(MainActivity.binding.ivThumb);
                            binding.surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
                            MainActivity.binding.rvFuntion.setVisibility(View.VISIBLE);
                            MainActivity.binding.bgFuntion.setVisibility(View.VISIBLE);
                            MainActivity.binding.layoutControl2.setVisibility(View.VISIBLE);
                            MainActivity.binding.btTakePhoto.setEnabled(true);
                            MainActivity.isReady = true;
                        }
                    });
                }
            });
        } else {
            // Reached when no stored size has equal width and height, so no picture is taken.
            Toast.makeText(context, context.getResources().getString(R.string.not_support), Toast.LENGTH_SHORT).show();
            // A timed shot hid the main bars when its countdown started
            MainActivity.binding.rvFuntion.setVisibility(View.VISIBLE);
            MainActivity.binding.bgFuntion.setVisibility(View.VISIBLE);
            MainActivity.binding.layoutControl2.setVisibility(View.VISIBLE);
            MainActivity.binding.btTakePhoto.setEnabled(true);
            MainActivity.isReady = true;
        }
    }

    /**
     * The picture could not be written (storage full, no permission): a toast says so, and the
     * preview and the capture controls come back as after a saved one.
     */
    private void pictureNotSaved(Camera camera) {
        camera.startPreview();
        Toast.makeText(context, R.string.not_saved, Toast.LENGTH_SHORT).show();
        MainActivity.binding.rvFuntion.setVisibility(View.VISIBLE);
        MainActivity.binding.bgFuntion.setVisibility(View.VISIBLE);
        MainActivity.binding.layoutControl2.setVisibility(View.VISIBLE);
        MainActivity.binding.btTakePhoto.setEnabled(true);
        MainActivity.isReady = true;
    }

    /**
     * Maps the coarse device rotation in rotationFlag to the angle passed to Utils.rotate for the
     * saved bitmap: 0 gives 90, 90 gives 0, 180 gives 270 and 270 gives 180. The front camera
     * (any id but 0) gets 270 for 0 and 90 for 180. Any other flag value falls through to 0.
     */
    private int getOrientationHint() {
        switch (rotationFlag) {
            case 0:
                return mCamera.mCurrentCameraId == 0 ? 90 : 270;
            case 90:
                return 0;
            case 180:
                return mCamera.mCurrentCameraId == 0 ? 270 : 90;
            case 270:
                return 180;
        }
        return 0;
    }

    /**
     * Static, so it needs no fragment instance; it creates the folder if missing and only builds
     * the path, without creating the file.
     */
    static File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES),
                "S10 Camera"
        );

        if (!mediaStorageDir.exists()) {
            // A failed mkdirs returns null, which onPictureTaken treats as a failed save.
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // The name has one-second resolution in the default locale, so two shots within the same
        // second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "IMG_" + timeStamp + ".jpg");

        } else {
            if (type == MEDIA_TYPE_VIDEO) {
                mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                        "VID_" + timeStamp + ".mp4");

            } else {
                return null;
            }
        }
        return mediaFile;
    }

    private void initReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the two actions added to the filter below reach this switch.
                switch (intent.getAction()) {
                    case "change_camera":
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected void onPreExecute() {
                                super.onPreExecute();
                                // The bg cover hides the preview while the camera is swapped.
                                binding.bg.setVisibility(View.VISIBLE);
                            }

                            @Override
                            protected Void doInBackground(Void... voids) {
                                // Releasing and opening the camera runs off the main thread;
                                // onPostExecute then runs on the main thread.
                                mCamera.switchCamera();
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid) {
                                super.onPostExecute(aVoid);
                                // The activity's camera-change button is enabled again once the
                                // switch has returned.
                                MainActivity.binding.imgCameraChange.setEnabled(true);
                                // The cover stays up for 550 ms more before it is hidden.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.bg.setVisibility(View.GONE);
                                    }
                                }, 550);
                            }
                        }.execute();
                        break;
                    case "take_photo":
                        // No camera could be opened: nothing to shoot with, the shutter stays
                        // ready
                        if (mCamera.mCameraInstance == null) {
                            MainActivity.isReady = true;
                            break;
                        }
                        // The shutter stays disabled until the save or its failure, the cancel
                        // button or onPause enables it again.
                        MainActivity.binding.btTakePhoto.setEnabled(false);
                        // With no self-timer the shot is taken at once; otherwise the bars are
                        // hidden and a countdown starts.
                        if (delay == 0) {
                            takePicture();
                        } else {
                            MainActivity.binding.rvFuntion.setVisibility(View.GONE);
                            MainActivity.binding.bgFuntion.setVisibility(View.GONE);
                            binding.bgDelay.setVisibility(View.VISIBLE);
                            binding.bgControl.layoutControl.setVisibility(View.GONE);
                            binding.bgControl.bgFuntion2.setVisibility(View.GONE);
                            binding.bgControl.bgCustom.setVisibility(View.GONE);
                            MainActivity.binding.layoutControl2.setVisibility(View.GONE);
                            // A delay of 5 gives a 5000 ms timer ticking every 1000 ms; the
                            // CountDownTimer reference is kept in count so the cancel button and
                            // onPause can stop it.
                            count = new CountDownTimer(delay * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Shows the remaining time in whole seconds, cut down by
                                    // integer division.
                                    binding.tvDelay.setText("" + millisUntilFinished / 1000);
                                }

                                @Override
                                public void onFinish() {
                                    // onFinish brings back only the fragment's own controls;
                                    // MainActivity's bars and shutter come back later, from the
                                    // save or failure path of takePicture.
                                    binding.tvDelay.setText("");
                                    binding.bgDelay.setVisibility(View.GONE);
                                    binding.bgControl.layoutControl.setVisibility(View.VISIBLE);
                                    binding.bgControl.bgFuntion2.setVisibility(View.VISIBLE);
                                    binding.bgControl.bgCustom.setVisibility(View.VISIBLE);
                                    takePicture();
                                }
                            };
                            count.start();
                        }
                        break;
                }
            }
        };
        // The filter lists exactly the two actions handled in onReceive.
        filter = new IntentFilter();
        filter.addAction("change_camera");
        filter.addAction("take_photo");
        try {
            // From Android 13 a runtime receiver has to state whether it is exported;
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. A failed registration is
            // ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera is opened on every resume and released on every pause, so it is held only
        // while the fragment is resumed.
        mCamera.onResume();
        if (SharedPreferencesManager.getGrid(context)) {
            binding.bgGrid.setVisibility(View.VISIBLE);
        } else {
            binding.bgGrid.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        // The camera is released before the superclass pause runs.
        mCamera.onPause();
        super.onPause();
    }

    /**
     * Owns the open Camera for this fragment. mCurrentCameraId is the index passed to
     * CameraHelper.openCamera, and mCameraInstance is null between releaseCamera and the next
     * setUpCamera, and while the camera cannot be opened.
     */
    public class CameraLoader {

        /**
         * Index into the device's cameras; 0 is treated as the rear camera throughout the
         * fragment.
         */
        public int mCurrentCameraId = 0;
        public Camera mCameraInstance;

        public void onResume() {
            setUpCamera(mCurrentCameraId);
            // No camera means no flash icon to update either.
            if (mCameraInstance == null) {
                return;
            }
            Camera.Parameters params = mCamera.mCameraInstance.getParameters();
            try {
                // getFlashMode can be null on a camera without a flash; a switch on a null String
                // throws, and the catch leaves the icon as it was.
                String flash = params.getFlashMode();
                switch (flash) {
                    case Camera.Parameters.FLASH_MODE_AUTO:
                        binding.bgControl.ivFlash.setImageResource(R.drawable.ic_flash_auto);
                        break;
                    case Camera.Parameters.FLASH_MODE_OFF:
                        binding.bgControl.ivFlash.setImageResource(R.drawable.ic_flash);
                        break;
                    case Camera.Parameters.FLASH_MODE_ON:
                        binding.bgControl.ivFlash.setImageResource(R.drawable.ic_flash_on);
                        break;
                }
            } catch (Exception ignored) {
            }
        }

        public void onPause() {
            try {
                // Stops any countdown and undoes the take_photo hides, as the cancel button does;
                // any exception here is ignored.
                count.cancel();
                MainActivity.binding.rvFuntion.setVisibility(View.VISIBLE);
                MainActivity.binding.bgFuntion.setVisibility(View.VISIBLE);
                binding.bgDelay.setVisibility(View.GONE);
                binding.tvDelay.setText("");
                binding.bgControl.layoutControl.setVisibility(View.VISIBLE);
                binding.bgControl.bgFuntion2.setVisibility(View.VISIBLE);
                binding.bgControl.bgCustom.setVisibility(View.VISIBLE);
                MainActivity.binding.layoutControl2.setVisibility(View.VISIBLE);
                MainActivity.binding.btTakePhoto.setEnabled(true);
                MainActivity.isReady = true;
            } catch (Exception ignored) {

            }
            // Outside the try, so the camera is released even when the UI reset throws.
            releaseCamera();
        }

        public void switchCamera() {
            try {
                releaseCamera();
                // The id wraps around: with two cameras it goes 0, 1, 0. A count of 0 would throw
                // on the modulo, and the catch then leaves the camera released.
                mCurrentCameraId = (mCurrentCameraId + 1) % mCameraHelper.getNumberOfCameras();
                setUpCamera(mCurrentCameraId);
            } catch (Exception ignored) {
            }
        }

        private void setUpCamera(final int id) {
            mCameraInstance = getCameraInstance(id);
            // Null when the camera cannot be opened (held by another app, no permission): no
            // preview until a later resume opens it
            if (mCameraInstance == null) {
                return;
            }
            Camera.Parameters parameters = mCameraInstance.getParameters();
            // Continuous picture focus is set only when the camera lists it; otherwise the default
            // focus mode stays.
            if (parameters.getSupportedFocusModes().contains(
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }

            mCameraInstance.setParameters(parameters);

            // The display orientation comes from the helper for the hosting activity and the
            // current id.
            int orientation = mCameraHelper.getCameraDisplayOrientation(
                    (Activity) context, mCurrentCameraId);
            CameraHelper.CameraInfo2 cameraInfo = new CameraHelper.CameraInfo2();
            mCameraHelper.getCameraInfo(mCurrentCameraId, cameraInfo);
            // A front camera preview is mirrored horizontally and never flipped vertically.
            boolean flipHorizontal = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;

            // Hands the opened camera to GPUImage, which draws its preview on the surface view
            // with the filter in use.
            mGPUImage.setUpCamera(mCameraInstance, orientation, flipHorizontal, false);

        }

        private Camera getCameraInstance(final int id) {
            Camera c = null;
            try {
                // Any exception while opening is logged and turned into a null result.
                c = mCameraHelper.openCamera(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return c;
        }

        private void releaseCamera() {
            // The null guard makes repeated calls harmless, as in onPause followed by onDestroy.
            if (mCameraInstance == null) {
                return;
            }
            // The preview callback is cleared and the camera released, then the field is nulled so
            // every null check sees no camera.
            mCameraInstance.setPreviewCallback(null);
            mCameraInstance.release();
            mCameraInstance = null;
        }
    }

    private void rotationUIListener() {
        orientationEventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Angles map to flags by band: 0 to 30 or 330 and up give 0, 250 to 310 give 90,
                // 31 to 94 give 270 and 131 to 229 give 180. Readings in the gaps, and the unknown
                // value -1, keep the current flag, so a reading of 110 after 270 leaves it at 270.
                if ((orientation >= 0 && orientation <= 30) || orientation >= 330) {
                    // The icons animate and the flag changes only when the band changes, not on
                    // each sensor reading.
                    if (rotationFlag != 0) {
                        rotationAnimation(rotationFlag, 0);
                        rotationFlag = 0;
                    }
                } else if (orientation >= 250 && orientation <= 310) {
                    if (rotationFlag != 90) {
                        rotationAnimation(rotationFlag, 90);
                        rotationFlag = 90;
                    }
                } else {
                    if (orientation > 30 && orientation < 95) {
                        if (rotationFlag != 270) {
                            rotationAnimation(rotationFlag, 270);
                            rotationFlag = 270;
                        }
                    } else {
                        if (orientation > 130 && orientation < 230) {
                            if (rotationFlag != 180) {
                                rotationAnimation(rotationFlag, 180);
                                rotationFlag = 180;
                            }
                        }
                    }
                }
            }
        };
        orientationEventListener.enable();
    }

    private void rotationAnimation(int from, int to) {
        // Animates the integer angle over 300 ms; from 270 to 0 the icons count down through 180
        // and 90 rather than taking the short way round.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                binding.bgControl.ivSetting.setRotation(value);
                binding.bgControl.ivFlash.setRotation(value);
                binding.bgControl.ivTime.setRotation(value);
                binding.bgControl.ivRatio.setRotation(value);
                binding.bgControl.ivFilter.setRotation(value);
            }
        });
        valueAnimator.start();
    }

    /**
     * Cycles the flash mode off to on, on to auto and auto to off; any other mode is written back
     * unchanged, and the returned value is read from the same parameters object.
     */
    private String flashCamera() {
        Camera.Parameters parameters = mCamera.mCameraInstance.getParameters();
        String curMode = parameters.getFlashMode();
        switch (curMode) {
            case Camera.Parameters.FLASH_MODE_OFF:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                break;
            case Camera.Parameters.FLASH_MODE_ON:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            case Camera.Parameters.FLASH_MODE_AUTO:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
        }
        mCamera.mCameraInstance.setParameters(parameters);
        return parameters.getFlashMode();
    }

    /**
     * Where the last single-finger touch went down, compared on lift to detect a swipe.
     */
    float downX = 0;
    float downY = 0;

    @SuppressLint("ClickableViewAccessibility")
    private void setSurfaceTouchEvent() {
        try {
            binding.surfaceView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The masked action is needed to see ACTION_POINTER_DOWN when the second
                    // finger lands.
                    int action = event.getActionMasked();
                    // No camera could be opened: nothing to zoom or focus
                    if (mCamera.mCameraInstance == null) {
                        return true;
                    }
                    Camera.Parameters params = mCamera.mCameraInstance.getParameters();
                    if (event.getPointerCount() > 1) {
                        if (action == MotionEvent.ACTION_POINTER_DOWN) {
                            // A second finger landing records the starting distance that
                            // handleZoom compares against.
                            twoFingerSpacing = getTwoFingerSpacing(event);
                        } else if (action == MotionEvent.ACTION_MOVE) {
                            if (params.isZoomSupported()) {
                                // Any autofocus in progress is cancelled before each zoom step.
                                mCamera.mCameraInstance.cancelAutoFocus();
                                handleZoom(event, params);
                            }
                        }
                    } else {
                        // With one pointer the raw action carries no pointer index, so it equals
                        // the masked action.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                downX = event.getX();
                                downY = event.getY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                break;
                            case MotionEvent.ACTION_UP:
                                float x2 = event.getX();
                                float y2 = event.getY();
                                // Horizontal swipe to the left switches back to the main camera
                                if (Math.abs(y2 - downY) < 50) {
                                    // For example, a touch down at (400, 300) and lift at (200,
                                    // 320) moves 20 px vertically and -200 px horizontally, so it
                                    // broadcasts.
                                    if (x2 - downX < -150) {
                                        context.sendBroadcast(new Intent("go_to_camera"));
                                        break;
                                    }
                                }
                                try {
                                    // Any other lift switches to continuous video focus; a camera
                                    // that rejects that mode throws, and the error is ignored.
                                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                                    mCamera.mCameraInstance.setParameters(params);
                                } catch (Exception ignored) {

                                }
                                break;
                        }
                    }
                    // Every touch is consumed, so the surface view gets no further touch handling.
                    return true;
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Steps zoom by 2 per move event in the direction the fingers moved, and keeps it between 0
     * and maxZoom when it starts inside that range and even. With maxZoom 30, zoom 28 goes to 30,
     * while 29 stays at 29.
     */
    private void handleZoom(MotionEvent event, Camera.Parameters params) {
        int maxZoom = params.getMaxZoom();
        int zoom = params.getZoom();
        float newDist = getTwoFingerSpacing(event);
        // Equal distances leave zoom unchanged, but the new distance is still stored below as the
        // next baseline.
        if (newDist > twoFingerSpacing) {
            //zoom in
            if (zoom < maxZoom - 1)
                zoom += 2;
        } else if (newDist < twoFingerSpacing) {
            //zoom out
            if (zoom > 1)
                zoom -= 2;
        }
        twoFingerSpacing = newDist;
        params.setZoom(zoom);
        mCamera.mCameraInstance.setParameters(params);
    }

    /**
     * Straight-line distance between the first two pointers; pointers at (0, 0) and (30, 40) give
     * 50. A failed read is logged and gives 0.
     */
    private float getTwoFingerSpacing(MotionEvent event) {
        try {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        } catch (Exception e) {
            Log.e(TAG, "getTwoFingerSpacing => " + e.toString());
            e.printStackTrace();
        }
        return 0;
    }

    private void showPro() {
        // Called only when the panel is not visible; a GONE panel is shown with the selected icon,
        // and an INVISIBLE one is set GONE with the idle icon.
        if (binding.bgControl.bgPro.getVisibility() == View.GONE) {
            binding.bgControl.bgPro.setVisibility(View.VISIBLE);
            ((ImageView) getView().findViewById(R.id.iv_pro)).setImageResource(R.drawable.ic_pro_select);
        } else {
            binding.bgControl.bgPro.setVisibility(View.GONE);
            ((ImageView) getView().findViewById(R.id.iv_pro)).setImageResource(R.drawable.ic_pro);
        }
    }

    /**
     * Hides the pro panels and returns every pro button and label to its idle look.
     */
    private void closePro() {
        binding.bgControl.bgPro.setVisibility(View.GONE);
        binding.bgControl.bgFuntion2.setVisibility(View.GONE);
        binding.bgControl.ivScn.setImageResource(R.drawable.ic_scene);
        binding.bgControl.ivColor.setImageResource(R.drawable.ic_color);
        binding.bgControl.ivWb.setImageResource(R.drawable.ic_white_balance);
        binding.bgControl.ivBrightness.setImageResource(R.drawable.ic_exposure_btn);
        binding.bgControl.ivFocus.setImageResource(R.drawable.ic_focus);

        binding.bgControl.tvScn.setTextColor(Color.parseColor("#ffffff"));
        binding.bgControl.tvColor.setTextColor(Color.parseColor("#ffffff"));
        binding.bgControl.tvBrightness.setTextColor(Color.parseColor("#ffffff"));
        binding.bgControl.tvWb.setTextColor(Color.parseColor("#ffffff"));
        binding.bgControl.tvFocus.setTextColor(Color.parseColor("#ffffff"));

        // The shared setting values in Constant go back to auto or none, matching the camera
        // parameters reset below.
        Constant.focus = "auto";
        Constant.WB = "auto";
        Constant.scn = "auto";
        Constant.color = "none";

        ((ImageView) getView().findViewById(R.id.iv_pro)).setImageResource(R.drawable.ic_pro);

        try {
            // Scene, white balance, color effect, exposure and focus return to their defaults in
            // one setParameters call; a null camera or a rejected value throws and the whole reset
            // is skipped.
            Camera.Parameters params = mCamera.mCameraInstance.getParameters();
            params.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO);
            params.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
            params.setColorEffect(Camera.Parameters.EFFECT_NONE);
            params.setExposureCompensation(0);
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            mCamera.mCameraInstance.setParameters(params);
        } catch (Exception ignored) {

        }
    }
}
