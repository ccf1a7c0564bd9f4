/*
 * Top bar of the chat panel that places its back, close, setting and notice buttons by switching
 * their horizontal gravity. After each layout it shifts the notice button so it sits right beside
 * the innermost visible button on its own side. setNavigationMode picks which buttons show and
 * where, then requests a layout, and onLayout lets FrameLayout place the children before moving
 * the notice.
 */
package com.tencent.wemeet.module.chat.view.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.tencent.wemeet.module.chat.binding.ChatMainTopBarBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.sdk.view.visible

@WemeetModule(name = "chat")
class ChatPanelTopBar @JvmOverloads constructor(
    ctx: Context, set: AttributeSet? = null, style: Int = 0
) : FrameLayout(ctx, set, style) {

    private val binding = ChatMainTopBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Resolves START/END against this bar's layout direction before masking, so START counts as
     * left in left-to-right layouts and as right in right-to-left ones.
     */
    private fun View.isGravityLeft() =
        GRAVITY_LEFT == Gravity.getAbsoluteGravity(requireFrameParams().gravity, this@ChatPanelTopBar.layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK

    private fun View.requireFrameParams() = layoutParams as LayoutParams

    /**
     * Among visible, non-centered children whose center lies on the notice's half, returns the one
     * closest to the middle, or null. Example: width 400, notice on the left, children centered at
     * 30 and 80 give the one at 80; on equal centers the later child wins.
     */
    private fun findNoticeAnchorView(): View? {
        val halfWidth = measuredWidth / 2
        val rtl = layoutDirection
        val notice = binding.chatNotice
        var anchor: View? = null
        val filter = if (notice.isGravityLeft()) ::lessThan else ::greaterThan
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val horizontalGravity = Gravity.getAbsoluteGravity(child.requireFrameParams().gravity, rtl) and Gravity.HORIZONTAL_GRAVITY_MASK
            val condition = child != notice // 不用拿自己做约束
                    && child.visibility != GONE
                    && horizontalGravity != Gravity.CENTER_HORIZONTAL
                    && filter(child.centerX(), halfWidth)
                    && (anchor == null || !filter(child.centerX(), anchor.centerX()))
            if (condition) {
                anchor = child
            }
        }
        return anchor
    }

    private fun alignNoticeButton() {
        val notice = binding.chatNotice
        val anchor = findNoticeAnchorView()
        val isGravityLeft = notice.isGravityLeft()
        // With an anchor, the notice edge goes just past it plus the notice's margin; without one,
        // it goes to this bar's padding edge. Example: anchor right 100, leftMargin 8 and notice
        // left 16 give an offset of 92.
        val noticeTargetBound = anchor?.run {
            if (isGravityLeft) right + notice.requireFrameParams().leftMargin
            else left - notice.requireFrameParams().rightMargin
        } ?: run {
            if (isGravityLeft) paddingLeft
            else measuredWidth - paddingRight
        }
        // This moves the view without touching its layout params, so the next layout pass places
        // it back and the shift has to be applied again.
        ViewCompat.offsetLeftAndRight(
            notice,
            noticeTargetBound - if (isGravityLeft) notice.left else notice.right
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super so the children's left and right edges are final before the notice is
        // placed against them.
        alignNoticeButton()
    }

    private val isPortrait: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    fun setNavigationMode(isNavigationMode: Boolean) {
        if (isNavigationMode) {
            binding.chatBack.visible()
            binding.chatClose.gone()
            binding.chatBack.alignToLeft()
            binding.chatSetting.alignToRight()
            binding.chatNotice.alignToRight()
        } else {
            if (isPortrait) {
                binding.chatBack.gone()
                binding.chatClose.visible()
                binding.chatSetting.alignToLeft()
                binding.chatNotice.alignToLeft()
                binding.chatClose.alignToRight()
            } else {
                binding.chatBack.gone()
                binding.chatClose.gone()
                binding.chatSetting.alignToRight()
                binding.chatNotice.alignToRight()
            }
        }
        // Gravity is changed on the existing params in place, so a new layout is requested to
        // apply it and realign the notice.
        requestLayout()
    }


    fun setTitleText(text: String?) {
        binding.chatTitle.text = text
    }

    /**
     * A disabled setting button stays in place but takes no clicks.
     */
    fun setSettingEnabled(enabled: Boolean) {
        binding.chatSetting.isEnabled = enabled
    }

    fun setNoticeRedDot(visible: Boolean) {
        binding.chatNoticeRedDot.setVisible(visible)
    }

    val noticeButton: FrameLayout
        get() = binding.chatNotice

    val backButton: ImageView
        get() = binding.chatBack

    val closeButton: ImageView
        get() = binding.chatClose

    val settingButton: ImageView
        get() = binding.chatSetting

    /**
     * Integer division rounds down, e.g. left 10 and right 15 give 12.
     */
    private fun View.centerX() = (left + right) / 2

    private fun View.alignToLeft() = setHorizontalGravity(Gravity.START)

    private fun View.alignToRight() = setHorizontalGravity(Gravity.END)

    private fun View.setHorizontalGravity(gravity: Int) {
        val target = requireFrameParams()
        // Clears only the horizontal bits, keeping any vertical gravity, before adding START or
        // END.
        target.gravity = target.gravity and GRAVITY_HORIZONTAL_MASK.inv()
        target.gravity = target.gravity or gravity
    }

    companion object {
        @SuppressLint("RtlHardcoded")
        private const val GRAVITY_LEFT: Int = Gravity.LEFT

        private const val GRAVITY_HORIZONTAL_MASK: Int = Gravity.HORIZONTAL_GRAVITY_MASK

        private fun lessThan(x: Int, y: Int) = x < y

        private fun greaterThan(x: Int, y: Int) = x > y
    }
}
