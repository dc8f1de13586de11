/*
 * Drives the settings strip of a camera screen by opening and closing five option panels (scene,
 * white balance, color effect, exposure, focus) inside one shared container, and binding each
 * panel's controls to the legacy android.hardware.Camera parameters. Opening a panel calls
 * hideView to close the others and reset their icons, then textColor to reset every label, and
 * then marks its own label and icon. Closing a panel clears that marking and hides every panel.
 * Each chosen value is stored in a static field of Constant, and the view* methods read that field
 * to highlight the matching button. That field is the state shared by a click, the camera settings
 * and the display. Views are reached both through the binding and through activity.findViewById,
 * so the binding's views must be part of the activity's view hierarchy.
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
import com.sytenia.note.s10camera.fragments.CameraFragment;

/**
 * Holds only static methods and no fields. All state lives in the binding's views, in the camera
 * held by the loader and in Constant.
 */
public class CameraUtils {
    /**
     * Toggles the scene panel and then, whether it was opened or closed, rebinds the seven scene
     * buttons. Each button writes its mode to Constant.scn and to the camera, then refreshes the
     * highlight. If any step throws, the outer catch skips every remaining step, including the
     * listeners not yet installed, without any notice.
     */
    public static void setSCN(final FragmentCameraBinding binding, final CameraFragment.CameraLoader cameraLoader, final Activity activity) {
        try {
            // The current visibility of the panel alone decides the direction of the toggle.
            // Visible means close; GONE or INVISIBLE means open.
            if (binding.bgControl.bgScn.getVisibility() == View.VISIBLE) {
                binding.bgControl.bgScn.setVisibility(View.GONE);
                binding.bgControl.bgFuntion2.setVisibility(View.GONE);
                textColor(binding);
                 binding.bgControl.ivScn.setImageResource(R.drawable.ic_scene);
                 binding.bgControl.tvScn.setTextColor(Color.parseColor("#ffffff"));
                // Passing -1 hides every panel but leaves the other icons alone. They were already
                // reset to unselected when this panel was opened.
                hideView(-1,binding,activity);
            } else {
                    binding.bgControl.bgFuntion2.setVisibility(View.VISIBLE);
                    binding.bgControl.bgScn.setVisibility(View.VISIBLE);
                    // This must run before the selected icon is set below, because hideView resets
                    // all five icons to their unselected drawables on this path. It also hides
                    // bgScn, which was just made visible, and shows it again by its id.
                    hideView(R.id.bg_scn,binding,activity);
                    textColor(binding);
                binding.bgControl.ivScn.setImageResource(R.drawable.ic_scene_slt);
                binding.bgControl.tvScn.setTextColor(Color.parseColor("#fffc00"));
                }
            // Every listener below captures this one Parameters object. Each click edits it and
            // sends the whole object back with setParameters, so all scene changes made from this
            // binding go through the same snapshot.
            Camera.Parameters camParams=cameraLoader.mCameraInstance.getParameters();

            // Refreshes the highlight from Constant.scn so the panel shows the stored choice even
            // before any button is clicked.
            viewSCN(binding);

            // setOnClickListener replaces any earlier listener. Each toggle therefore rebinds the
            // buttons to the snapshot read in this call, not to one from an earlier call.
            activity.findViewById(R.id.bt_scn_auto).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Constant.scn is set before the camera call, so the highlight from viewSCN
                    // follows the tap whether or not setParameters succeeds.
                    Constant.scn="auto";
                    camParams.setSceneMode("auto");

                    try {
                        // Camera.setParameters throws a RuntimeException when the device rejects a
                        // value. It is swallowed here, and the rejected mode stays set in the
                        // shared snapshot.
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception e) {
                    }

                    viewSCN(binding);
                }
            });

            activity.findViewById(R.id.bt_scn_portrait).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.scn="portrait";
                    camParams.setSceneMode("portrait");

                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception e) {
                    }

                    viewSCN(binding);
                }
            });

            activity.findViewById(R.id.bt_scn_landscape).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.scn="landscape";
                    camParams.setSceneMode("landscape");

                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception e) {
                    }

                    viewSCN(binding);
                }
            });

            activity.findViewById(R.id.bt_scn_night).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.scn="night";
                    camParams.setSceneMode("night");

                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception e) {
                    }

                    viewSCN(binding);
                }
            });

            activity.findViewById(R.id.bt_scn_night_portrait).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Constant value uses a space ("night portrait") while the camera mode
                    // uses a hyphen. The Constant string must match the case label in viewSCN, not
                    // the camera's value.
                    Constant.scn="night portrait";
                    camParams.setSceneMode("night-portrait");

                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception e) {
                    }

                    viewSCN(binding);
                }
            });
            activity.findViewById(R.id.bt_scn_beach).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.scn="beach";
                    camParams.setSceneMode("beach");

                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception e) {
                    }

                    viewSCN(binding);
                }
            });

            activity.findViewById(R.id.bt_scn_snow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.scn="snow";
                    camParams.setSceneMode("snow");

                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception e) {
                    }

                    viewSCN(binding);
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * Applies the same toggle-and-bind pattern as setSCN to the white balance panel with four
     * modes. Here the panel and its icon and label are found through activity.findViewById rather
     * than the binding.
     */
    public static void setWhiteBalance(final FragmentCameraBinding binding, final CameraFragment.CameraLoader cameraLoader, final Activity activity) {
        try {
            // If bg_wb is not in the activity's layout, this returns null and the next line
            // throws. The outer catch then ends the method silently.
            LinearLayout bg = activity.findViewById(R.id.bg_wb);
            if (bg.getVisibility() == View.VISIBLE) {
                bg.setVisibility(View.GONE);
                binding.bgControl.bgFuntion2.setVisibility(View.GONE);
                textColor(binding);
                ((ImageView) activity.findViewById(R.id.iv_wb)).setImageResource(R.drawable.ic_white_balance);
                ((TextView) activity.findViewById(R.id.tv_wb)).setTextColor(Color.parseColor("#ffffff"));
                hideView(-1,binding,activity);
            } else {
                bg.setVisibility(View.VISIBLE);
                binding.bgControl.bgFuntion2.setVisibility(View.VISIBLE);
                hideView(R.id.bg_wb,binding,activity);
                textColor(binding);
                ((ImageView) activity.findViewById(R.id.iv_wb)).setImageResource(R.drawable.ic_white_balance_slt);
                ((TextView) activity.findViewById(R.id.tv_wb)).setTextColor(Color.parseColor("#fffc00"));
            }

            // The highlight is refreshed before the snapshot is read. A failure in getParameters
            // still leaves the panel showing the stored choice, but no listener gets installed.
            viewWB(binding);

            final Camera.Parameters camParams=cameraLoader.mCameraInstance.getParameters();

            activity.findViewById(R.id.bt_wb_auto).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.WB="auto";
                    camParams.setWhiteBalance("auto");

                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception e) {
                    }

                    viewWB(binding);
                }
            });

            activity.findViewById(R.id.bt_wb_incandescent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.WB="incandescent";
                    camParams.setWhiteBalance("incandescent");

                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception e) {
                    }

                    viewWB(binding);
                }
            });

            activity.findViewById(R.id.bt_wb_daylight).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.WB="daylight";
                    camParams.setWhiteBalance("daylight");

                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception e) {
                    }

                    viewWB(binding);
                }
            });

            activity.findViewById(R.id.bt_wb_cloudy_daylight).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As with scenes, the stored name "cloudy daylight" differs from the camera
                    // value "cloudy-daylight" and must match the case label in viewWB.
                    Constant.WB="cloudy daylight";
                    camParams.setWhiteBalance("cloudy-daylight");

                    try {
                        cameraLoader.mCameraInstance.setParameters(camParams);
                    } catch (Exception e) {
                    }

                    viewWB(binding);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Toggles the color effect panel and binds five effect buttons. Each one records its name in
     * Constant.color, applies the matching Camera.Parameters EFFECT_ constant and moves the marker
     * in viewColor.
     */
    public static void setColor(final FragmentCameraBinding binding, final CameraFragment.CameraLoader cameraLoader, final Activity activity) {
        try {
            LinearLayout bg = activity.findViewById(R.id.bg_color);
            if (bg.getVisibility() == View.VISIBLE){
                bg.setVisibility(View.GONE);
                binding.bgControl.bgFuntion2.setVisibility(View.GONE);
                textColor(binding);
                ((ImageView) activity.findViewById(R.id.iv_color)).setImageResource(R.drawable.ic_color);
                ((TextView) activity.findViewById(R.id.tv_color)).setTextColor(Color.parseColor("#ffffff"));
                hideView(-1,binding,activity);
            }
            else{
                bg.setVisibility(View.VISIBLE);
                binding.bgControl.bgFuntion2.setVisibility(View.VISIBLE);
                hideView(R.id.bg_color,binding,activity);
                textColor(binding);
                ((ImageView) activity.findViewById(R.id.iv_color)).setImageResource(R.drawable.ic_color_slt);
                ((TextView) activity.findViewById(R.id.tv_color)).setTextColor(Color.parseColor("#fffc00"));
            }

            viewColor(binding);

            // One snapshot is shared by all five color listeners, just as in setSCN.
            final Camera.Parameters cp = cameraLoader.mCameraInstance.getParameters();
            // These two settings change only the local snapshot. They reach the camera with the
            // first setParameters call made by a color button, and the effect set here is replaced
            // by that button's effect before the call.
            cp.setJpegQuality(100);
            cp.setColorEffect("portrait");
            activity.findViewById(R.id.bt_none).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The lowercase names stored here are the keys that viewColor switches on, so
                    // a new effect needs a matching case there.
                    Constant.color="none";
                    cp.setColorEffect(Camera.Parameters.EFFECT_NONE);

                    try {
                        cameraLoader.mCameraInstance.setParameters(cp);
                    } catch (Exception e) {
                    }

                    viewColor(binding);
                }
            });

            activity.findViewById(R.id.bt_mono).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.color="mono";
                    cp.setColorEffect(Camera.Parameters.EFFECT_MONO);

                    try {
                        cameraLoader.mCameraInstance.setParameters(cp);
                    } catch (Exception e) {
                    }

                    viewColor(binding);
                }
            });

            activity.findViewById(R.id.bt_negative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.color="negative";
                    cp.setColorEffect(Camera.Parameters.EFFECT_NEGATIVE);

                    try {
                        cameraLoader.mCameraInstance.setParameters(cp);
                    } catch (Exception e) {
                    }

                    viewColor(binding);
                }
            });

            activity.findViewById(R.id.bt_sepia).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.color="sepia";
                    cp.setColorEffect(Camera.Parameters.EFFECT_SEPIA);

                    try {
                        cameraLoader.mCameraInstance.setParameters(cp);
                    } catch (Exception e) {
                    }

                    viewColor(binding);
                }
            });

            activity.findViewById(R.id.bt_posterize).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.color="posterize";
                    cp.setColorEffect(Camera.Parameters.EFFECT_POSTERIZE);

                    try {
                        cameraLoader.mCameraInstance.setParameters(cp);
                    } catch (Exception e) {
                    }

                    viewColor(binding);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Toggles the exposure panel and maps its SeekBar onto the camera's exposure compensation
     * range. A new value is applied only when the user lifts their finger from the bar.
     */
    public static void setBrightness(FragmentCameraBinding binding, final CameraFragment.CameraLoader cameraLoader, final Activity activity) {
        try {
            RelativeLayout layout = activity.findViewById(R.id.bg_brightness);
            // Unlike the other toggles, this one tests for GONE. An INVISIBLE panel is therefore
            // treated as open and takes the closing branch.
            if (layout.getVisibility() == View.GONE){
                layout.setVisibility(View.VISIBLE);
                binding.bgControl.bgFuntion2.setVisibility(View.VISIBLE);
                hideView(R.id.bg_brightness,binding,activity);
                 textColor(binding);
                ((ImageView) activity.findViewById(R.id.iv_brightness)).setImageResource(R.drawable.ic_exposure_btn_slt);
                ((TextView) activity.findViewById(R.id.tv_brightness)).setTextColor(Color.parseColor("#fffc00"));
            }
            else
            {
                layout.setVisibility(View.GONE);
                binding.bgControl.bgFuntion2.setVisibility(View.GONE);
                 textColor(binding);
                ((ImageView) activity.findViewById(R.id.iv_brightness)).setImageResource(R.drawable.ic_exposure_btn);
                ((TextView) activity.findViewById(R.id.tv_brightness)).setTextColor(Color.parseColor("#ffffff"));
                hideView(-1,binding,activity);
            }
            final Camera.Parameters camParams = cameraLoader.mCameraInstance.getParameters();

            // Example: with max 2, the bar gets max 4. A current compensation of -1 sets progress
            // 1, and releasing at progress 3 applies 3 - 2 = +1. If the camera reports a max of 0,
            // the bar's only position is 0, which maps to compensation 0.
            final int maxExpCom = camParams.getMaxExposureCompensation();

            // progress 0..2*max maps to exposure compensation -max..+max
            final SeekBar bar = activity.findViewById(R.id.sb_brightness);
            bar.setMax(maxExpCom * 2);
            // The offset by maxExpCom turns the camera's signed value into the bar's non-negative
            // progress. The minimum is assumed to be the negative of the maximum.
            bar.setProgress(camParams.getExposureCompensation() + maxExpCom);

            // This sends back the settings just read, unchanged. It sits outside an inner try, so
            // if it throws, the SeekBar listener below is never installed.
            cameraLoader.mCameraInstance.setParameters(camParams);
            // Only the release of a touch applies a change. Dragging does not update the camera,
            // and neither does a programmatic setProgress.
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
               @Override
               public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

               }

               @Override
               public void onStartTrackingTouch(SeekBar seekBar) {

               }

               @Override
               public void onStopTrackingTouch(SeekBar seekBar) {
                   // This reverses the offset from the setProgress call above, turning progress
                   // back into a signed compensation in -max..+max.
                   camParams.setExposureCompensation(seekBar.getProgress() - maxExpCom);
                   try {
                       cameraLoader.mCameraInstance.setParameters(camParams);
                   } catch (Exception e) {
                   }
               }
           });
        } catch (Exception e) {
        }
    }

    /**
     * Toggles the focus panel and binds four focus mode buttons, following the same steps as
     * setSCN. Constant.focus drives the highlight in viewFocus.
     */
    public static void setFocus(FragmentCameraBinding binding, final CameraFragment.CameraLoader cameraLoader,final Activity activity) {
        try {
            if (binding.bgControl.bgFocus.getVisibility() == View.VISIBLE) {
                binding.bgControl.bgFocus.setVisibility(View.GONE);
                binding.bgControl.bgFuntion2.setVisibility(View.GONE);
                textColor(binding);
                binding.bgControl.ivFocus.setImageResource(R.drawable.ic_focus);
                 ((TextView) activity.findViewById(R.id.tv_focus)).setTextColor(Color.parseColor("#ffffff"));
                hideView(-1,binding,activity);
            } else {
                    binding.bgControl.bgFocus.setVisibility(View.VISIBLE);
                    binding.bgControl.bgFuntion2.setVisibility(View.VISIBLE);
                    hideView(R.id.bg_focus,binding,activity);
                     textColor(binding);
                    ((ImageView) activity.findViewById(R.id.iv_focus)).setImageResource(R.drawable.ic_focus_slt);
                    ((TextView) activity.findViewById(R.id.tv_focus)).setTextColor(Color.parseColor("#fffc00"));
            }

            viewFocus(binding);

            final Camera.Parameters cp = cameraLoader.mCameraInstance.getParameters();

           // The focus buttons are bound through the binding directly, while setWhiteBalance and
           // setColor use findViewById. Either way, each toggle replaces the previous listener.
           binding.bgControl.btFocusAuto.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   Constant.focus="auto";
                   cp.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

                   try {
                       cameraLoader.mCameraInstance.setParameters(cp);
                   } catch (Exception e) {
                   }

                   viewFocus(binding);
               }
           });

           binding.bgControl.btFocusInfinity.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   Constant.focus="infinity";
                   cp.setFocusMode(Camera.Parameters.FOCUS_MODE_INFINITY);

                   try {
                       cameraLoader.mCameraInstance.setParameters(cp);
                   } catch (Exception e) {
                   }

                   viewFocus(binding);
               }
           });

            binding.bgControl.btFocusMacro.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   Constant.focus="macro";
                   cp.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);

                   try {
                       cameraLoader.mCameraInstance.setParameters(cp);
                   } catch (Exception e) {
                   }

                   viewFocus(binding);
               }
           });

           binding.bgControl.btFocusContinuous.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // The stored name "continuous" stands for FOCUS_MODE_CONTINUOUS_PICTURE. It is
                   // the key that viewFocus must match.
                   Constant.focus="continuous";
                   cp.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);

                   try {
                       cameraLoader.mCameraInstance.setParameters(cp);
                   } catch (Exception e) {
                   }

                   viewFocus(binding);
               }
           });
        } catch (Exception e) {
        }
    }

    /**
     * Redraws the seven scene buttons: it first resets all of them to their plain drawables, then
     * gives the one named by Constant.scn its _slt drawable. Resetting first ensures only one
     * button is highlighted.
     */
    public static void viewSCN(FragmentCameraBinding binding) {

         binding.bgControl.btScnAuto.setImageResource(R.drawable.scn_auto);
         binding.bgControl.btScnPortrait.setImageResource(R.drawable.scn_portrait);
         binding.bgControl.btScnLandscape.setImageResource(R.drawable.scn_landscape);
         binding.bgControl.btScnNight.setImageResource(R.drawable.scn_night);
         binding.bgControl.btScnNightPortrait.setImageResource(R.drawable.scn_night_portrait);
         binding.bgControl.btScnBeach.setImageResource(R.drawable.scn_beach);
         binding.bgControl.btScnSnow.setImageResource(R.drawable.scn_snow);

        // A switch on a String throws NullPointerException when Constant.scn is null. A value with
        // no matching case leaves every button plain.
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
     * Resets the four white balance buttons, then marks the one matching Constant.WB. As in
     * viewSCN, a null value throws and an unknown one leaves all four unmarked.
     */
    public static void viewWB(FragmentCameraBinding binding) {

         binding.bgControl.btWbAuto.setImageResource(R.drawable.wb_auto);
         binding.bgControl.btWbIncandescent.setImageResource(R.drawable.wb_incandescent);
         binding.bgControl.btWbDaylight.setImageResource(R.drawable.wb_daylight);
         binding.bgControl.btWbCloudyDaylight.setImageResource(R.drawable.wb_cloudy_daylight);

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
     * Unlike the other view methods, this one gives all five effect buttons the same unmarked
     * drawable and puts the shared marking drawable on the selected one. It does not switch
     * between per-button _slt images.
     */
    public static void viewColor(FragmentCameraBinding binding) {

         binding.bgControl.btNone.setImageResource(R.drawable.trans_countdown);
         binding.bgControl.btMono.setImageResource(R.drawable.trans_countdown);
         binding.bgControl.btNegative.setImageResource(R.drawable.trans_countdown);
         binding.bgControl.btSepia.setImageResource(R.drawable.trans_countdown);
         binding.bgControl.btPosterize.setImageResource(R.drawable.trans_countdown);

        // The case labels must equal the strings stored by the setColor listeners. For example,
        // tapping bt_sepia stores "sepia", and that matches the case that marks btSepia.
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
     * Resets the four focus buttons, then marks the one named by Constant.focus. The same null and
     * unmatched-value behavior applies as in viewSCN.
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
      * Sets all five panel labels to "#ffffff". Each toggle calls this before colouring its own
      * label, so at most one label keeps the "#fffc00" highlight.
      */
     public static void textColor(FragmentCameraBinding binding) {
         binding.bgControl.tvScn.setTextColor(Color.parseColor("#ffffff"));
         binding.bgControl.tvColor.setTextColor(Color.parseColor("#ffffff"));
         binding.bgControl.tvWb.setTextColor(Color.parseColor("#ffffff"));
         binding.bgControl.tvBrightness.setTextColor(Color.parseColor("#ffffff"));
         binding.bgControl.tvFocus.setTextColor(Color.parseColor("#ffffff"));
    }

    // hides all option panels; id -1 means none is shown again
    public static void hideView(int id,FragmentCameraBinding binding,final Activity activity) {
         binding.bgControl.bgColor.setVisibility(View.GONE);
         binding.bgControl.bgWb.setVisibility(View.GONE);
         binding.bgControl.bgBrightness.setVisibility(View.GONE);
         binding.bgControl.bgScn.setVisibility(View.GONE);
         binding.bgControl.bgFocus.setVisibility(View.GONE);

        // With a real id, the panel is found through the activity, so the id must belong to a view
        // in its hierarchy. A missing view gives null and a NullPointerException, which every
        // caller's outer try catches.
        if(id!=-1){
            activity.findViewById(id).setVisibility(View.VISIBLE);

             // Icons are reset only on the show path. Callers set their own selected icon after
             // this returns, which is why each of them calls hideView before changing its icon.
             binding.bgControl.ivScn.setImageResource(R.drawable.ic_scene);
             binding.bgControl.ivColor.setImageResource(R.drawable.ic_color);
             binding.bgControl.ivWb.setImageResource(R.drawable.ic_white_balance);
             binding.bgControl.ivBrightness.setImageResource(R.drawable.ic_exposure_btn);
             binding.bgControl.ivFocus.setImageResource(R.drawable.ic_focus);

        }
    }


}
