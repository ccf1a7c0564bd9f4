/*
 * Builds a row of single-digit EditText2 cells from styled attributes and treats their joined
 * texts as one code. Every cell uses this view as its text, focus and key listener, so typing,
 * tapping and deleting all route back here. Focus is steered to the first empty cell, and delete
 * clears the rightmost filled one. Each text change reports the joined code to
 * onCodeChangeListener, and also sends a filled event while the last cell has a digit. Pasting a
 * short enough all-digit string, or assigning code, spreads the digits over the cells.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.DensityUtil

/**
 * 验证码输入框，由多个只接受单个数字的[EditText2]格子横向排列组成，
 * 格子样式由[R.styleable.WMwemeet_verificationCodeView]定义。
 */
@WemeetModule(name = "login")
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs), TextWatcher, View.OnFocusChangeListener, View.OnKeyListener {

    /**
     * Number of cells, 6 by default; children 0 until cellNum are the cells, and every loop here
     * indexes them by this count.
     */
    private val cellNum: Int
    private val cellSize: Int
    /**
     * Mutable because auto spacing may replace it after measuring; each inner gap is split into
     * half-margins on the two neighbouring cells.
     */
    private var cellSpacing: Int

    /**
     * When true, onMeasure recomputes cellSpacing so that the cells span the measured width.
     */
    private val autoSpacing: Boolean
    private val cellTextSize: Float
    private val cellTextColor: Int
    private val cellBackgroundRes: Int
    private val cellCursorRes: Int

    /**
     * Receives onCodeChanged on every cell text change and onCodeFilled while the last cell is
     * non-empty; when null, nothing is notified.
     */
    var onCodeChangeListener: OnCodeChangeListener? = null

    /**
     * Joins the cell texts in order, and empty cells add nothing; for example, 6 cells holding 1,
     * 2, 3 and then three empties give "123".
     */
    var code: String
        get() = buildString {
            if (cellNum > 0) {
                for (i in 0 until cellNum) {
                    (getChildAt(i) as? EditText)?.text?.let {
                        append(it)
                    }
                }
            }
        }
        set(value) {
            // Each cleared or refilled cell fires afterTextChanged, so assigning code can report
            // several intermediate codes to the listener before the final one.
            clearAllCells()
            var inputIndex = 0
            // Non-digits are skipped and input past cellNum is dropped; for example, with 6 cells,
            // "12a3456789" fills 1, 2, 3, 4, 5, 6.
            for (char in value) {
                if (inputIndex < cellNum && char.isDigit()) {
                    (getChildAt(inputIndex++) as? EditText)?.setText(char.toString())
                }
            }
            // Moves focus past the new digits and refreshes each filled cell's activated and
            // cursor state.
            focusFirstEmptyCell()
        }

    init {
        // Attributes that are not set fall back to the companion defaults; the array is recycled
        // after the last read.
        context.obtainStyledAttributes(attrs, R.styleable.WMwemeet_verificationCodeView).let { arr ->
            cellNum = arr.getInt(R.styleable.WMwemeet_verificationCodeView_cell_num, 6)
            cellSize = arr.getDimensionPixelSize(
                R.styleable.WMwemeet_verificationCodeView_cell_size,
                DEFAULT_CELL_SIZE
            )
            autoSpacing = arr.getBoolean(R.styleable.WMwemeet_verificationCodeView_auto_spacing, false)
            cellSpacing = arr.getDimensionPixelSize(
                R.styleable.WMwemeet_verificationCodeView_cell_spacing,
                DEFAULT_SPACING
            )

            cellTextSize = arr.getDimension(
                R.styleable.WMwemeet_verificationCodeView_cell_text_size,
                DEFAULT_TEXT_SIZE
            )
            cellTextColor = arr.getColor(
                R.styleable.WMwemeet_verificationCodeView_cell_text_color,
                Color.BLACK
            )
            cellBackgroundRes = arr.getResourceId(
                R.styleable.WMwemeet_verificationCodeView_cell_background,
                DEFAULT_CELL_BG
            )
            cellCursorRes = arr.getResourceId(
                R.styleable.WMwemeet_verificationCodeView_cell_cursor_res,
                DEFAULT_CELL_CURSOR
            )
            arr.recycle()
        }
        orientation = HORIZONTAL
        if (cellNum > 0) {
            var index = 0
            while (index < cellNum) {
                // Cells are created in index order, so each one's margins and id match its child
                // position.
                addView(createCell(context, index++))
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (autoSpacing && cellNum > 1) {
            val total = measuredWidth
            // Splits the leftover width over the cellNum - 1 gaps; for example, width 330 px and 6
            // cells of 50 px give (330 - 300) / 5 = 6 px. A width smaller than the cells' total
            // gives a negative spacing.
            val autoSpacing = (total - cellSize * cellNum) / (cellNum - 1)
            // Only a change triggers a relayout, and on the next measure the same width yields the
            // same spacing, so the cycle stops.
            if (autoSpacing != cellSpacing) {
                setCellSpacing(autoSpacing)
            }
        }
    }

    private fun createCell(context: Context, index: Int): EditText2 {
        return EditText2(context).apply {
            layoutParams = LayoutParams(cellSize, cellSize).apply {
                // The outer edges of the first and last cells get no margin; an odd spacing loses
                // a pixel, for example 7 gives 3 + 3.
                leftMargin = if (index == 0) 0 else cellSpacing / 2
                rightMargin = if (index == cellNum - 1) 0 else cellSpacing / 2
                gravity = Gravity.CENTER
            }
            textAlignment = TEXT_ALIGNMENT_CENTER
            gravity = Gravity.CENTER
            id = index
            isCursorVisible = false
            maxEms = 1
            setTextColor(cellTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize)
            maxLines = 1
            // The length filter caps each cell at one character, and the number input type
            // requests a numeric keyboard.
            filters = arrayOf(InputFilter.LengthFilter(1))
            inputType = InputType.TYPE_CLASS_NUMBER
            setPadding(0, 0, 0, 0)
            setBackgroundResource(cellBackgroundRes)
            setCursorDrawableRes(this, cellCursorRes)
            onFocusChangeListener = this@VerificationCodeView
            addTextChangedListener(this@VerificationCodeView)
            setOnKeyListener(this@VerificationCodeView)
            // Accepts pastes of at most cellNum digits that differ from the current code, for
            // example "1234" into 6 cells fills four of them; longer or mixed text returns false.
            pasteInterceptor = { pastedText ->
                // 粘贴内容为不超过格数的纯数字且与当前验证码不同时，整体填入各格
                if (pastedText != null && pastedText.length <= cellNum && pastedText.all { it.isDigit() } &&
                    code != pastedText
                ) {
                    // The assignment is posted to run after this callback returns, not while the
                    // paste is still being handled.
                    post {
                        this@VerificationCodeView.code = pastedText.toString()
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun setCellSpacing(newSpacing: Int) {
        cellSpacing = newSpacing
        if (cellNum > 0) {
            var index = 0
            while (index < cellNum) {
                (getChildAt(index)?.layoutParams as? LayoutParams)?.apply {
                    leftMargin = if (index == 0) 0 else cellSpacing / 2
                    rightMargin = if (index == cellNum - 1) 0 else cellSpacing / 2
                }
                index++
            }
        }
        // The margins were changed in place on the existing params, so a new layout pass is needed
        // for them to take effect.
        requestLayout()
    }

    private fun setCursorDrawableRes(text: EditText, drawableRes: Int) {
        try {
            // Reaches the private TextView field through reflection; any exception is swallowed,
            // which leaves the cell's cursor as it was.
            TextView::class.java.getDeclaredField("mCursorDrawableRes").apply {
                isAccessible = true
                set(text, drawableRes)
            }
        } catch (e: Exception) {
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Only a non-empty change advances focus; a cell cleared by delete or clear leaves focus
        // where that caller put it.
        if ((s?.length ?: 0) > 0) {
            focusFirstEmptyCell()
        }

        val currentCode = code
        onCodeChangeListener?.onCodeChanged(this, currentCode)
        // Filled is judged by the last cell alone, so the event fires again on every later change
        // while that cell still holds a digit.
        val lastTextView = getChildAt(cellNum - 1) as? EditText
        if ((lastTextView?.text?.length ?: 0) > 0) {
            onCodeChangeListener?.onCodeFilled(this, currentCode)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Delete on key down clears the rightmost filled cell, whichever cell has focus; returning
        // true keeps the cell from handling the key too, while other keys and key-up events pass
        // through.
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            deleteLastChar()
            return true
        }
        return false
    }

    /**
     * Focus landing on any cell is redirected to the first empty one, so a tap can't start input
     * in the middle of the row.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            focusFirstEmptyCell()
        }
    }

    /**
     * Scans left to right: filled cells are marked activated with no cursor, the first empty cell
     * gets the cursor and focus and the scan stops there, and later cells keep their state.
     */
    private fun focusFirstEmptyCell() {
        if (cellNum > 0) {
            var index = 0
            while (index < cellNum) {
                (getChildAt(index++) as? EditText)?.let { currentEdit ->
                    if (currentEdit.text.isEmpty()) {
                        currentEdit.isCursorVisible = true
                        currentEdit.isActivated = false
                        currentEdit.requestFocus()
                        return
                    } else {
                        currentEdit.isCursorVisible = false
                        currentEdit.isActivated = true
                        // index has already been incremented, so this test matches the last cell,
                        // for example 6 - 1 == 5 with 6 cells; with every cell filled, focus rests
                        // on that cell.
                        if (index - 1 == cellNum - 1){
                            currentEdit.requestFocus()
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans right to left for the first non-empty cell; if every cell is empty, nothing changes.
     */
    private fun deleteLastChar() {
        if (cellNum >= 0) {
            var index = cellNum - 1
            while (index >= 0) {
                (getChildAt(index--) as? EditText)?.let { currentEdit ->
                    if (currentEdit.text.isNotEmpty()) {
                        // Clearing fires afterTextChanged with empty text, which reports the
                        // shorter code but does not move focus.
                        currentEdit.setText("")
                        currentEdit.isCursorVisible = true
                        currentEdit.isActivated = false
                        currentEdit.requestFocus()
                        return
                    }
                }
            }
        }
    }

    fun clearCode() {
        // Goes through the code setter, so the cells are cleared and focus returns to the first
        // cell.
        code = ""
    }

    /**
     * Empties every cell and drops its activated state; cursor and focus are left to the caller,
     * as the code setter handles them.
     */
    private fun clearAllCells() {
        var index = cellNum - 1
        while (index >= 0) {
            (getChildAt(index--) as? EditText)?.let { editText ->
                editText.setText("")
                editText.isActivated = false
            }
        }
    }

    interface OnCodeChangeListener {
        fun onCodeChanged(view: View, code: String)
        fun onCodeFilled(view: View, code: String)
    }

    companion object {

        /**
         * These defaults are converted from dp to pixels once, when the companion object
         * initialises.
         */
        private val DEFAULT_SPACING = DensityUtil.dpToPx(5f)
        private val DEFAULT_CELL_SIZE = DensityUtil.dpToPx(50f)
        private val DEFAULT_TEXT_SIZE = DensityUtil.dpToPx(24f).toFloat()
        private val DEFAULT_CELL_BG = R.drawable.wm_verification_cell_bg
        private val DEFAULT_CELL_CURSOR = R.drawable.wm_verification_cell_cursor
    }
}
