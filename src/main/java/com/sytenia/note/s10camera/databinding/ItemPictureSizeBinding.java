/*
 * Typed holder for a picture size row's radio button and label. Each inflate overload gives
 * DataBindingUtil the item_picture_size layout id and gets back the concrete binding, filled
 * through the protected constructor. bind instead wraps a view already inflated from that layout.
 * Overloads without a DataBindingComponent fall back to DataBindingUtil's default one.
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
import com.sytenia.note.s10camera.models.SSTextView;

/**
 * Binding for item_picture_size, one row of the picture size list.
 */
public abstract class ItemPictureSizeBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbSize;
    @NonNull
    public final SSTextView tvSize;
    protected ItemPictureSizeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbSize
        , SSTextView tvSize
    ) {
        // The implementation passes 0 local fields, so no observable is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.rbSize = rbSize;
        this.tvSize = tvSize;
    }
    @NonNull
    public static ItemPictureSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPictureSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the row to root. false uses root only for layout params, which is
        // what a RecyclerView row needs.
        return DataBindingUtil.<ItemPictureSizeBinding>inflate(inflater, R.layout.item_picture_size, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPictureSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPictureSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root has no layout params until it is added somewhere.
        return DataBindingUtil.<ItemPictureSizeBinding>inflate(inflater, R.layout.item_picture_size, null, false, bindingComponent);
    }
    public static ItemPictureSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPictureSizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an item_picture_size layout.
        return (ItemPictureSizeBinding)bind(bindingComponent, view, R.layout.item_picture_size);
    }
}
