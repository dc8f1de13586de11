// Stands in for Glide: the library is served, but it needs support library runtime classes that
// are not. It shows a Bitmap or a drawable resource id at once, with no cache and no thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class Glide {
    private final Object model;

    private Glide(Object model) {
        this.model = model;
    }

    public static Glide with(Context context) {
        return new Glide(null);
    }

    public Glide load(Object model) {
        return new Glide(model);
    }

    /**
     * Glide also loads URLs, Uris and files; here they show nothing.
     */
    public void into(ImageView view) {
        if (model instanceof Bitmap) {
            view.setImageBitmap((Bitmap) model);
        } else if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        }
    }
}
