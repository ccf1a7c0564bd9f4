/*
 * Formats a meeting code as the user types by putting no-break spaces between digit groups and
 * narrowing them with ScaleXSpan, and reports the raw digits and whether the code is complete to
 * an InputListener. Text changes go to the MeetingCodeTextWatcher registered in init. That watcher
 * reads and writes this view's cursor, length and delete-flag state through the companion
 * accessors and refreshes the display through updateText. Each key press is recorded before
 * super.onKeyDown applies it, so a delete just after a separator is flagged before the text
 * changes. A wrapped InputConnection passes IME key events to the registered OnKeyListener, turns
 * backward deletes into DEL key presses and reports committed text to a CutCopyPasteListener.
 */
package com.tencent.wemeet.sdk.base.widget

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ScaleXSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 格式化会议号输入框
 */
class MeetingCodeEditText(ctx: Context, attrs :AttributeSet?) : AppCompatAutoCompleteTextView(ctx, attrs){
    private var keyListener: OnKeyListener? = null
    private lateinit var mInputListener: InputListener
    private var cutCopyPasteListener: CutCopyPasteListener? = null

    companion object {
        /**
         * isValid accepts a code once it has at least this many digits, even when that is fewer
         * than maxNumber.
         */
        private const val VALID_CODE_LENGTH = 9

        // State MeetingCodeTextWatcher reads and writes.
        fun getTextLength(editText: MeetingCodeEditText) = editText.textLength
        fun setTextLength(editText: MeetingCodeEditText, length: Int) { editText.textLength = length }
        fun isDelSpaceFlag(editText: MeetingCodeEditText) = editText.delSpaceFlag
        fun setDelSpaceFlag(editText: MeetingCodeEditText, flag: Boolean) { editText.delSpaceFlag = flag }
        fun getInputListener(editText: MeetingCodeEditText) = editText.mInputListener
        fun checkCompleted(editText: MeetingCodeEditText) = editText.isCompleted()
        fun formatCode(editText: MeetingCodeEditText, code: String) = editText.formatWithSpaces(code)
        fun refreshText(editText: MeetingCodeEditText) = editText.updateText()
        fun getLastCursorPosition(editText: MeetingCodeEditText) = editText.lastCursorPosition
        fun setCursorPosition(editText: MeetingCodeEditText, position: Int) { editText.cursorPosition = position }
        fun setLastMeetingCode(editText: MeetingCodeEditText, code: CharSequence) { editText.lastMeetingCode = code }
    }

    private var delSpaceFlag = false
    private var pasteRecognition = false
    private var lastCursorPosition = 0

    /**
     * Sets the width of each separator: updateText scales it by (spacing + 1) / 10, so the default
     * 5 draws it at 0.6 of its normal width.
     */
    private var spacing = 5.0f

    //每3个字符后面增加一个空
    private var step = 3
    //最大输入长度
    private var maxNumber = 12
    //会议号光标位置
    private var cursorPosition = length()
    //会议号文本长度
    private var textLength = length()
    //会议号
    private var lastMeetingCode: CharSequence = getMeetingCode()

    private val defaultTypeface: Typeface?

