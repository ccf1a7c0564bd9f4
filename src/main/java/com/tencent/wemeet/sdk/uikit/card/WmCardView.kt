/*
 * Card view that inflates its layout into itself and exposes the title, state and time texts as
 * properties that write to the inflated text views. The title is also tied to the wm_title
 * attribute of the WMWmView styleable set, so it can be set in XML. The init block sets fixed
 * padding, a selectable background and clickability, then applies those attributes.
 */
package com.tencent.wemeet.sdk.uikit.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.uikit.util.StyleableBinder
import com.tencent.wemeet.sdk.uikit.util.StyleableBinding
import com.tencent.wemeet.sdk.uikit.util.StyleableBindingContext
import com.tencent.wemeet.sdk.uikit.util.StyleableType
import com.tencent.wemeet.sdk.uikit.util.TextBinding
import com.tencent.wemeet.sdk.uikit.util.applyStyleable
import com.tencent.wemeet.sdk.uikit.util.toDelegate
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.binding.ViewCardBinding

class WmCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), StyleableBindingContext {
    /**
     * Declared before the delegated properties, so it already exists when they are created with
     * this view as the binding context.
     */
    private val styleableHelper = StyleableBindingContext.createContext()
    override fun addBinding(binding: StyleableBinding) {
        styleableHelper.addBinding(binding)
    }

    override val styleableBindings: List<StyleableBinding>
        get() = styleableHelper.styleableBindings

    private val binding = ViewCardBinding.inflate(LayoutInflater.from(context), this)

    var title: CharSequence by StyleableBinder.bind(
        this,
        R.styleable.WMWmView_wm_title,
        TextBinding { binding.titleText },
        CharSequence::class.java,
        StyleableType.UNKNOWN
    )

    /**
     * State and time have no XML attribute and are set only through these properties.
     */
    var state: CharSequence by TextBinding { binding.stateText }.toDelegate()

    var time: CharSequence by TextBinding { binding.timeText }.toDelegate()

    init {
        setPadding(
            DensityUtil.dpToPx(28f),
            DensityUtil.dpToPx(15f),
            DensityUtil.dpToPx(24f),
            DensityUtil.dpToPx(15f)
        )
        setBackgroundResource(R.drawable.wm_selector_bg)
        isClickable = true

        // Runs after every property initializer above, so the title binding is in place when the
        // attributes are read.
        applyStyleable(attrs, defStyleAttr, R.styleable.WMWmView)
    }
}
