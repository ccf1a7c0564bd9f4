/*
 * Sets a loaded drawable as its WMSwitch's switch image, then re-places that switch's state text
 * and loading spinner, whose positions depend on the on/off state.
 */
package com.tencent.wemeet.uikit.widget.switchbutton

import android.graphics.drawable.Drawable
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.loader.DrawableTarget

/**
 * WMSwitch 开关图片加载的回调类
 */
class SwitchDrawableCallback internal constructor(private val owner:WMSwitch): DrawableTarget {

    override fun applyDrawable(drawable: Drawable) {
        owner.binding.ivSwitch.setImageDrawable(drawable)
        // 文字和loading的位置分别刷新
        owner.refreshText()
        owner.refreshLoading()
    }

    /**
     * Only writes an assert-level log line; it does not retry the load or change the switch.
     */
    override fun refresh() {
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "load switch drawable failed", null, "unknown_file", "unknown_method", 0)
    }


}
