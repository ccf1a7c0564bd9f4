/*
 * A push button that shows a text label or, while loading, a spinning icon in the same place,
 * styled by its type and size. The base constructor inflates the binding and reads the shared
 * attributes. This class's init then reads the size attribute and runs onRefreshTheme. That call
 * fetches style data, applies the background, text style and loading image, and finally replays
 * the current view state. Later state changes only toggle enablement, visibility and the loading
 * animation.
 */
package com.tencent.wemeet.uikit.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.LoadingAnimationHelper
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.binding2.PushButtonBinding
import com.tencent.wemeet.uikit.loader.button.PushButtonLoader
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.WMViewState

class WMPushButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WMStatefulButton(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Kotlin sets this to MEDIUM after the base constructor has run, so the size is only
     * meaningful once readStyleAttributes has executed in this class's init.
     */
    private var buttonSize = ButtonSize.MEDIUM
    /**
     * This field has no initializer, so the value that inflateBinding assigns during the base
     * constructor is not overwritten when this class's fields are initialized.
     */
    private lateinit var binding: PushButtonBinding

    init {
        readStyleAttributes(context, attrs)
        onRefreshTheme()
    }

    override fun inflateBinding() {
        binding = PushButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun readStyleAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.WMPushButton).also { typedArray ->
            buttonSize = ButtonSize.fromOrdinal(
                typedArray.getInt(
                    R.styleable.WMPushButton_push_button_size,
                    ButtonSize.MEDIUM.ordinal
                )
            )
        }.recycle()
    }

    /**
     * LOADING hides the text with INVISIBLE rather than GONE, so the button keeps its measured
     * size while the spinner takes the label's place. Any other state leaves the views untouched.
     */
    override fun onViewStateChanged(state: WMViewState) {
        when (state) {
            WMViewState.STATE_NORMAL -> {
                isEnabled = true
                binding.loadingIcon.apply {
                    visibility = View.INVISIBLE
                    LoadingAnimationHelper.stopLoading(this)
                }
                binding.pushButtonText.visibility = View.VISIBLE
            }

            WMViewState.STATE_DISABLED -> {
                isEnabled = false
                binding.loadingIcon.apply {
                    visibility = View.INVISIBLE
                    LoadingAnimationHelper.stopLoading(this)
                }
                binding.pushButtonText.visibility = View.VISIBLE
            }

            WMViewState.STATE_LOADING -> {
                isEnabled = false
                binding.loadingIcon.apply {
                    visibility = View.VISIBLE
                    LoadingAnimationHelper.startLoading(this)
                }
                binding.pushButtonText.visibility = View.INVISIBLE
            }

            else -> {

            }
        }
    }

    override fun getTextView(): TextView {
        return binding.pushButtonText
    }

    override fun getLoadingView(): View {
        return binding.loadingIcon
    }

    override fun onRefreshTheme() {
        super.onRefreshTheme()
        val data = PushButtonLoader.getButtonData(type, buttonSize).also {
            background = PushButtonLoader.createDrawable(it)
            TextViewUtil.applyTextStyle(
                binding.pushButtonText, it.textSizeSp,
                it.textColor, it.textColorStateList,
                it.textStyle, it.lineSpacingMulti
            )
        }
        TextViewUtil.setTextIfChanged(binding.pushButtonText, text)
        ThemeManager.imageLoader.loadImage(context, binding.loadingIcon, data.loadingTintImagePath)
        // This runs last, so that visibility and animation match the current state after the style
        // has been rebuilt.
        onViewStateChanged(viewState)
    }

}
