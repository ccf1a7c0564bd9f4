/*
 * Shows a loaded drawable in the ivSelected image view under the given item view; when refresh is
 * called, it only logs an assert-level failure message.
 */
package com.tencent.wemeet.uikit.widget

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.loader.DrawableTarget

class RadioButtonDrawableCallback internal constructor(private val itemView: View): DrawableTarget{
    override fun applyDrawable(drawable: Drawable) {
        // The view is looked up again on each call, so itemView must contain an ImageView with id
        // ivSelected at that time.
        itemView.findViewById<ImageView>(R.id.ivSelected).setImageDrawable(drawable)
    }

    override fun refresh() {
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "drawable load failed in WMRadioButton", null, "unknown_file",
            "unknown_method", 0)
    }
}
