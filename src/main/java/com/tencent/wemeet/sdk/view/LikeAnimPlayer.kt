/*
 * Plays PAG animations through WemeetPAGView, turning on isSync and logging the device animator
 * duration scale each time an instance is built. Images whose path mentions "avatar" are read
 * straight from that file, and every other path goes to the parent view. Callers can also share
 * one player through the two small interfaces below.
 */
package com.tencent.wemeet.sdk.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.sdk.pag.WemeetPAGView
import com.tencent.wemeet.sdk.util.AnimatorDurationReader
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.libpag.PAGImage

class LikeAnimPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    WemeetPAGView(context, attrs, defStyle) {

    companion object {
        private var enableLog = false

        fun setEnableLog(enable: Boolean) {
            enableLog = enable
        }
    }


    interface OnAnimationListener {
        fun onAnimationEvent(player: LikeAnimPlayer)
    }

    /**
     * A view that plays its animations on a shared player.
     */
    interface PlayerBinder {
        fun bindPlayer(player: LikeAnimPlayer)
    }

    init {
        isSync = true
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "AnimationScale: ${AnimatorDurationReader.getAnimatorDurationScale(context)}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
    }

    /**
     * The match ignores case, so a path such as /x/Avatar_1.png is read with PAGImage.FromPath
     * instead of the parent lookup.
     */
    override fun getImage(path: String): PAGImage? {
        return if (path.contains("avatar", ignoreCase = true)) {
            PAGImage.FromPath(path)
        } else {
            super.getImage(path)
        }
    }

}
