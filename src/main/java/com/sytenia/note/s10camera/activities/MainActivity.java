/*
 * Runs a single-screen camera app. It switches between photo, square-photo and video fragments and
 * turns user input into app-internal broadcasts such as take_photo, start_recording and
 * change_camera. Set-up waits until all three runtime permissions are granted. Tab taps are sent
 * as broadcasts that come back to this activity's own receiver, which swaps the fragment, shows
 * the matching shutter control and highlights one tab. The public static flags isCamera, isReady
 * and isRecording, and the static binding, hold mode and capture state that key and click handling
 * read. An orientation listener rotates three controls so they stay upright.
 */
package com.sytenia.note.s10camera.activities;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.Toast;

import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.adapters.FuntionAdapter;
import com.sytenia.note.s10camera.databinding.ActivityMainBinding;
import com.sytenia.note.s10camera.fragments.CameraFragment;
import com.sytenia.note.s10camera.fragments.SquareFragment;
import com.sytenia.note.s10camera.fragments.VideoFragment;
import com.sytenia.note.s10camera.utils.FileHelper;
import com.sytenia.note.s10camera.utils.SharedPreferencesManager;
import com.sytenia.note.s10camera.utils.Utils;
import com.znanotech.ZAndroidSDK;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = "MainActivity";
    /**
     * True in photo and square modes and false in video mode; it decides whether the shutter and
     * volume keys take a photo or toggle recording.
     */
    public static boolean isCamera = true;
    /**
     * Gates the volume-key shutter: a photo request is sent only while this is true, and sending
     * one clears it.
     */
    public static boolean isReady = true;
    /**
     * Only read in this class; it picks start_recording or stop_recording.
     */
    public static boolean isRecording = false;
    //Permission
    private String[] PERMISSION = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
    /**
     * Static so it can be reached without an activity reference; it is reassigned on every
     * onCreate.
     */
    public static ActivityMainBinding binding;
    private FuntionAdapter adapter;
    private IntentFilter filter;
    private OrientationEventListener orientationEventListener;
    private BroadcastReceiver receiver;
    /**
     * Last quantised UI rotation in degrees (0, 90, 180 or 270); it starts at 90, so a first
     * reading in the 250–310 band animates nothing.
     */
    private int rotationFlag = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called by hand so the immersive full-screen flags apply before the window first gets
        // focus.
        onWindowFocusChanged(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Set-up runs only when every permission is already granted; otherwise it waits for
        // onRequestPermissionsResult. Below API 23 a refused check leaves the screen
        // uninitialised.
        if (Utils.checkPermission(PERMISSION, MainActivity.this) != PackageManager.PERMISSION_GRANTED) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // The same request code must be matched in onRequestPermissionsResult, or the
                // result goes to the superclass and initViews never runs.
                requestPermissions(PERMISSION, 1412);
            }
        } else {
            initViews();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1412) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // The permission state is re-checked rather than read from grantResults, and a
                // refusal asks again straight away while the system still shows the request; once
                // the user chose "don't ask again" it would refuse at once, so a toast says why
                // the screen stays empty.
                if (Utils.checkPermission(PERMISSION, this) != PackageManager.PERMISSION_GRANTED) {
                    boolean canAsk = false;
                    for (String permission : PERMISSION) {
                        // OR-ed so that one permission the system is still willing to ask for is
                        // enough to ask again for all three.
                        canAsk |= shouldShowRequestPermissionRationale(permission);
                    }
                    if (canAsk) {
                        requestPermissions(PERMISSION, 1412);
                    } else {
                        Toast.makeText(this, R.string.permission_needed, Toast.LENGTH_LONG).show();
                    }
                } else {
                    initViews();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void initViews() {
        // The rear and front picture-size lists are written together only when the stored rear
        // value equals the empty string, so later launches keep what is stored.
        if(SharedPreferencesManager.getJsonRear(this).equals("")){
            SharedPreferencesManager.setJsonRear(this, Utils.getArrPictureSizeRear(this));
            SharedPreferencesManager.setJsonFront(this, Utils.getArrPictureSizeFront(this));
        }
        // Photo mode is the initial screen, which matches isCamera's initial true and the Photos
        // tab highlighted below.
        Utils.replaceFragment(MainActivity.this, CameraFragment.newInstance(), "picture");
        ArrayList<FuntionAdapter.Funtion> funtions = new ArrayList<>();
        funtions.add(new FuntionAdapter.Funtion("Square", false));
        funtions.add(new FuntionAdapter.Funtion("Photos", true));
        funtions.add(new FuntionAdapter.Funtion("Video", false));
        adapter = new FuntionAdapter(MainActivity.this, funtions, new FuntionAdapter.OnActionClick() {
            @Override
            public void onClicked(int position) {
            }
        });

        //Init UI
        binding.bgPhotos.setBackgroundResource(R.drawable.bg_funtion_selected);
        binding.tvPhotos.setTextColor(Color.BLACK);
        binding.bgVideo.setBackgroundColor(Color.TRANSPARENT);
        binding.tvVideo.setTextColor(Color.WHITE);
        binding.bgSquare.setBackgroundColor(Color.TRANSPARENT);
        binding.tvSquare.setTextColor(Color.WHITE);

        //Orientation
        rotationUIListener();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The filter admits only these three actions, so every delivered intent matches
                // one case. Each case replaces the fragment, shows either the record button or the
                // shutter, sets isCamera and highlights one tab while clearing the other two.
                switch (action) {
                    case "go_to_video":
                        Utils.replaceFragment(MainActivity.this, VideoFragment.newInstance(), "video");
                        binding.imgVideo.setVisibility(View.VISIBLE);
                        binding.btTakePhoto.setVisibility(View.GONE);
                        // Later shutter and volume-key presses now toggle recording instead of
                        // taking a photo.
                        isCamera = false;

                        binding.bgVideo.setBackgroundResource(R.drawable.bg_funtion_selected);
                        binding.tvVideo.setTextColor(Color.BLACK);
                        binding.bgPhotos.setBackgroundColor(Color.TRANSPARENT);
                        binding.tvPhotos.setTextColor(Color.WHITE);
                        binding.bgSquare.setBackgroundColor(Color.TRANSPARENT);
                        binding.tvSquare.setTextColor(Color.WHITE);
                        break;
                    case "go_to_camera":
                        Utils.replaceFragment(MainActivity.this, CameraFragment.newInstance(), "picture");
                        binding.imgVideo.setVisibility(View.GONE);
                        binding.btTakePhoto.setVisibility(View.VISIBLE);
                        isCamera = true;

                        binding.bgPhotos.setBackgroundResource(R.drawable.bg_funtion_selected);
                        binding.tvPhotos.setTextColor(Color.BLACK);
                        binding.bgVideo.setBackgroundColor(Color.TRANSPARENT);
                        binding.tvVideo.setTextColor(Color.WHITE);
                        binding.bgSquare.setBackgroundColor(Color.TRANSPARENT);
                        binding.tvSquare.setTextColor(Color.WHITE);
                        break;
                    case "go_to_square_camera":
                        Utils.replaceFragment(MainActivity.this, SquareFragment.newInstance(), "square");
                        binding.imgVideo.setVisibility(View.GONE);
                        binding.btTakePhoto.setVisibility(View.VISIBLE);
                        // Square mode counts as camera mode, so the shutter and volume keys send
                        // take_photo here too.
                        isCamera = true;
                        binding.bgSquare.setBackgroundResource(R.drawable.bg_funtion_selected);
                        binding.tvSquare.setTextColor(Color.BLACK);
                        binding.bgVideo.setBackgroundColor(Color.TRANSPARENT);
                        binding.tvVideo.setTextColor(Color.WHITE);
                        binding.bgPhotos.setBackgroundColor(Color.TRANSPARENT);
                        binding.tvPhotos.setTextColor(Color.WHITE);
                        break;
                }
            }
        };

        filter = new IntentFilter();
        filter.addAction("go_to_video");
        filter.addAction("go_to_camera");
        filter.addAction("go_to_square_camera");
        // Registered only once permissions are granted; onDestroy wraps unregistering (and
        // disabling the orientation listener) in a try because neither may have been set up.
        registerReceiver(receiver, filter);


        //Event
        binding.imgVideo.setOnClickListener(MainActivity.this);
        binding.imgCameraChange.setOnClickListener(MainActivity.this);
        binding.ivThumb.setOnClickListener(MainActivity.this);
        binding.btTakePhoto.setOnClickListener(MainActivity.this);
        binding.bgPhotos.setOnClickListener(MainActivity.this);
        binding.bgVideo.setOnClickListener(MainActivity.this);
        binding.bgSquare.setOnClickListener(MainActivity.this);
        ZAndroidSDK.init(MainActivity.this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        try {
            // If unregistering throws, the orientation listener is not disabled, because the catch
            // skips the rest of the try.
            unregisterReceiver(receiver);
            orientationEventListener.disable();
        } catch (Exception ex) {

        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Both volume keys act as a shutter only when the stored volume preference is on.
                // Either way the method returns true, so the key press is consumed and never
                // reaches the default volume handling.
                if (SharedPreferencesManager.getVolume(MainActivity.this)) {
                    if (isCamera) {
                        // A second press before isReady is set true again sends nothing, which
                        // keeps one pending photo request at a time.
                        if (isReady) {
                            sendAppBroadcast(new Intent("take_photo"));
                            isReady = false;
                        }
                    } else {
                        onClickRecord();
                    }
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (SharedPreferencesManager.getVolume(MainActivity.this)) {
                    if (isCamera) {
                        if (isReady) {
                            sendAppBroadcast(new Intent("take_photo"));
                            isReady = false;
                        }
                    } else {
                        onClickRecord();
                    }
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied each time focus returns. The sticky immersive flag lets swiped-in system bars
        // hide again by themselves.
        if (hasFocus)
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onClick(View v) {
        // Only the camera-change branch uses this intent; the other branches build their own or
        // send none.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_thumb:
                String path = Utils.getThumbnail();
                // An empty string from getThumbnail opens an image viewer with no data URI. Any
                // other path is handed to the media scanner helper as a File.
                if (path.equals("")) {
                    Intent intentGallery = new Intent();
                    intentGallery.setAction(Intent.ACTION_VIEW);
                    intentGallery.setDataAndType(null, "image/*");
                    startActivity(intentGallery);
                } else {
                    new FileHelper.SingleMediaScanner(this, new File(path));
                }
                break;
            case R.id.img_camera_change:
                if (isCamera) {
                    intent.setAction("change_camera");
                    // In photo mode the button is disabled after sending, so repeated taps send no
                    // further change_camera broadcasts until it is enabled again. In video mode it
                    // stays enabled.
                    binding.imgCameraChange.setEnabled(false);
                } else {
                    intent.setAction("change_video_camera");
                }
                sendAppBroadcast(intent);
                break;
            case R.id.bt_take_photo:
                onClickTakePhoto();
                break;

            case R.id.img_video:
                onClickRecord();
                break;
            case R.id.bg_photos:
                // Tab taps go through the broadcast and this activity's receiver rather than
                // changing fragments directly, so every mode change follows the one path in
                // initViews.
                sendAppBroadcast(new Intent("go_to_camera"));
                break;
            case R.id.bg_video:
                sendAppBroadcast(new Intent("go_to_video"));
                break;
            case R.id.bg_square:
                sendAppBroadcast(new Intent("go_to_square_camera"));
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void onClickTakePhoto() {
        Intent intent = new Intent();
        if (isCamera) {
            intent.setAction("take_photo");
            // Clearing isReady also blocks the volume-key shutter until the flag is set true
            // again.
            isReady = false;
        } else {
            intent.setAction("take_photo_while_recording");
            // In video mode the shutter is made unclickable after one still-during-recording
            // request.
            binding.btTakePhoto.setClickable(false);
        }
        sendAppBroadcast(intent);
    }

    private void onClickRecord() {
        if (!isRecording) {
            sendAppBroadcast(new Intent("start_recording"));
        } else {
            sendAppBroadcast(new Intent("stop_recording"));
        }
    }

    private void sendAppBroadcast(Intent intent) {
        // Setting the package limits delivery to this app's own receivers, including the one
        // registered in initViews.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    private void rotationUIListener() {
        orientationEventListener = new OrientationEventListener(MainActivity.this) {

            @Override
            public void onOrientationChanged(int orientation) {
                // The angle is quantised into four bands with gaps at 95–130, 230–250 and 310–330,
                // where the last rotation is kept. A value of −1, which the listener reports when
                // the device lies flat, matches no band and changes nothing. For example, 300
                // gives 90, 60 gives 270, 180 gives 180 and 340 gives 0.
                if ((orientation >= 0 && orientation <= 30) || (orientation >= 330)) {
                    // Animates only on a band change, so small wobbles inside a band start no new
                    // animation.
                    if (rotationFlag != 0) {
                        rotationAnimation(rotationFlag, 0);
                        rotationFlag = 0;
                    }
                } else if ((orientation >= 250 && orientation <= 310)) {
                    if (rotationFlag != 90) {
                        rotationAnimation(rotationFlag, 90);
                        rotationFlag = 90;
                    }
                } else if (orientation > 30 && orientation < 95) {
                    if (rotationFlag != 270) {
                        rotationAnimation(rotationFlag, 270);
                        rotationFlag = 270;
                    }
                } else if (orientation > 130 && orientation < 230) {
                    if (rotationFlag != 180) {
                        rotationAnimation(rotationFlag, 180);
                        rotationFlag = 180;
                    }
                }
            }
        };
        orientationEventListener.enable();
    }

    private void rotationAnimation(int start, int end) {
        // Interpolates the integer angle linearly over 300 ms. For example, going from 0 to 270
        // passes through 90 and 180 on the way instead of turning back 90 degrees.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // The same value is applied to all three controls so they rotate together.
                binding.ivThumb.setRotation(value);
                binding.btTakePhoto.setRotation(value);
                binding.imgCameraChange.setRotation(value);
            }
        });
        valueAnimator.start();
    }
}
