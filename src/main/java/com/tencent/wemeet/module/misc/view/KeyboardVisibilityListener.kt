/*
 * Infers from each global layout pass whether the soft keyboard covers more than a quarter of an
 * Activity window, records that in the trail player view's layoutDirty flag and schedules its
 * layoutRunnable.
 */
package com.tencent.wemeet.module.misc.view

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardVisibilityListener(context: Context?, view: WebinarTrailPlayerView) : ViewTreeObserver.OnGlobalLayoutListener {
    private val context: Context?
    private val trailPlayerView: WebinarTrailPlayerView

    init {
        this.context = context
        trailPlayerView = view
    }

    override fun onGlobalLayout() {
        context?.let {
            if (context is Activity) {
                val view = context.window?.decorView ?: return
                if (view.windowVisibility != View.VISIBLE) return
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)
                //软键盘的高度
                val heightDiff = view.rootView.height - rect.bottom
                // E.g. root height 2000 and visible bottom 1200 give 800, which is over 500, so
                // the keyboard counts as open.
                val isOpen = heightDiff > view.rootView.height / 4
                trailPlayerView.layoutDirty = isOpen
                trailPlayerView.handler?.let {
                    // Pending runs are removed first, so a burst of layout passes leads to one run
                    // 300 ms after the last pass.
                    it.removeCallbacks(trailPlayerView.layoutRunnable)
                    it.postDelayed(trailPlayerView.layoutRunnable, 300)
                }
            }
        }
    }
}
