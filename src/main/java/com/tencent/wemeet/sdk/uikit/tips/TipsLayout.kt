/*
 * A tips banner view that inflates a content text, an icon, a checkbox, an action text and a close
 * image into itself. Each configurable aspect is a property delegated to a binding that forwards
 * reads and writes to one of those child views. Most of those properties are registered with
 * StyleableBinder under a WMTipsLayout attribute. The init block runs after every property
 * initializer, so it passes the XML attributes to applyStyleable only once all delegates exist. By
 * default the close image hides the whole banner.
 */
package com.tencent.wemeet.sdk.uikit.tips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.uikit.util.ClickListenerBinding
import com.tencent.wemeet.sdk.uikit.util.ImageResourceBinding
import com.tencent.wemeet.sdk.uikit.util.MaxLinesBinding
import com.tencent.wemeet.sdk.uikit.util.MovementMethodBinding
import com.tencent.wemeet.sdk.uikit.util.StyleableBinder
import com.tencent.wemeet.sdk.uikit.util.StyleableBindingContext
import com.tencent.wemeet.sdk.uikit.util.StyleableType
import com.tencent.wemeet.sdk.uikit.util.TextBinding
import com.tencent.wemeet.sdk.uikit.util.TextColorBinding
import com.tencent.wemeet.sdk.uikit.util.VisibilityBinding
import com.tencent.wemeet.sdk.uikit.util.applyStyleable
import com.tencent.wemeet.sdk.uikit.util.toDelegate
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.binding.TipsLayoutBinding

class TipsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), StyleableBindingContext by StyleableBindingContext.createContext() {
    /**
     * Inflating with this as parent puts the child views directly inside this ConstraintLayout.
     */
    private val binding = TipsLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The Class argument and StyleableType describe how the attribute value is read; Int and
     * Boolean properties pass javaObjectType, the boxed Integer or Boolean class, not the
     * primitive one.
     */
    var content: CharSequence by StyleableBinder.bind(this, R.styleable.WMTipsLayout_tips_content,
        TextBinding { binding.contentText }, CharSequence::class.java, StyleableType.UNKNOWN)
    var contentColor: Int by StyleableBinder.bind(this,
        R.styleable.WMTipsLayout_tips_content_color,
        TextColorBinding { binding.contentText }, Int::class.javaObjectType, StyleableType.COLOR)
    var iconResource: Int by StyleableBinder.bind(this, R.styleable.WMTipsLayout_tips_icon_resource,
        ImageResourceBinding { binding.iconImage }, Int::class.javaObjectType, StyleableType.REF)
    var checkBoxText: CharSequence by StyleableBinder.bind(this,
        R.styleable.WMTipsLayout_tips_checkbox_text,
        TextBinding { binding.checkbox }, CharSequence::class.java, StyleableType.UNKNOWN)
    /**
     * Each show flag drives only the visibility of its own child view: the checkbox, the action
     * text or the close image.
     */
    var showCheckbox: Boolean by StyleableBinder.bind(this,
        R.styleable.WMTipsLayout_tips_show_checkbox,
        VisibilityBinding { binding.checkbox }, Boolean::class.javaObjectType, StyleableType.UNKNOWN)
    var actionButtonText: CharSequence by StyleableBinder.bind(this,
        R.styleable.WMTipsLayout_tips_action_button_text,
        TextBinding { binding.actionText }, CharSequence::class.java, StyleableType.UNKNOWN)
    var showActionButton: Boolean by StyleableBinder.bind(this,
        R.styleable.WMTipsLayout_tips_show_action_button,
        VisibilityBinding { binding.actionText }, Boolean::class.javaObjectType, StyleableType.UNKNOWN)
    var showCloseButton: Boolean by StyleableBinder.bind(this,
        R.styleable.WMTipsLayout_tips_show_close_button,
        VisibilityBinding { binding.closeImage }, Boolean::class.javaObjectType, StyleableType.UNKNOWN)
    var contentMaxLines: Int by StyleableBinder.bind(this,
        R.styleable.WMTipsLayout_tips_content_max_lines,
        MaxLinesBinding { binding.contentText }, Int::class.javaObjectType, StyleableType.INTEGER)

    /**
     * Toggles the visibility of the whole layout rather than a child; the default close listener
     * sets it to false.
     */
    var visible by VisibilityBinding { this }.toDelegate()
    var tvMovementMethod by MovementMethodBinding { binding.contentText }.toDelegate()

    // By default the close button hides the tips
    var closeButtonOnClickListener: OnClickListener? = OnClickListener { visible = false }
        set(value) {
            field = value
            binding.closeImage.setOnClickListener(field)
            // setOnClickListener(null) does not clear clickability, so this line is what makes a
            // null listener leave the image non-clickable.
            binding.closeImage.isClickable = value != null
        }
    var actionButtonOnClickListener: OnClickListener? by ClickListenerBinding { binding.actionText }.toDelegate()
    var iconOnClickListener: OnClickListener? by ClickListenerBinding { binding.iconImage }.toDelegate()
    /**
     * Swaps the close image's drawable, so the right-hand button can show something other than a
     * close icon.
     */
    var tipsRightButtonResource: Int by StyleableBinder.bind(this, R.styleable.WMTipsLayout_tips_right_button_resource,
        ImageResourceBinding { binding.closeImage }, Int::class.javaObjectType, StyleableType.REF)

    /**
     * Non-null without an initializer, these must be assigned in the init block before any use.
     */
    var actionButton: TextView
    var contentTextView: TextView

    init {
        applyStyleable(attrs, defStyleAttr, R.styleable.WMTipsLayout)
        // The helper tracks the close and action buttons together
        binding.buttonBarrier.referencedIds =
            intArrayOf(R.id.imgClose, R.id.tvAction)
        // Attaches the default hide-on-click listener that the property initializer stored without
        // going through its setter.
        binding.closeImage.setOnClickListener(closeButtonOnClickListener)
        actionButton = binding.actionText
        contentTextView = binding.contentText
    }
}
