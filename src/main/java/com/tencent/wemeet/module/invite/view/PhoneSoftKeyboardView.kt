/*
 * Builds a five-row, three-column dial pad in code and reports key presses to one
 * OnKeyboardActionListener. Rows 0 to 2 hold digits 1 to 9, row 3 holds *, 0 and #, and row 4
 * holds three image keys. Text keys carry their character as the view tag, image keys carry a
 * KeyCode, and onClick dispatches on the tag's type. The image, action and enabled state of the
 * image keys can be changed by index 0 to 2, which relies on those keys being children 12 to 14.
 */
package com.tencent.wemeet.module.invite.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.invite.binding.PhoneSoftKeyboardBinding
import com.tencent.wemeet.module.invite.view.PhoneSoftKeyboardView.OnKeyboardActionListener.KeyCode
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "invite")
class PhoneSoftKeyboardView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet, defStyle: Int = 0) :
    GridLayout(context, attributeSet, defStyle), View.OnClickListener, View.OnLongClickListener {

    interface OnKeyboardActionListener {
        fun onText(text: CharSequence)
        fun onKeyCode(keyCode: KeyCode)
        /**
         * action is a var on an enum constant, so a value set through setSpDrawableResource is
         * shared by every PhoneSoftKeyboardView in the process. resId is 0, so the image keys show
         * no drawable until one is set.
         */
        enum class KeyCode(val index: Int, val resId: Int, val originalIndex: Int, var action: Int) {
            SP_LEFT(0, 0, 12, 0), SP_MIDDLE(1, 0, 13, 0), SP_RIGHT(2, 0, 14, 0),
        }
    }

    private var keyboardListener: OnKeyboardActionListener? = null
    /**
     * Read only while the keys are built in init, so setTextSize after construction stores a new
     * value but does not resize existing keys.
     */
    private var textSize = DisplayUtil.spToPxWithContext(context, 8f)
    private var spKeyHeight = DensityUtil.dpToPx(40f)
    private val keyHeight = DensityUtil.dpToPx(50f)
    private var keyMargin = DensityUtil.dpToPx(6f)


    private val zeroKeys = arrayListOf("*", "0", "#")
    private val spKeys = arrayListOf(KeyCode.SP_LEFT, KeyCode.SP_MIDDLE, KeyCode.SP_RIGHT)

    fun setOnKeyboardActionListener(listener: OnKeyboardActionListener?) {
        this.keyboardListener = listener
    }

    fun setTextSize(textSizeInSp: Float) {
        textSize = DisplayUtil.spToPxWithContext(context, textSizeInSp)
    }

    /**
     * Example: index 1 maps to SP_MIDDLE, whose originalIndex 13 is the child changed; a child
     * count of 13 or less, or a non-ImageView at that position, logs an assert and changes
     * nothing.
     */
    fun setSpDrawableResource(index: Int, @DrawableRes res: Int, action: Int = 0) {
        if (!isValidSpIndex(index))
            return
        spKeys[index].apply {
            val idx = originalIndex
            if (idx >= childCount) {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "illegal index! child count is : $childCount", null, "unknown_file", "unknown_method", 0)
                return
            }
            val child = getChildAt(idx)
            if (child !is ImageView) {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "illegal type! child is not imageview", null, "unknown_file", "unknown_method", 0)
                return
            }
            child.setImageResource(res)
            this.action = action
        }
    }

    fun setSpChildEnable(index: Int, enable: Boolean) {
        if (!isValidSpIndex(index))
            return
        // spChildOffset 12 gives the same positions as the originalIndex values, so index 2
        // toggles child 14, the same view setSpDrawableResource changes.
        getChildAt(index + spChildOffset).isEnabled = enable
    }

    private fun isValidSpIndex(index: Int): Boolean {
        // Both checks must pass, which with three special keys means 0 to 2; anything else logs an
        // assert.
        if (index in 0..2) {
            if (index < spKeys.size)
                return true
        }
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "illegal index! just choose 0~2.", null, "unknown_file", "unknown_method", 0)
        return false
    }

    private val spChildOffset = 12

    private fun createKeyView(): TextView {
        return TextView(context).apply {
            gravity = Gravity.CENTER
            setOnClickListener(this@PhoneSoftKeyboardView)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@PhoneSoftKeyboardView.textSize)
            val outValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            background = ContextCompat.getDrawable(context, outValue.resourceId)
        }
    }

    private fun applyKeyLayout(params: GridLayout.LayoutParams, height: Int): GridLayout.LayoutParams {
        return params.apply {
            // Width 0 with FILL_HORIZONTAL lets the column weight of 1 split the width equally
            // among the three columns.
            setGravity(Gravity.FILL_HORIZONTAL)
            this.height = height
            width = 0
        }
    }

    /**
     * Declared after the size fields and spChildOffset but before init, so all of them are set
     * when init runs; any children this inflation adds come before the generated keys in child
     * order.
     */
    private val binding = PhoneSoftKeyboardBinding.inflate(LayoutInflater.from(context), this)

    init {
        setupGrid()
        for (i in 1..9) {
            // Row is (i - 1) / 3 and column is (i - 1) % 3, so key 5 lands at row 1, column 1 and
            // key 9 at row 2, column 2.
            val params = LayoutParams(spec((i - 1) / 3, 1f), spec((i - 1) % 3, 1f))
            val key = createKeyView().apply {
                text = i.toString()
                tag = i.toString()
            }
            addView(key, applyKeyLayout(params, keyHeight))
        }
        for (i in zeroKeys.indices) {
            val key = createKeyView().apply {
                zeroKeys[i].also {
                    text = it
                    tag = it
                    if (it == "*") {
                        setOnLongClickListener(this@PhoneSoftKeyboardView)
                    }
                }
            }
            val params = LayoutParams(spec(3, 1f), spec(i, 1f))
            addView(key, applyKeyLayout(params, keyHeight))
        }

        for (i in spKeys.indices) {
            val key = ImageView(context).apply {
                setImageResource(spKeys[i].resId)
                tag = spKeys[i]
                maxHeight = spKeyHeight
                setOnClickListener(this@PhoneSoftKeyboardView)
            }
            val params = LayoutParams(spec(4, 1f), spec(i, 1f))
            params.setMargins(0, keyMargin, 0, 0)
            addView(key, applyKeyLayout(params, spKeyHeight))
        }
    }

    private fun setupGrid() {
        rowCount = 5
        columnCount = 3
        setBackgroundColor(ContextCompat.getColor(context, R.color.wm_invite_dial_bg_color))
        orientation = HORIZONTAL

    }

    override fun onClick(v: View) {
        keyboardListener?.apply {
            // The tag's type picks the callback: digits and symbols call onText with their
            // character, and image keys call onKeyCode. With no listener set, taps are dropped.
            when (v.tag) {
                is String -> {
                    onText(v.tag.toString())
                }
                is KeyCode -> {
                    onKeyCode(v.tag as KeyCode)
                }
                else -> {
                    LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "unknown view tag type!", null, "unknown_file", "unknown_method", 0)
                }
            }
        }
    }

    override fun onLongClick(v: View?): Boolean {
        // Only the * key has a long-click listener. Returning true consumes the press, so the
        // ordinary click, which would send *, does not follow the comma.
        if (v?.tag == "*") {
            keyboardListener?.onText(",")
            return true
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

}
