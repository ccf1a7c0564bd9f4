/*
 * An image button for toolbars whose icon is named by a resource string and styled by the theme.
 * The constructor reads the icon name and initial state from XML attributes, then runs
 * onRefreshTheme. onRefreshTheme loads the icon at a fixed 24dp square, or clears it when the name
 * is empty, and then reapplies the view state. Only the normal and disabled states are accepted;
 * loading throws.
 */
package com.tencent.wemeet.uikit.widget.button

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.ImageButtonTextDelegate
import com.tencent.wemeet.uikit.binding.ViewStateDelegate
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.loader.button.ImageButtonLoader
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.WMViewState

class WMIconImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), ToolbarButton {

    override var currentTheme: Theme = ThemeManager.getCurrentTheme()
    /**
     * Both delegates take a provider of this view, so their setters can act on it.
     */
    override var viewState by ViewStateDelegate { this }
    override var imageResId by ImageButtonTextDelegate { this }

    init {
        initTheme()

        context.obtainStyledAttributes(attrs, R.styleable.WMIconImageButton)
            .also {
                // A missing attribute becomes an empty string, which makes onRefreshTheme clear
                // the image instead of loading one.
                imageResId = it.getString(R.styleable.WMIconImageButton_icon_image_button_res_id) ?: ""
                // With no state attribute the default ordinal picks STATE_NORMAL.
                viewState = WMViewState.fromOrdinal(
                    it.getInt(
                        R.styleable.WMIconImageButton_icon_image_button_state,
                        WMViewState.STATE_NORMAL.ordinal
                    )
                )
            }
            .recycle()

        // Runs after the attributes are read, so the first load uses the XML icon name and state.
        onRefreshTheme()
    }

    override fun onViewStateChanged(state: WMViewState) {
        when (state) {
            WMViewState.STATE_NORMAL -> isEnabled = true

            WMViewState.STATE_DISABLED -> isEnabled = false

            // This view has no spinner, so the loading state fails with IllegalArgumentException
            // instead of being ignored.
            WMViewState.STATE_LOADING -> {
                throw IllegalArgumentException("WMIconImageButton does not support loading state")
            }
        }
    }

    override fun onRefreshTheme() {
        super.onRefreshTheme()
        if (!TextUtils.isEmpty(imageResId)) {
            // The icon is requested at 24dp wide and 24dp high, converted with dpToPx.
            ImageButtonLoader.loadIconImageFromRes(
                context = context, imageView = this, resId = imageResId,
                width = DimensionLoader.dpToPx(24f),
                height = DimensionLoader.dpToPx(24f)
            )
        } else {
            setImageDrawable(null)
        }
        onViewStateChanged(viewState)
    }
}