    init {
        // XML attributes override the defaults above. Without attributes, the field keeps spacing
        // 5, step 3 and maxNumber 12.
        if(attrs != null) {
            val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.WMMeetingCodeEditText)
            spacing = typedArray.getFloat(R.styleable.WMMeetingCodeEditText_wemeet_spacing, spacing)
            step = typedArray.getInteger(R.styleable.WMMeetingCodeEditText_wemeet_step, step)
            maxNumber = typedArray.getInteger(R.styleable.WMMeetingCodeEditText_wemeet_maxNum, maxNumber)
            typedArray.recycle()
        }
        letterSpacing = 0.05F
        defaultTypeface = typeface
    }

    private var textSize = 0f

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so every
        // property above has its starting value before the watcher is attached.
        addTextChangedListener(MeetingCodeTextWatcher(this))
        textSize = this.getTextSize()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "focused $focused", null, "unknown_file", "unknown_method", 0)
        // When the field loses focus, updateText reformats the text and sends the current code to
        // the InputListener once more.
        if (!focused) {
            updateText()
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    //handle paste event to restore and recognize.
    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection? {
        val connect = super.onCreateInputConnection(outAttrs)
        // The wrapper lets IME key events, backward deletes and commits go through
        // PasteInputConnection's overrides.
        return if (connect == null) null else PasteInputConnection(connect)
    }

    override fun setOnKeyListener(l: OnKeyListener?) {
        // The listener is also stored so that PasteInputConnection can offer IME key events to it
        // before they are passed on.
        keyListener = l
        super.setOnKeyListener(l)
    }

    fun setOnCutCopyPasteListener(listener: CutCopyPasteListener) {
        cutCopyPasteListener = listener
    }

    /** handle result when received clipboard data */
    fun setTextWithPasteRecognition(msg: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "msg：$msg", null, "unknown_file", "unknown_method", 0)
        // The flag is set before setText so that it is already true while the resulting text
        // change is handled.
        pasteRecognition = true
        setText(msg)
    }


    fun setMaxNumber(maxNumber: Int) {
        this.maxNumber = maxNumber
        // The filter counts separators too. For example, maxNumber 12 allows 14 characters, which
        // fits "1234 5678 9012" with its two no-break spaces.
        filters =  arrayOf(
            InputFilter.LengthFilter(this.maxNumber + 2)
        )
    }

    fun setInputListener(inputListener: InputListener) {
        this.mInputListener = inputListener
    }

    /**
     * Tints the background drawable with the color resource in SRC_ATOP mode. Below API 23 it uses
     * the older Resources.getColor, from API 29 a BlendModeColorFilter, and a PorterDuff filter in
     * between.
     */
    fun setControlActivated(color: Int) {
        val drawable = background
        if (Build.VERSION.SDK_INT < 23) {
            drawable.setColorFilter(context.resources.getColor(color), PorterDuff.Mode.SRC_ATOP)
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                drawable.colorFilter = BlendModeColorFilter(context.getColor(color), BlendMode.SRC_ATOP)
            } else {
                drawable.setColorFilter(context.getColor(color), PorterDuff.Mode.SRC_ATOP)
            }
        }
        background = drawable
    }

    override fun replaceText(text: CharSequence) {
        // If the chosen suggestion matches the current text, nothing is replaced, so no further
        // text-change callbacks fire.
        if (text.toString() == getText().toString()) {
            return
        }
        super.replaceText(text)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Hardware keys and the IME's key events sent through PasteInputConnection both arrive
        // here, so each press is recorded once.
        recordKeyEvent(keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    private fun recordKeyEvent(keyCode: Int, event: KeyEvent?) {
        // The flag is cleared on every key, so it only describes the key currently being handled.
        delSpaceFlag = false
        if (getMeetingCode().isNotEmpty() && keyCode == KeyEvent.KEYCODE_DEL) {
            //判断删除位置不在文本开头才进行逻辑判断
            if (selectionStart - 1 > 0) {
                val render =
                    if (getText().toString()
                            .substring(selectionStart - 1, selectionStart) == "\u00a0"
                    ) {
                        // A separator follows each group of step characters, so it sits just
                        // before a cursor at a multiple of step + 1. With step 3 and text "123
                        // 456", a cursor at 4 gives 4 % 4 == 0, and the deletion is flagged. step
                        // is whatever formatWithSpaces last set, 3 or 4.
                        selectionStart % (step + 1) == 0
                    } else {
                        false
                    }
                if (render) {
                    event?.let {
                        if (it.action == KeyEvent.ACTION_DOWN) {
                            delSpaceFlag = true
                            cursorPosition -= 1
                        }
                    }
                }
            }
        }
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "keyCode = $keyCode, event = ${event?.action}, mDelSpaceFlag = $delSpaceFlag," +
                "  mCursorPosition = $cursorPosition",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        // This snapshot, which already includes any decrement above, is what the watcher reads
        // through getLastCursorPosition.
        lastCursorPosition = cursorPosition
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "keyCode = $keyCode, event = ${event?.action}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        return super.onKeyUp(keyCode, event)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyPreIme(keyCode, event)
    }

    /**
     * Rebuilds the displayed text from the digits with their separators and places the cursor. It
     * uses cursorPosition and lastMeetingCode, which the watcher keeps up to date.
     */
    private fun updateText() {
        val meetingCode = getMeetingCode().toString()
        val meetingCodeStrValue = formatWithSpaces(meetingCode)

        // The listener is called before the early return below, so it gets the code on every
        // refresh, even when the display does not change.
        mInputListener.onCodeChanged(meetingCode, isCompleted())

        if (meetingCode.isEmpty()) {
            delSpaceFlag = false
        }

        // setText would call the text watcher registered in init again, so identical text is not
        // set a second time.
        if (meetingCodeStrValue == getText().toString()) {
            return
        }
        val ss = SpannableString(meetingCodeStrValue)
        //将空格字符设置成空白
        // spanIndex tracks the position in the formatted text, including inserted spaces
        var spanIndex = 0
        for (i in 0 until getMeetingCode().length) {
            // spanIndex moves through the formatted text while i counts digits, so it skips an
            // extra place at each separator. In "123 456", at spanIndex 2 the next character
            // (index 3) is a separator, so that character gets the span and spanIndex jumps to 4.
            // The + 2 check only spans a separator that has a character after it.
            if ((spanIndex + 2) < ss.length && ss[spanIndex + 1] == '\u00a0') {
                ss.setSpan(
                    ScaleXSpan((spacing + 1) / 10), (spanIndex + 1),
                    (spanIndex + 2),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanIndex++
            }
            spanIndex++
        }


        // This branch runs when the formatted text would be exactly one character longer than the
        // current text, the cursor is a single point before the end, and a deletion after a
        // separator was flagged. It puts a no-break space at the position just before the cursor
        // instead of the full formatted text, and moves the cursor back one.
        if (ss.length - 1 == getText().toString().length
            && selectionStart == selectionEnd
            && getText().toString().length > selectionStart
            && delSpaceFlag
        ) {
            val cursorPosition = selectionStart
            val sb = StringBuffer(getText().toString())
            sb.setCharAt(selectionStart - 1, '\u00a0')
            super.setText(sb.toString(), BufferType.SPANNABLE)
            setSelection(cursorPosition - 1)
            this.cursorPosition = cursorPosition - 1
        } else {
            super.setText(ss, BufferType.SPANNABLE)

            /**
             * 1、移动光标，保持在正确位置上
             * 2、如果是字符删除，则保持在光标位置上，但需要判断后面是否存在空格，如果有则删除空格
             * 3、如果是粘贴，则移动到末尾
             */
            if (delSpaceFlag || isTextNotGrown()) {
                delSpaceFlag = false
            } else {
                cursorPosition += (text?.length ?: 0) - lastMeetingCode.length
            }
            // The cursor is then kept between 0 and the text length, so setSelection always gets a
            // valid position.
            if (cursorPosition > length()) {
                cursorPosition = length()
            }

            if (cursorPosition < 0){
                cursorPosition = 0
            }

            setSelection(cursorPosition)
        }
    }

    /**
     * Compares the displayed length, separators included, with the length of the lastMeetingCode
     * the watcher stored.
     */
    private fun isTextNotGrown() = (this.text?.length ?: 0) <= lastMeetingCode.length

    private fun formatWithSpaces(msg: String): String {
        // Grouping depends on the digit count. Up to 10 digits use groups of 3 with no separator
        // after the ninth digit ("123 456 789", "123 456 7890"). 11 digits become 3-4-4 ("123 4567
        // 8901"). 12 or more use groups of 4 with no trailing separator ("1234 5678 9012"). Each
        // case also sets step, which recordKeyEvent uses.
        when (msg.length) {
            in 0..10 -> {
                step = 3
                var meetingCodeStrValue = ""
                for (i in msg.indices) {
                    meetingCodeStrValue += msg[i].toString()
                    if (i % step == step - 1 && i + 1 != 9 && i + 1 != 10) {
                        meetingCodeStrValue += "\u00a0"
                    }
                }
                return meetingCodeStrValue
            }
            11 -> {
                val sb = StringBuilder(msg)
                // Both indexes refer to the text after the first insert: position 8 comes after
                // the "4567" group.
                sb.insert(3, '\u00a0')
                sb.insert(8, '\u00a0')
                return sb.toString()
            }
            else -> {
                step = 4
                var meetingCodeStrValue = ""
                for (i in msg.indices) {
                    meetingCodeStrValue += msg[i].toString()
                    if (i % step == step - 1 && i + 1 != msg.length) {
                        meetingCodeStrValue += "\u00a0"
                    }
                }
                return meetingCodeStrValue
            }
        }
    }

    /** 获取不带空格的文本 */
    fun getMeetingCode(): CharSequence {
        // Only no-break spaces are removed, so any other character, including an ordinary space,
        // stays in the returned code.
        return stripSpaces(getText().toString())
    }

    private fun stripSpaces(meetingCode: CharSequence): CharSequence {
        return meetingCode.toString().replace("\u00a0", "")
    }

    private fun isCompleted() = getMeetingCode().length == maxNumber

    fun isValid(): Boolean {
        return getMeetingCode().length >= VALID_CODE_LENGTH
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        val r = super.onTextContextMenuItem(id)
        // super runs first, so the clipboard text is already inserted when the listener is told
        // about the paste.
        if (id == android.R.id.paste) {
            requestPaste()
        }
        return r
    }

    private fun requestPaste() {
        cutCopyPasteListener?.onPasteRequested()
    }

    interface InputListener {
        /**
         * Called from updateText with the digits, without separators, and whether their count
         * equals maxNumber.
         */
        fun onCodeChanged(meetingCode: String, completed: Boolean)
    }

    interface CutCopyPasteListener {
        fun onTextCommitted(text: String)
        fun onPasteRequested()
    }

    /**
     * The wrapper is created as mutable (true), and any method not overridden goes straight to the
     * wrapped connection.
     */
    private inner class PasteInputConnection(inputConnection: InputConnection) :
        InputConnectionWrapper(inputConnection, true) {
        override fun sendKeyEvent(event: KeyEvent): Boolean {
            // The OnKeyListener can consume an IME key event by returning true. Otherwise the
            // event goes to the wrapped connection.
            val handle = keyListener?.onKey(this@MeetingCodeEditText, event.keyCode, event)
            return if (handle == true) {
                true
            } else {
                super.sendKeyEvent(event)
            }
        }

        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // A deletion that removes more text before the cursor than after, such as (1, 0),
            // becomes a DEL down and up pair so that it reaches onKeyDown like a hardware key. The
            // up event is sent only if the down event was handled.
            return if (beforeLength > afterLength) {
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                    sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            } else {
                super.deleteSurroundingText(beforeLength, afterLength)
            }
        }

        override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
            try {
                pasteRecognition = false
                // Every committed piece of text is reported to the listener before it is committed
                // to the field.
                cutCopyPasteListener?.onTextCommitted(text.toString())
                LoggerHolder.log(
                    LogTag.LEVEL_INFO,
                    LogTag.DEFAULT.name,
                    "handleClipBoardContentResult：commitText -> $pasteRecognition",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )

                return if (pasteRecognition) {
                    super.commitText("", newCursorPosition)
                } else {
                    super.commitText(text, newCursorPosition)
                }
            } catch (e: Exception) {
                // Any exception is logged and the commit is still reported as handled by the
                // return below.
                e.printStackTrace()
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "commitText：$e", null, "unknown_file", "unknown_method", 0)
            }
            return true
        }
    }

}
