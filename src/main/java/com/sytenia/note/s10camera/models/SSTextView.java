package com.sytenia.note.s10camera.models;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TextView the layouts use for labels; it keeps the default font.
 */
public class SSTextView extends TextView {

    public SSTextView(Context context) {
        super(context);
    }

    public SSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each constructor only passes its arguments to TextView, so the font and style come from the
     * layout or theme.
     */
    public SSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
