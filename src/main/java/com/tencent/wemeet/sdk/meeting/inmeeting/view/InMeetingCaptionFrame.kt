/*
 * Holds the in-meeting caption and keeps it clear of other on-screen controls. Through the
 * ImmersiveBarsLayout.HeightAdjuster contract it reports a negative height adjustment equal to its
 * bottom margin, which is larger when flag bit 0x80 is set. applyCaptionMargins separately sets
 * equal start and end margins that depend on orientation. All four margin values are read from
 * resources once, when the view is constructed.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.meeting.inmeeting.view.immersive.ImmersiveBarsLayout
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "app")
class InMeetingCaptionFrame @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, style: Int = 0
) : FrameLayout(ctx, attrs, style), ImmersiveBarsLayout.HeightAdjuster {
    private val captionMarginBottomDefault =
        resources.getDimensionPixelOffset(R.dimen.wm_core_caption_margin_bottom_default)
    private val captionMarginBottomAboveMic =
        resources.getDimensionPixelOffset(R.dimen.wm_core_caption_margin_bottom_above_floating_mic)

    private val captionMarginLandscape =
        resources.getDimensionPixelOffset(R.dimen.wm_core_caption_margin_vertical_land)
    private val captionMarginPortrait =
        resources.getDimensionPixelOffset(R.dimen.wm_core_caption_margin_vertical_portrait)

    /**
     * Returns the chosen bottom margin negated. If the above-mic dimension were 40px, flags
     * containing 0x80 would give -40; flags without that bit give the default margin negated.
     */
    override fun adjustHeight(
        flags: Int,
        params: ImmersiveBarsLayout.ImmersiveLayoutParams
    ): Int {
        // flag 0x80: the floating mic button is shown
        return -if ((flags and 0x80) != 0) {
            captionMarginBottomAboveMic
        } else {
            captionMarginBottomDefault
        }
    }

    fun applyCaptionMargins(isLandscape: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, isLandscape.toString(), null, "unknown_file", "unknown_method", 0)
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            val margin = if (isLandscape) {
                captionMarginLandscape
            } else {
                captionMarginPortrait
            }
            marginEnd = margin
            marginStart = margin
        }
    }
}
