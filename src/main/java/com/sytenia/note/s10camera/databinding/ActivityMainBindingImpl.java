/*
 * Builds the activity_main binding by walking the view tree once and placing each found view into
 * a 15-slot array. A static table maps view ids to slots 2 to 14, and the private constructor
 * casts each slot to its typed field. It then clears the tags on the root and on bgView, stores
 * the binding on the root and marks the binding dirty. The dirty flag is read and written only
 * under the object's lock. invalidateAll sets it and hasPendingBindings reports it, and
 * executeBindings clears it without updating any view.
 */
package com.sytenia.note.s10camera.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytenia.note.s10camera.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not in this table; the constructor takes them from the same array as
        // the root layout and bgView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_control2, 2);
        sViewsWithIds.put(R.id.bg_funtion, 3);
        sViewsWithIds.put(R.id.iv_thumb, 4);
        sViewsWithIds.put(R.id.img_video, 5);
        sViewsWithIds.put(R.id.bt_take_photo, 6);
        sViewsWithIds.put(R.id.img_camera_change, 7);
        sViewsWithIds.put(R.id.rv_funtion, 8);
        sViewsWithIds.put(R.id.bg_square, 9);
        sViewsWithIds.put(R.id.tv_square, 10);
        sViewsWithIds.put(R.id.bg_photos, 11);
        sViewsWithIds.put(R.id.tv_photos, 12);
        sViewsWithIds.put(R.id.bg_video, 13);
        sViewsWithIds.put(R.id.tv_video, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, indices 0 to 14, which matches the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches the table: R.id.bg_funtion maps to 3, so bindings[3] becomes
        // bgFuntion; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.sytenia.note.s10camera.models.SSTextView) bindings[12]
            , (com.sytenia.note.s10camera.models.SSTextView) bindings[10]
            , (com.sytenia.note.s10camera.models.SSTextView) bindings[14]
            );
        // After mapping, the tags on these two views are cleared, so they no longer hold binding
        // markers.
        this.bgView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // hasPendingBindings stays true from invalidateAll until executeBindings resets the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, which ends the pending state reported by
        // hasPendingBindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
