/*
 * Holds the two views of the list dialog layout, its title text and its RecyclerView, and offers
 * static ways to inflate that layout or bind an inflated view. Each overload without a
 * DataBindingComponent passes DataBindingUtil's default one.
 */
package com.sytenia.note.s10camera.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.models.SSTextView;

/**
 * Binding for dialog_supported_video_size, the list dialog of the settings screen.
 */
public abstract class DialogSupportedVideoSizeBinding extends ViewDataBinding {
    /**
     * The caller fills this list by setting a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView rvSize;
    /**
     * Title text, which the caller sets from a string resource.
     */
    @NonNull
    public final SSTextView tvTitle;
    /**
     * Called by the generated implementation with views already found in the inflated layout; the
     * fields never change afterwards.
     */
    protected DialogSupportedVideoSizeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvSize
        , SSTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSize = rvSize;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static DialogSupportedVideoSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSupportedVideoSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogSupportedVideoSizeBinding>inflate(inflater, R.layout.dialog_supported_video_size, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSupportedVideoSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSupportedVideoSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets its layout parameters from whatever later
        // adds it, such as a dialog's setContentView.
        return DataBindingUtil.<DialogSupportedVideoSizeBinding>inflate(inflater, R.layout.dialog_supported_video_size, null, false, bindingComponent);
    }
    public static DialogSupportedVideoSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSupportedVideoSizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding made for the view; the layout id tells DataBindingUtil which layout
        // the view is expected to come from.
        return (DialogSupportedVideoSizeBinding)bind(bindingComponent, view, R.layout.dialog_supported_video_size);
    }
}
