/*
 * Glide view target that puts a loaded drawable in as a view's background rather than an
 * ImageView's content. A failed load or a cleared request sets the background to null, so a stale
 * image is not left behind.
 */
package com.tencent.wemeet.components.professional.view

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class ViewBackgroundTarget(
    private val hostView: View
) : CustomViewTarget<View, Drawable>(hostView) {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        hostView.background = null
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        hostView.background = null
    }

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        // The transition is passed along but never used; the drawable is set directly with no
        // animation.
        setDrawableBackground(resource, transition)
    }

    fun setDrawableBackground(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        hostView.background = resource
    }
}
