/*
 * Reads the edit box's measured height to pull the box upward, restores any existing text, then
 * focuses it and opens the soft keyboard.
 */
package com.tencent.tmboard.sdk.view

import android.text.Editable
import android.view.View
import android.widget.RelativeLayout

/**
 * 调整输入框位置，填入已有文字并弹出软键盘。
 */
internal class EditTextLayoutRunnable(private val whiteBoard: WhiteBoardView) : Runnable {
    override fun run() {
        // curEditText must be set when this runs, or the assertion throws.
        val editText = whiteBoard.curEditText!!
        val layoutParams = editText.layoutParams as RelativeLayout.LayoutParams
        // The box rises by its height minus the font descent, e.g. height 60 and descent 12 lift
        // it 48 pixels, so the text baseline ends up near the old top margin.
        layoutParams.topMargin =
            layoutParams.topMargin - (editText.height - editText.paint.fontMetrics.descent.toInt())
        editText.layoutParams = layoutParams

        whiteBoard.editTextInfo?.let {
            if (it.text.isNotEmpty()) {
                editText.text = Editable.Factory.getInstance().newEditable(it.text)
                // Places the cursor after the restored text.
                editText.setSelection(it.text.length)
            }
        }
        editText.visibility = View.VISIBLE
        editText.isEnabled = true
        editText.isCursorVisible = true
        editText.requestFocus()
        whiteBoard.inputMethodManager.showSoftInput(editText, 0)
        // The adjusted margin is recorded in whiteBoard.startY.
        whiteBoard.startY = layoutParams.topMargin
    }
}
