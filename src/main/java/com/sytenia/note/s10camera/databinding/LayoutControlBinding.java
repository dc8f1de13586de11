/*
 * Gives typed access to each view with an id in the layout_control layout, plus one int property,
 * on top of the data-binding base class. The static inflate overloads inflate layout_control
 * through DataBindingUtil, and the bind overloads attach to a view already inflated from it. Every
 * overload without a component argument passes DataBindingUtil's default component. The concrete
 * subclass collects the views and hands them to the constructor, which stores each one once in a
 * final field. Callers then reach views through these fields instead of looking them up by id, and
 * use setFoo and getFoo for the property.
 */
package com.sytenia.note.s10camera.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.models.SSTextView;

/**
 * Abstract with a protected constructor, so instances come only from inflate, bind or a subclass,
 * which must supply setFoo and the binding hooks.
 */
public abstract class LayoutControlBinding extends ViewDataBinding {

    /**
     * Each field from here to tvWb is final and assigned once in the constructor, so it refers to
     * the same view object for the whole life of the binding.
     */
    @NonNull
    public final RelativeLayout bgBrightness;

    @NonNull
    public final LinearLayout bgColor;

    @NonNull
    public final LinearLayout bgCustom;

    @NonNull
    public final LinearLayout bgFocus;

    @NonNull
    public final RelativeLayout bgFuntion2;

    @NonNull
    public final RelativeLayout bgPro;

    @NonNull
    public final LinearLayout bgScn;

    @NonNull
    public final LinearLayout bgWb;

    @NonNull
    public final RelativeLayout btBrightness;

    @NonNull
    public final RelativeLayout btColor;

    @NonNull
    public final RelativeLayout btFilter;

    @NonNull
    public final RelativeLayout btFlash;

    @NonNull
    public final RelativeLayout btFocus;

    @NonNull
    public final ImageView btFocusAuto;

    @NonNull
    public final ImageView btFocusContinuous;

    @NonNull
    public final ImageView btFocusInfinity;

    @NonNull
    public final ImageView btFocusLocked;

    @NonNull
    public final ImageView btFocusMacro;

    @NonNull
    public final RelativeLayout btIso;

    @NonNull
    public final ImageView btMono;

    @NonNull
    public final ImageView btNegative;

    @NonNull
    public final ImageView btNone;

    @NonNull
    public final ImageView btPosterize;

    @NonNull
    public final RelativeLayout btPro;

    @NonNull
    public final RelativeLayout btRatio;

    @NonNull
    public final RelativeLayout btScn;

    @NonNull
    public final ImageView btScnAuto;

    @NonNull
    public final ImageView btScnBeach;

    @NonNull
    public final ImageView btScnLandscape;

    @NonNull
    public final ImageView btScnNight;

    @NonNull
    public final ImageView btScnNightPortrait;

    @NonNull
    public final ImageView btScnPortrait;

    @NonNull
    public final ImageView btScnSnow;

    @NonNull
    public final ImageView btSepia;

    @NonNull
    public final RelativeLayout btSetting;

    @NonNull
    public final RelativeLayout btTime;

    @NonNull
    public final RelativeLayout btWb;

    @NonNull
    public final ImageView btWbAuto;

    @NonNull
    public final ImageView btWbCloudyDaylight;

    @NonNull
    public final ImageView btWbDaylight;

    @NonNull
    public final ImageView btWbIncandescent;

    @NonNull
    public final ImageView ivBrightness;

    @NonNull
    public final ImageView ivColor;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivFlash;

    @NonNull
    public final ImageView ivFocus;

    @NonNull
    public final ImageView ivPro;

    @NonNull
    public final ImageView ivRatio;

    @NonNull
    public final ImageView ivScn;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivTime;

    @NonNull
    public final ImageView ivWb;

    @NonNull
    public final LinearLayout layoutControl;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final SeekBar sbBrightness;

    @NonNull
    public final SSTextView tvBrightness;

    @NonNull
    public final SSTextView tvColor;

    @NonNull
    public final SSTextView tvFocus;

    @NonNull
    public final SSTextView tvScn;

    @NonNull
    public final SSTextView tvWb;
    @Bindable
    protected int mFoo;

