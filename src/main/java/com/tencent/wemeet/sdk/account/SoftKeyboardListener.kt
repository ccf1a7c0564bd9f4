/*
 * On each global layout pass, compares the window's visible frame with the root view height to
 * decide whether the soft keyboard is up, then scrolls the activity's decor view so the input view
 * sits above it. keyboardShown limits the upward scroll to once per keyboard appearance. When the
 * keyboard is down, the view animates back to scroll 0.
 */
package com.tencent.wemeet.sdk.account

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator

class SoftKeyboardListener(private val activity: BaseLoginActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    private var keyboardShown: Boolean = false

    override fun onGlobalLayout() {
        activity.window?.decorView?.let { root ->
            activity.getInputView()?.let { input ->
                val r = Rect()
                root.getWindowVisibleDisplayFrame(r)
                // Example: a root height of 2000 and a visible bottom of 1200 give a diff of 800,
                // which is above the 500 threshold.
                val diff: Int = root.rootView.height - r.bottom
                // The keyboard counts as shown when it covers more than a quarter of the root view.
                if (diff > root.rootView.height / 4) {
                    if (!keyboardShown) {
                        keyboardShown = true
                        val location = IntArray(2)
                        input.getLocationInWindow(location)
                        // This is how far the input's bottom edge runs past the visible bottom.
                        // For example, top 1500, height 100 and visible bottom 1400 give a scroll
                        // of 200.
                        val inputY = location[1] + input.height - r.bottom
                        if (inputY > 0) {
                            animateScrollTo(root, root.scrollY, inputY)
                        }
                    }
                } else {
                    keyboardShown = false
                    animateScrollTo(root, root.scrollY, 0)
                }
            }
        }
    }

    private fun animateScrollTo(root: View, start: Int, end: Int) {
        val animator = ValueAnimator.ofFloat(start.toFloat(), end.toFloat())
        animator.duration = 200
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { valueAnimator ->
            val value = (valueAnimator.getAnimatedValue() as? Float)?.toInt() ?: end
            root.scrollTo(0, value)
            if (value == end) {
                valueAnimator.removeAllUpdateListeners()
                valueAnimator.cancel()
            }
        }
        animator.start()
    }
}
