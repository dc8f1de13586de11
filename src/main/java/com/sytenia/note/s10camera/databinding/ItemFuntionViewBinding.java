/*
 * Typed holder for the two views of item_funtion_view, whose root RelativeLayout is itself bgItem.
 * The inflate overloads pass the layout id to DataBindingUtil, which returns the concrete binding
 * with these fields set through the protected constructor. bind wraps an already inflated view
 * instead. Overloads without a DataBindingComponent use DataBindingUtil's default one.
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
import android.widget.RelativeLayout;

import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.models.SSTextView;

/**
 * Binding for item_funtion_view, one mode name; bgItem is the layout's root.
 */
public abstract class ItemFuntionViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bgItem;
    @NonNull
    public final SSTextView tvName;
    protected ItemFuntionViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bgItem
        , SSTextView tvName
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgItem = bgItem;
        this.tvName = tvName;
    }
    @NonNull
    public static ItemFuntionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated root is added to the given parent. With false, the
     * parent only supplies layout params.
     */
    @NonNull
    public static ItemFuntionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFuntionViewBinding>inflate(inflater, R.layout.item_funtion_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFuntionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFuntionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and no attaching, so the root gets no layout params from a parent
        // until the caller adds it somewhere.
        return DataBindingUtil.<ItemFuntionViewBinding>inflate(inflater, R.layout.item_funtion_view, null, false, bindingComponent);
    }
    public static ItemFuntionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated item_funtion_view layout for the cast to this type
     * to hold.
     */
    public static ItemFuntionViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFuntionViewBinding)bind(bindingComponent, view, R.layout.item_funtion_view);
    }
}
