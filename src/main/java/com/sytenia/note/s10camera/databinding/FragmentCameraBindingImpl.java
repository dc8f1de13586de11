/*
 * Finds the views of fragment_camera by id, and the included control layout's binding, through
 * mapBindings, then hands them to FragmentCameraBinding. This binding has no variables of its own.
 * invalidateAll and hasPendingBindings also reach into bgControl, so invalidating or checking this
 * binding covers the included one too.
 */
package com.sytenia.note.s10camera.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytenia.note.s10camera.R;

/**
 * Concrete binding for fragment_camera; the layout has no variables, so binding does no view
 * updates of its own.
 */
public class FragmentCameraBindingImpl extends FragmentCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout_control is included under the root (slot 0) and its binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_control"}, new int[] {1}, new int[] {R.layout.layout_control});
        // Slots 2 to 9 are views found by id; with the root in slot 0 and the include in slot 1
        // they fill the 10 slots given to IncludedLayouts and mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 2);
        sViewsWithIds.put(R.id.layout_view, 3);
        sViewsWithIds.put(R.id.surface_view, 4);
        sViewsWithIds.put(R.id.bg_grid, 5);
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.bg_delay, 7);
        sViewsWithIds.put(R.id.tv_delay, 8);
        sViewsWithIds.put(R.id.bt_cancel_delay, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 6, the bg view, is passed first, and
        // slot 1 is cast to the included binding rather than to a view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (com.sytenia.note.s10camera.databinding.LayoutControlBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.opengl.GLSurfaceView) bindings[4]
            , (com.sytenia.note.s10camera.models.SSTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after the view is captured; setRootTag below stores this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwards the invalidation so the included control layout is rebound along with this one.
        bgControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (bgControl.hasPendingBindings()) {
            return true;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
