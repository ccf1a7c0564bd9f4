/*
 * Builds the themed popover bubble. On construction it inflates PopupViewBinding into this
 * vertical LinearLayout and styles it through updateUi. updateUi styles the texts from
 * PopoverLoader data, starts a background load for popupBubbleLayout with a
 * PopupBackgroundCallback, and loads the arrow image. postOnViewReady runs its callback once the
 * view is ready if the bubble already has a background or bgLoadFailed is set. Otherwise it keeps
 * the callback in dismissCallback, which onDetach clears.
 */
package com.tencent.wemeet.uikit.widget.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.app.ActivityHelper
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.binding2.PopupViewBinding
import com.tencent.wemeet.uikit.loader.popup.PopoverLoader
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.ThemedLifecycle

class WMPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : LinearLayout(context, attrs, style), ThemedLifecycle {

    // region ThemedLifecycle
    internal var dismissCallback: (() -> Unit)? = null

    // Set once a background load has failed, so later callbacks do not wait
    internal var bgLoadFailed = false

    override fun onAttached() {
        super.onAttached()
    }

    override fun registerTheme() {
        super.registerTheme()
    }

    override fun unregisterTheme() {
        super.unregisterTheme()
    }

    override fun onDetach() {
        super.onDetach()
        dismissCallback = null
    }

    override fun postOnViewReady(func: () -> Unit) {
        ActivityHelper.runWhenViewReady(context) {
            // For example, with a null background and bgLoadFailed false, func is stored, but with
            // bgLoadFailed true, func runs even though no background is set.
            if (binding.popupBubbleLayout.background != null || bgLoadFailed) {
                // 资源加载完成，直接回调
                func()
            } else {
                dismissCallback = func
            }
        }
    }

    override var currentTheme = ThemeManager.currentTheme
    // endregion ThemedLifecycle

    val binding: PopupViewBinding = PopupViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding already
     * exists here when updateUi reads it.
     */
    init {
        this.orientation = VERTICAL

        initTheme()
        updateUi()
    }

    override fun updateUi() {
        super.updateUi()
        val uiData = PopoverLoader.popoverUiData

        // 更新文本样式
        TextViewUtil.applyTextStyle(
            binding.tvText,
            uiData.textSize,
            uiData.textColor,
            null,
            uiData.textStyle,
            uiData.textLineSpacingMulti
        )
        // tvKnown receives only the text size, and its color and style are left unchanged.
        binding.tvKnown.textSize = uiData.textSize

        // 更新背景框的背景
        PopoverLoader.loadPopBgDrawable(binding.popupBubbleLayout, PopupBackgroundCallback(this, uiData))

        // 更新箭头
        PopoverLoader.loadArrowImage(binding.ivArrow)
    }

    companion object
}
