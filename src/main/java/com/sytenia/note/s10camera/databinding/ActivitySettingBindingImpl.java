/*
 * Binds the views of activity_setting to the fields of ActivitySettingBinding. mapBindings fills
 * an array of twelve slots from the id table, the private constructor hands those slots to the
 * base class, and the root view is tagged with this binding. The dirty-flag methods serve the
 * binding framework, but executeBindings has nothing to write, so a rebind just clears the flag.
 */
package com.sytenia.note.s10camera.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytenia.note.s10camera.R;

/**
 * Concrete binding for activity_setting; the layout has no variables, so binding does no view
 * updates.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no bindings are nested in this one.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag; every other view is found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_rear_picture, 1);
        sViewsWithIds.put(R.id.tv_rear_picture, 2);
        sViewsWithIds.put(R.id.bt_front_picture, 3);
        sViewsWithIds.put(R.id.tv_front_picture, 4);
        sViewsWithIds.put(R.id.bt_rear_video, 5);
        sViewsWithIds.put(R.id.tv_rear_video, 6);
        sViewsWithIds.put(R.id.bt_front_video, 7);
        sViewsWithIds.put(R.id.tv_front_video, 8);
        sViewsWithIds.put(R.id.sw_grid, 9);
        sViewsWithIds.put(R.id.sw_volume, 10);
        sViewsWithIds.put(R.id.layout_ads, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering slots 0 to 11 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract class's constructor order, not slot order: slot 3,
        // bt_front_picture, is passed first. A slot moved in the table must be moved here too, or
        // a cast picks the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.support.v7.widget.SwitchCompat) bindings[9]
            , (android.support.v7.widget.SwitchCompat) bindings[10]
            , (com.sytenia.note.s10camera.models.SSTextView) bindings[4]
            , (com.sytenia.note.s10camera.models.SSTextView) bindings[8]
            , (com.sytenia.note.s10camera.models.SSTextView) bindings[2]
            , (com.sytenia.note.s10camera.models.SSTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that let mapBindings find the root is cleared now that the view is held.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock keeps hasPendingBindings consistent; there
        // are no expressions to evaluate afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
