/*
 * Builds a new fade-in animator on each call for the middle view of the info view's detail header,
 * taking its alpha from 0 to 1 over 300 ms at a constant rate.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator

internal class HeaderTitleEnterAnimatorProvider(private val infoView: HistoryMeetingInfoView) :
    () -> ObjectAnimator {
    override fun invoke(): ObjectAnimator {
        return createEnterAnimator()
    }

    fun createEnterAnimator(): ObjectAnimator {
        return ObjectAnimator.ofFloat(HistoryMeetingInfoView.getBinding(infoView).historyMeetingDetailHeader.getMiddleView(), "alpha", 0f, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
            // Auto-cancel makes starting this animator cancel any other running ObjectAnimator on
            // the same view and property, so two fades never run at once.
            setAutoCancel(true)
        }
    }
}
