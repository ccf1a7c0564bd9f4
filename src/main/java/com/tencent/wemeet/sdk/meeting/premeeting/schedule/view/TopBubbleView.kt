/*
 * A tip bubble made of text, an optional image and an arrow, which BubbleTipHelper shows, places
 * and dismisses. Styled attributes set the initial text, size and maximum width. show fills and
 * reveals the bubble, and realignToAnchor then calls positionAbove, which uses translation rather
 * than layout to put the bubble above its anchor with the arrow at the anchor's center. The helper
 * holds bubble and anchor only weakly and clears both on dismiss.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.TopBubbleBinding
import java.lang.ref.WeakReference

class TopBubbleView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, style: Int = 0)
    : FrameLayout(ctx, attrs, style) {

    private val binding: TopBubbleBinding = TopBubbleBinding.inflate(LayoutInflater.from(context), this)
    private val tmpRect = Rect()

    init {
        applyAttributes(ctx, attrs)
    }

    companion object {

        /**
         * Writes into the passed rect and returns it. Both calls in positionAbove pass tmpRect, so
         * the anchor values must be copied out before the second call overwrites them.
         */
        private fun getRectInGroup(group: ViewGroup, view: View, rect: Rect): Rect = rect.apply {
            set(0, 0, view.width, view.height)
            group.offsetDescendantRectToMyCoords(view, this)
        }

    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.WMTopBubbleView)
        val text: String? = arr.getString(R.styleable.WMTopBubbleView_android_text)
        val textSize: Int = arr.getDimensionPixelSize(R.styleable.WMTopBubbleView_android_textSize, 0)
        val maxWidth = arr.getDimensionPixelSize(R.styleable.WMTopBubbleView_android_maxWidth, 0)
        arr.recycle()

        if (!text.isNullOrEmpty()) {
            binding.contentText.text = text
        }

        if (textSize > 0) {
            binding.contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }

        if (maxWidth > 0) {
            binding.contentText.maxWidth = maxWidth
        }
    }

    private fun setText(text: CharSequence?) {
        binding.contentText.text = text
    }

    /**
     * Decodes only the bounds to learn the image size. The image is then stretched to at least the
     * text's maxWidth, keeping its aspect ratio. For example, a 200×100 image with maxWidth 300
     * becomes 300×150.
     */
    fun setImage(resid: Int) {
        binding.contentIcon.visibility = View.VISIBLE
        binding.contentIcon.setImageResource(resid)
        val option = BitmapFactory.Options()
        option.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, resid, option)
        val newWidth = if (option.outWidth > binding.contentText.maxWidth) {
            option.outWidth
        } else {
            binding.contentText.maxWidth
        }
        val newHeight = option.outHeight * newWidth / option.outWidth
        val param = binding.contentIcon.layoutParams
        param.width = newWidth
        param.height = newHeight
        binding.contentIcon.layoutParams = param
        binding.contentIcon.scaleType = ImageView.ScaleType.FIT_XY
    }

    /**
     * Hides only the image. The bubble itself stays visible.
     */
    fun hide() {
        binding.contentIcon.visibility = View.GONE
    }

    private fun positionAbove(anchor: View) {
        val group = parent
        if (group !is ViewGroup) return

        val anchorRect = getRectInGroup(group, anchor, tmpRect)
        val anchorTop = anchorRect.top
        val anchorCenter = anchorRect.centerX()
        val arrowOffset = binding.arrow.width / 2

        val selfRect = getRectInGroup(group, this, tmpRect)
        val selfLeft = selfRect.left
        // Holds the bubble's current bottom edge, so translationY moves that bottom to the
        // anchor's top minus the bottom margin. For example, anchor top 500, bottom 300 and margin
        // 10 give 190.
        val selfTop = selfRect.bottom
        val selfCenter = selfRect.centerX()

        // The span of x positions that the arrow's center can reach inside the bubble, kept clear
        // of the arrow's padding.
        val arrowLeft = selfRect.left + binding.arrow.paddingLeft + arrowOffset
        val arrowRight = selfRect.right - binding.arrow.paddingRight - arrowOffset

        // If the anchor center is in reach, the bubble stays put and only the arrow slides: with
        // left 100, anchor center 180 and arrow width 20, the arrow shifts 70. Otherwise the
        // bubble moves so its center meets the anchor's, and the arrow is centered in it.
        if (anchorCenter in arrowLeft..arrowRight) {
            this.translationX = 0f
            binding.arrow.translationX = (anchorCenter - selfLeft - arrowOffset).toFloat()
        } else {
            this.translationX = (anchorCenter - selfCenter).toFloat()
            binding.arrow.translationX = (width - binding.arrow.width) / 2f
        }

        val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams
        val margin = layoutParams?.bottomMargin ?: 0

        this.translationY = (anchorTop - selfTop - margin).toFloat()
    }


    /**
     * Tracks one shown bubble and its anchor through weak references. Showing again replaces both.
     */
    class BubbleTipHelper {

        private var bubbleRef: WeakReference<TopBubbleView>? = null
        private var anchorRef: WeakReference<View>? = null

        var dismissListener: (() -> Unit)? = null

        private fun checkVisible(): Boolean {
            return bubbleRef?.get()?.let { it.visibility == View.VISIBLE } ?: false
        }

        /**
         * Check whether this helper is showing a tip bubble
         */
        fun isShowing(): Boolean = checkVisible()

        fun dismissIfShown(): Boolean {
            return dismiss()
        }

        /**
         * Back pressed handler
         *
         * @return true if back pressed consumed
         */
        fun onBackPressed(): Boolean {
            return dismiss()
        }

        /**
         * Realigns the bubble to its anchor, or dismisses it if the anchor is gone
         */
        fun realignToAnchor() {
            // A collected anchor leaves nothing to align to, so the bubble is dismissed.
            val anchorView = anchorRef?.get()
            if (anchorView == null) {
                dismiss()
                return
            }
            val bubbleView = bubbleRef?.get()
            bubbleView?.let {
                it.positionAbove(anchorView)
            }
        }

        /**
         * Clears any image and makes the bubble visible, but does not place it. Placement happens
         * only in realignToAnchor.
         */
        fun show(bubble: TopBubbleView, anchor: View, text: String) {
            bubbleRef = WeakReference(bubble)
            anchorRef = WeakReference(anchor)
            bubble.hide()
            bubble.setText(text)
            bubble.visibility = View.VISIBLE
        }

        fun showImage(bubble: TopBubbleView, resid: Int) {
            bubble.setImage(resid)
        }

        /**
         * Dismiss bubble view
         *
         * @return true if bubble is dismissed, false if bubble is already in dismiss status.
         */
        fun dismiss(): Boolean {
            // The listener fires only when the bubble goes from visible to gone. The references
            // are cleared either way, so later calls return false.
            val prevShowState = checkVisible()
            if (prevShowState) {
                bubbleRef?.get()?.visibility = View.GONE
                dismissListener?.invoke()
            }
            bubbleRef = null
            anchorRef = null
            return prevShowState
        }

        fun isBubbleShowing(): Boolean {
            return checkVisible()
        }
    }
}
