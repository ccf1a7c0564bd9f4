/*
 * Implements Animation.AnimationListener so that each of its three callbacks sends one fixed
 * message to LoggerHolder under the default tag's name. The message is the callback's own name, so
 * the log shows when an animation starts, repeats and ends.
 */
package com.tencent.wemeet.module.record.view

import android.view.animation.Animation
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Only logs each animation phase at LEVEL_INFO; it changes no state and ignores the animation
 * argument.
 */
class AnimationLogListener : Animation.AnimationListener {

    /**
     * All three callbacks pass null and the same trailing arguments, so their log lines differ
     * only in the message text.
     */
    override fun onAnimationStart(animation: Animation?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onAnimationStart", null, "unknown_file", "unknown_method", 0)
    }

    override fun onAnimationEnd(animation: Animation?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onAnimationEnd", null, "unknown_file", "unknown_method", 0)
    }

    override fun onAnimationRepeat(animation: Animation?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onAnimationRepeat", null, "unknown_file", "unknown_method", 0)
    }

}
