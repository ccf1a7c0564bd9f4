/*
 * Variant of WMMessage that skips the base layout and inflates its own through MessageExBinding in
 * the initLayout hook. After the base styling, INFO and WARNING messages get a white outer
 * background, a dimension-based text size and an inner container background. INFO also sets its
 * own text colour and a rectangle drawable. WARNING takes the container drawable from
 * MessageUiLoader, and other types keep the base styling.
 */
package com.tencent.wemeet.uikit.widget.message

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.ktextensions.getDrawable
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding2.MessageExBinding
import com.tencent.wemeet.uikit.loader.message.MessageUiLoader

/**
 * The defaults make inflaterSuper false, so the base layout is never inflated for this class.
 */
class WMMessageEx @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    inflaterSuper: Boolean = false
) : WMMessage(context, attrs, defStyleAttr, inflaterSuper) {
    /**
     * Set in initLayout, which the base init calls before onRefreshTheme; having no initializer,
     * it is not reset once the subclass finishes constructing.
     */
    private lateinit var bindingEx : MessageExBinding

    override fun initLayout() {
        super.initLayout()
        // Inflates into this view, so the base delegates find children by id inside this layout.
        bindingEx = MessageExBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun onRefreshTheme() {
        super.onRefreshTheme()

        when (type) {
            MessageType.INFO -> {
                // Replaces the type background set by the base onRefreshTheme.
                setBackgroundColor(getColor(R.color.wm_white))
                bindingEx.tvMessage.setTextColor(getColor(R.color.wm_ex_message_color))
                // COMPLEX_UNIT_PX is used because getDimension already returns pixels.
                bindingEx.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.wm_ex_tv_text_size))
                bindingEx.clWMMsg.background = getDrawable(R.drawable.wm_bg_shape_rectangle)
            }
            MessageType.WARNING -> {
                bindingEx.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.wm_ex_tv_text_size))
                setBackgroundColor(getColor(R.color.wm_white))
                bindingEx.clWMMsg.background = MessageUiLoader.getBackgroundDrawable(type)
            }
            else -> {}
        }
    }
}
