/*
 * Turns a layout resource id plus a tagged root view into the generated binding object for one of
 * ten layouts, and maps tags and variable ids back to resource ids and names. A static
 * SparseIntArray first translates each resource id into a local constant from 1 to 10, which
 * getDataBinder switches on. The view's tag must then equal the exact "layout/<name>_0" string, or
 * an exception is thrown. getLayoutId runs the other way, from tag to resource id, through a
 * nested holder class. Unknown layouts give null or 0, and collectDependencies always returns one
 * mapper from the base adapters library.
 */
package com.sytenia.note.s10camera;

import android.databinding.DataBinderMapper;

import com.sytenia.note.s10camera.databinding.ActivityMainBindingImpl;
import com.sytenia.note.s10camera.databinding.ActivitySettingBindingImpl;
import com.sytenia.note.s10camera.databinding.DialogSupportedVideoSizeBindingImpl;
import com.sytenia.note.s10camera.databinding.FragmentCameraBindingImpl;
import com.sytenia.note.s10camera.databinding.FramgentVideoBindingImpl;
import com.sytenia.note.s10camera.databinding.ItemFilterViewBindingImpl;
import com.sytenia.note.s10camera.databinding.ItemFuntionViewBindingImpl;
import com.sytenia.note.s10camera.databinding.ItemPictureSizeBindingImpl;
import com.sytenia.note.s10camera.databinding.ItemResolutionBindingImpl;
import com.sytenia.note.s10camera.databinding.LayoutControlBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Built with capacity 10 for the ten layouts; a lookup of a key that was never put returns 0.
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(10);
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can stand
     * for "not a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_ACTIVITYSETTING = 2;

    private static final int LAYOUT_DIALOGSUPPORTEDVIDEOSIZE = 3;

    private static final int LAYOUT_FRAGMENTCAMERA = 4;

    private static final int LAYOUT_FRAMGENTVIDEO = 5;

    private static final int LAYOUT_ITEMFILTERVIEW = 6;

    private static final int LAYOUT_ITEMFUNTIONVIEW = 7;

    private static final int LAYOUT_ITEMPICTURESIZE = 8;

    private static final int LAYOUT_ITEMRESOLUTION = 9;

    private static final int LAYOUT_LAYOUTCONTROL = 10;

    static {
        // Filled once at class initialisation, before either getDataBinder overload can read the
        // table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_supported_video_size, LAYOUT_DIALOGSUPPORTEDVIDEOSIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.framgent_video, LAYOUT_FRAMGENTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_view, LAYOUT_ITEMFILTERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_funtion_view, LAYOUT_ITEMFUNTIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_size, LAYOUT_ITEMPICTURESIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resolution, LAYOUT_ITEMRESOLUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_control, LAYOUT_LAYOUTCONTROL);
    }

    /**
     * Example: R.layout.fragment_camera maps to 4, the tag must equal "layout/fragment_camera_0",
     * and a FragmentCameraBindingImpl is returned; any other tag throws IllegalArgumentException
     * naming the layout.
     */
    @Override
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is checked for null before the switch, so a known layout with an untagged
            // view fails with RuntimeException rather than an argument error.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYMAIN: {
                    // The string literal is the receiver of equals, so a non-String tag simply
                    // fails the match instead of throwing a cast error.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSUPPORTEDVIDEOSIZE: {
                    if ("layout/dialog_supported_video_size_0".equals(tag)) {
                        return new DialogSupportedVideoSizeBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for dialog_supported_video_size is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCAMERA: {
                    if ("layout/fragment_camera_0".equals(tag)) {
                        return new FragmentCameraBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
                }
                case LAYOUT_FRAMGENTVIDEO: {
                    if ("layout/framgent_video_0".equals(tag)) {
                        return new FramgentVideoBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for framgent_video is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFILTERVIEW: {
                    if ("layout/item_filter_view_0".equals(tag)) {
                        return new ItemFilterViewBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_filter_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFUNTIONVIEW: {
                    if ("layout/item_funtion_view_0".equals(tag)) {
                        return new ItemFuntionViewBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_funtion_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPICTURESIZE: {
                    if ("layout/item_picture_size_0".equals(tag)) {
                        return new ItemPictureSizeBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_picture_size is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRESOLUTION: {
                    if ("layout/item_resolution_0".equals(tag)) {
                        return new ItemResolutionBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_resolution is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTCONTROL: {
                    if ("layout/layout_control_0".equals(tag)) {
                        return new LayoutControlBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for layout_control is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in the lookup, since each local id from 1 to 10 has a
        // case that either returns or throws.
        return null;
    }

    /**
     * The multi-view form reads only the first view's tag; a null or empty array returns null
     * before any lookup.
     */
    @Override
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout a null tag on views[0] still throws, and otherwise the switch matches
        // nothing and null is returned.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Example: "layout/item_resolution_0" gives R.layout.item_resolution, while null or any
     * unlisted tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check guards the unboxing, which would otherwise throw for a tag missing from
        // the map.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Id 0 gives "_all", id 1 gives "foo", and any other id gives null from SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a fresh single-element list on each call, holding a new base adapters mapper.
     */
    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder, initialised on its first access, that holds the two variable id names read by
     * convertBrIdToString.
     */
    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "foo");
        }
    }

    /**
     * Its keys must stay identical to the tag strings compared in getDataBinder, or a tag accepted
     * there would map to 0 here.
     */
    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/activity_main_0", com.sytenia.note.s10camera.R.layout.activity_main);
            sKeys.put("layout/activity_setting_0", com.sytenia.note.s10camera.R.layout.activity_setting);
            sKeys.put("layout/dialog_supported_video_size_0", com.sytenia.note.s10camera.R.layout.dialog_supported_video_size);
            sKeys.put("layout/fragment_camera_0", com.sytenia.note.s10camera.R.layout.fragment_camera);
            sKeys.put("layout/framgent_video_0", com.sytenia.note.s10camera.R.layout.framgent_video);
            sKeys.put("layout/item_filter_view_0", com.sytenia.note.s10camera.R.layout.item_filter_view);
            sKeys.put("layout/item_funtion_view_0", com.sytenia.note.s10camera.R.layout.item_funtion_view);
            sKeys.put("layout/item_picture_size_0", com.sytenia.note.s10camera.R.layout.item_picture_size);
            sKeys.put("layout/item_resolution_0", com.sytenia.note.s10camera.R.layout.item_resolution);
            sKeys.put("layout/layout_control_0", com.sytenia.note.s10camera.R.layout.layout_control);
        }
    }
}
