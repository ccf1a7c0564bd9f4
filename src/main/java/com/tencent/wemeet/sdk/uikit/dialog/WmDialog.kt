/*
 * Builds a modal dialog from one inflated layout with optional title, content, sub-content, check
 * boxes, an image list and up to three buttons. The constructor needs an Activity context, sets a
 * transparent window background, a fixed width and turns off cancelling. Each setContentView call
 * runs applyBtnsLayoutStyle, which caches the button, check box, title and image-list views of the
 * current content. The fluent setters fill those cached views and return this. show(func) runs the
 * setup lambda, gives a lone button its single-button background and then shows the dialog; button
 * clicks may dismiss first and then report AlertDialog button codes.
 */
package com.tencent.wemeet.sdk.uikit.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.ktextensions.children
import com.tencent.wemeet.sdk.app.ActivityHelper
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

open class WmDialog constructor(context: Context, width: Int = DensityUtil.dp2px(R.dimen.wm_dialog_width)) :
    Dialog(context) {

    companion object {
        const val TAG = "WmDialog"

        /**
         * Only CONTENT_MAX_WIDTH_FIX is tested in content(); any other value leaves the content
         * width as the layout sets it.
         */
        const val CONTENT_MAX_WIDTH_MATCH_PARENT = 1
        const val CONTENT_MAX_WIDTH_FIX = 2

        /**
         * Only CONTENT_LINE_EXTRA_SPACING is tested in content(); any other value keeps the
         * layout's line spacing.
         */
        const val CONTENT_LINE_EXTRA_SPACING = 1
        const val CONTENT_LINE_NORMAL_SPACING = 2

        const val BUTTONS_HORIZONTAL_STYLE = 0
        const val BUTTONS_VERTICAL_STYLE = 1

        /**
         * These codes are mapped to drawables in updateImgItem; any other code clears the icon's
         * background.
         */
        const val ICON_TYPE_CLOUD_RECORD = 0
        const val ICON_TYPE_LARGE_ROOM = 1
        const val ICON_TYPE_TRANSLATE = 2
        const val ICON_TYPE_MEETING_CONTROL = 3
        const val ICON_TYPE_LAYOUT = 4
    }

    /**
     * Construction throws IllegalArgumentException when the context does not resolve to an
     * Activity; show and dismiss both rely on this activity.
     */
    private val mActivity: Activity = context.asActivity() ?: throw java.lang.IllegalArgumentException(
        "context must be a activity for dialog!"
    )

    private val mView: View = View.inflate(context, R.layout.wm_view_dialog, null)
    /**
     * These view fields are filled by applyBtnsLayoutStyle from the current content view and stay
     * null when the layout lacks an id, so every setter that uses them silently does nothing then.
     */
    private var mPositiveBtn: TextView? = null
    private var mNeutralBtn: TextView? = null
    private var mNegativeBtn: TextView? = null
    private var mCbBtn: CheckBox? = null
    private var mSubCbBtn: CheckBox? = null
    private var mTvTitle: TextView? = null
    private var mImgListLayout: LinearLayout? = null

    /**
     * Switches between the two button rows and re-caches every view field, so call it before
     * setting button text or listeners. The hide calls act on the buttons cached before the
     * switch, because the fields are reassigned only afterwards. An unknown style such as 5 logs
     * an assert, changes no row visibility and then falls back to the horizontal ids, since
     * isVertical is false.
     */
    fun applyBtnsLayoutStyle(buttonsLayoutStyle: Int): WmDialog {
        val verticalBtnsLayout = findViewById<LinearLayout>(R.id.verticalBtnsLayout)
        val horizontalBtnsLayout = findViewById<LinearLayout>(R.id.horizontalBtnsLayout)
        when (buttonsLayoutStyle) {
            BUTTONS_HORIZONTAL_STYLE -> {
                horizontalBtnsLayout?.visibility = View.VISIBLE
                verticalBtnsLayout?.visibility = View.GONE
                mPositiveBtn?.visibility = View.GONE
                mNeutralBtn?.visibility = View.GONE
                mNegativeBtn?.visibility = View.GONE
            }
            BUTTONS_VERTICAL_STYLE -> {
                verticalBtnsLayout?.visibility = View.VISIBLE
                horizontalBtnsLayout?.visibility = View.GONE
                mPositiveBtn?.visibility = View.GONE
                mNegativeBtn?.visibility = View.GONE
            }
            else -> {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "invalid WmDialog buttons layout", null,
                    "unknown_file", "unknown_method", 0)
            }
        }

        val isVertical = buttonsLayoutStyle == BUTTONS_VERTICAL_STYLE

        mPositiveBtn = findViewById(
            if (isVertical) {
                R.id.btnPositiveVertical
            } else {
                R.id.btnPositive
            }
        )
        // The horizontal row has no neutral button, so neutralBtn() is a no-op unless the vertical
        // style was applied.
        mNeutralBtn = if (isVertical) {
            findViewById(
                R.id.btnNeutralVertical
            )
        } else {
            null
        }

        mNegativeBtn = findViewById(
            if (isVertical) {
                R.id.btnNegativeVertical
            } else {
                R.id.btnNegative
            }
        )

        mCbBtn = findViewById(
            R.id.cbBtn
        )

        mSubCbBtn = findViewById(
            R.id.subCbBtn
        )

        mTvTitle = findViewById(
            R.id.tvTitle
        )

        mImgListLayout = findViewById(
            R.id.imgListLayout
        )

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "WmDialog buttons orientation, isVertical:$isVertical", null,
            "unknown_file", "unknown_method", 0)
        return this
    }

    /**
     * This block must stay after the field declarations: its setContentView call fills the view
     * fields, and initializers placed later would reset them to null.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(mView)
        val lp = window?.attributes
        // Writes the constructor width into the window's layout attributes in pixels.
        lp?.width = width
        setCancelable(false)
    }

    /**
     * Each new content view resets the cache to the horizontal button row, so any vertical style
     * must be applied again after this.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        applyBtnsLayoutStyle(BUTTONS_HORIZONTAL_STYLE)
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        super.setContentView(layoutResID)
        applyBtnsLayoutStyle(BUTTONS_HORIZONTAL_STYLE)
    }

    /**
     * It is final so the call from init always runs this base version and never a subclass
     * override before that subclass is built.
     */
    final override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
    }

    /**
     * Runs the setup lambda with this dialog as receiver, deferred through
     * ActivityHelper.runWhenAttached. The single-button style is applied after the lambda so it
     * sees the final button visibility. It calls super.show() directly to avoid applying the style
     * twice, skips showing when the context is invalid and prints and swallows any exception.
     */
    fun show(func: WmDialog.() -> Unit) {
        ActivityHelper.runWhenAttached(mActivity) {
            func.invoke(this)
            applyButtonStyle()

            try {
                if (ActivityHelper.isInvalidContext(context)) {
                    return@runWhenAttached
                }
                super.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Gives the sole visible button the single-button background. The neutral button is not
     * considered, and a button the caller never configured keeps whatever visibility the layout
     * gives it.
     */
    fun applyButtonStyle() {
        if (isSingleNegativeBtn()) {
            mNegativeBtn?.setBackgroundResource(R.drawable.wm_selector_dialog_single_btn)
        } else if (isSinglePositiveBtn()) {
            mPositiveBtn?.setBackgroundResource(R.drawable.wm_selector_dialog_single_btn)
        }
    }

    override fun show() {
        applyButtonStyle()
        super.show()
    }

    fun title(@StringRes textId: Int): WmDialog {
        return this.title(context.getString(textId))
    }

    fun title(text: CharSequence): WmDialog {
        mTvTitle?.visibility = View.VISIBLE
        mTvTitle?.text = text
        return this
    }

    /**
     * A non-zero size is applied in pixels; 0 keeps the layout's title size.
     */
    fun title(text: String, titleTextSize: Float = 0.0f): WmDialog {
        mTvTitle?.visibility = View.VISIBLE
        mTvTitle?.text = text
        if (titleTextSize != 0f) {
            mTvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        }
        return this
    }

    /**
     * Sets LinkMovementMethod so clickable spans respond to taps; the size is in pixels and 0
     * keeps the layout size.
     */
    fun content(text: SpannableString, spannedTextSize: Float = 0.0f): WmDialog {
        val tvSubContent = findViewById<TextView>(R.id.tvContent)
        tvSubContent?.visibility = View.VISIBLE
        tvSubContent?.movementMethod = LinkMovementMethod.getInstance()
        tvSubContent?.text = text
        if (spannedTextSize != 0f) {
            tvSubContent?.setTextSize(TypedValue.COMPLEX_UNIT_PX, spannedTextSize)
        }
        return this
    }

    fun checkBox(
        @StringRes textId: Int,
        checked: Boolean = false,
        callback: ((DialogInterface,
                    resultCode: Int) -> Unit)? =
            null
    ): WmDialog {
        return this.checkBox(context.getString(textId), checked, callback)
    }

    fun checked(): Boolean {
        // Returns false when the layout has no main check box.
        return mCbBtn?.isChecked ?: false
    }

    fun checkBox(
        text: CharSequence,
        checked: Boolean = false,
        callback: ((DialogInterface,
                    resultCode: Int) -> Unit)? =
            null
    ): WmDialog {
        val cbBtn = mCbBtn ?: return this
        return setCheckBox(cbBtn, text, checked, callback)
    }

    fun subChecked(): Boolean {
        return mSubCbBtn?.isChecked ?: false
    }

    fun subCheckBox(
        text: CharSequence,
        checked: Boolean = false,
        callback: ((DialogInterface,
                    resultCode: Int) -> Unit)? =
            null
    ): WmDialog {
        val cbBtn = mSubCbBtn ?: return this
        return setCheckBox(cbBtn, text, checked, callback)
    }

    /**
     * Each call replaces the earlier click listener. CompoundButton toggles before the listener
     * runs, so the callback sees the new state: checked reports BUTTON_POSITIVE and unchecked
     * reports BUTTON_NEGATIVE.
     */
    protected fun setCheckBox(
        checkBoxInstance: CheckBox,
        text: CharSequence,
        checked: Boolean = false,
        callback: ((DialogInterface,
                    resultCode: Int) -> Unit)? =
            null
    ): WmDialog {
        checkBoxInstance.visibility = View.VISIBLE
        checkBoxInstance.text = text
        checkBoxInstance.isChecked = checked
        checkBoxInstance.setOnClickListener {
            callback?.invoke(
                this, if (checkBoxInstance.isChecked) {
                    AlertDialog.BUTTON_POSITIVE
                } else {
                    AlertDialog.BUTTON_NEGATIVE
                }
            )
        }

        return this
    }

    /**
     * Throws NullPointerException when the layout lacks tvContent. An empty or null content hides
     * the view but still applies the rest of the settings. movementMethod is always assigned, so
     * the default null clears link handling that an earlier content(SpannableString) call set up.
     * textColor is a color resource id that overrides contentTextColor when it is not
     * Int.MIN_VALUE.
     */
    fun content(
        content: CharSequence?,
        @ColorInt contentTextColor: Int = ContextCompat.getColor(context, R.color.wm_k6),
        movementMethod: MovementMethod? = null,
        @ColorInt highlightColor: Int = -1,
        maxHeight: Int = -1,
        maxWidthFlag: Int = CONTENT_MAX_WIDTH_FIX,
        textSize: Float = 0f,
        textColor: Int = Int.MIN_VALUE,
        textSizeRes: Int = 0,
        lineSpaceStyle: Int = CONTENT_LINE_EXTRA_SPACING,
        contentGravity: Int = Gravity.CENTER,
        lineSpacingExtra: Float = 0f
    ): WmDialog {
        val tvSubContent = findViewById<TextView>(R.id.tvContent)!!
        tvSubContent.text = content
        if (content.isNullOrEmpty()) {
            tvSubContent.visibility = View.GONE
        } else {
            tvSubContent.visibility = View.VISIBLE
        }
        tvSubContent?.setTextColor(contentTextColor)
        tvSubContent?.highlightColor = highlightColor
        tvSubContent?.movementMethod = movementMethod

        if (textSize != 0f) {
            tvSubContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        if (textColor != Int.MIN_VALUE) {
            tvSubContent.setTextColor(ContextCompat.getColor(context, textColor))
        }
        // check throws IllegalStateException when both textSize and textSizeRes are given, so only
        // one size source may be used.
        if (textSizeRes != 0) {
            check(textSize == 0f)
            val textSizePixel = context.resources.getDimension(textSizeRes)
            tvSubContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePixel)
        }
        // Keeps 0 extra pixels and scales lines by 1.25.
        if (lineSpaceStyle == CONTENT_LINE_EXTRA_SPACING) {
            tvSubContent.setLineSpacing(0f, 1.25f)
        }
        // An explicit extra spacing in pixels replaces the style's spacing.
        if (lineSpacingExtra != 0f) {
            tvSubContent.setLineSpacing(lineSpacingExtra, 1f)
        }
        // -1 leaves the layout's max height unchanged.
        if (maxHeight != -1) {
            tvSubContent.maxHeight = maxHeight
        }
        if (maxWidthFlag == CONTENT_MAX_WIDTH_FIX) {
            val lp = tvSubContent.layoutParams
            lp.width = context.resources.getDimensionPixelOffset(R.dimen.wm_dialog_content_max_width)
            tvSubContent.layoutParams = lp
        }
        // Gravity.CENTER is treated as "leave as is", so passing it cannot reset a gravity that
        // was set earlier.
        if (contentGravity != Gravity.CENTER) {
            tvSubContent.gravity = contentGravity
        }
        return this
    }

    /**
     * An empty string hides the sub-content; unlike most setters it does not return the dialog for
     * chaining.
     */
    fun subContent(text: String) {
        val tvSubContent = findViewById<TextView>(R.id.tvSubContent)
        tvSubContent.text = text
        tvSubContent.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Applies the same gravity to both the main and the sub-content text.
     */
    fun setAlignment(alignmentStyle: Int) {
        val tvContent = findViewById<TextView>(R.id.tvContent)
        val tvSubContent = findViewById<TextView>(R.id.tvSubContent)
        tvContent.gravity = alignmentStyle
        tvSubContent.gravity = alignmentStyle
    }

    fun setPositiveColor(@ColorInt color: Int): WmDialog {
        mPositiveBtn?.setTextColor(color)
        return this
    }

    fun negativeBtn(
        @StringRes text: Int,
        dismiss: Boolean = true,
        callback: ((DialogInterface,
                    resultCode: Int) -> Unit)? =
            null
    ): WmDialog {
        return this.negativeBtn(context.getString(text), dismiss, callback)
    }

    /**
     * With dismiss true the dialog closes before the callback runs; with false the callback must
     * close it. The callback receives BUTTON_NEGATIVE.
     */
    open fun negativeBtn(
        text: String,
        dismiss: Boolean = true,
        callback: ((DialogInterface,
                    resultCode: Int) -> Unit)? =
            null
    ): WmDialog {
        mNegativeBtn?.text = text
        mNegativeBtn?.visibility = View.VISIBLE
        mNegativeBtn?.setOnClickListener {
            if (dismiss) {
                this.dismiss()
            }
            callback?.invoke(this, AlertDialog.BUTTON_NEGATIVE)
        }
        return this
    }

    /**
     * Has an effect only after the vertical style is applied, since the horizontal style leaves
     * mNeutralBtn null.
     */
    open fun neutralBtn(
        text: String,
        dismiss: Boolean = true,
        callback: ((DialogInterface,
                    resultCode: Int) -> Unit)? =
            null
    ): WmDialog {
        mNeutralBtn?.text = text
        mNeutralBtn?.visibility = View.VISIBLE
        mNeutralBtn?.setOnClickListener {
            if (dismiss) {
                this.dismiss()
            }
            callback?.invoke(this, AlertDialog.BUTTON_NEUTRAL)
        }
        return this
    }

    fun positiveBtn(
        @StringRes textId: Int,
        dismiss: Boolean = true,
        callback: ((DialogInterface,
                    resultCode: Int) -> Unit)? =
            null
    ): WmDialog {
        return this.positiveBtn(context.getString(textId), dismiss, callback)
    }

    /**
     * With no argument the wm_b3 color resource is applied.
     */
    fun positiveBtnColor(@ColorInt color: Int = ContextCompat.getColor(context, R.color.wm_b3)): WmDialog {
        mPositiveBtn?.setTextColor(color)
        return this
    }

    open fun positiveBtn(
        text: String,
        dismiss: Boolean = true,
        callback: ((DialogInterface,
                    resultCode: Int) -> Unit)? =
            null
    ): WmDialog {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "positiveBtn positiveBtn positiveBtn mPositiveBtn:${mPositiveBtn == null}", null,
            "unknown_file", "unknown_method", 0)
        mPositiveBtn?.text = text
        mPositiveBtn?.visibility = View.VISIBLE
        mPositiveBtn?.setOnClickListener {
            if (dismiss) {
                this.dismiss()
            }
            callback?.invoke(this, AlertDialog.BUTTON_POSITIVE)
        }
        return this
    }

    fun updatePositiveBtnText(text: String) {
        mPositiveBtn?.text = text
    }

    /**
     * Sets both flags so the button both ignores taps and takes its disabled look.
     */
    fun updatePositiveBtnClickable(isClickable: Boolean) {
        mPositiveBtn?.isClickable = isClickable
        mPositiveBtn?.isEnabled = isClickable
    }

    /**
     * Pairs list items with the existing children of the image-list layout by index and never adds
     * or removes views. With 3 children and 2 items, children 0 and 1 are filled and the loop
     * returns at index 2, so child 2 keeps its old content. Extra items are ignored. Every child
     * must be a LinearLayoutCompat, or the cast throws ClassCastException. The layout becomes
     * visible even when nothing is filled.
     */
    fun updateImgList(list: List<ImgItem>) {
        val item = mImgListLayout ?: return
        item.visibility = View.VISIBLE

        val childViews = item.children.toList()
        var end = childViews.size - 1
        if (end < 0) return
        var index = 0
        do {
            if (index >= list.size) return
            val itemData = list[index]
            val itemView = childViews[index] as LinearLayoutCompat
            updateImgItem(itemView, itemData)
            index++
        } while (index <= end)
    }

    private fun updateImgItem(rootView: LinearLayoutCompat, item_data: ImgItem) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "rootView:$rootView, item_data:$item_data", null,
            "unknown_file", "unknown_method", 0)
        val ivIcon = rootView.findViewById<ImageView>(R.id.ivIcon)
        val tvDescription = rootView.findViewById<TextView>(R.id.tvDescription)
        val iconRes = when (item_data.icon) {
            ICON_TYPE_CLOUD_RECORD -> {
                R.drawable.wm_icon_cloud
            }
            ICON_TYPE_LARGE_ROOM -> {
                R.drawable.wm_icon_large_room
            }
            ICON_TYPE_TRANSLATE -> {
                R.drawable.wm_icon_translate
            }
            ICON_TYPE_MEETING_CONTROL -> {
                R.drawable.wm_icon_meeting_control
            }
            ICON_TYPE_LAYOUT -> {
                R.drawable.wm_icon_layout
            }
            else -> {
                // A resource id of 0 makes setBackgroundResource remove the icon's background.
                0
            }
        }
        ivIcon.setBackgroundResource(iconRes)
        tvDescription.text = item_data.description
    }

    /**
     * While the activity is finishing the call returns and leaves the dialog as it is. Otherwise
     * any exception from the platform dismiss is printed and swallowed.
     */
    override fun dismiss() {
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "call dismiss(): activity $mActivity: isDestroyed = ${mActivity.isDestroyed}, isFinishing = ${mActivity.isFinishing} ",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        if (mActivity.isFinishing) {
            return
        }
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null button makes its comparison false, and only GONE counts as hidden; INVISIBLE does
     * not.
     */
    private fun isSingleNegativeBtn(): Boolean {
        return mNegativeBtn?.visibility == View.VISIBLE && mPositiveBtn?.visibility == View.GONE
    }

    private fun isSinglePositiveBtn(): Boolean {
        return mPositiveBtn?.visibility == View.VISIBLE && mNegativeBtn?.visibility == View.GONE
    }
}
