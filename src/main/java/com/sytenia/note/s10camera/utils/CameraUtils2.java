/*
 * Drives five camera option panels in the fragment's control area (scene, white balance, color
 * effect, exposure and focus) and applies the chosen values to the legacy android.hardware.Camera.
 * Each set method opens or closes its panel, recolors the section icon and label, then takes one
 * Camera.Parameters snapshot and binds that panel's buttons. Each button edits the snapshot,
 * pushes it with setParameters, records its key in Constant and calls the matching view method to
 * redraw the highlight. hideView and textColor reset the shared panel visibility, icons and label
 * colors, so they must run before the active section is marked. Exceptions from camera calls are
 * caught and ignored, and the UI changes already made are kept.
 */
package com.sytenia.note.s10camera.utils;

import android.app.Activity;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.databinding.FragmentCameraBinding;
import com.sytenia.note.s10camera.fragments.SquareFragment;

/**
 * Static helpers only. The state they rely on lives in the binding's views, in the camera loader
 * passed in and in the static fields of Constant.
 */
public class CameraUtils2 {

    /**
     * Toggles the scene panel and binds its seven buttons. When opening, hideView closes the other
     * panels and resets every section icon, and textColor whitens every label; only after that is
     * the scene icon and label marked, because either reset run later would undo the highlight.
     * When closing, the panel and bgFuntion2 are hidden and the plain icon and white label are
     * restored. The outer catch stops the method at the first failure, so the buttons may keep
     * listeners from an earlier call.
     */
    public static void setSCN(FragmentCameraBinding binding, SquareFragment.CameraLoader cameraLoader, Activity activity) {
        try {
            // The panel's own visibility is the toggle state; nothing else records whether it is
            // open.
            if (binding.bgControl.bgScn.getVisibility() == View.VISIBLE) {
                binding.bgControl.bgScn.setVisibility(View.GONE);
                // Every panel toggle shows or hides bgFuntion2 together with its own panel, so
                // closing any one panel hides it.
                binding.bgControl.bgFuntion2.setVisibility(View.GONE);
                textColor(binding);
                binding.bgControl.ivScn.setImageResource(R.drawable.ic_scene);
                binding.bgControl.tvScn.setTextColor(Color.parseColor("#ffffff"));
                // -1 tells hideView to close every panel without reopening one and without
                // resetting the section icons.
                hideView(-1, binding, activity);
            } else {
                binding.bgControl.bgFuntion2.setVisibility(View.VISIBLE);
                binding.bgControl.bgScn.setVisibility(View.VISIBLE);
                // hideView hides all five panels, this one included, and then re-shows the id
                // given, so the panel stays visible only because of this call.
                hideView(R.id.bg_scn, binding, activity);
                textColor(binding);
                binding.bgControl.ivScn.setImageResource(R.drawable.ic_scene_slt);
                // Yellow is the open marker; textColor has just whitened every label, so only this
                // label is yellow.
                binding.bgControl.tvScn.setTextColor(Color.parseColor("#fffc00"));
            }
            // One snapshot per call is shared by every listener below. Each click edits this same
            // object and sends all of it, so values changed on the camera after this point are
            // replaced by what the snapshot holds. Reopening the panel takes a fresh snapshot and
            // replaces the listeners.
            Camera.Parameters camParams = cameraLoader.mCameraInstance.getParameters();

            // Draws the highlight from the stored Constant.scn, so the panel shows the earlier
            // choice before any click.
            viewSCN(binding);
            activity.findViewById(R.id.bt_scn_auto).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Constant.scn holds the display key that viewSCN switches on. It is written
                    // before the camera call, so the highlight follows the click even if
                    // setParameters throws.
                    Constant.scn = "auto";
                    camParams.setSceneMode("auto");
                    try {
                        // setParameters throws a runtime exception for a value the device rejects;
                        // the error is ignored and the stored key stays changed.
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception ignored) {
                    }
                    viewSCN(binding);
                }
            });
            activity.findViewById(R.id.bt_scn_portrait).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.scn = "portrait";
                    camParams.setSceneMode("portrait");
                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception ignored) {
                    }
                    viewSCN(binding);
                }
            });
            activity.findViewById(R.id.bt_scn_landscape).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.scn = "landscape";
                    camParams.setSceneMode("landscape");
                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception ignored) {
                    }

                    viewSCN(binding);
                }
            });
            activity.findViewById(R.id.bt_scn_night).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.scn = "night";
                    camParams.setSceneMode("night");
                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception ignored) {
                    }
                    viewSCN(binding);
                }
            });
            activity.findViewById(R.id.bt_scn_night_portrait).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The stored key "night portrait" has a space so it matches the case in
                    // viewSCN, while the camera gets the hyphenated "night-portrait"; the two
                    // spellings must stay paired.
                    Constant.scn = "night portrait";
                    camParams.setSceneMode("night-portrait");
                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception ignored) {
                    }

                    viewSCN(binding);
                }
            });
            activity.findViewById(R.id.bt_scn_beach).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.scn = "beach";
                    camParams.setSceneMode("beach");
                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception ignored) {
                    }

                    viewSCN(binding);
                }
            });
            activity.findViewById(R.id.bt_scn_snow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.scn = "snow";
                    camParams.setSceneMode("snow");
                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception ignored) {
                    }

                    viewSCN(binding);
                }
            });

        } catch (Exception ignored) {
        }
    }

    /**
     * Applies the same toggle-and-bind steps as setSCN to white balance, but the panel, icon and
     * label are found with activity.findViewById rather than the binding. Here viewWB runs before
     * getParameters, so the highlight is redrawn even when reading the camera fails.
     */
    public static void setWhiteBalance(FragmentCameraBinding binding, SquareFragment.CameraLoader cameraLoader, Activity activity) {
        try {
            // If the lookup returns null, the next line throws and the outer catch leaves the
            // panel unchanged.
            LinearLayout bgWb = activity.findViewById(R.id.bg_wb);
            if (bgWb.getVisibility() == View.VISIBLE) {
                bgWb.setVisibility(View.GONE);
                binding.bgControl.bgFuntion2.setVisibility(View.GONE);
                textColor(binding);
                ImageView ivwb = activity.findViewById(R.id.iv_wb);
                ivwb.setImageResource(R.drawable.ic_white_balance);
                TextView txtwb = activity.findViewById(R.id.tv_wb);
                txtwb.setTextColor(Color.parseColor("#ffffff"));
                hideView(-1, binding, activity);
            } else {
                bgWb.setVisibility(View.VISIBLE);
                binding.bgControl.bgFuntion2.setVisibility(View.VISIBLE);
                // Passes the panel's own view id, so hideView re-shows it after closing all five.
                hideView(bgWb.getId(), binding, activity);
                textColor(binding);
                ImageView ivwb = activity.findViewById(R.id.iv_wb);
                ivwb.setImageResource(R.drawable.ic_white_balance_slt);
                TextView txtwb = activity.findViewById(R.id.tv_wb);
                txtwb.setTextColor(Color.parseColor("#fffc00"));
            }
            viewWB(binding);
            // Shared snapshot for the four listeners; it works as in setSCN.
            Camera.Parameters camParams = cameraLoader.mCameraInstance.getParameters();
            activity.findViewById(R.id.bt_wb_auto).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.WB = "auto";
                    camParams.setWhiteBalance("auto");
                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception ignored) {
                    }
                    viewWB(binding);
                }
            });
            activity.findViewById(R.id.bt_wb_incandescent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.WB = "incandescent";
                    camParams.setWhiteBalance("incandescent");
                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception ignored) {
                    }
                    viewWB(binding);
                }
            });
            activity.findViewById(R.id.bt_wb_daylight).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.WB = "daylight";
                    camParams.setWhiteBalance("daylight");
                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception ignored) {
                    }

                    viewWB(binding);
                }
            });
            activity.findViewById(R.id.bt_wb_cloudy_daylight).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The key "cloudy daylight" with a space pairs with the case in viewWB; the
                    // camera value is "cloudy-daylight".
                    Constant.WB = "cloudy daylight";
                    camParams.setWhiteBalance("cloudy-daylight");
                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception ignored) {
                    }

                    viewWB(binding);
                }
            });


        } catch (Exception ignored) {
        }
    }

    /**
     * Toggles the color effect panel and binds five effect buttons, using the same steps as the
     * white balance toggle.
     */
    public static void setColor(FragmentCameraBinding binding, SquareFragment.CameraLoader cameraLoader, Activity activity) {
        try {
            LinearLayout bgColor = activity.findViewById(R.id.bg_color);
            if (bgColor.getVisibility() == View.VISIBLE) {
                bgColor.setVisibility(View.GONE);
                binding.bgControl.bgFuntion2.setVisibility(View.GONE);
                textColor(binding);
                ImageView ivcolor = activity.findViewById(R.id.iv_color);
                ivcolor.setImageResource(R.drawable.ic_color);
                TextView txtcolor = activity.findViewById(R.id.tv_color);
                txtcolor.setTextColor(Color.parseColor("#ffffff"));
                hideView(-1, binding, activity);
            } else {
                bgColor.setVisibility(View.VISIBLE);
                binding.bgControl.bgFuntion2.setVisibility(View.VISIBLE);
                hideView(bgColor.getId(), binding, activity);
                textColor(binding);
                ImageView ivcolor = activity.findViewById(R.id.iv_color);
                ivcolor.setImageResource(R.drawable.ic_color_slt);
                TextView txtcolor = activity.findViewById(R.id.tv_color);
                txtcolor.setTextColor(Color.parseColor("#fffc00"));
            }
            viewColor(binding);
            Camera.Parameters cp = cameraLoader.mCameraInstance.getParameters();
            // These two edits stay in the local snapshot until a button is clicked. Each click
            // sets its own effect before sending, so of the two only the JPEG quality of 100
            // reaches the camera, sent with every effect change.
            cp.setJpegQuality(100);
            cp.setColorEffect("portrait");
            activity.findViewById(R.id.bt_none).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // viewColor reads Constant.color and puts the ic_marking drawable on the
                    // matching button.
                    Constant.color = "none";
                    cp.setColorEffect("none");
                    try {
                        cameraLoader.mCameraInstance.setParameters(cp);
                    } catch (Exception ignored) {
                    }
                    viewColor(binding);
                }
            });
            activity.findViewById(R.id.bt_mono).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.color = "mono";
                    cp.setColorEffect("mono");
                    try {
                        cameraLoader.mCameraInstance.setParameters(cp);
                    } catch (Exception ignored) {
                    }

                    viewColor(binding);
                }
            });
            activity.findViewById(R.id.bt_negative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.color = "negative";
                    cp.setColorEffect("negative");
                    try {
                        cameraLoader.mCameraInstance.setParameters(cp);
                    } catch (Exception ignored) {
                    }

                    viewColor(binding);
                }
            });
            activity.findViewById(R.id.bt_sepia).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.color = "sepia";
                    cp.setColorEffect("sepia");
                    try {
                        cameraLoader.mCameraInstance.setParameters(cp);
                    } catch (Exception ignored) {
                    }

                    viewColor(binding);
                }
            });
            activity.findViewById(R.id.bt_posterize).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.color = "posterize";
                    cp.setColorEffect("posterize");
                    try {
                        cameraLoader.mCameraInstance.setParameters(cp);
                    } catch (Exception ignored) {
                    }

                    viewColor(binding);
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Toggles the exposure panel and binds its seek bar. Unlike the other toggles it tests for
     * GONE, so the opening branch comes first, and a panel that is INVISIBLE takes the closing
     * branch.
     */
    public static void setBrightness(FragmentCameraBinding binding, SquareFragment.CameraLoader cameraLoader, Activity activity) {
        try {
            RelativeLayout bgBrightness = activity.findViewById(R.id.bg_brightness);
            if (bgBrightness.getVisibility() == View.GONE) {
                bgBrightness.setVisibility(View.VISIBLE);
                binding.bgControl.bgFuntion2.setVisibility(View.VISIBLE);
                hideView(bgBrightness.getId(), binding, activity);
                textColor(binding);
                ImageView ivbrightness = activity.findViewById(R.id.iv_brightness);
                ivbrightness.setImageResource(R.drawable.ic_exposure_btn_slt);
                TextView txtbrightness = activity.findViewById(R.id.tv_brightness);
                txtbrightness.setTextColor(Color.parseColor("#fffc00"));
            } else {
                bgBrightness.setVisibility(View.GONE);
                binding.bgControl.bgFuntion2.setVisibility(View.GONE);
                textColor(binding);
                ImageView ivbrightness = activity.findViewById(R.id.iv_brightness);
                ivbrightness.setImageResource(R.drawable.ic_exposure_btn);
                TextView txtbrightness = activity.findViewById(R.id.tv_brightness);
                txtbrightness.setTextColor(Color.parseColor("#ffffff"));
                hideView(-1, binding, activity);
            }

            Camera.Parameters camParams = cameraLoader.mCameraInstance.getParameters();
            // A SeekBar has no negative values, so compensation is shifted by the device maximum:
            // progress runs from 0 to 2*max, and compensation = progress - max. With max 3 the bar
            // spans 0..6, and a current compensation of 0 shows as 3.
            final int maxExpCom = camParams.getMaxExposureCompensation();
            SeekBar sb = activity.findViewById(R.id.sb_brightness);
            sb.setMax(maxExpCom * 2);
            sb.setProgress(camParams.getExposureCompensation() + maxExpCom);
            // Writes the snapshot back unchanged before the listener is attached. This call is not
            // inside an inner try, so a rejection here jumps to the outer catch and the bar keeps
            // its earlier listener.
            cameraLoader.mCameraInstance.setParameters(camParams);
            // Exposure changes only when a drag is released. Progress changes during the drag are
            // ignored.
            sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Maps the bar back to compensation; with max 3, releasing at 5 gives 5 - 3 =
                    // 2 and releasing at 0 gives -3.
                    camParams.setExposureCompensation(seekBar.getProgress() - maxExpCom);
                    // The camera may reject the value or be released by now (the touch ends with
                    // a pause), so a failure is ignored as in the other setters.
                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception ignored) {
                    }
                }
            });

        } catch (Exception ignored) {
        }
    }

    /**
     * Applies the same toggle-and-bind steps to focus mode; here the four buttons are reached
     * through the binding instead of findViewById.
     */
    public static void setFocus(FragmentCameraBinding binding, SquareFragment.CameraLoader cameraLoader, Activity activity) {
        try {
            if (binding.bgControl.bgFocus.getVisibility() == View.VISIBLE) {
                binding.bgControl.bgFocus.setVisibility(View.GONE);
                binding.bgControl.bgFuntion2.setVisibility(View.GONE);
                textColor(binding);
                binding.bgControl.ivFocus.setImageResource(R.drawable.ic_focus);
                TextView txtfocus = activity.findViewById(R.id.tv_focus);
                txtfocus.setTextColor(Color.parseColor("#ffffff"));
                hideView(-1, binding, activity);
            } else {
                binding.bgControl.bgFocus.setVisibility(View.VISIBLE);
                binding.bgControl.bgFuntion2.setVisibility(View.VISIBLE);
                // Reopens bg_focus after hideView closes all five panels and resets every icon,
                // before the focus icon is marked below.
                hideView(R.id.bg_focus, binding, activity);
                textColor(binding);
                ImageView ivfocus = activity.findViewById(R.id.iv_focus);
                ivfocus.setImageResource(R.drawable.ic_focus_slt);
                TextView txtfocus = activity.findViewById(R.id.tv_focus);
                txtfocus.setTextColor(Color.parseColor("#fffc00"));
            }
            viewFocus(binding);
            // Shared snapshot for the focus listeners, as in the other setters.
            Camera.Parameters cp = cameraLoader.mCameraInstance.getParameters();
            binding.bgControl.btFocusAuto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.focus = "auto";
                    cp.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    try {
                        cameraLoader.mCameraInstance.setParameters(cp);
                    } catch (Exception ignored) {
                    }
                    viewFocus(binding);
                }
            });

            binding.bgControl.btFocusInfinity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.focus = "infinity";
                    cp.setFocusMode(Camera.Parameters.FOCUS_MODE_INFINITY);
                    try {
                        cameraLoader.mCameraInstance.setParameters(cp);
                    } catch (Exception ignored) {
                    }

                    viewFocus(binding);
                }
            });

            binding.bgControl.btFocusMacro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.focus = "macro";
                    cp.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
                    try {
                        cameraLoader.mCameraInstance.setParameters(cp);
                    } catch (Exception ignored) {
                    }

                    viewFocus(binding);
                }
            });

            binding.bgControl.btFocusContinuous.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The key "continuous" stands for FOCUS_MODE_CONTINUOUS_PICTURE; viewFocus
                    // matches the key, not the camera constant.
                    Constant.focus = "continuous";
                    cp.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    try {
                        cameraLoader.mCameraInstance.setParameters(cp);
                    } catch (Exception ignored) {
                    }
                    viewFocus(binding);
                }
            });
        } catch (Exception ignored) {
        }
    }


    /**
     * Resets all seven scene buttons to their plain drawables, then gives the button matching
     * Constant.scn its selected drawable. Because the reset comes first, at most one button is
     * highlighted, and a key that matches no case leaves them all plain.
     */
    public static void viewSCN(FragmentCameraBinding binding) {
        binding.bgControl.btScnAuto.setImageResource(R.drawable.scn_auto);
        binding.bgControl.btScnPortrait.setImageResource(R.drawable.scn_portrait);
        binding.bgControl.btScnLandscape.setImageResource(R.drawable.scn_landscape);
        binding.bgControl.btScnNight.setImageResource(R.drawable.scn_night);
        binding.bgControl.btScnNightPortrait.setImageResource(R.drawable.scn_night_portrait);
        binding.bgControl.btScnBeach.setImageResource(R.drawable.scn_beach);
        binding.bgControl.btScnSnow.setImageResource(R.drawable.scn_snow);

        // A switch on a String compares with equals, so stored keys must match these literals
        // exactly, including the space in "night portrait".
        switch (Constant.scn) {
            case "auto":
                binding.bgControl.btScnAuto.setImageResource(R.drawable.scn_auto_slt);
                break;
            case "portrait":
                binding.bgControl.btScnPortrait.setImageResource(R.drawable.scn_portrait_slt);
                break;
            case "landscape":
                binding.bgControl.btScnLandscape.setImageResource(R.drawable.scn_landscape_slt);
                break;
            case "night":
                binding.bgControl.btScnNight.setImageResource(R.drawable.scn_night_slt);
                break;
            case "night portrait":
                binding.bgControl.btScnNightPortrait.setImageResource(R.drawable.scn_night_portrait_slt);
                break;
            case "beach":
                binding.bgControl.btScnBeach.setImageResource(R.drawable.scn_beach_slt);
                break;
            case "snow":
                binding.bgControl.btScnSnow.setImageResource(R.drawable.scn_snow_slt);
                break;
        }
    }


    /**
     * Applies the same reset-then-mark steps to the four white balance buttons, keyed by
     * Constant.WB.
     */
    public static void viewWB(FragmentCameraBinding binding) {
        binding.bgControl.btWbAuto.setImageResource(R.drawable.wb_auto);
        binding.bgControl.btWbIncandescent.setImageResource(R.drawable.wb_incandescent);
        binding.bgControl.btWbDaylight.setImageResource(R.drawable.wb_daylight);
        binding.bgControl.btWbCloudyDaylight.setImageResource(R.drawable.wb_cloudy_daylight);

        // The keys written by the setWhiteBalance listeners must match these cases, for example
        // "cloudy daylight" with a space.
        switch (Constant.WB) {
            case "auto":
                binding.bgControl.btWbAuto.setImageResource(R.drawable.wb_auto_slt);
                break;
            case "incandescent":
                binding.bgControl.btWbIncandescent.setImageResource(R.drawable.wb_incandescent_slt);
                break;
            case "daylight":
                binding.bgControl.btWbDaylight.setImageResource(R.drawable.wb_daylight_slt);
                break;
            case "cloudy daylight":
                binding.bgControl.btWbCloudyDaylight.setImageResource(R.drawable.wb_cloudy_daylight_slt);
                break;
        }
    }

    /**
     * Every color button first gets the trans_countdown drawable, then the button matching
     * Constant.color gets ic_marking. A key with no case leaves no button marked.
     */
    public static void viewColor(FragmentCameraBinding binding) {
        binding.bgControl.btNone.setImageResource(R.drawable.trans_countdown);
        binding.bgControl.btMono.setImageResource(R.drawable.trans_countdown);
        binding.bgControl.btNegative.setImageResource(R.drawable.trans_countdown);
        binding.bgControl.btSepia.setImageResource(R.drawable.trans_countdown);
        binding.bgControl.btPosterize.setImageResource(R.drawable.trans_countdown);

        switch (Constant.color) {
            case "none":
                binding.bgControl.btNone.setImageResource(R.drawable.ic_marking);
                break;
            case "mono":
                binding.bgControl.btMono.setImageResource(R.drawable.ic_marking);
                break;
            case "negative":
                binding.bgControl.btNegative.setImageResource(R.drawable.ic_marking);
                break;
            case "sepia":
                binding.bgControl.btSepia.setImageResource(R.drawable.ic_marking);
                break;
            case "posterize":
                binding.bgControl.btPosterize.setImageResource(R.drawable.ic_marking);
                break;
        }
    }

    /**
     * Applies the same reset-then-mark steps to the four focus buttons, keyed by Constant.focus.
     */
    public static void viewFocus(FragmentCameraBinding binding) {
        binding.bgControl.btFocusAuto.setImageResource(R.drawable.focus_auto);
        binding.bgControl.btFocusInfinity.setImageResource(R.drawable.focus_infinity);
        binding.bgControl.btFocusMacro.setImageResource(R.drawable.focus_macro);
        binding.bgControl.btFocusContinuous.setImageResource(R.drawable.focus_continuous);

        switch (Constant.focus) {
            case "auto":
                binding.bgControl.btFocusAuto.setImageResource(R.drawable.focus_auto_slt);
                break;
            case "infinity":
                binding.bgControl.btFocusInfinity.setImageResource(R.drawable.focus_infinity_slt);
                break;
            case "macro":
                binding.bgControl.btFocusMacro.setImageResource(R.drawable.focus_macro_slt);
                break;
            case "continuous":
                binding.bgControl.btFocusContinuous.setImageResource(R.drawable.focus_continuous_slt);
                break;
        }
    }

    /**
     * Whitens all five section labels. Callers run it before coloring the active label #fffc00, so
     * at most one label is yellow afterwards.
     */
    public static void textColor(FragmentCameraBinding binding) {
        binding.bgControl.tvScn.setTextColor(Color.parseColor("#ffffff"));
        binding.bgControl.tvColor.setTextColor(Color.parseColor("#ffffff"));
        binding.bgControl.tvWb.setTextColor(Color.parseColor("#ffffff"));
        binding.bgControl.tvBrightness.setTextColor(Color.parseColor("#ffffff"));
        binding.bgControl.tvFocus.setTextColor(Color.parseColor("#ffffff"));

    }

    /**
     * Closes all five option panels. Unless idView is -1, it then reopens the view with that id
     * and puts every section icon back to its plain drawable. With -1 the icons are left as they
     * are, so a closing caller restores its own icon. The id must resolve through findViewById or
     * the call throws; every caller runs it inside its try.
     */
    public static void hideView(int idView, FragmentCameraBinding binding, Activity activity) {
        binding.bgControl.bgColor.setVisibility(View.GONE);
        binding.bgControl.bgWb.setVisibility(View.GONE);
        binding.bgControl.bgBrightness.setVisibility(View.GONE);
        binding.bgControl.bgScn.setVisibility(View.GONE);
        binding.bgControl.bgFocus.setVisibility(View.GONE);

        if (idView != -1) {

            activity.findViewById(idView).setVisibility(View.VISIBLE);
            // Icons are reset only on opening, because the caller marks its own icon right after
            // this returns.
            binding.bgControl.ivScn.setImageResource(R.drawable.ic_scene);
            binding.bgControl.ivColor.setImageResource(R.drawable.ic_color);
            binding.bgControl.ivWb.setImageResource(R.drawable.ic_white_balance);
            binding.bgControl.ivBrightness.setImageResource(R.drawable.ic_exposure_btn);
            binding.bgControl.ivFocus.setImageResource(R.drawable.ic_focus);
        }
    }
}
