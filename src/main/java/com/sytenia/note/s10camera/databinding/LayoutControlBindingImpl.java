/*
 * Concrete binding for layout_control: it locates each view once at construction and passes them
 * to the parent's constructor. A static table maps each view id to a slot in an array. mapBindings
 * fills that array by walking the inflated tree, with slot 0 holding the root, and the constructor
 * casts the slots into the parent's typed fields. A dirty-flag word records pending work:
 * invalidateAll marks it, and executeBindings only clears it because no view receives a bound
 * value.
 */
package com.sytenia.note.s10camera.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.models.SSTextView;

public class LayoutControlBindingImpl extends LayoutControlBinding {

    /**
     * Null here tells mapBindings there are no included layouts to create bindings for.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots run from 1 to 60 and
        // slot 0 is kept for the root, so mapBindings is given a size of 61. For example,
        // R.id.bg_brightness maps to 29, so that view lands in bindings[29], which the constructor
        // passes first and the parent stores as bgBrightness.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_control, 1);
        sViewsWithIds.put(R.id.bt_setting, 2);
        sViewsWithIds.put(R.id.iv_setting, 3);
        sViewsWithIds.put(R.id.bt_flash, 4);
        sViewsWithIds.put(R.id.iv_flash, 5);
        sViewsWithIds.put(R.id.bt_time, 6);
        sViewsWithIds.put(R.id.iv_time, 7);
        sViewsWithIds.put(R.id.bt_ratio, 8);
        sViewsWithIds.put(R.id.iv_ratio, 9);
        sViewsWithIds.put(R.id.bt_filter, 10);
        sViewsWithIds.put(R.id.iv_filter, 11);
        sViewsWithIds.put(R.id.bg_custom, 12);
        sViewsWithIds.put(R.id.rv_filter, 13);
        sViewsWithIds.put(R.id.bt_pro, 14);
        sViewsWithIds.put(R.id.iv_pro, 15);
        sViewsWithIds.put(R.id.bg_pro, 16);
        sViewsWithIds.put(R.id.bg_funtion_2, 17);
        sViewsWithIds.put(R.id.bg_color, 18);
        sViewsWithIds.put(R.id.bt_none, 19);
        sViewsWithIds.put(R.id.bt_mono, 20);
        sViewsWithIds.put(R.id.bt_negative, 21);
        sViewsWithIds.put(R.id.bt_sepia, 22);
        sViewsWithIds.put(R.id.bt_posterize, 23);
        sViewsWithIds.put(R.id.bg_wb, 24);
        sViewsWithIds.put(R.id.bt_wb_auto, 25);
        sViewsWithIds.put(R.id.bt_wb_incandescent, 26);
        sViewsWithIds.put(R.id.bt_wb_daylight, 27);
        sViewsWithIds.put(R.id.bt_wb_cloudy_daylight, 28);
        sViewsWithIds.put(R.id.bg_brightness, 29);
        sViewsWithIds.put(R.id.sb_brightness, 30);
        sViewsWithIds.put(R.id.bg_scn, 31);
        sViewsWithIds.put(R.id.bt_scn_auto, 32);
        sViewsWithIds.put(R.id.bt_scn_portrait, 33);
        sViewsWithIds.put(R.id.bt_scn_landscape, 34);
        sViewsWithIds.put(R.id.bt_scn_night, 35);
        sViewsWithIds.put(R.id.bt_scn_night_portrait, 36);
        sViewsWithIds.put(R.id.bt_scn_beach, 37);
        sViewsWithIds.put(R.id.bt_scn_snow, 38);
        sViewsWithIds.put(R.id.bg_focus, 39);
        sViewsWithIds.put(R.id.bt_focus_auto, 40);
        sViewsWithIds.put(R.id.bt_focus_infinity, 41);
        sViewsWithIds.put(R.id.bt_focus_macro, 42);
        sViewsWithIds.put(R.id.bt_focus_locked, 43);
        sViewsWithIds.put(R.id.bt_focus_continuous, 44);
        sViewsWithIds.put(R.id.bt_iso, 45);
        sViewsWithIds.put(R.id.bt_scn, 46);
        sViewsWithIds.put(R.id.iv_scn, 47);
        sViewsWithIds.put(R.id.tv_scn, 48);
        sViewsWithIds.put(R.id.bt_color, 49);
        sViewsWithIds.put(R.id.iv_color, 50);
        sViewsWithIds.put(R.id.tv_color, 51);
        sViewsWithIds.put(R.id.bt_wb, 52);
        sViewsWithIds.put(R.id.iv_wb, 53);
        sViewsWithIds.put(R.id.tv_wb, 54);
        sViewsWithIds.put(R.id.bt_brightness, 55);
        sViewsWithIds.put(R.id.iv_brightness, 56);
        sViewsWithIds.put(R.id.tv_brightness, 57);
        sViewsWithIds.put(R.id.bt_focus, 58);
        sViewsWithIds.put(R.id.iv_focus, 59);
        sViewsWithIds.put(R.id.tv_focus, 60);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * -1 sets every bit, but the constructor's call to invalidateAll replaces it with 0x2 straight
     * away.
     */
    private long mDirtyFlags = -1L;

