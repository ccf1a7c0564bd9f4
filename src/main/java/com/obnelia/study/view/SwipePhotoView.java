package com.obnelia.study.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One page image of a courseware preview, added to the preview list in code.
 */
public class SwipePhotoView extends AppCompatImageView {

    public SwipePhotoView(Context context) {
        this(context, null);
    }

    public SwipePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }
}
