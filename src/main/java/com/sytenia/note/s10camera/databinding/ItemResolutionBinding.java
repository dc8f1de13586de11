/*
 * Typed holder for the single radio button of a resolution row. The inflate overloads pass
 * item_resolution's layout id to DataBindingUtil and return the concrete binding, whose protected
 * constructor sets rdoResolution. bind wraps a view already inflated from that layout. Overloads
 * without a DataBindingComponent use DataBindingUtil's default.
 */
package com.sytenia.note.s10camera.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.sytenia.note.s10camera.R;

/**
 * Binding for item_resolution, one row of the video resolution list.
 */
public abstract class ItemResolutionBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rdoResolution;
    protected ItemResolutionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RadioButton rdoResolution
    ) {
        // The implementation passes 0 local fields, so nothing observable is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.rdoResolution = rdoResolution;
    }
    @NonNull
    public static ItemResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return DataBindingUtil.<ItemResolutionBinding>inflate(inflater, R.layout.item_resolution, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemResolutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent at all, so the inflated root gets no layout params from one.
        return DataBindingUtil.<ItemResolutionBinding>inflate(inflater, R.layout.item_resolution, null, false, bindingComponent);
    }
    public static ItemResolutionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemResolutionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an item_resolution layout.
        return (ItemResolutionBinding)bind(bindingComponent, view, R.layout.item_resolution);
    }
}
