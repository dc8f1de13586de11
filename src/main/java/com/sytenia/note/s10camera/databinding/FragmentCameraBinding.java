/*
 * Exposes the views of fragment_camera as final fields, including bgControl, the binding of the
 * included control layout. It also offers static methods to inflate the layout or bind a view
 * already inflated from it. The overloads without a DataBindingComponent forward to the ones that
 * take it, passing DataBindingUtil's default component, and every path ends in DataBindingUtil
 * with R.layout.fragment_camera.
 */
package com.sytenia.note.s10camera.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.opengl.GLSurfaceView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.models.SSTextView;

/**
 * Binding for fragment_camera, shared by the photo and square modes; bgControl is the binding of
 * the included layout_control.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bg;
    /**
     * A binding, not a view: the controls of the included layout are reached through its own
     * fields, and its rebinds are driven from this binding's implementation.
     */
    @NonNull
    public final LayoutControlBinding bgControl;
    @NonNull
    public final RelativeLayout bgDelay;
    @NonNull
    public final RelativeLayout bgGrid;
    @NonNull
    public final RelativeLayout bgTop;
    @NonNull
    public final Button btCancelDelay;
    @NonNull
    public final RelativeLayout layoutView;
    @NonNull
    public final GLSurfaceView surfaceView;
    @NonNull
    public final SSTextView tvDelay;
    /**
     * The generated implementation passes the views in this parameter order, which is alphabetical
     * by field name; each is stored once and never reassigned.
     */
    protected FragmentCameraBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bg
        , LayoutControlBinding bgControl
        , RelativeLayout bgDelay
        , RelativeLayout bgGrid
        , RelativeLayout bgTop
        , Button btCancelDelay
        , RelativeLayout layoutView
        , GLSurfaceView surfaceView
        , SSTextView tvDelay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.bgControl = bgControl;
        this.bgDelay = bgDelay;
        this.bgGrid = bgGrid;
        this.bgTop = bgTop;
        this.btCancelDelay = btCancelDelay;
        this.layoutView = layoutView;
        this.surfaceView = surfaceView;
        this.tvDelay = tvDelay;
    }
    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent with attachToRoot false lets the layout's root take that parent's
        // layout parameters without being added to it.
        return DataBindingUtil.<FragmentCameraBinding>inflate(inflater, R.layout.fragment_camera, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCameraBinding>inflate(inflater, R.layout.fragment_camera, null, false, bindingComponent);
    }
    public static FragmentCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCameraBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding made for an existing view; the layout id names the layout the view
        // must come from.
        return (FragmentCameraBinding)bind(bindingComponent, view, R.layout.fragment_camera);
    }
}
