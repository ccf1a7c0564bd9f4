/*
 * Builds the horizontal toast content: an optional loading image beside the message text.
 * Background, loading image and text style come from ToastUiLoader's toast data. Construction
 * registers for theme changes, inflates the binding into this view, sets the text and applies the
 * theme once. onRefreshTheme reapplies the styling whenever it is called again. onAttached and
 * onDetach start and stop the loading state only when showLoading is true.
 */
package com.tencent.wemeet.uikit.widget.toast

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.LoadingAnimationHelper
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.binding.TextWidthDelegate
import com.tencent.wemeet.uikit.binding2.HorizontalToastBinding
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.loader.ShapeDrawableLoader
import com.tencent.wemeet.uikit.loader.toast.ToastUiLoader
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeAware
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.WMViewState

@SuppressLint("ViewConstructor")
class WMHorizontalToastView(
    context: Context, text: String, private val showLoading: Boolean
) : FrameLayout(context), ThemeAware {
    override var currentTheme: Theme = ThemeManager.currentTheme

    private val binding: HorizontalToastBinding
    /**
     * The text width cap is 208dp when the loading image is shown and 240dp without it.
     */
    private var maxWidth: Int = if (showLoading) {
        DimensionLoader.dpToPx(208f)
    } else {
        DimensionLoader.dpToPx(240f)
    }

    // Message text bound to the text view, limited to maxWidth
    private var messageText: CharSequence by TextWidthDelegate(maxWidth) { findViewById<TextView>(R.id.tvText) }

    init {
        registerTheme()
        // Inflation must come before messageText is assigned, because the delegate looks up tvText
        // among the inflated children. It must also come before onRefreshTheme, which uses
        // binding.
        binding = HorizontalToastBinding.inflate(LayoutInflater.from(context), this)
        // GONE, not INVISIBLE, so a toast without loading reserves no space for the image.
        binding.ivLoading.visibility = if (showLoading) View.VISIBLE else View.GONE
        messageText = text
        onRefreshTheme()
    }

    override fun onAttached() {
        super<ThemeAware>.onAttached()
        if (showLoading) {
            LoadingAnimationHelper.updateLoadingState(binding.ivLoading, WMViewState.STATE_LOADING)
        }
    }

    override fun onDetach() {
        super<ThemeAware>.onDetach()
        if (showLoading) {
            LoadingAnimationHelper.stopLoading(binding.ivLoading)
        }
    }

    override fun onRefreshTheme() {
        super<ThemeAware>.onRefreshTheme()
        val data = ToastUiLoader.getToastData()
        background = ShapeDrawableLoader.loadGradientDrawable(data.bgColor, data.bgRadius)
        if (showLoading) {
            // The image is reloaded and its animation restarted on each refresh, so a theme switch
            // keeps the spinner running with the new image.
            ThemeManager.imageLoader.loadImage(context, binding.ivLoading, data.horizontalLoadingImage)
            LoadingAnimationHelper.startLoading(binding.ivLoading)
        }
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
