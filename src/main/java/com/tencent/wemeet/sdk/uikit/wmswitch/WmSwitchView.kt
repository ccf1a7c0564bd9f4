package com.tencent.wemeet.sdk.uikit.wmswitch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wemeet.ktextensions.expandTouchArea
import com.tencent.wemeet.sdk.uikit.util.CommunicateCtrl
import com.tencent.wemeet.sdk.uikit.util.StyleableDelegates
import com.tencent.wemeet.sdk.uikit.util.StyleableType
import com.tencent.wemeet.sdk.uikit.util.StyleableUtil
import com.tencent.wemeet.sdk.uikit.util.TextBinder
import com.tencent.wemeet.sdk.uikit.util.VisibilityBinder
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.databinding.WmSwitchBinding
import com.tencent.wemeet.sdk.view.setVisible

class WmSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), CommunicateCtrl by CommunicateCtrl.create() {

    /**
     * Inflating with this view as root attaches the layout's children directly, so findViewById
     * works on them below.
     */
    private val binding: WmSwitchBinding = WmSwitchBinding.inflate(LayoutInflater.from(context), this)

    // Each property is bound to its styleable attribute and applies the value to the target view
    var title: CharSequence by StyleableDelegates.bind(
        this, R.styleable.WMWmView_wm_title, TextBinder { binding.tvTitle },
        CharSequence::class.java, StyleableType.UNKNOWN
    )

    var topDividerVisibility: Boolean by StyleableDelegates.bind(
        this, R.styleable.WMWmView_wm_top_divider, VisibilityBinder { findViewById<View>(R.id.topDivider) },
        Boolean::class.javaObjectType, StyleableType.UNKNOWN
    )

    var bottomDividerVisibility: Boolean by StyleableDelegates.bind(
        this, R.styleable.WMWmView_wm_bottom_divider, VisibilityBinder { findViewById<View>(R.id.bottomDivider) },
        Boolean::class.javaObjectType, StyleableType.UNKNOWN
    )

    /**
     * The background selector with isClickable gives the whole row press feedback.
     */
    init {
        setBackgroundResource(R.drawable.wm_selector_bg)
        isClickable = true

        // Widens the checkbox's hit area beyond its drawn size so the small switch is easier to
        // tap.
        binding.cbBtn.expandTouchArea()

        // Runs after the property delegates exist, so each styled attribute is applied through its
        // bound property.
        StyleableUtil.initStyleable(this, attrs, defStyleAttr, R.styleable.WMWmView)
        // Sets a floor on the row height, so rows stay uniform even when the title is empty.
        minHeight = DensityUtil.dp2px(R.dimen.wm_normal_view_height)
    }

    /**
     * Sets the text directly, bypassing the styleable title property; returns this for chaining.
     */
    fun withTitle(text: CharSequence): WmSwitchView {
        binding.tvTitle.text = text
        return this
    }

    fun setCheckBoxEnabled(boolean: Boolean) {
        binding.cbBtn.isEnabled = boolean
    }

    fun setCheckBoxClickListener(listener: OnClickListener) {
        binding.cbBtn.setOnClickListener(listener)
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.cbBtn.setOnCheckedChangeListener(listener)
    }

    fun isChecked(): Boolean {
        return binding.cbBtn.isChecked
    }

    /**
     * Fires any listener set through setOnCheckedChangeListener when the state changes.
     */
    fun setChecked(value: Boolean): WmSwitchView {
        binding.cbBtn.isChecked = value
        return this
    }

    fun toggleChecked() {
        binding.cbBtn.toggle()
    }

    /**
     * Only toggles the bottom divider; the top one is left as styled.
     */
    fun setDividerVisible(visible: Boolean) {
        var dividerView = findViewById<View>(R.id.bottomDivider)
        dividerView.setVisible(visible)
    }
}
