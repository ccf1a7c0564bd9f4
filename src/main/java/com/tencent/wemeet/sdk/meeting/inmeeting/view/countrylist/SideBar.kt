/*
 * Draws the shared letters array top to bottom in equal slots and reports which letter the finger
 * is over. When an attribute set is given, text size and colour come from the WMSideBar style
 * attributes. While a touch moves, dispatchTouchEvent maps the y coordinate to a slot and
 * highlights it through mChoose and a redraw. It also shows the letter in the optional text dialog
 * and calls the listener, but only when the slot changes. Lifting or cancelling the touch clears
 * the highlight and hides the dialog.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.countrylist

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "app")
class SideBar : View {

    private var textDialog: TextView? = null
    private var touchingLetterListener: TouchingLetterListener? = null
    /**
     * Index of the highlighted letter, or -1 when no letter is touched.
     */
    private var mChoose = -1
    private val mPaint = Paint()
    private var textSize = 0
    private var textColor = 0

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        if (attrs == null) return
        ctx.obtainStyledAttributes(attrs, R.styleable.WMSideBar).let {
            textSize = it.getDimensionPixelSize(R.styleable.WMSideBar_sidebar_text_size, textSize)
            textColor = it.getColor(R.styleable.WMSideBar_sidebar_text_color, Color.rgb(0, 122, 255))
            it.recycle()
        }
    }

    interface TouchingLetterListener {
        fun onLetterChanged(letter: String)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Slot height; each letter's baseline sits at the bottom of its slot.
        val singleHeight = height * 1.0f / letters.size - 1
        for (index in 0..letters.size - 1) {
            mPaint.apply {
                color = textColor
                typeface = Typeface.DEFAULT_BOLD
                isAntiAlias = true
                textSize = this@SideBar.textSize * 1.0f
            }
            if (index == mChoose) {
                mPaint.run {
                    color = Color.BLUE
                    isFakeBoldText = true
                }
            }
            val paintWidth = mPaint.measureText(letters[index])
            val xPos = width / 2 - paintWidth / 2
            val yPos = singleHeight * index + singleHeight
            canvas.drawText(letters[index], xPos, yPos, mPaint)
            // Resets the paint so the highlight colour and fake bold do not carry over to the next
            // letter.
            mPaint.reset()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldChoose = mChoose
        val listener = touchingLetterListener
        // Slot under the finger: with height 460 and 23 letters, y 110 gives 110/460*23 = 5.5,
        // truncated to 5, which is "F".
        val c = (y / height * letters.size).toInt()
        when (action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mChoose = -1
                invalidate()
                textDialog?.visibility = View.INVISIBLE
            }
            else -> if (oldChoose != c && (c >= 0) and (c < letters.size)) {
                listener?.onLetterChanged(letters[c])
                textDialog?.apply {
                    text = letters[c]
                    visibility = View.VISIBLE
                }
                mChoose = c
                invalidate()
            }
        }
        // Consumes every event so the whole gesture stays with this view.
        return true
    }

    fun setTextView(mTextDialog: TextView) {
        this.textDialog = mTextDialog
    }

    fun setOnTouchingLetterChangedListener(onTouchingLetterChangedListener: TouchingLetterListener) {
        this.touchingLetterListener = onTouchingLetterChangedListener
    }

    /** 设置索引字母 */
    fun setLetters(array: Array<String>) {
        letters = array
        invalidate()
    }

    companion object {
        /**
         * Held in the companion object, so setLetters on any SideBar changes the letters of every
         * instance.
         */
        private var letters = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z", "#")
    }
}
