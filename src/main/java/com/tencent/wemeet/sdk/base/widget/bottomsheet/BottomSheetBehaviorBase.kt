/*
 * Declares what a bottom-sheet CoordinatorLayout behavior must offer: a callback, dragging on or
 * off, a peek height and a target state. Implementations report dismissal, state changes and slide
 * progress through BottomSheetCallback.
 */
package com.tencent.wemeet.sdk.base.widget.bottomsheet

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

abstract class BottomSheetBehaviorBase<V : View> : CoordinatorLayout.Behavior<V>() {
    interface BottomSheetCallback {
        fun onDismissed()
        fun onStateChanged(bottomSheet: View, state: Int, newViewAdded: Boolean)
        fun onSlide(bottomSheet: View, slideOffset: Float)
    }

    abstract fun setCallback(callback: BottomSheetCallback?)

    abstract fun setDraggable(draggable: Boolean)

    abstract fun setPeekHeight(peekHeight: Int)

    abstract fun setState(state: Int)

    companion object
}
