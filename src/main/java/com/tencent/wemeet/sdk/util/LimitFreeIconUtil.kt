/*
 * Shows or clears a text badge at the end of a TextView, drawn over a background drawable with tip
 * text and an optional color taken from a Variant.Map. Both methods take the same path. When the
 * flag is false, they remove the view's compound drawables. When it is true, they build a
 * BackgroundTextDrawable, set its text, color and an 8dp text size, and place it in the end slot
 * with a fixed padding. They differ only in the background drawable and the fallback text color.
 */
package com.tencent.wemeet.sdk.util

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.base.R as BaseR
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.inmeeting.view.BackgroundTextDrawable

object LimitFreeIconUtil {
    fun updateForLimitFree(view: TextView, showLimitFree: Boolean, data: Variant.Map) {
        if (showLimitFree) {
            // If the background drawable cannot be loaded, the elvis return leaves the view
            // unchanged, even if an old badge is showing.
            BackgroundTextDrawable(
                ContextCompat.getDrawable(view.context, BaseR.drawable.wm_bg_limit_free) ?: return
            ).apply {
                text = data.getString("limit_free_tips")
                // A color given in the data takes precedence. The theme color is used only when
                // the key is absent.
                setTextColor(if (data.has("limit_free_tips_color")) {
                    data.getString("limit_free_tips_color").toColorOrDefault()
                } else {
                    view.resources.getColor(R.color.wm_text_light_dark)
                })
                // The size is passed in pixels, converted from 8dp at the device density.
                setTextSize(DensityUtil.dpToPx(8.0f))
            }.run {
                // The relative end slot is on the right in left-to-right layouts and on the left
                // in right-to-left ones.
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this, null)
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this, null)
                view.compoundDrawablePadding = view.context.resources.getDimensionPixelSize(BaseR.dimen.wm_limit_free_padding)
            }
        } else {
            // All four slots are set to null, so any start, top or bottom drawable on the view is
            // removed as well.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }


    fun updateForLimitFreeGreen(view: TextView, showLimitFree: Boolean, data: Variant.Map) {
        if (showLimitFree) {
            BackgroundTextDrawable(
                ContextCompat.getDrawable(view.context, BaseR.drawable.wm_core_bg_limit_free) ?: return
            ).apply {
                text = data.getString("limit_free_tips")
                setTextColor(if (data.has("limit_free_tips_color")) {
                    data.getString("limit_free_tips_color").toColorOrDefault()
                } else {
                    // ContextCompat.getColor resolves the fallback through the view's context.
                    ContextCompat.getColor(
                        view.context,
                        R.color.wm_k0
                    )
                })
                setTextSize(DensityUtil.dpToPx(8.0f))
            }.run {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this, null)
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this, null)
                view.compoundDrawablePadding =
                    view.context.resources.getDimensionPixelSize(BaseR.dimen.wm_limit_free_padding)
            }
        } else {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }

}
