/*
 * A settings row view with a title and hint from the title layout, plus a content title, an
 * optional left icon, an info button and a switch, all inside an inflated layout binding. Most
 * public properties are delegates that forward reads and writes to child views, which lambdas
 * fetch at each access. Construction first reads the XML attributes. Then refreshTheme restyles
 * the row from the shared table UI data, reapplies the content title color and maps the view state
 * to isEnabled.
 */
package com.tencent.wemeet.uikit.widget.table

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding2.SettingItemBinding
import com.tencent.wemeet.uikit.binding.ButtonImageResDelegate
import com.tencent.wemeet.uikit.binding.ClickListenerDelegate
import com.tencent.wemeet.uikit.binding.ShowViewsDelegate
import com.tencent.wemeet.uikit.binding.SwitchListenerDelegate
import com.tencent.wemeet.uikit.binding.SwitchOnDelegate
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.binding.ViewStateDelegate
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.loader.table.TableUiData
import com.tencent.wemeet.uikit.loader.table.TableUiManager
import com.tencent.wemeet.uikit.widget.StatefulViewGroup
import com.tencent.wemeet.uikit.widget.WMTitleLayout
import com.tencent.wemeet.uikit.widget.WMViewState
import com.tencent.wemeet.uikit.widget.button.WMIconImageButton
import com.tencent.wemeet.uikit.widget.button.WMInfoButton
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch

/**
 * 规范的单项设置表格
 */
open class  WMSettingItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    WMTitleLayout(context, attrs, defStyleAttr, defStyleRes), StatefulViewGroup {


    /**
     * Assigned in initLayout. The property initializers below read it, so initLayout must already
     * have run or lateinit access throws. Because it has no initializer of its own, a value set
     * while the superclass constructor runs is not reset afterwards.
     */
    internal lateinit var binding: SettingItemBinding
    private val viewStateDelegate = ViewStateDelegate { this }
    override var viewState: WMViewState by viewStateDelegate
    private val tableTitleTextDelegate: TitleTextProperty =
        TitleTextProperty("", "", this)
    override var tableTitleText: CharSequence by tableTitleTextDelegate
    override var currentTheme: Theme = ThemeManager.getCurrentTheme()
    /**
     * Int.MAX_VALUE is only a starting value. applyAttributes overwrites it with the XML color, or
     * with the table message text color when the XML has none.
     */
    private val tableTitleColorDelegate: ValueRefreshProperty =
        ValueRefreshProperty(Int.MAX_VALUE, Int.MAX_VALUE, this)
    var tableTitleColor: Int by tableTitleColorDelegate
    /**
     * The switch delegates read this field through lambdas at each access, so assigning a new
     * switch also redirects isSwitchOn and checkedChangeListener.
     */
    var switch: WMSwitch = binding.itemSwitch
    private val switchOnDelegate = SwitchOnDelegate { switch }
    var isSwitchOn: Boolean by switchOnDelegate
    private val checkedChangeListenerDelegate: SwitchListenerDelegate = SwitchListenerDelegate { switch }
    var checkedChangeListener: WMSwitch.OnSwitchOnChangedListener? by checkedChangeListenerDelegate

    var leftIcon: WMIconImageButton = binding.leftImageIcon
    private val leftIconResDelegate = ButtonImageResDelegate { leftIcon }

    var leftIconRes: String by leftIconResDelegate
    /**
     * The views are looked up on each access and toggled together, so the icon and its spacing
     * appear or vanish as one.
     */
    private val showLeftIconDelegate = ShowViewsDelegate {
        listOf<View>(findViewById(R.id.leftImageIcon), findViewById(R.id.leftIconSpace))
    }
    var showLeftIcon: Boolean by showLeftIconDelegate

    private val leftIconClickListenerDelegate = ClickListenerDelegate { leftIcon }
    var leftIconClickListener: OnClickListener? by leftIconClickListenerDelegate

    var infoButton: WMInfoButton = findViewById(R.id.infoBtn)

    private val showInfoButtonDelegate = ShowViewsDelegate {
        listOf<View>(infoButton, findViewById(R.id.infoSpace))
    }
    var showInfoButton: Boolean by showInfoButtonDelegate
    private val leftIconResDrawableDelegate = LeftIconResourceProperty(0, this)
    var leftIconResDrawable: Int by leftIconResDrawableDelegate

