/*
 * A clickable FrameLayout base for buttons that have a label, an optional end drawable, a type,
 * and a normal, disabled or loading state; subclasses supply the inflated views. The constructor
 * order matters: the subclass binding is inflated before the XML attributes are read, because
 * setting text resolves getTextView. The loading animation is resumed on attach according to the
 * state and stopped on detach.
 */
package com.tencent.wemeet.uikit.widget.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.ButtonTypeDelegate
import com.tencent.wemeet.uikit.binding.LoadingAnimationHelper
import com.tencent.wemeet.uikit.binding.TextProperty
import com.tencent.wemeet.uikit.binding.ViewStateDelegate
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeAware
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.ViewStateful
import com.tencent.wemeet.uikit.widget.WMViewState

abstract class WMStatefulButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ThemeAware, ViewStateful {


    override var currentTheme: Theme = ThemeManager.currentTheme
    override var viewState: WMViewState by ViewStateDelegate { this }
    var type: ButtonType by ButtonTypeDelegate { this }

    var text: CharSequence by TextProperty { getTextView() }
    var drawableEnd: Drawable? by RightDrawableProperty(this, null)

    init {
        initTheme()
        // This runs inside the base constructor, before subclass property initializers, so
        // implementations may only assign fields that have no initializer.
        inflateBinding()
        readAttributes(context, attrs)
        isClickable = true
        isFocusable = true
    }


    /**
     * This restarts the spinner when a button that is still in the loading state is reattached,
     * because onDetach stops the animation.
     */
    override fun onAttached() {
        super<ThemeAware>.onAttached()
        getLoadingView().let {
            //维持状态下的loading状态
            LoadingAnimationHelper.updateLoadingState(it, viewState)
        }
    }

    override fun onDetach() {
        super<ThemeAware>.onDetach()
        getLoadingView().let {
            LoadingAnimationHelper.stopLoading(it)
        }
    }

    /**
     * Missing attributes fall back to STATE_NORMAL, empty text, PRIMARY and no drawable. The typed
     * array is recycled once all four values have been read.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.WMStatefulButton).also { typedArray ->
            viewState =
                WMViewState.fromOrdinal(
                    typedArray.getInt(
                        R.styleable.WMStatefulButton_button_state,
                        WMViewState.STATE_NORMAL.ordinal
                    )
                )

            text = typedArray.getString(R.styleable.WMStatefulButton_button_text) ?: ""
            type = ButtonType.fromOrdinal(
                typedArray.getInt(R.styleable.WMStatefulButton_button_type, ButtonType.PRIMARY.ordinal)
            )
            drawableEnd = typedArray.getDrawable(R.styleable.WMStatefulButton_button_drawable)
        }.recycle()
    }

    abstract fun getTextView(): TextView

    protected abstract fun inflateBinding()

    protected abstract fun getLoadingView(): View
}