    public LayoutControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and places each view whose id is in sViewsWithIds into its slot of an
        // Object[61], with the root at slot 0. A slot whose id is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    private LayoutControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is tracked. Each cast must match the
        // actual view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[29],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[39],
                (RelativeLayout) bindings[17],
                (RelativeLayout) bindings[16],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[24],
                (RelativeLayout) bindings[55],
                (RelativeLayout) bindings[49],
                (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[58],
                (ImageView) bindings[40],
                (ImageView) bindings[44],
                (ImageView) bindings[41],
                (ImageView) bindings[43],
                (ImageView) bindings[42],
                (RelativeLayout) bindings[45],
                (ImageView) bindings[20],
                (ImageView) bindings[21],
                (ImageView) bindings[19],
                (ImageView) bindings[23],
                (RelativeLayout) bindings[14],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[46],
                (ImageView) bindings[32],
                (ImageView) bindings[37],
                (ImageView) bindings[34],
                (ImageView) bindings[35],
                (ImageView) bindings[36],
                (ImageView) bindings[33],
                (ImageView) bindings[38],
                (ImageView) bindings[22],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[52],
                (ImageView) bindings[25],
                (ImageView) bindings[28],
                (ImageView) bindings[27],
                (ImageView) bindings[26],
                (ImageView) bindings[56],
                (ImageView) bindings[50],
                (ImageView) bindings[11],
                (ImageView) bindings[5],
                (ImageView) bindings[59],
                (ImageView) bindings[15],
                (ImageView) bindings[9],
                (ImageView) bindings[47],
                (ImageView) bindings[3],
                (ImageView) bindings[7],
                (ImageView) bindings[53],
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[13],
                (SeekBar) bindings[30],
                (SSTextView) bindings[57],
                (SSTextView) bindings[51],
                (SSTextView) bindings[60],
                (SSTextView) bindings[48],
                (SSTextView) bindings[54]
        );

        // Slot 0 is the root view. Its tag is cleared, then setRootTag records this binding on the
        // root so the library can find the binding again from that view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        // Marks the bindings pending and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the flags holds this object's lock, so threads see a consistent
        // value. 0x2 is the bit invalidateAll sets.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. After construction this returns true until
            // executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for id 1. Any other id returns false, so the caller knows this binding
        // has no such variable.
        boolean variableSet = true;
        // 1 is the generated id of the "foo" variable
        if (1 == variableId) {
            // The cast is followed by unboxing: a non-Integer value throws ClassCastException, and
            // null throws NullPointerException.
            setFoo((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFoo(int Foo) {
        // Only stores the value. The flags are left unchanged, so no rebind is scheduled.
        this.mFoo = Foo;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only clear the pending flags
        synchronized (this) {
            // Runs when a scheduled rebind or executePendingBindings executes. Setting 0 makes
            // hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the parent, no observable is registered, so there is no
        // change to react to.
        return false;
    }
}
