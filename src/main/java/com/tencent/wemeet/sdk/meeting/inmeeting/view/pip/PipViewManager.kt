/*
 * Keeps at most one floating view for the process and drives its lifecycle. The show methods
 * create the view on first use, then attach and show it only when needed. dismiss hides, detaches
 * and forgets it, so the next show builds a new one.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.pip

import android.content.Context
import com.tencent.wemeet.module.base.R

object PipViewManager {
    private var floatingView: FloatingView? = null
    private var viewFactory: FloatingViewFactory = DefaultFloatingViewFactory()

    fun showFloatingView(context: Context) {
        if (floatingView == null) {
            floatingView = viewFactory.createFloatingView(context)
        }
        floatingView?.let { view ->
            if (!view.isAttached()) {
                view.attach()
            }
            if (!view.isShowing()) {
                view.show()
            }
        }
    }

    fun showTransparentView(context: Context) {
        if (floatingView == null) {
            // A new transparent view uses the transparent layout at 1 by 1 pixels; an existing
            // view is reused and just made transparent.
            floatingView = DefaultFloatingViewFactory(
                R.layout.wm_layout_pip_transparent_icon,
                1, 1
            ).createFloatingView(context)
        }
        floatingView?.let { view ->
            view.setTransparentView()
            if (!view.isAttached()) {
                view.attach()
            }
            if (!view.isShowing()) {
                view.show()
            }
        }
    }

    fun setFloatingViewClickListener(floatingViewClickListener: PipClickListener) {
        // Does nothing unless a view exists, so call it after a show method.
        floatingView?.setFloatingViewClickListener(floatingViewClickListener)
    }

    fun dismiss() {
        floatingView?.let { view ->
            if (view.isShowing()) {
                view.hide()
            }
            if (view.isAttached()) {
                view.detach()
            }
        }
        floatingView = null
    }

    fun isFloatingViewShowing(): Boolean {
        return floatingView?.let { view ->
            return view.isAttached() && view.isShowing()
        } ?: false
    }
}
