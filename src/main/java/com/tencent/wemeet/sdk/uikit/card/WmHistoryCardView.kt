/*
 * History card that inflates its own layout into itself and maps the number, title, join time and
 * owner texts onto the inflated text views through property delegates. Only number is tied to an
 * attribute, wm_title of the WMWmView set, and the init block applies that attribute after all
 * delegates are built.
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
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.binding.HistoryCardBinding

class WmHistoryCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), StyleableBindingContext {
    /**
     * Must be initialized before the delegated properties below, because number is created with
     * this view as its binding context.
     */
    private val styleableHelper = StyleableBindingContext.createContext()
    override fun addBinding(binding: StyleableBinding) {
        styleableHelper.addBinding(binding)
    }

    override val styleableBindings: List<StyleableBinding>
        get() = styleableHelper.styleableBindings

    /**
     * Public, unlike the binding in WmCardView, so callers can reach the inflated views directly.
     */
    val binding = HistoryCardBinding.inflate(LayoutInflater.from(context), this)

    var number: CharSequence by StyleableBinder.bind(
        this,
        R.styleable.WMWmView_wm_title,
        TextBinding { binding.numberText },
        CharSequence::class.java,
        StyleableType.UNKNOWN
    )

    var title: CharSequence by TextBinding { binding.titleText }.toDelegate()

    var time: CharSequence by TextBinding { binding.joinTimeText }.toDelegate()

    var owner: CharSequence by TextBinding { binding.ownerText }.toDelegate()

    init {
        isClickable = true

        // Runs after all property initializers, so the wm_title value lands in the number text.
        applyStyleable(attrs, defStyleAttr, R.styleable.WMWmView)
    }
}
