/*
 * Receives a drawable that Glide loads for a text view and sets it as the background of the owning
 * NameBadgeItemView rather than of the target view itself; failed loads and clears are only
 * logged.
 */
package com.tencent.wemeet.components.namebadge

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class NameBadgeBackgroundTarget internal constructor(
    private val itemView: NameBadgeItemView,
    view: AppCompatTextView
) : CustomViewTarget<View, Drawable>(view) {

    /**
     * A failed load only logs at LEVEL_INFO, so the item keeps whatever background it already had.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "background load failed", null, "unknown_file", "unknown_method", 0)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The drawable is applied through itemView, not to the view passed to the superclass
        // constructor.
        itemView.setBackground(resource)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        // Clearing only logs, so the item's background is not reset when Glide clears this
        // request.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "background cleared", null, "unknown_file", "unknown_method", 0)
    }
}
