/*
 * A ConstraintLayout that inflates the borderless white button layout into itself and exposes two
 * Boolean properties for its top and bottom dividers. Each property is delegated to
 * StyleableBinder.bind, which gets this view as the StyleableBindingContext, a styleable attribute
 * index and a VisibilityBinding whose lambda reaches the divider's root view through binding.
 * Bindings reach styleableHelper through addBinding, and styleableBindings reads them back from
 * it.
 */
package com.tencent.wemeet.sdk.uikit.btn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.uikit.util.StyleableBinding
import com.tencent.wemeet.sdk.uikit.util.StyleableBindingContext
import com.tencent.wemeet.sdk.uikit.util.StyleableBinder
import com.tencent.wemeet.sdk.uikit.util.StyleableType
import com.tencent.wemeet.sdk.uikit.util.VisibilityBinding
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.binding.BorderlessWhiteButtonBinding

class WmBorderlessBtn @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), StyleableBindingContext {

    /**
     * Declared first because initializers run in textual order, so the helper exists before the
     * delegates below are built with this view.
     */
    private val styleableHelper = StyleableBindingContext.createContext()

    private val binding =
        BorderlessWhiteButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * javaObjectType passes the boxed java.lang.Boolean class instead of the primitive boolean
     * class.
     */
    var topDividerVisibility: Boolean by StyleableBinder.bind(
        this, R.styleable.WMWmView_wm_top_divider,
        VisibilityBinding { binding.topDivider.root },
        Boolean::class.javaObjectType, StyleableType.UNKNOWN
    )

    var bottomDividerVisibility: Boolean by StyleableBinder.bind(
        this, R.styleable.WMWmView_wm_bottom_divider,
        VisibilityBinding { binding.bottomDivider.root },
        Boolean::class.javaObjectType, StyleableType.UNKNOWN
    )

    override fun addBinding(binding: StyleableBinding) =
        styleableHelper.addBinding(binding)

    override val styleableBindings: List<StyleableBinding>
        get() = styleableHelper.styleableBindings
}
