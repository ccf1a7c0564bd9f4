/*
 * A checkbox made of an inflated icon and text pair, styled from CheckBoxLoader's theme data.
 * Construction syncs the theme, reads the checked flag, text and view state from XML, then runs
 * onRefreshTheme. That refresh applies the text style, loads the icon and turns the view state
 * into isEnabled. A click flips isChecked only while the view is enabled. The loading state is
 * rejected with an exception.
 */
package com.tencent.wemeet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.CheckedDelegate
import com.tencent.wemeet.uikit.binding.TextProperty
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.binding.ViewStateDelegate
import com.tencent.wemeet.uikit.binding2.CheckBoxBinding
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.loader.checkbox.CheckBoxLoader
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeAware
import com.tencent.wemeet.uikit.theme.ThemeManager

class WMCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), ThemeAware, ViewStateful {

    override var currentTheme: Theme = ThemeManager.currentTheme
    override var viewState by ViewStateDelegate { this }

    interface CheckedChangedListener {
        fun onCheckedChanged(checked: Boolean)
    }

    var isChecked: Boolean by CheckedDelegate { this }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the binding
     * exists before the init block and the text property touch its views.
     */
    internal val binding = CheckBoxBinding.inflate(LayoutInflater.from(context), this)

    var text: CharSequence by TextProperty { binding.tvCheckBox }

    var checkedChangedListener: CheckedChangedListener? = null

    init {
        syncCurrentTheme()

        loadAttributes(context, attrs)
        // Runs after loadAttributes, so the view state read from XML is already in place when it
        // is turned into isEnabled.
        onRefreshTheme()

        setOnClickListener {
            // Ignores clicks while the view is disabled, so only an enabled box toggles.
            if (!isEnabled) {
                return@setOnClickListener
            }
            isChecked = !isChecked
        }
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.WMCheckBox).run {
            isChecked = getBoolean(R.styleable.WMCheckBox_checkbox_checked, false)

            // A missing attribute gives null, which falls back to empty text.
            text = getString(R.styleable.WMCheckBox_checkbox_text) ?: ""

            // With no checkbox_state attribute, the default ordinal resolves to STATE_NORMAL, so
            // the box starts enabled.
            viewState =
                WMViewState.fromOrdinal(
                    getInt(
                        R.styleable.WMCheckBox_checkbox_state,
                        WMViewState.STATE_NORMAL.ordinal
                    )
                )
            // Recycling comes after the last read, because the typed array must not be read once
            // it is recycled.
            recycle()
        }
    }

    override fun onViewStateChanged(state: WMViewState) {
        isEnabled =
            when (state) {
                WMViewState.STATE_NORMAL -> true
                WMViewState.STATE_DISABLED -> false
                // With a loading state from XML, construction fails here when onRefreshTheme
                // reapplies the view state.
                WMViewState.STATE_LOADING ->
                    throw IllegalArgumentException(
                        "CheckBox does not support loading state"
                    )
            }
    }

    override fun onRefreshTheme() {
        super.onRefreshTheme()
        val uiData = CheckBoxLoader.getUiData()
        TextViewUtil.applyTextStyle(
            binding.tvCheckBox,
            uiData.textSizeSp,
            uiData.textColor,
            null,
            uiData.textStyle,
            uiData.lineSpacingMulti
        )
        applyCheckBoxIcon()
        // Reapplies isEnabled from the current state on every theme refresh.
        onViewStateChanged(viewState)
    }

    fun applyCheckBoxIcon() {
        CheckBoxLoader.loadCheckBoxImage(
            context = context,
            imageView = binding.ivCheckBox,
            maxWidth = DimensionLoader.dpToPx(24f),
            maxHeight = DimensionLoader.dpToPx(24f),
            listener = CheckBoxDrawableCallback(this)
        )
    }
}
