/*
 * Keeps camera settings as static get/set pairs over the app's default SharedPreferences:
 * per-camera preview width and height, per-camera JSON strings, per-camera flash mode and video
 * resolution, which camera is active, a video effect name and several on/off flags. Each setter
 * opens an editor, writes one key and calls apply, so the change is visible to later getters at
 * once while the disk write happens asynchronously. Each getter reads one key and falls back to a
 * fixed default when that key has never been written.
 */
package com.sytenia.note.s10camera.utils;

import android.content.Context;
import android.media.CamcorderProfile;
import android.preference.PreferenceManager;

public class SharedPreferencesManager {
    /**
     * These strings are the persisted identity of each setting; changing one makes previously
     * saved values unreachable and its getter return the default.
     */
    private static final String KEY_WIDTH_REAR = "key_width_rear";
    private static final String KEY_HEIGHT_REAR = "key_height_rear";
    private static final String KEY_WIDTH_FRONT = "key_width_front";
    private static final String KEY_HEIGHT_FRONT = "key_height_front";
    private static final String KEY_JSON_REAR = "key_json_rear";
    private static final String KEY_JSON_FRONT = "key_json_font";
    private static final String KEY_VOLUME = "key_volume";
    private static final String KEY_GRID = "key_grid";
    private static final String KEY_RATE = "key_rate";
    private static final String KEY_AGAIN = "key_again";
    /**
     * These keys follow a different naming style from the key_ ones above but live in the same
     * preferences file, so every key in the class must stay distinct.
     */
    private static final String FRONT_CAMERA = "FRONT_CAMERA";
    private static final String FRONT_FLASH_MODE = "FRONT_FLASH_MODE";
    private static final String FRONT_VIDEO_RESOLUTION = "FRONT_VIDEO_RESOLUTION";
    private static final String BACK_FLASH_MODE = "BACK_FLASH_MODE";
    private static final String BACK_VIDEO_RESOLUTION = "BACK_VIDEO_RESOLUTION";
    private static final String VIDEO_EFFECT = "VIDEO_EFFECT";

    /**
     * Setters accept any int, zero or negative included, with no range check; the value is written
     * as given.
     */
    public static void setWidthRear(Context context, int width) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_WIDTH_REAR, width).apply();
    }

    /**
     * 0 is the result when no rear width has been stored yet.
     */
    public static int getWidthRear(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_WIDTH_REAR, 0);
    }

    public static void setHeightRear(Context context, int height) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_HEIGHT_REAR, height).apply();
    }

    public static int getHeightRear(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_HEIGHT_REAR, 0);
    }

    public static void setWidthFront(Context context, int width) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_WIDTH_FRONT, width).apply();
    }

    public static int getWidthFront(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_WIDTH_FRONT, 0);
    }

    public static void setHeightFront(Context context, int height) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_HEIGHT_FRONT, height).apply();
    }

    public static int getHeightFront(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_HEIGHT_FRONT, 0);
    }

    /**
     * The string is stored as-is; passing null makes putString remove the key, after which
     * getJsonRear returns the empty string.
     */
    public static void setJsonRear(Context context, String jsonRear) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_JSON_REAR, jsonRear).apply();
    }

    /**
     * Returns an empty string rather than null when nothing is stored, so a caller parsing it must
     * handle the empty case.
     */
    public static String getJsonRear(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_JSON_REAR, "");
    }

    public static void setJsonFront(Context context, String jsonFront) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_JSON_FRONT, jsonFront).apply();
    }

    public static String getJsonFront(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_JSON_FRONT, "");
    }

    public static void setVolume(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_VOLUME, enabled).apply();
    }

    /**
     * Every boolean flag here defaults to false, so a flag reads as off until its setter has
     * stored true.
     */
    public static boolean getVolume(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_VOLUME, false);
    }

    public static void setGrid(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_GRID, enabled).apply();
    }

    public static boolean getGrid(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_GRID, false);
    }

    public static void setRate(Context context, boolean end) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_RATE, end).apply();
    }

    public static boolean getRate(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_RATE, false);
    }

    public static void setAgain(Context context, boolean end) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_AGAIN, end).apply();
    }

    public static boolean getAgain(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_AGAIN, false);
    }

    /**
     * Reports false until setIsFrontCamera has stored true.
     */
    public static boolean isFrontCamera(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(FRONT_CAMERA, false);
    }

    public static void setIsFrontCamera(Context context, boolean isFrontCamera) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(FRONT_CAMERA, isFrontCamera).apply();
    }

    /**
     * Falls back to "off" when unset; the stored value is whatever string the caller passed, with
     * no check against the modes the camera supports.
     */
    public static String getFrontFlashMode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(FRONT_FLASH_MODE, "off");
    }

    public static void setFrontFlashMode(Context context, String flashMode) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(FRONT_FLASH_MODE, flashMode).apply();
    }

    public static int getFrontVideoResolution(Context context) {
        // Resolution defaults to 480p for both front and back cameras when unset.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(FRONT_VIDEO_RESOLUTION, CamcorderProfile.QUALITY_480P);
    }

    /**
     * Stores the int without checking it against the CamcorderProfile quality constants used for
     * the default.
     */
    public static void setFrontVideoResolution(Context context, int resolution) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(FRONT_VIDEO_RESOLUTION, resolution).apply();
    }

    /**
     * Same scheme as the front flash mode but under its own key, so front and back settings never
     * overwrite each other.
     */
    public static String getBackFlashMode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(BACK_FLASH_MODE, "off");
    }

    public static void setBackFlashMode(Context context, String flashMode) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(BACK_FLASH_MODE, flashMode).apply();
    }

    public static int getBackVideoResolution(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(BACK_VIDEO_RESOLUTION, CamcorderProfile.QUALITY_480P);
    }

    public static void setBackVideoResolution(Context context, int resolution) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(BACK_VIDEO_RESOLUTION, resolution).apply();
    }

    /**
     * Returns "none" when no effect has been stored.
     */
    public static String getVideoEffect(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(VIDEO_EFFECT, "none");
    }

    public static void setVideoEffect(Context context, String videoEffect) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(VIDEO_EFFECT, videoEffect).apply();
    }
}