    init{
        applyAttributes(context, attrs)
        refreshTheme()
    }

    override fun initLayout() {
        this.binding = SettingItemBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun getTopTitleView(): TextView {
        return binding.tvTitle
    }

    override fun getBottomTitleView(): TextView {
        return binding.tvHintText
    }

    /**
     * fromUser covers only this one change and is reset to true afterwards, so later toggles count
     * as user actions again. For example, setChecked(true, false) turns the switch on with
     * fromUser false, then restores true.
     */
    fun setChecked(check: Boolean, fromUser: Boolean = true) {
        this.switch.fromUser = fromUser
        this.isSwitchOn = check
        switch.fromUser = true
    }

    internal fun refreshTableTitleColor() {
        this.binding.tvContentTitle.setTextColor(tableTitleColor)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, com.tencent.wemeet.uikit.R.styleable.WMSettingItem)

        tableTitleText = ta.getString(R.styleable.WMSettingItem_setting_item_table_title_text) ?: ""
        tableTitleColor = ta.getColor(R.styleable.WMSettingItem_setting_item_table_title_text_color, TableUiManager.getUiData().messageTextColor)

        leftIconRes = ta.getString(R.styleable.WMSettingItem_setting_item_left_icon_res_id) ?: ""
        leftIconResDrawable =  ta.getResourceId(R.styleable.WMSettingItem_setting_item_left_icon_drawable, 0)

        // Must come after the leftIconRes read. Without an explicit flag, the icon shows only when
        // a non-empty icon string was given: res "a" gives true, and an absent res gives false.
        showLeftIcon = ta.getBoolean(R.styleable.WMSettingItem_setting_item_show_left_icon, !TextUtils.isEmpty(leftIconRes))

        isSwitchOn = ta.getBoolean(R.styleable.WMSettingItem_setting_item_switch_on, false)

        // A loading ordinal here makes construction fail, because init then calls refreshTheme,
        // which passes this state to onViewStateChanged.
        viewState = WMViewState.fromOrdinal(
            ta.getInt(R.styleable.WMSettingItem_setting_item_state, WMViewState.STATE_NORMAL.ordinal)
        )
        this.showInfoButton = ta.getBoolean(R.styleable.WMSettingItem_setting_item_show_info_button, false)
        this.infoButton.infoText = ta.getString(R.styleable.WMSettingItem_setting_item_info_button_text) ?: ""

        // Every attribute is read before recycle, and the TypedArray must not be used after it.
        ta.recycle()
    }

    override fun refreshTheme() {
        super.refreshTheme()
        val tableData: TableUiData = TableUiManager.getUiData()
        binding.run {

            layoutItem.setBackgroundColor(tableData.bgColorNormal)
            val textViewUtil = TextViewUtil
            textViewUtil.applyTextStyle(tvContentTitle, tableData.textSize, tableData.textColorNormal, null, tableData.textStyle, tableData.textLineSpacingMulti)
        }
        // Runs after applyTextStyle, so the content title ends with tableTitleColor instead of the
        // color passed to that call.
        refreshTableTitleColor()
        // Reapplies isEnabled for the current state after the restyling above.
        onViewStateChanged(viewState)
    }

    override fun onViewStateChanged(state: WMViewState) {
        super<StatefulViewGroup>.onViewStateChanged(state)
        // The when is used as an expression, so it must cover every state. Loading is rejected
        // with an exception instead of being mapped to an enabled flag.
        isEnabled = when (state) {
            WMViewState.STATE_LOADING ->
            {
                throw IllegalArgumentException("SettingItem does not support loading state")
            }
            WMViewState.STATE_NORMAL -> true
            WMViewState.STATE_DISABLED -> false
        }
    }

    /**
     * Styles the inherited top and bottom title views from the table UI data. The content title is
     * styled in refreshTheme instead.
     */
    override fun refreshLayout() {
        val tableData: TableUiData = TableUiManager.getUiData()
        val textViewUtil = TextViewUtil
        textViewUtil.applyTextStyle(binding.tvTitle, tableData.titleTextSize, tableData.textColorNormal, null, tableData.titleTextStyle)
        textViewUtil.applyTextStyle(binding.tvHintText, tableData.messageTextSize, tableData.messageTextColor)
    }
}
