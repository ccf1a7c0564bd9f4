/*
 * Builds DefaultFloatingViewGroup instances from a layout, a pixel icon size and margins. The
 * defaults are wm_layout_pip_small_icon, a 66 by 66 size from DisplayUtil.dpToPxByWidth, and zero
 * margins.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.pip

import android.content.Context
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.util.DisplayUtil

class DefaultFloatingViewFactory(
    private val layoutResId: Int = R.layout.wm_layout_pip_small_icon,
    private val iconWidth: Int = DisplayUtil.dpToPxByWidth(66.0f),
    private val iconHeight: Int = DisplayUtil.dpToPxByWidth(66.0f),
    private val marginTop: Int = 0,
    private val marginBottom: Int = 0,
    private val marginStart: Int = 0,
    private val marginEnd: Int = 0
) : FloatingViewFactory {
    /**
     * Each call builds a new view; nothing is cached.
     */
    override fun createFloatingView(context: Context): FloatingView {
        return DefaultFloatingViewGroup(
            context,
            layoutResId, iconWidth, iconHeight,
            marginTop, marginBottom, marginStart, marginEnd
        )
    }
}
