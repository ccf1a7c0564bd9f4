/*
 * A stateful area button that swaps between a text label and a spinning loading image. The
 * superclass supplies the type, text and view state. onRefreshTheme styles the background, text
 * and loading image from the loader data for the current type. It then calls onViewStateChanged,
 * which sets enabled state, visibility and the animation for normal, loading or disabled.
 */
package com.tencent.wemeet.uikit.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.tencent.wemeet.uikit.binding.LoadingAnimationHelper
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.binding2.AreaButtonBinding
import com.tencent.wemeet.uikit.loader.button.AreaButtonLoader
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.WMViewState

/**
 * 区域按钮
 */
class WMAreaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WMStatefulButton(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned only in inflateBinding, so any member touching it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AreaButtonBinding

    init {
        // Styles the freshly built view right away, so it shows the theme and state without
        // waiting for a later refresh.
        onRefreshTheme()
    }

    override fun inflateBinding() {
        binding = AreaButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun getLoadingView(): View = binding.ivLoading

    override fun getTextView(): TextView = binding.tvAreaButton

    /**
     * The loading state disables clicks and shows the spinner in place of the label. The normal
     * and disabled states differ only in isEnabled.
     */
    override fun onViewStateChanged(state: WMViewState) {
        when (state) {
            WMViewState.STATE_NORMAL -> {
                isEnabled = true
                binding.ivLoading.visibility = INVISIBLE
                binding.tvAreaButton.visibility = VISIBLE
                LoadingAnimationHelper.stopLoading(binding.ivLoading)
            }
            // INVISIBLE rather than GONE keeps the label's layout space, so the button keeps its
            // size while the spinner runs.
            WMViewState.STATE_LOADING -> {
                isEnabled = false
                binding.ivLoading.visibility = VISIBLE
                binding.tvAreaButton.visibility = INVISIBLE
                LoadingAnimationHelper.startLoading(binding.ivLoading)

            }
            WMViewState.STATE_DISABLED -> {
                isEnabled = false
                binding.ivLoading.visibility = INVISIBLE
                binding.tvAreaButton.visibility = VISIBLE
                LoadingAnimationHelper.stopLoading(binding.ivLoading)
            }
        }
    }

    override fun onRefreshTheme() {
        super.onRefreshTheme()
        // Every style value below comes from this one lookup by type, so a type change needs
        // another refresh to take effect.
        val data = AreaButtonLoader.getButtonData(type)
        background = AreaButtonLoader.createDrawable(data)
        TextViewUtil.applyTextStyle(
            binding.tvAreaButton,
            data.textSizeSp,
            data.textColor,
            data.textColorStateList,
            data.textStyle,
            data.lineSpacingMulti
        )
        // Restyling the label does not set its text, so the button's current text is written back
        // here.
        TextViewUtil.setTextIfChanged(binding.tvAreaButton, text)
        ThemeManager.imageLoader
            .loadImage(context, binding.ivLoading, data.loadingTintImagePath)
        // Reapplies the current state after restyling, so visibility, enabled flag and spinner
        // animation match the state and not the defaults.
        onViewStateChanged(viewState)
    }
}
