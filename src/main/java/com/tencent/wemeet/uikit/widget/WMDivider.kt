/*
 * A View whose background is filled with the colour that ColorResolver returns for a colour token.
 * The token comes from the divider_color_token XML attribute and defaults to "color-border-2-1".
 * onRefreshTheme resolves the token again each time it runs, so the colour follows the current
 * theme.
 */
package com.tencent.wemeet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.DividerColorDelegate
import com.tencent.wemeet.uikit.theme.ColorResolver
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeAware
import com.tencent.wemeet.uikit.theme.ThemeManager

class WMDivider @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : View(context, attrs, defStyleAttr, defStyleRes), ThemeAware {
    override var currentTheme: Theme = ThemeManager.currentTheme
    private val colorTokenDelegate = DividerColorDelegate { this }
    var colorToken: String by colorTokenDelegate

    init {
        syncCurrentTheme()
        // With a null context, no attributes are read and the same default token is used.
        colorToken = context?.obtainStyledAttributes(attrs, R.styleable.WMDivider)
            ?.run {
                val token = getString(R.styleable.WMDivider_divider_color_token) ?: "color-border-2-1"
                recycle()
                return@run token
            }
            ?: "color-border-2-1"
        // Paints the colour once during construction, after the token has been set.
        onRefreshTheme()
    }

    override fun onRefreshTheme() {
        super.onRefreshTheme()
        // The colour is looked up on each refresh rather than stored, so a theme switch changes
        // the colour that comes back.
        setBackgroundColor(ColorResolver.getColor(colorToken))
    }

}
