/*
 * Exposes the single bound view of framgent_video, a MySureFace, and provides static methods to
 * inflate that layout or bind an existing view from it. Overloads without a DataBindingComponent
 * pass DataBindingUtil's default one, and every path ends in DataBindingUtil with
 * R.layout.framgent_video.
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

import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.utils.MySureFace;

/**
 * Binding for framgent_video; the only bound view is the preview surface.
 */
public abstract class FramgentVideoBinding extends ViewDataBinding {
    /**
     * Set once by the implementation from slot 1 of its binding array.
     */
    @NonNull
    public final MySureFace mySureFace;

    protected FramgentVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MySureFace mySureFace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mySureFace = mySureFace;
    }
    @NonNull
    public static FramgentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FramgentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the root is added to the given parent at once.
        return DataBindingUtil.<FramgentVideoBinding>inflate(inflater, R.layout.framgent_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FramgentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FramgentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment: the caller adds the returned root where it needs it.
        return DataBindingUtil.<FramgentVideoBinding>inflate(inflater, R.layout.framgent_video, null, false, bindingComponent);
    }
    public static FramgentVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FramgentVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding made for the view; the layout id tells DataBindingUtil which layout to
        // expect.
        return (FramgentVideoBinding)bind(bindingComponent, view, R.layout.framgent_video);
    }
}
