/*
 * Builds a settings row with a title, a check box and optional top and bottom dividers by
 * inflating a switch layout into this ConstraintLayout. The title and both divider visibilities
 * are delegated properties bound to styleable attributes. Check state and listeners are forwarded
 * to the inner check box. withTitle and setChecked return the view, so calls can be chained.
 */
package com.tencent.wemeet.sdk.uikit.wmswitch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wemeet.ktextensions.expandTouchArea
import com.tencent.wemeet.sdk.uikit.util.StyleableBinder
import com.tencent.wemeet.sdk.uikit.util.StyleableBindingContext
import com.tencent.wemeet.sdk.uikit.util.StyleableType
import com.tencent.wemeet.sdk.uikit.util.TextBinding
import com.tencent.wemeet.sdk.uikit.util.VisibilityBinding
import com.tencent.wemeet.sdk.uikit.util.applyStyleable
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.binding.SwitchBinding
import com.tencent.wemeet.sdk.view.setVisible

class WmSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), StyleableBindingContext by StyleableBindingContext.createContext() {

    /**
     * Declared before the bound properties, whose view lambdas read binding.tvTitle.
     */
    private val binding: SwitchBinding = SwitchBinding.inflate(LayoutInflater.from(context), this)

    // Each property is bound to its styleable attribute and applies the value to the target view
    var title: CharSequence by StyleableBinder.bind(
        this, R.styleable.WMWmView_wm_title, TextBinding { binding.tvTitle },
        CharSequence::class.java, StyleableType.UNKNOWN
    )

    /**
     * javaObjectType passes the boxed Boolean class rather than the primitive one.
     */
    var topDividerVisibility: Boolean by StyleableBinder.bind(
        this, R.styleable.WMWmView_wm_top_divider, VisibilityBinding { findViewById<View>(R.id.topDivider) },
        Boolean::class.javaObjectType, StyleableType.UNKNOWN
    )

    var bottomDividerVisibility: Boolean by StyleableBinder.bind(
        this, R.styleable.WMWmView_wm_bottom_divider, VisibilityBinding { findViewById<View>(R.id.bottomDivider) },
        Boolean::class.javaObjectType, StyleableType.UNKNOWN
    )

    init {
        // The row is made clickable so it takes touches and the selector background can show its
        // pressed state.
        setBackgroundResource(R.drawable.wm_selector_bg)
        isClickable = true

        // Enlarges the check box's hit area beyond its drawn bounds.
        binding.checkBox.expandTouchArea()

        // Kotlin runs property initializers in declaration order before this init block, so all
        // three delegates exist when the XML attributes are applied.
        applyStyleable(attrs, defStyleAttr, R.styleable.WMWmView)
        // Set last, so it replaces any minHeight the parent constructor read from XML.
        minHeight = DensityUtil.dp2px(R.dimen.wm_normal_view_height)
    }

    fun withTitle(text: CharSequence): WmSwitchView {
        binding.tvTitle.text = text
        return this
    }

    fun setCheckBoxEnabled(boolean: Boolean) {
        binding.checkBox.isEnabled = boolean
    }

    /**
     * Fires only for taps on the check box itself, not on the rest of the row.
     */
    fun setCheckBoxClickListener(listener: OnClickListener) {
        binding.checkBox.setOnClickListener(listener)
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.checkBox.setOnCheckedChangeListener(listener)
    }

    fun isChecked(): Boolean {
        return binding.checkBox.isChecked
    }

    /**
     * A CompoundButton notifies its OnCheckedChangeListener when the state really changes, so a
     * listener set earlier runs here too.
     */
    fun setChecked(value: Boolean): WmSwitchView {
        binding.checkBox.isChecked = value
        return this
    }

    /**
     * Flips the current state, e.g. true becomes false, and goes through the same listener path as
     * setChecked.
     */
    fun toggleChecked() {
        binding.checkBox.toggle()
    }

    /**
     * Changes only the bottom divider view directly; the top divider is set through
     * topDividerVisibility.
     */
    fun setDividerVisible(visible: Boolean) {
        var dividerView = findViewById<View>(R.id.bottomDivider)
        dividerView.setVisible(visible)
    }
}
