package com.tencent.wemeet.sdk.view

import android.os.Build
import android.view.View
import kotlinx.coroutines.Job

/**
 * A job bound to a view that is cancelled when the view detaches from the window.
 */
class AutoDisposableJob(internal val view: View, private val wrapped: Job) : View.OnAttachStateChangeListener, Job by wrapped {
    init {
        // A view that is already detached never sends a detach callback, so the job is cancelled
        // immediately instead.
        if (isViewAttached()) {
            view.addOnAttachStateChangeListener(this)
        } else {
            cancel()
        }

        // When the job completes or is cancelled, the listener is removed (on the view's thread) so
        // the view stops referencing this object.
        invokeOnCompletion(AutoDisposableJobListener(this))
    }

    override fun onViewDetachedFromWindow(v: View) {
        cancel()
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewAttachedToWindow(v: View) {
    }

    private fun isViewAttached(): Boolean {
        // isAttachedToWindow needs API 19. A non-null window token serves as the fallback check.
        return (Build.VERSION.SDK_INT >= 19 && view.isAttachedToWindow) || view.windowToken != null
    }
}
