/*
 * Hosts two bullet lists, one for normal meetings and one for webinars, and shows only one of them
 * at a time. Every call is forwarded to whichever list is active. setIsWebinar picks that target,
 * so it should be set before messages are shown, or the calls reach the hidden list. onMeasure
 * caps the height at the shared BulletConfig.bulletHeight, or, when expanded, grows it to at least
 * the minimum height.
 */
package com.tencent.wemeet.module.chat.view.bullet

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.binding.BulletContainerBinding
import com.tencent.wemeet.module.chat.view.bullet.BulletListInterface.BulletConfig
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "chat")
class BulletContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding: BulletContainerBinding = BulletContainerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is read again on every access, so flipping isWebinar redirects all later forwarding
     * calls at once.
     */
    private val mBulletList: BulletListInterface
        get() = if (isWebinar) binding.webinarBulletView else binding.normalBulletView

    /**
     * Both lists get the same listener, so events keep flowing after a switch between normal and
     * webinar mode.
     */
    fun setListener(listener: BulletListInterface.BulletListener) {
        binding.normalBulletView.listener = listener
        binding.webinarBulletView.listener = listener
    }

    fun requestBulletLayout() {
        (mBulletList as View).requestLayout()
    }

    private var isExpanded = false
    /**
     * A repeated call with the same value returns early and skips a needless relayout.
     */
    fun setExpanded(expand: Boolean) {
        if (isExpanded == expand) {
            return
        }
        this.isExpanded = expand
        mBulletList.setExpanded(expand)
        requestLayout()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The dimension is re-read for the new configuration, and the new value reaches every user
        // of the shared BulletConfig.
        BulletConfig.bulletHeight = resources.getDimensionPixelSize(R.dimen.wm_inmeeting_bullet_height)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val size = MeasureSpec.getSize(heightMeasureSpec)

        val minHeight = resources.getDimensionPixelSize(R.dimen.wm_inmeeting_bullet_min_height)

        // Example: collapsed, with an EXACTLY 500px spec and bulletHeight 300, the spec becomes
        // EXACTLY 300. Expanded, the view takes the larger of the minimum height and its current
        // height and ignores the parent spec.
        val newHeight = if (isExpanded) {
            // 展开态
            MeasureSpec.makeMeasureSpec(
                minHeight.coerceAtLeast(height), MeasureSpec.EXACTLY
            )
        } else if (mode == MeasureSpec.UNSPECIFIED) {
            MeasureSpec.makeMeasureSpec(BulletConfig.bulletHeight, MeasureSpec.AT_MOST)
        } else {
            MeasureSpec.makeMeasureSpec(
                size.coerceAtMost(BulletConfig.bulletHeight), mode
            )
        }

        super.onMeasure(widthMeasureSpec, newHeight)
    }

    private var isWebinar = false

    fun setIsWebinar(isWebinar: Boolean) {
        this.isWebinar = isWebinar
        binding.normalBulletView.setVisible(!isWebinar)
        binding.webinarBulletView.setVisible(isWebinar)
    }

    fun onImmersiveModeChanged(enterImmersive: Boolean) {
        mBulletList.onImmersiveModeChanged(enterImmersive)
    }

    fun getMsgList(): Variant.List {
        return mBulletList.getMsgList()
    }

    fun onMsgItemChanged(newValue: Variant.Map) {
        mBulletList.onMsgItemChanged(newValue)
    }

    fun showBullet(data: Variant.Map) {
        mBulletList.showBullet(data)
    }
}
