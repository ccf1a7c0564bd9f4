/*
 * Builds a white header bar whose children are inflated into itself, configured by chained calls
 * because most setters return the view through apply. applyMode chooses one of five fixed
 * arrangements that show or hide the left text, left icon and two right icons, and some also put
 * in a default back or close image. Content setters replace text, images and click handlers, so
 * calling them after applyMode keeps the caller's images over a mode's defaults.
 */
package com.tencent.wemeet.sdk.uikit.headerveiw

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.binding.WhiteHeaderBinding

class WmWhiteHeaderView : ConstraintLayout {
    /**
     * Property initializers run before the secondary constructor body, so the children exist by
     * the time the constructor or any setter uses binding.
     */
    private val binding = WhiteHeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only records the last mode passed to applyMode; assigning it directly changes no visibility.
     */
    var mode: HeaderViewMode = HeaderViewMode.TEXT_TEXT

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.wm_k0))
        minHeight = DensityUtil.dp2px(R.dimen.wm_toolbar_height)
    }

    /**
     * Example: applyMode(TRIPLE_ICON) shows the left icon with the back image and both right icons
     * and hides the left text, while the right icons keep whatever images were set before.
     */
    fun applyMode(mode: HeaderViewMode) = apply {
        this.mode = mode
        when (mode) {
            HeaderViewMode.TEXT_TEXT -> layoutTextText()
            HeaderViewMode.ICON_ -> layoutIconOnly()
            HeaderViewMode.TRIPLE_ICON -> layoutTripleIcon()
            HeaderViewMode.ICON_ICON -> layoutIconIcon()
            HeaderViewMode.TEXT_ICON -> layoutTextIcon()
        }
    }

    private fun layoutTextText() = apply {
        setLeftIconVisibility(View.GONE)
        setTextVisibility(View.VISIBLE)
        setExtraIconVisibility(View.GONE)
        setRightIconVisibility(View.VISIBLE)
    }

    private fun layoutIconOnly() = apply {
        setLeftIconVisibility(View.VISIBLE)
        setTextVisibility(View.GONE)
        setExtraIconVisibility(View.GONE)
        setRightIconVisibility(View.GONE)
        setLeftIcon(R.drawable.wm_back_normal)
    }

    private fun layoutTripleIcon() = apply {
        setLeftIconVisibility(View.VISIBLE)
        setTextVisibility(View.GONE)
        setExtraIconVisibility(View.VISIBLE)
        setRightIconVisibility(View.VISIBLE)
        setLeftIcon(R.drawable.wm_back_normal)
    }

    private fun layoutIconIcon() = apply {
        setLeftIconVisibility(View.VISIBLE)
        setTextVisibility(View.GONE)
        setExtraIconVisibility(View.VISIBLE)
        setRightIconVisibility(View.GONE)
        setLeftIcon(R.drawable.wm_back_normal)
    }

    private fun layoutTextIcon() = apply {
        setLeftIconVisibility(View.GONE)
        setTextVisibility(View.VISIBLE)
        setExtraIconVisibility(View.GONE)
        setRightIconVisibility(View.VISIBLE)
        setExtraIconResource(R.drawable.wm_close_normal)
    }

    private fun setTextVisibility(visibility: Int) = apply {
        binding.tvLeft.visibility = visibility
    }

    fun setTextResource(textId: Int, cb: ((view: View) -> Unit)?) = apply {
        setText(context.getString(textId), cb)
    }

    fun setText(text: CharSequence = "", cb: ((view: View) -> Unit)? = null) = apply {
        binding.tvLeft.text = text
        // Each call replaces the listener; with a null cb the text still gets a listener that does
        // nothing, which also makes it clickable.
        binding.tvLeft.setOnClickListener { v ->
            cb?.invoke(v)
        }
    }

    fun setBold(bold: Boolean) = apply {
        // Passing false leaves a bold typeface set earlier in place.
        if (bold) {
            binding.tvLeft.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    fun setTextSize(size: Float) = apply {
        binding.tvLeft.setTextSize(size)
        // The width limit is lifted so the resized text is not held to an earlier maximum width.
        binding.tvLeft.setMaxWidth(Int.MAX_VALUE)
    }

    private fun setLeftIconVisibility(visibility: Int) = apply {
        binding.ivLeft.visibility = visibility
    }

    /**
     * Replaces the handler that setLeftIcon installed, including the one set by a mode's call to
     * it; null clears it.
     */
    fun setLeftClickListener(listener:View.OnClickListener?)= apply {
        binding.ivLeft.setOnClickListener(listener)
    }

    fun setLeftIcon(iconId: Int, cb: ((view: View) -> Unit)? = null) = apply {
        binding.ivLeft.setImageResource(iconId)
        binding.ivLeft.setOnClickListener { v ->
            cb?.invoke(v)
        }
    }

    fun setTitleResource(textId: Int) = apply {
        binding.tvMiddle.text = context.getString(textId)
    }

    fun setTitle(text: CharSequence) = apply {
        binding.tvMiddle.text = text
    }

    fun setRightIcon(iconId: Int, cb: ((view: View) -> Unit)?) = apply {
        // Makes the right icon visible even when the current mode hid it; a later applyMode call
        // can hide it again.
        binding.ivRight1.visibility = View.VISIBLE
        binding.ivRight1.setImageResource(iconId)
        binding.ivRight1.setOnClickListener { v ->
            cb?.invoke(v)
        }
    }

    fun setRightIconScale(scale: Float) = apply {
        binding.ivRight1.scaleX = scale
        binding.ivRight1.scaleY = scale
    }

    fun setExtraIconResource(iconId: Int) = apply {
        binding.ivRight2.setImageResource(iconId)
    }

    fun setDividerVisible(visible: Boolean) {
        // Found by id rather than through binding; INVISIBLE keeps the divider's space in the
        // layout when it is hidden.
        findViewById<View>(R.id.wmHeaderdivider).visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun setRightIconVisibility(visibility: Int) = apply {
        binding.ivRight1.visibility = visibility
    }

    private fun setExtraIconVisibility(visibility: Int) = apply {
        binding.ivRight2.visibility = visibility
    }

    companion object {
        /**
         * Each value maps to one private layout method in applyMode, which decides which of the
         * four children show.
         */
        enum class HeaderViewMode {
            TEXT_TEXT, // Left: Show Text with click event;Right: Show Icon with click event
            ICON_, // Left: Show Icon with click event; Right: Hide
            TRIPLE_ICON, // Show three icons in L+M+R layout
            ICON_ICON, // Hide Right , show Middle
            TEXT_ICON, // Left hide, right icon
        }
    }
}
