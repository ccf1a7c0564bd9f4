/*
 * Draws a themed on/off switch in a FrameLayout from an inflated binding, with optional state text
 * and a loading spinner. Construction takes the theme, inflates, reads XML attributes, then runs
 * onRefreshTheme, which styles the text, loads the loading image and, through onViewStateChanged,
 * sets the enabled flag and requests the switch drawable. That drawable comes back through a
 * SwitchDrawableCallback, which calls refreshText and refreshLoading so both children follow the
 * current on/off state. Clicks toggle isSwitchOn only while enabled, and viewState, type and
 * isSwitchOn are held by delegates that are given this view.
 */
package com.tencent.wemeet.uikit.widget.switchbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding2.SwitchBinding
import com.tencent.wemeet.uikit.binding.LoadingAnimationHelper
import com.tencent.wemeet.uikit.binding.SwitchStateDelegate
import com.tencent.wemeet.uikit.binding.SwitchTypeDelegate
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.binding.ViewStateDelegate
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeAware
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.loader.switch_.SwitchUiProvider
import com.tencent.wemeet.uikit.widget.ViewStateful
import com.tencent.wemeet.uikit.widget.WMViewState

class WMSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr, defStyleRes
), ThemeAware, ViewStateful {

    interface OnSwitchOnChangedListener {
        fun onSwitchOnChanged(isOn: Boolean)
    }

    private var switchOnText: String? = null
    private var switchOffText: String? = null

    /**
     * Pixel lengths converted once from dp; refreshText and refreshLoading treat switchHeight as
     * the full horizontal span, so a 44dp span holds a 24dp text slot at either end.
     */
    private val switchHeight = DimensionLoader.dpToPx(44f)
    private val thumbSize = DimensionLoader.dpToPx(24f)
    private val loadingSize = DimensionLoader.dpToPx(16f)
    private val loadingOffset = DimensionLoader.dpToPx(4f)
    private val textWidth = DimensionLoader.dpToPx(24f)
    override var currentTheme: Theme = ThemeManager.currentTheme
    private val viewStateDelegate = ViewStateDelegate { this }
    override var viewState: WMViewState by viewStateDelegate
    private val typeDelegate = SwitchTypeDelegate { this }
    var type: SwitchType by typeDelegate
    private val switchOnDelegate = SwitchStateDelegate { this }
    var isSwitchOn: Boolean by switchOnDelegate

    var switchOnChangedListener: OnSwitchOnChangedListener? = null

    internal var fromUser = true
    internal val binding: SwitchBinding

    init {
        // Takes the theme before inflation so it is known before any drawable is loaded.
        initTheme()
        binding = SwitchBinding.inflate(LayoutInflater.from(context), this)
        // Assigns viewState, the texts, isSwitchOn and type through their delegates after binding
        // is set, so it must stay after inflation.
        readAttributes(context, attrs)
        // Applies styling and requests the drawable once, using the values just read from
        // attributes.
        onRefreshTheme()

        setOnClickListener {
            // DISABLED and LOADING both clear isEnabled in onViewStateChanged, so clicks do
            // nothing in either state.
            if (!isEnabled) return@setOnClickListener
            isSwitchOn = !isSwitchOn
        }
    }

    /**
     * Defaults when an attribute is absent: normal state, switch off, NORMAL type; a switch_type
     * index past the enum's end makes fromIndex throw.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.WMSwitch
        ).also {
            viewState =
                WMViewState.fromOrdinal(it.getInt(R.styleable.WMSwitch_switch_state, WMViewState.STATE_NORMAL.ordinal))
            this.switchOnText = it.getString(R.styleable.WMSwitch_switch_on_text)
            this.switchOffText = it.getString(R.styleable.WMSwitch_switch_off_text)
            this.isSwitchOn = it.getBoolean(R.styleable.WMSwitch_switch_on, false)
            this.type = SwitchType.fromIndex(it.getInt(R.styleable.WMSwitch_switch_type,SwitchType.NORMAL.ordinal))
        }.recycle()
    }

    /**
     * Sets visibility and text style; the colour depends on isSwitchOn, type and viewState, and
     * refreshText sets it again on each refresh.
     */
    private fun updateTextState() {
        if (type == SwitchType.TEXT) {
            binding.tvStateText.visibility = View.VISIBLE
        } else {
            binding.tvStateText.visibility = View.GONE
        }

        val switchUiData = SwitchUiProvider.getUiData(type)

        TextViewUtil.applyTextStyle(
            textView = binding.tvStateText,
            textSize = switchUiData.textSizeSp,
            color = SwitchUiProvider.getTextColor(isSwitchOn,type, viewState),
            colorList = null,
            style = switchUiData.textStyle,
            lineSpacing = switchUiData.textLineSpacingMulti,
        )

    }

    fun setSwitchText(switchOnText: String, switchOffText: String) {
        // Only the TEXT type takes texts, so type must be set before calling this.
        if (type != SwitchType.TEXT) throw IllegalArgumentException("Switch must be Text Type")
        this.switchOnText = switchOnText
        this.switchOffText = switchOffText
        refreshText()
    }

    /**
     * Worked example at 1px per dp: a 10px on-text gets x = (24 - 10) / 2 = 7; a 10px off-text
     * gets x = 44 - 24 + 7 = 27; a text 24px or wider gets x = 0 or 20. A null text leaves
     * position and content unchanged, but the colour is still updated.
     */
    internal fun refreshText() {
        // 开启时文字放在左侧textWidth区域，关闭时放在右侧textWidth区域
        // 文字比区域窄时在区域内居中，否则从区域左边开始绘制
        if (type == SwitchType.TEXT) {
            binding.tvStateText.visibility = View.VISIBLE
            if (isSwitchOn) {
                val text = this.switchOnText
                text?.let {
                    // The width comes from the view's current paint, so the text size from
                    // updateTextState must already be applied for the centring to be right.
                    var offset = binding.tvStateText.paint.measureText(text)
                    if (offset >= textWidth) {
                        binding.tvStateText.x = 0f
                    } else {
                        binding.tvStateText.x = (textWidth - offset) / 2
                    }
                    TextViewUtil.setTextIfChanged(binding.tvStateText,text)
                }
            } else {
                val text = this.switchOffText
                text?.let {
                    val offset = binding.tvStateText.paint.measureText(text)
                    if (offset >= textWidth) {
                        binding.tvStateText.x = switchHeight - textWidth.toFloat()
                    } else {
                        binding.tvStateText.x = switchHeight-textWidth +(textWidth - offset) / 2
                    }
                    TextViewUtil.setTextIfChanged(binding.tvStateText,text)
                }
            }
            binding.tvStateText.setTextColor(SwitchUiProvider.getTextColor(isSwitchOn,type,viewState))
        } else {
            binding.tvStateText.visibility = View.GONE
        }
    }

    /**
     * At 1px per dp the spinner sits at x = 44 - 4 - 16 = 24 when on and at x = 4 when off.
     */
    internal fun refreshLoading() {
        if (viewState == WMViewState.STATE_LOADING) {
            binding.ivLoading.visibility = VISIBLE
            if (isSwitchOn) {
                binding.ivLoading.x = switchHeight - loadingOffset - loadingSize.toFloat()
            } else {
                binding.ivLoading.x = loadingOffset.toFloat()
            }
            LoadingAnimationHelper.startLoading(binding.ivLoading)
        } else {
            binding.ivLoading.visibility = GONE
            LoadingAnimationHelper.stopLoading(binding.ivLoading)
        }
    }
    /**
     * Every branch reloads the switch drawable; the spinner and text are repositioned only later,
     * when that drawable reaches the callback.
     */
    override fun onViewStateChanged(state: WMViewState){
        when(state){
            WMViewState.STATE_NORMAL -> {
                isEnabled = true
                loadSwitchDrawable()
            }
            WMViewState.STATE_DISABLED -> {
                isEnabled = false
                loadSwitchDrawable()
            }
            WMViewState.STATE_LOADING -> {
                isEnabled = false
                loadSwitchDrawable()
            }
        }
    }

    fun loadSwitchDrawable() {
        // A new callback is created on each call, and its applyDrawable triggers refreshText and
        // refreshLoading.
        SwitchUiProvider.loadSwitchDrawable(context,this, switchHeight, thumbSize, SwitchDrawableCallback(this))
    }

    override fun onRefreshTheme() {
        super.onRefreshTheme()
        // Runs before onViewStateChanged, so the text paint is already styled when the drawable
        // callback measures text.
        updateTextState()
        SwitchUiProvider.loadLoadingImage(context,type,binding.ivLoading)
        onViewStateChanged(viewState)
    }

    override fun onAttached() {
        super.onAttached()
        // Updates the spinner animation from the current viewState when attached; onDetach stops
        // it.
        LoadingAnimationHelper.updateLoadingState(binding.ivLoading,viewState)
    }

    override fun onDetach() {
        super.onDetach()
        LoadingAnimationHelper.stopLoading(binding.ivLoading)
    }

}
