/*
 * Shows and edits the camera settings: the grid and volume switches, plus the picture size and
 * video quality of the rear and front cameras, each read from and written straight to
 * SharedPreferencesManager. onCreate fills every row from stored values, and each button goes
 * through onClick to a list dialog. createDialog builds the dialog and stores it in the dialog
 * field, the caller sets an adapter and shows it, and the clicked row's callback saves the choice,
 * relabels the row and dismisses whatever dialog the field holds. Picture rows name a camera by
 * type 0 (rear) or 1 (front), and video rows by Camera.CameraInfo facing.
 */
package com.sytenia.note.s10camera.activities;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.adapters.QualityAdapter;
import com.sytenia.note.s10camera.adapters.ResolutionAdapter;
import com.sytenia.note.s10camera.databinding.ActivitySettingBinding;
import com.sytenia.note.s10camera.databinding.DialogSupportedVideoSizeBinding;
import com.sytenia.note.s10camera.entities.Quality;
import com.sytenia.note.s10camera.models.VideoResolution;
import com.sytenia.note.s10camera.utils.SharedPreferencesManager;
import com.sytenia.note.s10camera.utils.Utils;

import java.util.ArrayList;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    // The video qualities offered, largest first, with the names the rows show
    private static final int[] QUALITIES = {CamcorderProfile.QUALITY_2160P, CamcorderProfile.QUALITY_1080P,
            CamcorderProfile.QUALITY_720P, CamcorderProfile.QUALITY_480P, CamcorderProfile.QUALITY_CIF,
            CamcorderProfile.QUALITY_QVGA, CamcorderProfile.QUALITY_QCIF};
    /**
     * Parallel to QUALITIES by index; getQualityName and showVideoResolutions read both arrays
     * with the same i, so the two arrays must keep one length and one order.
     */
    private static final String[] QUALITY_NAMES = {"2160p (4K)", "1080p", "720p", "480p", "CIF", "QVGA", "QCIF"};
    public ActivitySettingBinding binding;
    /**
     * Replaced by every createDialog call; the row callbacks dismiss whatever it holds when they
     * run.
     */
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        // States are loaded before the listeners are attached, so loading them does not write the
        // same values back.
        binding.swGrid.setChecked(SharedPreferencesManager.getGrid(this));
        binding.swVolume.setChecked(SharedPreferencesManager.getVolume(this));
        binding.swGrid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesManager.setGrid(SettingActivity.this, isChecked);
            }
        });
        binding.swVolume.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesManager.setVolume(SettingActivity.this, isChecked);
            }
        });

        // A stored quality that is not in QUALITIES leaves its label empty.
        binding.tvRearPicture.setText(getPictureSize(0));
        binding.tvFrontPicture.setText(getPictureSize(1));
        binding.tvRearVideo.setText(getQualityName(SharedPreferencesManager.getBackVideoResolution(this)));
        binding.tvFrontVideo.setText(getQualityName(SharedPreferencesManager.getFrontVideoResolution(this)));

        // onClick tells the four buttons apart by view id.
        binding.btRearPicture.setOnClickListener(this);
        binding.btFrontPicture.setOnClickListener(this);
        binding.btRearVideo.setOnClickListener(this);
        binding.btFrontVideo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_rear_picture:
                showPictureSizes(0);
                break;
            case R.id.bt_front_picture:
                showPictureSizes(1);
                break;
            case R.id.bt_rear_video:
                // Video rows pass a facing constant because showVideoResolutions compares it with
                // CameraInfo.facing.
                showVideoResolutions(Camera.CameraInfo.CAMERA_FACING_BACK);
                break;
            case R.id.bt_front_video:
                showVideoResolutions(Camera.CameraInfo.CAMERA_FACING_FRONT);
                break;
        }
    }

    private ArrayList<Quality> getArrQuality(int type) {
        // Any type other than 0 reads the front camera's stored JSON.
        return Utils.getArrQuality(this, type == 0 ? SharedPreferencesManager.getJsonRear(this) : SharedPreferencesManager.getJsonFront(this));
    }

    /**
     * The stored size of the rear (type 0) or front (type 1) camera, or the first of its list
     * while none is chosen.
     */
    private String getPictureSize(int type) {
        // Example: a stored rear size of 1920x1080 and a list of 4000x3000 then 1920x1080 returns
        // the second entry's type; with no match the first entry's type is used, and an empty list
        // gives an empty string.
        ArrayList<Quality> arrQuality = getArrQuality(type);
        int width = type == 0 ? SharedPreferencesManager.getWidthRear(this) : SharedPreferencesManager.getWidthFront(this);
        int height = type == 0 ? SharedPreferencesManager.getHeightRear(this) : SharedPreferencesManager.getHeightFront(this);
        for (Quality quality : arrQuality) {
            if (quality.getWidth() == width && quality.getHeight() == height) {
                return quality.getType();
            }
        }
        return arrQuality.isEmpty() ? "" : arrQuality.get(0).getType();
    }

    /**
     * Linear search over the parallel arrays; an unknown value yields an empty string.
     */
    private String getQualityName(int quality) {
        for (int i = 0; i < QUALITIES.length; i++) {
            if (QUALITIES[i] == quality) {
                return QUALITY_NAMES[i];
            }
        }
        return "";
    }

    private DialogSupportedVideoSizeBinding createDialog(int title) {
        // No parent and no attachment, since the dialog takes the root as its content below.
        DialogSupportedVideoSizeBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_supported_video_size, null, false);
        dialogBinding.tvTitle.setText(title);
        dialogBinding.rvSize.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dialog = new Dialog(this);
        // Must run before setContentView, which fixes the window features; the layout's tvTitle
        // stands in for the title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        return dialogBinding;
    }

    private void showPictureSizes(final int type) {
        DialogSupportedVideoSizeBinding dialogBinding = createDialog(type == 0 ? R.string.setting_rear_picture : R.string.setting_front_picture);
        dialogBinding.rvSize.setAdapter(new QualityAdapter(this, getArrQuality(type), new QualityAdapter.OnActionClick() {
            @Override
            public void onClicked(Quality item) {
                // Width and height are stored as a pair for the camera chosen by type, then the
                // row shows the entry's type string.
                if (type == 0) {
                    SharedPreferencesManager.setWidthRear(SettingActivity.this, item.getWidth());
                    SharedPreferencesManager.setHeightRear(SettingActivity.this, item.getHeight());
                    binding.tvRearPicture.setText(item.getType());
                } else {
                    SharedPreferencesManager.setWidthFront(SettingActivity.this, item.getWidth());
                    SharedPreferencesManager.setHeightFront(SettingActivity.this, item.getHeight());
                    binding.tvFrontPicture.setText(item.getType());
                }
                dialog.dismiss();
            }
        }, type));
        dialog.show();
    }

    private void showVideoResolutions(int facing) {
        final boolean isBack = facing == Camera.CameraInfo.CAMERA_FACING_BACK;
        int chosen = isBack ? SharedPreferencesManager.getBackVideoResolution(this) : SharedPreferencesManager.getFrontVideoResolution(this);
        // A camera the phone lacks gives an empty list
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The first camera with a matching facing is used; later cameras with the same facing are
        // not offered.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        final ArrayList<VideoResolution> listResolution = new ArrayList<>();
        if (cameraId != -1) {
            for (int i = 0; i < QUALITIES.length; i++) {
                // Rows keep QUALITIES order and hold just the profiles this camera reports.
                // Example: a back camera with 1080p and 720p while 720p is stored gives 1080p
                // unmarked, then 720p marked.
                if (CamcorderProfile.hasProfile(cameraId, QUALITIES[i])) {
                    listResolution.add(new VideoResolution(QUALITY_NAMES[i], QUALITIES[i], QUALITIES[i] == chosen));
                }
            }
        }

        DialogSupportedVideoSizeBinding dialogBinding = createDialog(isBack ? R.string.setting_rear_video : R.string.setting_front_video);
        dialogBinding.rvSize.setAdapter(new ResolutionAdapter(this, listResolution, new ResolutionAdapter.OnClick() {
            @Override
            public void onClicked(int position) {
                // The position indexes listResolution, the same list given to the adapter, so the
                // adapter must keep its rows in that order.
                VideoResolution resolution = listResolution.get(position);
                if (isBack) {
                    // The CamcorderProfile constant is stored, not the name; getQualityName turns
                    // it back into a label.
                    SharedPreferencesManager.setBackVideoResolution(SettingActivity.this, resolution.getQuality());
                    binding.tvRearVideo.setText(resolution.getName());
                } else {
                    SharedPreferencesManager.setFrontVideoResolution(SettingActivity.this, resolution.getQuality());
                    binding.tvFrontVideo.setText(resolution.getName());
                }
                dialog.dismiss();
            }
        }));
        dialog.show();
    }
}
