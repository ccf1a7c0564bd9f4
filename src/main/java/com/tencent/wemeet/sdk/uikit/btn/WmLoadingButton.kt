/*
 * A LinearLayout button that switches between a text label and a progress bar, and offers three
 * colour styles. Property initializers and the init block run in textual order: the helper, the
 * inflated layout and the title delegate exist before init applies the default background, the
 * minimum height and the WMWmView styleable attributes. The loading and style setters change child
 * views and the background directly, and store the new value only after those changes.
 */
package com.tencent.wemeet.sdk.uikit.btn

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.sdk.uikit.util.StyleableBinding
import com.tencent.wemeet.sdk.uikit.util.StyleableBindingContext
import com.tencent.wemeet.sdk.uikit.util.StyleableBinder
import com.tencent.wemeet.sdk.uikit.util.StyleableType
import com.tencent.wemeet.sdk.uikit.util.TextBinding
import com.tencent.wemeet.sdk.uikit.util.applyStyleable
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.binding.LoadingButtonBinding

class WmLoadingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), StyleableBindingContext {

    private val styleableHelper = StyleableBindingContext.createContext()

    private val binding = LoadingButtonBinding.inflate(LayoutInflater.from(context), this)

    var title: CharSequence by StyleableBinder.bind(
        this, R.styleable.WMWmView_wm_title,
        TextBinding { binding.joinText },
        CharSequence::class.java, StyleableType.UNKNOWN
    )

    /**
     * Setting true shows the progress bar and sets the label to GONE so it takes no space, and
     * setting false reverses this. Repeating the same value only reapplies the same visibilities.
     */
    var loading = false
        set(value) {
            if (value) {
                binding.progressBar.visibility = View.VISIBLE
                binding.joinText.visibility = View.GONE
            } else {
                binding.progressBar.visibility = View.GONE
                binding.joinText.visibility = View.VISIBLE
            }

            field = value
        }

    /**
     * The White initializer writes the backing field without running this setter, so the init
     * block applies the White background itself.
     */
    var style = Style.White
        set(value) {
            // White pairs the light background with blue text, while Blue and Red both use white
            // text on a coloured background.
            when (value) {
                Style.White -> {
                    setBackgroundResource(R.drawable.wm_selector_bg)
                    binding.joinText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.wm_selector_blue_text
                        )
                    )
                }

                Style.Blue -> {
                    setBackgroundResource(R.drawable.wm_selector_blue_btn)
                    binding.joinText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.wm_selector_white_text
                        )
                    )
                }

                Style.Red -> {
                    setBackgroundResource(R.drawable.wm_selector_red_btn)
                    binding.joinText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.wm_selector_white_text
                        )
                    )
                }
            }
            field = value
        }

    init {
        // 默认background
        setBackgroundResource(R.drawable.wm_selector_bg)
        // getDimensionPixelSize turns the dimension resource into whole pixels for the minimum
        // height.
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.wm_button_height)
        // 自定义属性绑定处理
        applyStyleable(attrs, defStyleAttr, R.styleable.WMWmView)
        // Centers the children inside this horizontal layout.
        gravity = Gravity.CENTER
    }

    override fun addBinding(binding: StyleableBinding) =
        styleableHelper.addBinding(binding)

    override val styleableBindings: List<StyleableBinding>
        get() = styleableHelper.styleableBindings

    companion object {
        /**
         * Declared inside the companion object, so code outside this class qualifies it through
         * Companion.
         */
        enum class Style {
            Blue, White, Red
        }
    }

}
