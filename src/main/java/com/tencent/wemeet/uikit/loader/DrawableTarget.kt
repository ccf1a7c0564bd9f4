/*
 * Contract for an object that accepts a Drawable through applyDrawable and can be asked to
 * refresh.
 */
package com.tencent.wemeet.uikit.loader

import android.graphics.drawable.Drawable

interface DrawableTarget {
    fun applyDrawable(drawable: Drawable)
    fun refresh()
}
