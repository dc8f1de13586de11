/*
 * Exposes the two views of item_filter_view, an ImageView and a text view, and offers static
 * methods to inflate the layout or bind a view already inflated from it. The overloads without a
 * DataBindingComponent pass DataBindingUtil's default component, and each path ends in
 * DataBindingUtil with R.layout.item_filter_view.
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
import android.widget.ImageView;

import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.models.SSTextView;

/**
 * Binding for item_filter_view, one thumbnail of the filter strip.
 */
public abstract class ItemFilterViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final SSTextView tvFilter;
    /**
     * Views arrive from the generated implementation in field-name order and are stored once.
     */
    protected ItemFilterViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFilter
        , SSTextView tvFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFilter = ivFilter;
        this.tvFilter = tvFilter;
    }
    @NonNull
    public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent with attachToRoot false gives the root that parent's layout parameters
        // without adding the root to the parent.
        return DataBindingUtil.<ItemFilterViewBinding>inflate(inflater, R.layout.item_filter_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root has no layout parameters from a parent until it is
        // added somewhere.
        return DataBindingUtil.<ItemFilterViewBinding>inflate(inflater, R.layout.item_filter_view, null, false, bindingComponent);
    }
    public static ItemFilterViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFilterViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding made for an existing view from this layout.
        return (ItemFilterViewBinding)bind(bindingComponent, view, R.layout.item_filter_view);
    }
}
