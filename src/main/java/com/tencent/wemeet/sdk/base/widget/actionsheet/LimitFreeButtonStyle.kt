/*
 * Describes a button icon as a drawable resource, optionally overlaid with short text in a given
 * colour, and applies it to an ImageView.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import com.tencent.wemeet.sdk.meeting.inmeeting.view.BackgroundTextDrawable
import com.tencent.wemeet.sdk.util.DensityUtil

class LimitFreeButtonStyle constructor(
    val resId: Int,
    private val iconText: String?,
    private val iconTextColor: Int
) {
    /**
     * Without text, applyTo simply sets resId as the image.
     */
    constructor(resId: Int) : this(resId, null, 0)

    /**
     * 将当前样式应用到 ImageView
     */
    fun applyTo(imageView: ImageView) {
        imageView.visibility = View.VISIBLE
        // With non-empty text, the resource is loaded without a theme and wrapped in a
        // BackgroundTextDrawable with the text at 8dp; resId must resolve, or the !! throws.
        if(!TextUtils.isEmpty(iconText)) {
            val drawable = ResourcesCompat.getDrawable(imageView.resources, resId, null)

            val backgroundDrawable = BackgroundTextDrawable(drawable!!)
            backgroundDrawable.text = iconText!!
            backgroundDrawable.setTextColor(iconTextColor)
            backgroundDrawable.setTextSize(DensityUtil.dpToPx(8f))
            imageView.setImageDrawable(backgroundDrawable)
        } else {
            imageView.setImageResource(resId)
        }
    }
}
