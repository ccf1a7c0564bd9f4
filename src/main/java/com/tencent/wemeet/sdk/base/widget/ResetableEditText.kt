/*
 * An EditText that shows its end compound drawable as a clear button only while it is focused and
 * holds text, and clears the text when a touch that began on that icon is lifted. Each constructor
 * builds a ClearTouchHelper, which captures the end drawable once and registers itself as a text
 * watcher; text changes and drawable-state changes both pass through updateClearIcon to show or
 * hide the icon. onTouchEvent gives every event to the helper before the base class.
 * onCreateInputConnection wraps the keyboard connection so each commitText first reaches the
 * PasteListener, which can call setTextWithPasteRecognition to make that commit insert nothing.
 */
package com.tencent.wemeet.sdk.base.widget

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback
import com.tencent.wemeet.sdk.base.widget.wheel.listener.ClearListener
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ResetableEditText : androidx.appcompat.widget.AppCompatEditText {
    constructor(ctx: android.content.Context) : super(ctx) {
        // The helper reads the end drawable at this point, so the clear icon must already be set,
        // for example from the layout attributes handled by super.
        this.clearTouchHelper = ClearTouchHelper(context)
        clearTouchHelper.attach()
    }

    constructor(ctx: android.content.Context, attrs: AttributeSet?) : super(ctx, attrs) {
        this.clearTouchHelper = ClearTouchHelper(context)
        clearTouchHelper.attach()
    }

    constructor(ctx: android.content.Context, attrs: AttributeSet?, style: Int) : super(
        ctx,
        attrs,
        style
    ) {
        this.clearTouchHelper = ClearTouchHelper(context)
        clearTouchHelper.attach()
    }

    private val clearTouchHelper: ClearTouchHelper

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // The helper sees the event before the base class, so its pointer tracking covers every
        // event; OR-ing the results reports a DOWN on the icon as consumed even if the base class
        // declines it.
        val handled = clearTouchHelper.onTouchEvent(e)
        return super.onTouchEvent(e) || handled
    }

    override fun drawableStateChanged() {
        // Focus changes arrive here, so the icon is shown or hidden before the state is drawn.
        // The base constructor can call this before the helper is assigned.
        @Suppress("UNNECESSARY_SAFE_CALL")
        clearTouchHelper?.refreshState()
        super.drawableStateChanged()
    }

    private var pasteRecognition = false
    /**
     * Meant to be called from PasteListener.onTextCommitted: the raised flag makes
     * CommitInterceptConnection commit an empty string, so the text set here replaces the
     * keyboard's text instead of being followed by it.
     */
    fun setTextWithPasteRecognition(msg: String) {
        pasteRecognition = true
        setText(msg)
    }

    private var clearListener: ClearListener? = null

    fun setOnClearClickListener(listener: ClearListener) {
        clearListener = listener
    }

    private var cutCopyPasteListener: PasteListener? = null

    fun setOnCutCopyPasteListener(listener: PasteListener) {
        cutCopyPasteListener = listener
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // The base action runs first, so onPaste fires after the clipboard text is already in the
        // field; cut and copy get no callback.
        val ret = super.onTextContextMenuItem(id)
        if (id == android.R.id.paste) {
            firePaste()
        }
        return ret
    }

    private fun firePaste() {
        val listener = cutCopyPasteListener
        listener?.onPaste()
    }

    /**
     * onTextCommitted receives the text of every input-method commit before it is inserted;
     * onPaste follows a context-menu paste.
     */
    interface PasteListener {
        fun onTextCommitted(text: String)
        fun onPaste()
    }

    private inner class CommitInterceptConnection(inputConnection: InputConnection) :
        InputConnectionWrapper(
            inputConnection, true
        ) {
        override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
            try {
                // The flag is cleared before the listener runs, so only a
                // setTextWithPasteRecognition call made inside this onTextCommitted turns the
                // commit into an empty one.
                pasteRecognition = false
                val listener = cutCopyPasteListener
                listener?.onTextCommitted(text.toString())
                return if (pasteRecognition) {
                    super.commitText("", newCursorPosition)
                } else {
                    super.commitText(text, newCursorPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "commitText：$e", null, "unknown_file", "unknown_method", 0)
            }
            return true
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection? {
        // With no base connection there is nothing to intercept, so null is passed through.
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        return CommitInterceptConnection(connection)
    }

    private inner class ClearTouchHelper(ctx: Context) : TextWatcherCallback() {
        private val clearDrawable: Drawable?
        private val clearTintFilter: PorterDuffColorFilter
        fun attach() {
            this@ResetableEditText.addTextChangedListener(this)
        }

        private fun setEndDrawable(
            view: TextView,
            drawable: Drawable?,
            colorFilter: ColorFilter?
        ) {
            val rs = view.compoundDrawablesRelative
            view.setCompoundDrawablesRelative(rs[0], rs[1], drawable, rs[3])
            drawable?.colorFilter = colorFilter
        }

        override fun afterTextChanged(editable: Editable) {
            updateClearIcon()
        }

        private fun updateClearIcon() {
            val focused = this@ResetableEditText.isFocused
            val text = this@ResetableEditText.text
            val hasText = focused && text != null && text.isNotEmpty()
            setEndDrawable(
                this@ResetableEditText,
                if (hasText) clearDrawable else null,
                if (isPointerActive) clearTintFilter else null
            )
        }

        fun refreshState() {
            updateClearIcon()
        }

        /**
         * -1 means no pointer is tracked; only one pointer at a time can own a press on the icon.
         */
        private var activePointerId: Int = -1
        private fun clearText() {
            clearListener?.onClear()
            // The listener runs before the text is emptied, so it can still read the old text;
            // setText(null) then triggers afterTextChanged, which hides the icon.
            this@ResetableEditText.setText(null)
            this@ResetableEditText.playSoundEffect(SoundEffectConstants.CLICK)
        }

        private val isPointerActive: Boolean
            get() = activePointerId != -1
        private val MotionEvent.pointerIdOf: Int
            get() = getPointerId(actionIndex)

        init {
            // Null when no end drawable was set, in which case isInsideClearArea always returns
            // false and taps never clear.
            clearDrawable =
                this@ResetableEditText.compoundDrawablesRelative[2]
            clearTintFilter = PorterDuffColorFilter(
                ContextCompat.getColor(ctx, com.tencent.wemeet.module.base.R.color.wm_k4),
                PorterDuff.Mode.SRC_IN
            )
        }

        fun onTouchEvent(e: MotionEvent): Boolean {
            // A DOWN inside the icon claims that pointer and is consumed; a matching UP clears the
            // text even if the finger moved off the icon, since the area is not checked again;
            // CANCEL drops the claim without clearing.
            when (e.actionMasked) {
                MotionEvent.ACTION_CANCEL -> activePointerId = -1
                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                    if (isPointerActive && activePointerId == e.pointerIdOf) {
                        activePointerId = -1
                        clearText()
                    }
                    return false
                }
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> if (!isPointerActive && isInsideClearArea(
                        e.getX(e.actionIndex),
                        e.getY(e.actionIndex)
                    )
                ) {
                    activePointerId = e.pointerIdOf
                    return true
                }
                else -> {}
            }
            return false
        }

        private fun isInsideClearArea(
            x: Float,
            y: Float
        ): Boolean {
            // Coordinates are in the view's own frame, as MotionEvent.getX gives them. Example:
            // width 300, paddingRight 16, icon 48x48 gives x in [236, 284); height 120 with
            // compound padding 20 top and bottom gives content 80, so iconTop = 20 + (80 - 48) / 2
            // = 36 and y in [36, 84).
            val b = clearDrawable?.bounds ?: return false
            val w = b.width()
            val h = b.height()
            val contentHeight =
                this@ResetableEditText.bottom - this@ResetableEditText.top - this@ResetableEditText.compoundPaddingBottom - this@ResetableEditText.compoundPaddingTop
            val iconLeft =
                this@ResetableEditText.right - this@ResetableEditText.left - this@ResetableEditText.paddingRight - w
            val iconTop = this@ResetableEditText.compoundPaddingTop + (contentHeight - h) / 2
            return isInRange(x, iconLeft, iconLeft + w) and isInRange(y, iconTop, iconTop + h)
        }

        private fun isInRange(
            pos: Float,
            start: Int,
            end: Int
        ): Boolean {
            // The position is truncated toward zero and checked against a half-open range, so a
            // pixel equal to end is outside.
            val intPos = pos.toInt()
            return start <= intPos && intPos < end
        }
    }
}
