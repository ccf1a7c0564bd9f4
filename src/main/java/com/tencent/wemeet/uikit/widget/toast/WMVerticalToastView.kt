/*
 * Builds the vertical toast content: a loading image above the message text, styled from
 * ToastUiLoader's toast data. Unlike the horizontal view, the loading image is always present and
 * animated, with no flag to turn it off. Construction registers for theme changes, inflates the
 * binding, sets the text through the width-limited delegate and applies the theme. Attach and
 * detach start and stop the loading state.
 */
package com.tencent.wemeet.uikit.widget.toast

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.LoadingAnimationHelper
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.binding.TextWidthDelegate
import com.tencent.wemeet.uikit.binding2.VerticalToastBinding
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.loader.ShapeDrawableLoader
import com.tencent.wemeet.uikit.loader.toast.ToastUiLoader
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeAware
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.WMViewState

@SuppressLint("ViewConstructor")
class WMVerticalToastView(
    context: Context, private val text: String
) : FrameLayout(context), ThemeAware {
    override var currentTheme: Theme = ThemeManager.currentTheme

    private val binding: VerticalToastBinding
    /**
     * The 96dp cap is much narrower than the horizontal view's, so longer messages take more
     * lines.
     */
    private var maxWidth: Int = DimensionLoader.dpToPx(96f)

    // Message text bound to the text view, limited to maxWidth
    private var messageText: CharSequence by TextWidthDelegate(maxWidth) { findViewById<TextView>(R.id.tvText) }

    init {
        registerTheme()
        // Inflation must precede the text assignment and onRefreshTheme, which both reach into the
        // inflated children.
        binding = VerticalToastBinding.inflate(LayoutInflater.from(context), this)
        messageText = text
        onRefreshTheme()
    }

    override fun onAttached() {
        super<ThemeAware>.onAttached()
        // Runs on every attach, because this view always shows loading.
        LoadingAnimationHelper.updateLoadingState(binding.ivLoading, WMViewState.STATE_LOADING)
    }

    override fun onDetach() {
        super<ThemeAware>.onDetach()
        LoadingAnimationHelper.stopLoading(binding.ivLoading)
    }

    override fun onRefreshTheme() {
        super<ThemeAware>.onRefreshTheme()
        val data = ToastUiLoader.getToastData()
        background = ShapeDrawableLoader.loadGradientDrawable(data.bgColor, data.bgRadius)
        // Each refresh loads the vertical image variant and restarts the animation.
        ThemeManager.imageLoader.loadImage(context, binding.ivLoading, data.verticalLoadingImage)
        LoadingAnimationHelper.startLoading(binding.ivLoading)
        TextViewUtil.applyTextStyle(
            binding.tvText,
            data.textSize,
            data.textColor,
            null,
            data.textStyle,
            data.textLineSpacingMulti
        )
    }

    companion object
}
