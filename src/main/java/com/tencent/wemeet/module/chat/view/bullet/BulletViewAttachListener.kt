/*
 * Ties a bullet's coroutine job and animator to its view: both are cancelled when the view
 * detaches, and attaching does nothing.
 */
package com.tencent.wemeet.module.chat.view.bullet

import android.animation.ValueAnimator
import android.view.View
import kotlinx.coroutines.Job

class BulletViewAttachListener(private val job: Job, private val animator: ValueAnimator) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        job.cancel()
        animator.cancel()
    }
}