    /**
     * Each argument is assigned to the field of the same name, so the subclass must pass views in
     * exactly this parameter order. Two same-typed arguments passed in each other's slots would
     * silently attach fields to the wrong views. _localFieldCount is the number of observable
     * fields the base class tracks, and the subclass passes 0.
     */
    protected LayoutControlBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   RelativeLayout bgBrightness, LinearLayout bgColor, LinearLayout bgCustom, LinearLayout bgFocus,
                                   RelativeLayout bgFuntion2, RelativeLayout bgPro, LinearLayout bgScn, LinearLayout bgWb,
                                   RelativeLayout btBrightness, RelativeLayout btColor, RelativeLayout btFilter, RelativeLayout btFlash,
                                   RelativeLayout btFocus, ImageView btFocusAuto, ImageView btFocusContinuous, ImageView btFocusInfinity,
                                   ImageView btFocusLocked, ImageView btFocusMacro, RelativeLayout btIso, ImageView btMono,
                                   ImageView btNegative, ImageView btNone, ImageView btPosterize, RelativeLayout btPro,
                                   RelativeLayout btRatio, RelativeLayout btScn, ImageView btScnAuto, ImageView btScnBeach,
                                   ImageView btScnLandscape, ImageView btScnNight, ImageView btScnNightPortrait, ImageView btScnPortrait,
                                   ImageView btScnSnow, ImageView btSepia, RelativeLayout btSetting, RelativeLayout btTime,
                                   RelativeLayout btWb, ImageView btWbAuto, ImageView btWbCloudyDaylight, ImageView btWbDaylight,
                                   ImageView btWbIncandescent, ImageView ivBrightness, ImageView ivColor, ImageView ivFilter,
                                   ImageView ivFlash, ImageView ivFocus, ImageView ivPro, ImageView ivRatio,
                                   ImageView ivScn, ImageView ivSetting, ImageView ivTime, ImageView ivWb,
                                   LinearLayout layoutControl, RecyclerView rvFilter, SeekBar sbBrightness,
                                   SSTextView tvBrightness, SSTextView tvColor, SSTextView tvFocus,
                                   SSTextView tvScn, SSTextView tvWb) {
        // The base class keeps the component and root and allocates tracking for _localFieldCount
        // observed fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgBrightness = bgBrightness;
        this.bgColor = bgColor;
        this.bgCustom = bgCustom;
        this.bgFocus = bgFocus;
        this.bgFuntion2 = bgFuntion2;
        this.bgPro = bgPro;
        this.bgScn = bgScn;
        this.bgWb = bgWb;
        this.btBrightness = btBrightness;
        this.btColor = btColor;
        this.btFilter = btFilter;
        this.btFlash = btFlash;
        this.btFocus = btFocus;
        this.btFocusAuto = btFocusAuto;
        this.btFocusContinuous = btFocusContinuous;
        this.btFocusInfinity = btFocusInfinity;
        this.btFocusLocked = btFocusLocked;
        this.btFocusMacro = btFocusMacro;
        this.btIso = btIso;
        this.btMono = btMono;
        this.btNegative = btNegative;
        this.btNone = btNone;
        this.btPosterize = btPosterize;
        this.btPro = btPro;
        this.btRatio = btRatio;
        this.btScn = btScn;
        this.btScnAuto = btScnAuto;
        this.btScnBeach = btScnBeach;
        this.btScnLandscape = btScnLandscape;
        this.btScnNight = btScnNight;
        this.btScnNightPortrait = btScnNightPortrait;
        this.btScnPortrait = btScnPortrait;
        this.btScnSnow = btScnSnow;
        this.btSepia = btSepia;
        this.btSetting = btSetting;
        this.btTime = btTime;
        this.btWb = btWb;
        this.btWbAuto = btWbAuto;
        this.btWbCloudyDaylight = btWbCloudyDaylight;
        this.btWbDaylight = btWbDaylight;
        this.btWbIncandescent = btWbIncandescent;
        this.ivBrightness = ivBrightness;
        this.ivColor = ivColor;
        this.ivFilter = ivFilter;
        this.ivFlash = ivFlash;
        this.ivFocus = ivFocus;
        this.ivPro = ivPro;
        this.ivRatio = ivRatio;
        this.ivScn = ivScn;
        this.ivSetting = ivSetting;
        this.ivTime = ivTime;
        this.ivWb = ivWb;
        this.layoutControl = layoutControl;
        this.rvFilter = rvFilter;
        this.sbBrightness = sbBrightness;
        this.tvBrightness = tvBrightness;
        this.tvColor = tvColor;
        this.tvFocus = tvFocus;
        this.tvScn = tvScn;
        this.tvWb = tvWb;
    }

    /**
     * Abstract, so the subclass decides whether storing a new value also schedules a rebind.
     */
    public abstract void setFoo(int foo);

    /**
     * Returns the last value given to setFoo, or 0 if it was never called, because mFoo is an int
     * field.
     */
    public int getFoo() {
        return mFoo;
    }

    /**
     * Same as the four-argument form, using DataBindingUtil's default component.
     */
    @NonNull
    public static LayoutControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All overloads that take a parent end here. DataBindingUtil.inflate is given layout_control's
     * resource id, and that id selects the concrete binding class for this layout.
     */
    @NonNull
    public static LayoutControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated views are added to root. When it is false, root
        // only supplies layout params for the top view. The result is this binding type because
        // layout_control always produces it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_control, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and uses the default component.
     */
    @NonNull
    public static LayoutControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null root and attachToRoot false, the inflated root is not attached anywhere, and
        // its XML layout params are not resolved against a parent. The caller must add
        // binding.getRoot() to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.layout_control, null, false, component);
    }

    /**
     * For a root view that was inflated from layout_control without this class. Uses the default
     * component.
     */
    public static LayoutControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutControlBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast narrows the base class's general ViewDataBinding result. The layout id passed
        // is layout_control, the same one the inflate overloads use.
        return (LayoutControlBinding) bind(component, view, R.layout.layout_control);
    }
}
