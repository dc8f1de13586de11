/*
 * Static helpers the camera screens share: a permission check, picture-size lists for each camera
 * facing written as JSON and read back as Quality objects, the fragment swap into the mode
 * container, lookup of the newest saved photo, and the filter strip items with their GPUImage
 * filters, plus a bitmap rotation. getArrPictureSizeRear/Front write the JSON that getArrQuality
 * parses, so the keys "width" and "height" must match on both sides. The class has no fields, so
 * no state passes between calls.
 */
package com.sytenia.note.s10camera.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Process;
import android.support.v4.app.Fragment;

import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.adapters.FilterAdapter;
import com.sytenia.note.s10camera.entities.Quality;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;

public class Utils {

    /**
     * PERMISSION_GRANTED only when every permission in the list is granted.
     */
    public static int checkPermission(String[] permissions, Context context) {
        // An empty array returns PERMISSION_GRANTED because the loop never runs; otherwise the
        // first permission not granted ends the check at once.
        for (String permission : permissions) {
            // Checked for this app's own process and uid, so the answer is about this app.
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return PackageManager.PERMISSION_DENIED;
            }
        }
        return PackageManager.PERMISSION_GRANTED;
    }

    public static String getArrPictureSizeRear(Context context) {
        return getArrPictureSize(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public static String getArrPictureSizeFront(Context context) {
        return getArrPictureSize(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    /**
     * Opens the first camera with the given facing just long enough to read its picture sizes,
     * and returns them as a JSON array of {width, height}, largest first. "[]" when the phone
     * has no such camera.
     */
    private static String getArrPictureSize(int facing) {
        JSONArray array = new JSONArray();
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Only the first camera whose facing matches is read, because of the break below; a second
        // camera with the same facing is never opened.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing != facing) {
                continue;
            }
            // Camera.open throws a RuntimeException when another app holds the camera, as Phone's
            // JpegCamera shows in tests; nothing here catches it, so it reaches the caller.
            Camera camera = Camera.open(i);
            // Copied into a list of its own before sorting, and the camera is released right after
            // reading, so it is held only while the sizes are read.
            List<Camera.Size> sizes = new ArrayList<>(camera.getParameters().getSupportedPictureSizes());
            camera.release();
            Collections.sort(sizes, new Comparator<Camera.Size>() {
                @Override
                public int compare(Camera.Size a, Camera.Size b) {
                    // Descending by pixel area, computed as long: for example 4000x3000 =
                    // 12,000,000 sorts before 1920x1080 = 2,073,600. Sizes with equal area keep
                    // the camera's order, since Collections.sort is stable.
                    return Long.compare((long) b.width * b.height, (long) a.width * a.height);
                }
            });
            try {
                for (Camera.Size size : sizes) {
                    JSONObject object = new JSONObject();
                    object.put("width", size.width);
                    object.put("height", size.height);
                    array.put(object);
                }
            } catch (JSONException e) {
                // Objects added before the error stay in the array, so the result may hold only
                // the first part of the list.
                e.printStackTrace();
            }
            break;
        }
        return array.toString();
    }

    /**
     * Reads a list written by getArrPictureSizeRear/Front. An empty or unreadable string gives an
     * empty list.
     */
    public static ArrayList<Quality> getArrQuality(Context context, String json) {
        ArrayList<Quality> arrQuality = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                arrQuality.add(new Quality(object.getInt("width"), object.getInt("height")));
            }
        } catch (JSONException e) {
            // A bad element anywhere discards every entry read before it, so the result is either
            // the whole list or empty.
            return new ArrayList<>();
        }
        return arrQuality;
    }

    /**
     * Shows the fragment in activity_main's bg_view container.
     */
    public static void replaceFragment(Activity activity, Fragment fragment, String tag) {
        // commit() schedules the replace on the main thread instead of running it at once; the
        // tests idle the main looper before they look the fragment up.
        activity.getFragmentManager().beginTransaction().replace(R.id.bg_view, fragment, tag).commit();
    }

    /**
     * The path of the newest file in Pictures/S10 Camera, where photos are saved, or "" when there
     * is none.
     */
    public static String getThumbnail() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "S10 Camera");
        File[] files = dir.listFiles();
        File newest = null;
        // listFiles gives null when the folder does not exist or is not a directory, and that case
        // ends in "".
        if (files != null) {
            for (File file : files) {
                // Subfolders are skipped; when two files share a timestamp, the strict > keeps the
                // one listed first.
                if (file.isFile() && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        return newest == null ? "" : newest.getAbsolutePath();
    }

    /**
     * The filter strip's items; "None" is first and chosen.
     */
    public static ArrayList<FilterAdapter.Filter> getListFilter() {
        ArrayList<FilterAdapter.Filter> filters = new ArrayList<>();
        // Each name here must match a case in createFilterForType; a name it does not know gets
        // the plain filter.
        filters.add(new FilterAdapter.Filter("None", R.drawable.filter_none, true));
        filters.add(new FilterAdapter.Filter("Grayscale", R.drawable.filter_grayscale, false));
        filters.add(new FilterAdapter.Filter("Sepia", R.drawable.filter_sepia, false));
        filters.add(new FilterAdapter.Filter("Invert", R.drawable.filter_invert, false));
        filters.add(new FilterAdapter.Filter("Sketch", R.drawable.filter_sketch, false));
        return filters;
    }

    /**
     * The GPUImage filter for a filter strip item's name; a plain GPUImageFilter for "None".
     */
    public static GPUImageFilter createFilterForType(Context context, String name) {
        // name must not be null, because a switch on a null String throws NullPointerException.
        // Matching is exact and case-sensitive, so "sepia" gets the plain filter.
        switch (name) {
            case "Grayscale":
                return new GPUImageGrayscaleFilter();
            case "Sepia":
                return new GPUImageSepiaFilter();
            case "Invert":
                return new GPUImageColorInvertFilter();
            case "Sketch":
                return new GPUImageSketchFilter();
            default:
                return new GPUImageFilter();
        }
    }

    /**
     * The bitmap turned clockwise by the given degrees.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        // createBitmap applies the matrix and sizes the result to the rotated bounds, so 90
        // degrees on a 4000x3000 bitmap gives 3000x4000; the last argument turns on filtering for
        // smooth edges.
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
