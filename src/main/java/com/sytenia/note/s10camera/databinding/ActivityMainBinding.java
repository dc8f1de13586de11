/*
 * Declares typed, non-null, final references to 14 views of the activity_main layout, which
 * callers reach through the binding instead of looking views up by id. Every static inflate and
 * bind overload ends in a DataBindingUtil call with R.layout.activity_main. The overloads that
 * take no DataBindingComponent use the default component. The protected constructor only stores
 * the views it is given, so a subclass must locate them and pass them in this order.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.models.SSTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bgFuntion;
    @NonNull
    public final RelativeLayout bgPhotos;
    @NonNull
    public final RelativeLayout bgSquare;
    @NonNull
    public final RelativeLayout bgVideo;
    @NonNull
    public final RelativeLayout bgView;
    @NonNull
    public final ImageView btTakePhoto;
    @NonNull
    public final ImageView imgCameraChange;
    @NonNull
    public final ImageView imgVideo;
    @NonNull
    public final CircleImageView ivThumb;
    @NonNull
    public final RelativeLayout layoutControl2;
    @NonNull
    public final RelativeLayout rvFuntion;
    @NonNull
    public final SSTextView tvPhotos;
    @NonNull
    public final SSTextView tvSquare;
    @NonNull
    public final SSTextView tvVideo;
    /**
     * Parameters follow the field order; _localFieldCount is passed on to ViewDataBinding as the
     * number of observed fields the subclass tracks.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bgFuntion
        , RelativeLayout bgPhotos
        , RelativeLayout bgSquare
        , RelativeLayout bgVideo
        , RelativeLayout bgView
        , ImageView btTakePhoto
        , ImageView imgCameraChange
        , ImageView imgVideo
        , CircleImageView ivThumb
        , RelativeLayout layoutControl2
        , RelativeLayout rvFuntion
        , SSTextView tvPhotos
        , SSTextView tvSquare
        , SSTextView tvVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgFuntion = bgFuntion;
        this.bgPhotos = bgPhotos;
        this.bgSquare = bgSquare;
        this.bgVideo = bgVideo;
        this.bgView = bgView;
        this.btTakePhoto = btTakePhoto;
        this.imgCameraChange = imgCameraChange;
        this.imgVideo = imgVideo;
        this.ivThumb = ivThumb;
        this.layoutControl2 = layoutControl2;
        this.rvFuntion = rvFuntion;
        this.tvPhotos = tvPhotos;
        this.tvSquare = tvSquare;
        this.tvVideo = tvVideo;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is this binding type only because R.layout.activity_main maps to it.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated from activity_main, using the default component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only when the view was inflated from activity_main, because the layout
        // id passed here decides which binding type is built.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
