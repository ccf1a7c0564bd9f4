/*
 * Holds the border and lifetime settings for a circular avatar image and compares by value, so two
 * configs with equal fields are equal and hash alike. The border flag, width and color decide how
 * setCircularBitmapConfig draws the bitmap. autoDispose and the optional view decide which view
 * setCircularImageFile passes the launched load job to.
 */
package com.tencent.wemeet.sdk.base.widget

import android.view.View
import androidx.annotation.ColorRes
import com.tencent.wemeet.module.base.R

class AvatarConfig(
    private val hasBorder: Boolean,
    val borderWidth: Float = 0f,
    @ColorRes var borderColor: Int = R.color.wm_circle_view_boarder,
    private val autoDispose: Boolean = true,
    private val viewGroup: View? = null
) {

    fun isHasBorder(): Boolean {
        return hasBorder
    }

    fun getAutoDispose(): Boolean {
        return autoDispose
    }

    fun getView(): View? {
        return viewGroup
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvatarConfig) return false
        if (hasBorder != other.hasBorder) return false
        // compareTo is used instead of == so equality agrees with Float.hashCode: NaN equals NaN
        // here, and 0.0f differs from -0.0f.
        if (borderWidth.compareTo(other.borderWidth) != 0) return false
        if (borderColor != other.borderColor) return false
        if (autoDispose != other.autoDispose) return false
        if (viewGroup != other.viewGroup) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (hasBorder) 1 else 0
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + borderColor
        result = 31 * result + (if (autoDispose) 1 else 0)
        // A missing view contributes 0, so two configs without a view hash alike when their other
        // fields match.
        result = 31 * result + (viewGroup?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CircularImageConfig(hasBorder=$hasBorder, borderWidth=$borderWidth, borderColor=$borderColor, autoDispose=$autoDispose, viewGroup=$viewGroup)"
    }
}
