/*
 * Finishes a bullet's removal animation: when its animator ends, the bullet's content view loses
 * its tag and attach listener, then is removed from the bullet view in a later posted step.
 */
package com.tencent.wemeet.module.chat.view.bullet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class BulletRemoveAnimatorListener(
    private val contentView: View,
    private val attachListener: BulletViewAttachListener,
    private val bulletView: InMeetingBulletView,
) : AnimatorListenerAdapter() {
    /**
     * Android calls onAnimationCancel before onAnimationEnd, so this flag is already set when the
     * end handler runs.
     */
    private var cancelled = false
    override fun onAnimationEnd(target: Animator) {
        contentView.tag = null
        contentView.removeOnAttachStateChangeListener(attachListener)
        // A cancelled animation leaves the view in place at full opacity.
        if (cancelled) {
            return
        }
        bulletView.post {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "target -> $target. contentView -> $contentView", null, "unknown_file", "unknown_method", 0)
            bulletView.removeView(contentView)
            // Removing the last bullet reports onPauseChanged(false) to the listener.
            if (bulletView.childCount == 0) {
                bulletView.listener?.onPauseChanged(false)
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
        contentView.alpha = 1f
    }
}
