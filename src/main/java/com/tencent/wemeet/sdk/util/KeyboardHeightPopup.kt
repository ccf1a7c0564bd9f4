/*
 * Measures the soft keyboard with a zero-width, full-height PopupWindow placed over the activity's
 * content view in adjust-resize mode. When the keyboard opens or closes, the popup's window is
 * resized and its global layout listener runs. The listener computes the display height minus the
 * bottom of the visible frame and passes that height and the current orientation to the listener.
 * start only shows the popup once the content view has a window token, and close drops the
 * listener before dismissing.
 */
package com.tencent.wemeet.sdk.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * 键盘高度综合工具
 */
class KeyboardHeightPopup(activity: Activity) : PopupWindow(activity) {
    private var listener: KeyboardHeightListener? = null
    private val activity
            : Activity
    private var portraitKeyboardHeight = 0
    private var landscapeKeyboardHeight = 0
    private var contentView: View? = null
    private var _anchorView: View? = null

    private fun getOrientation(): Int {
        return activity.resources.configuration.orientation
    }

    fun start() {
        // Before the content view is attached its window token is null, so start does nothing and
        // must be called again later; isShowing keeps it from being shown twice.
        if (!isShowing && _anchorView?.windowToken != null) {
            // ColorDrawable(0) is fully transparent, so the popup draws nothing.
            setBackgroundDrawable(ColorDrawable(0))
            showAtLocation(_anchorView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * 关闭监听
     */
    fun close() {
        // The listener is cleared first so that layout passes caused by dismissing report nothing.
        listener = null
        dismiss()
    }

    /**
     * 设置键盘高度变化监听
     */
    fun setListener(listener: KeyboardHeightListener?) {
        this.listener = listener
    }

    /**
     * 刷新键盘高度
     */
    private fun updateKeyboardHeight() {
        val screenSize = Point()
        activity.windowManager.defaultDisplay
            .getSize(screenSize)
        val rect = Rect()
        contentView?.getWindowVisibleDisplayFrame(rect)
        val orientation = getOrientation()
        // Example: with a display height of 2340 and a visible frame bottom of 1500, the keyboard
        // height is 840; with no keyboard the bottom reaches the display height and the result is
        // 0.
        val keyboardHeight = screenSize.y - rect.bottom

        // A zero height is reported without overwriting the stored portrait or landscape height.
        if (keyboardHeight == 0) {
            dispatchKeyboardHeight(0, orientation)
        } else {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                portraitKeyboardHeight = keyboardHeight
                dispatchKeyboardHeight(keyboardHeight, orientation)
            } else {
                landscapeKeyboardHeight = keyboardHeight
                dispatchKeyboardHeight(keyboardHeight, orientation)
            }
        }
    }

    private fun dispatchKeyboardHeight(keyboardHeight: Int, orientation: Int) {
        listener?.onKeyboardHeightChanged(keyboardHeight, orientation)
    }

    private fun onGlobalLayout() {
        if (contentView != null) {
            updateKeyboardHeight()
        }
    }

    init {
        this.activity = activity
        val inflater = activity
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = inflater.inflate(R.layout.wm_keyboard_height_oberver_popupwindow, null, false)
        setContentView(contentView)
        // ADJUST_RESIZE makes the popup window shrink above the keyboard, which is what moves the
        // visible frame bottom that updateKeyboardHeight measures.
        val softMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        softInputMode = softMode
        // INPUT_METHOD_NEEDED lets the popup interact with the input method, so its window is
        // resized when the keyboard appears.
        inputMethodMode = INPUT_METHOD_NEEDED
        _anchorView = activity.findViewById(android.R.id.content)
        // Zero width keeps the popup invisible while the full height lets the resize show up in
        // its frame.
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT
        // The layout listener is registered on the popup's own view, so it fires on the popup's
        // resizes and not on the activity's.
        contentView?.viewTreeObserver?.addOnGlobalLayoutListener {
            onGlobalLayout()
        }
    }
}
