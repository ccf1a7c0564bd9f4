package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * Edit text that can display a masked number while keeping the unmasked one in rawNumber.
 */
class HideNumberEditText(ctx: Context, attrs: AttributeSet?) : AppCompatEditText(ctx, attrs) {

    // whether a number has been set through setNumber
    internal var hasNumber = false
    // number currently shown in the edit text
    internal var displayNumber = ""
    // unmasked number behind the shown text
    var rawNumber = ""
        internal set
    // current input state
    internal var numberState = 0


    fun setNumber(showNumber: String, rawNumber: String) {

        // All fields are set before setText, because the watcher registered in init runs
        // synchronously inside setText and must see the new values.
        this.hasNumber = true
        this.displayNumber = showNumber
        this.rawNumber = rawNumber
        this.numberState = 2
        setText(showNumber)
        val txt = this.text
        if (txt != null) {
            // Puts the caret after the shown number. getText is nullable, hence the check.
            setSelection(txt.length)
        }
    }

    private var selectionListener: SelectionChangedListener? = null

    fun setSelectionChangedListener(listener: SelectionChangedListener) {
        selectionListener = listener
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            /**
             * when the shown number differs from the raw number, delete the whole text at once
             */
            if (displayNumber != rawNumber) {
                // super.onKeyDown still runs afterwards, acting on the already-emptied text.
                setText(null)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        selectionListener?.onSelectionChanged(selStart, selEnd)
    }

    init {
        // Registered at construction, so every later text change, including those from setNumber,
        // passes through the watcher.
        addTextChangedListener(HideNumberTextWatcher(this))
    }

    interface SelectionChangedListener {
        fun onSelectionChanged(selStart: Int, selEnd: Int)
    }
}
