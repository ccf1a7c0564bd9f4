/*
 * Sets this orientation-aware row's LinearLayout weight to 0 in landscape and to 1 otherwise,
 * after the parent class applies its own orientation params.
 */
package com.tencent.wemeet.module.mediaprocess.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.meeting.inmeeting.view.AutoChangeOrientationLinearLayout

@WemeetModule(name = "media_process")
class BeautyImmersiveAdjustLandscapeHeightDimensionLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AutoChangeOrientationLinearLayout(context, attributeSet) {

    override fun applyLayoutParams(isLandscape: Boolean, isPortrait: Boolean) {
        super.applyLayoutParams(isLandscape, isPortrait)
        (layoutParams as? LinearLayout.LayoutParams)?.weight = when {
            isLandscape -> 0f
            else -> 1f
        }
        requestLayout()
    }
}
