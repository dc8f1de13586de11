/*
 * Declares typed, non-null, final references to 11 views of the activity_setting layout. These are
 * five RelativeLayouts (the four picture and video rows and layoutAds), two SwitchCompat toggles
 * and four SSTextView labels. Every static inflate and bind overload passes
 * R.layout.activity_setting to DataBindingUtil, and the forms without a DataBindingComponent use
 * the default one. The protected constructor only stores the views handed to it, so a subclass
 * must locate them and pass them in this order.
 */
package com.sytenia.note.s10camera.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.models.SSTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btFrontPicture;
    @NonNull
    public final RelativeLayout btFrontVideo;
    @NonNull
    public final RelativeLayout btRearPicture;
    @NonNull
    public final RelativeLayout btRearVideo;
    @NonNull
    public final RelativeLayout layoutAds;
    @NonNull
    public final SwitchCompat swGrid;
    @NonNull
    public final SwitchCompat swVolume;
    @NonNull
    public final SSTextView tvFrontPicture;
    @NonNull
    public final SSTextView tvFrontVideo;
    @NonNull
    public final SSTextView tvRearPicture;
    @NonNull
    public final SSTextView tvRearVideo;
    /**
     * The parameter order must match the field list; _localFieldCount goes to ViewDataBinding as
     * the number of observed fields.
     */
    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout btFrontPicture
        , RelativeLayout btFrontVideo
        , RelativeLayout btRearPicture
        , RelativeLayout btRearVideo
        , RelativeLayout layoutAds
        , SwitchCompat swGrid
        , SwitchCompat swVolume
        , SSTextView tvFrontPicture
        , SSTextView tvFrontVideo
        , SSTextView tvRearPicture
        , SSTextView tvRearVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btFrontPicture = btFrontPicture;
        this.btFrontVideo = btFrontVideo;
        this.btRearPicture = btRearPicture;
        this.btRearVideo = btRearVideo;
        this.layoutAds = layoutAds;
        this.swGrid = swGrid;
        this.swVolume = swVolume;
        this.tvFrontPicture = tvFrontPicture;
        this.tvFrontVideo = tvFrontVideo;
        this.tvRearPicture = tvRearPicture;
        this.tvRearVideo = tvRearVideo;
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is this binding type only because R.layout.activity_setting maps to it.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_setting, using the default component.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only for a view from activity_setting, since that layout id selects
        // the binding type that is built.
        return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}
