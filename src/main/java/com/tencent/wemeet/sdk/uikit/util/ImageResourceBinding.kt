/*
 * Stores an image resource id for a lazily supplied ImageView and applies it to the view; the
 * getter returns the last id set, or -1 before any set.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.view.View
import android.widget.ImageView

class ImageResourceBinding(private val lazyImg: () -> ImageView) : PropertyBinding<Int> {

    private var imageResId = -1

    override fun getValue(): Int {
        return imageResId
    }

    // Setting an image also makes the view visible.
    override fun setValue(value: Int) {
        imageResId = value
        lazyImg().visibility = View.VISIBLE
        lazyImg().setImageResource(value)
    }

}
