package com.tencent.wemeet.sdk.base.widget.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.component.MVVMDialog

/**
 * A panel bottom sheet (see [BottomSheetFragment2]) that tells its subclass how it was dismissed:
 * [onManualDismiss] when closed from its own close button or [dismissDialog], and
 * [onDismissWithState] on every dismissal with one of the STATE_ codes below.
 */
abstract class BaseBottomSheet : BottomSheetFragment2() {
    companion object {
        /** Dismissed by code. */
        const val STATE_NONE = 0
        /** Dragged away by the user. */
        const val STATE_DRAGGED = 1
        /** Touched outside the sheet. */
        const val STATE_TOUCH_OUTSIDE = 2
        /** Closed with the back key. */
        const val STATE_BACK_KEY = 3
    }

    private var dismissState = STATE_NONE

    protected abstract val layoutId: Int

    final override val layoutResId: Int
        get() = layoutId

    protected val bottomSheetControllerHolder: BottomSheetController
        get() = panel

    fun getBottomSheetController(): BottomSheetController = panel

    /**
     * False keeps the sheet open when the user touches outside it.
     */
    protected open fun isTouchOutsideDismissEnabled() = true

    /**
     * False keeps the user from dragging the sheet away.
     */
    protected open fun dismissable() = true

    /**
     * True gives the sheet the full screen height.
     */
    protected open fun isFullScreen() = true

    protected open fun onManualDismiss() {}

    protected open fun onDismissWithState(state: Int) {}

    fun dismissDialog() {
        dismissSheet()
    }

    override fun onBeforeDismiss() {
        onManualDismiss()
    }

    override fun isDraggable() = dismissable()

    override fun fixedHeight() = if (isFullScreen()) ViewGroup.LayoutParams.MATCH_PARENT else 0

    override fun allowsTouchOutsideDismiss(): Boolean {
        if (super.allowsTouchOutsideDismiss() || !isTouchOutsideDismissEnabled()) {
            return true
        }
        dismissState = STATE_TOUCH_OUTSIDE
        return false
    }

    override fun onCreateFragmentDialog(savedInstanceState: Bundle?): MVVMDialog {
        return super.onCreateFragmentDialog(savedInstanceState).apply {
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dismissState = STATE_BACK_KEY
                }
                false
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // A cancel that neither an outside touch nor the back key started comes from dragging.
        if (dismissState == STATE_NONE) {
            dismissState = STATE_DRAGGED
        }
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val state = dismissState
        dismissState = STATE_NONE
        onDismissWithState(state)
    }
}
