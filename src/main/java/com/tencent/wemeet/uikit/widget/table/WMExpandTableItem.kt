/*
 * A table row widget that shows a title and an optional description. The description can sit on
 * one line with an expand link, grow by three lines per tap, or collapse back to one line. A
 * global layout listener on expandLayout passes width changes to refreshExpandState. That method
 * measures the description against the usable width and picks an ExpandState. setExpandState then
 * updates visibility and maxLines through applyExpandState, but only when the state actually
 * changes. Styling comes from TableUiManager in refreshTheme and refreshLayout, and
 * onAttached/onDetach add and remove the layout listener as a pair.
 */
package com.tencent.wemeet.uikit.widget.table

import android.content.Context
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.TextView
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.BooleanPropertyDelegate
import com.tencent.wemeet.uikit.binding.ButtonImageResDelegate
import com.tencent.wemeet.uikit.binding.ClickListenerDelegate
import com.tencent.wemeet.uikit.binding.ExpandDescDelegate
import com.tencent.wemeet.uikit.binding.ShowViewsDelegate
import com.tencent.wemeet.uikit.binding.TextProperty
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.binding.ViewStateDelegate
import com.tencent.wemeet.uikit.binding2.ExpandableTableItemBinding
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.loader.table.TableUiManager
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.StatefulViewGroup
import com.tencent.wemeet.uikit.widget.WMTitleLayout
import com.tencent.wemeet.uikit.widget.WMViewState

class WMExpandTableItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : WMTitleLayout(context, attrs, defStyleAttr, defStyleRes), StatefulViewGroup {

    private companion object {
        private const val SINGLE_LINE = 1
        /**
         * Subtracted in pixels from the measured row width to get the text area. For example, at
         * density 3 this is 96px, so a 1000px row leaves 904px for the description.
         */
        private const val horizontalPaddingDp = 32f
    }

    override var viewState by ViewStateDelegate { this }

    private lateinit var binding: ExpandableTableItemBinding

    override var tableTitleText by TextProperty { binding.tvContentTitle }

    override var currentTheme: Theme = ThemeManager.currentTheme

    var showLeftIcon by ShowViewsDelegate { listOf(binding.leftImageIcon, binding.leftIconSpace) }

    var leftIconRes by ButtonImageResDelegate { binding.leftImageIcon }

    var leftIconClickListener by ClickListenerDelegate { binding.leftImageIcon }

    var showInfoButton by ShowViewsDelegate { listOf(binding.infoButton, binding.rightIconSpace) }

    var expandText by TextProperty { binding.tvExpand }

    var expandMoreText by TextProperty { binding.tvExpandMore }

    var collapseText by TextProperty { binding.tvCollapse }

    var descText by ExpandDescDelegate { this }

    var expandTableItemClickListener: OnClickListener? = null

    private var expandTextVisible by BooleanPropertyDelegate { binding.tvExpand }

    private var descLayoutVisible by BooleanPropertyDelegate { binding.textLayout }

    private var bottomLayoutVisible by BooleanPropertyDelegate { binding.bottomLayout }

    private var verticalDividerVisible by BooleanPropertyDelegate { binding.verticalDivider }

    private var expandMoreVisible by BooleanPropertyDelegate { binding.tvExpandMore }

    /**
     * Starts as UN_ADDED, so a first setExpandState(UN_ADDED) is a no-op. Until the state changes,
     * the initial visibility comes from the inflated layout.
     */
    private var expandState = ExpandState.UN_ADDED
    /**
     * Zero means no width seen yet, so the first positive width always triggers a refresh.
     */
    private var lastWidth = 0
    private var maxLines = SINGLE_LINE

    private var horizontalPadding = DimensionLoader.dpToPx(horizontalPaddingDp)

    /**
     * Reads binding during construction, so initLayout must already have assigned it before this
     * initializer runs, or the lateinit access throws.
     */
    internal var expandDesc = binding.tvExpandDesc

    /**
     * Skips zero widths and unchanged widths, so the state is only recomputed when the row is
     * actually resized, not on every layout pass.
     */
    private var globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val linearLayout = binding.expandLayout
        val curWidth = linearLayout.width
        if (lastWidth != curWidth && curWidth > 0) {
            lastWidth = curWidth
            refreshExpandState()
        }
    }

    init {
        initAttributes(context, attrs)
        refreshTheme()
        // While disabled, taps on the row body are swallowed and never reach
        // expandTableItemClickListener.
        binding.expandLayout.setOnClickListener {
            if (!isEnabled) {
                return@setOnClickListener
            }
            expandTableItemClickListener?.onClick(it)
        }

        // The first expand tap goes from one line to four. It hides the expand link and posts the
        // line check, so the check runs after the TextView has laid out with the new maxLines.
        binding.tvExpand.setOnClickListener {
            this.updateMaxLines(maxLines + 3)
            this@WMExpandTableItem.expandTextVisible = false
            post { checkLayoutLines() }
        }

        // Each further tap adds three more lines, e.g. 4 to 7. The posted check then decides
        // whether text is still cut off.
        binding.tvExpandMore.setOnClickListener {
            this.updateMaxLines(maxLines + 3)
            post { checkLayoutLines() }
        }

        binding.tvCollapse.setOnClickListener {
            // Returns to the collapsed single-line state; applyExpandState resets maxLines to 1.
            setExpandState(ExpandState.SINGLE_LINE_STATE)
        }
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WMExpandTableItem)
        // Missing string attributes default to an empty string.
        tableTitleText = typedArray.getString(R.styleable.WMExpandTableItem_expand_table_title_text) ?: ""
        leftIconRes = typedArray.getString(R.styleable.WMExpandTableItem_expand_table_left_icon_res_id) ?: ""
        // The left icon is shown by default only when an icon resource was given.
        showLeftIcon = typedArray.getBoolean(
            R.styleable.WMExpandTableItem_expand_table_show_left_icon, !TextUtils.isEmpty(leftIconRes)
        )
        showInfoButton = typedArray.getBoolean(R.styleable.WMExpandTableItem_expand_table_show_info_button, false)
        expandText = typedArray.getString(R.styleable.WMExpandTableItem_expand_table_expand_text) ?: ""
        expandMoreText = typedArray.getString(R.styleable.WMExpandTableItem_expand_table_expand_more_text) ?: ""
        collapseText = typedArray.getString(R.styleable.WMExpandTableItem_expand_table_collapse_text) ?: ""

        // The view state is stored as an ordinal and defaults to STATE_NORMAL.
        viewState = WMViewState.fromOrdinal(
            typedArray.getInt(
                R.styleable.WMExpandTableItem_expand_table_state,
                WMViewState.STATE_NORMAL.ordinal
            )
        )
        typedArray.recycle()
    }

    /**
     * Repeated requests for the current state are ignored, so views and maxLines are only touched
     * on a real transition.
     */
    private fun setExpandState(state: ExpandState) {
        if (expandState != state) {
            expandState = state
            applyExpandState()
        }
    }

    fun refreshExpandState() {
        // An empty description always hides the description area, even when the item is disabled.
        if (TextUtils.isEmpty(descText)) {
            //desc为empty，无需判断
            return setExpandState(ExpandState.UN_ADDED)
        }
        // While disabled, the current state is kept as it is, whatever the width.
        if (!isEnabled) {
            return
        }
        //TextView文字区域宽度
        val textAreaWith = lastWidth - horizontalPadding
        // Measures the whole description as one unbroken line. If it fits, e.g. 800px against a
        // 904px area, it shows on one line with no expand link.
        val linedWidth = TextViewUtil.measureTextWidth(binding.tvExpandDesc, descText)
        if (linedWidth <= textAreaWith) {
            return setExpandState(ExpandState.SINGLE_LINE_EXPANDED_STATE)
        }

        // Text that is already multi-line keeps the lines the user opened and only rechecks
        // truncation. A fresh or previously fitting description drops to single line with the
        // expand link. SINGLE_LINE_STATE is left unchanged.
        when (expandState) {
            ExpandState.MULTI_LINE_STATE, ExpandState.MULTI_LINE_EXPANDED_STATE -> {
                //多行状态切换，判断实际行数
                checkLayoutLines()
            }
            ExpandState.UN_ADDED, ExpandState.SINGLE_LINE_EXPANDED_STATE -> {
                setExpandState(ExpandState.SINGLE_LINE_STATE)
            }
            else -> {
            }
        }
    }

    /**
     * The TextView has no Layout before its first layout pass, so the check is posted to the
     * TextView. If the Layout is still null then, nothing changes.
     */
    private fun checkLayoutLines() {
        val tvLayout = binding.tvExpandDesc.layout
        if (tvLayout == null) {
            binding.tvExpandDesc.post {
                checkEllipsis(binding.tvExpandDesc.layout)
            }
            return
        }
        checkEllipsis(tvLayout)
    }

    private fun checkEllipsis(layout: Layout?) {
        if (layout == null) {
            return
        }
        // An ellipsis on the last visible line means the text is cut at the current maxLines, so
        // expand-more stays shown. Otherwise all the text fits and the link and divider are
        // hidden.
        if (layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0) {
            setExpandState(ExpandState.MULTI_LINE_STATE)
        } else {
            setExpandState(ExpandState.MULTI_LINE_EXPANDED_STATE)
        }
    }

    private fun updateMaxLines(maxLines: Int) {
        // Only positive line counts are accepted; zero or negative values throw.
        if (maxLines <= 0) {
            throw IllegalArgumentException("un support maxLine:$maxLines")
        }
        // Single-line mode is used only for exactly one line; any larger count lets the text wrap.
        binding.tvExpandDesc.isSingleLine = maxLines == SINGLE_LINE
        binding.tvExpandDesc.maxLines = maxLines
        this.maxLines = maxLines
    }

    /**
     * The three non-multi-line states reset maxLines to 1. The multi-line states leave maxLines as
     * the taps set it, so a width change does not discard lines the user opened.
     */
    private fun applyExpandState() {
        when (expandState) {
            ExpandState.UN_ADDED -> {
                descLayoutVisible = false
                bottomLayoutVisible = false
                updateMaxLines(1)
            }
            ExpandState.SINGLE_LINE_EXPANDED_STATE -> {
                //单行扩展模式
                this.descLayoutVisible = true
                this.bottomLayoutVisible = false
                this.expandTextVisible = false
                updateMaxLines(1)
            }
            ExpandState.SINGLE_LINE_STATE -> {
                //单行收起模式
                this.descLayoutVisible = true
                this.bottomLayoutVisible = false
                this.expandTextVisible = true
                updateMaxLines(1)
            }
            ExpandState.MULTI_LINE_STATE -> {
                // 多行收起模式
                descLayoutVisible = true
                bottomLayoutVisible = true
                verticalDividerVisible = true
                expandTextVisible = false
                expandMoreVisible = true
            }

            ExpandState.MULTI_LINE_EXPANDED_STATE -> {
                // 多行展开模式
                descLayoutVisible = true
                bottomLayoutVisible = true
                verticalDividerVisible = false
                expandTextVisible = false
                expandMoreVisible = false
            }
            else -> {
            }
        }
    }

    /**
     * Registered on attach and removed on detach, so a detached view receives no layout callbacks.
     */
    override fun onAttached() {
        super.onAttached()
        binding.expandLayout.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetach() {
        binding.expandLayout.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDetach()
    }

    override fun initLayout() {
        binding = ExpandableTableItemBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun getTopTitleView(): TextView = binding.tvTitle

    override fun getBottomTitleView(): TextView = binding.tvHintText

    /**
     * Styles the top title and the bottom hint from the shared table UI data.
     */
    override fun refreshLayout() {
        val tableUiData = TableUiManager.getUiData()
        TextViewUtil.applyTextStyle(
            binding.tvTitle,
            tableUiData.titleTextSize,
            tableUiData.textColorNormal,
            null,
            style = tableUiData.titleTextStyle,
        )
        TextViewUtil.applyTextStyle(
            binding.tvHintText,
            tableUiData.messageTextSize,
            tableUiData.messageTextColor
        )
    }

    /**
     * Applies background and text styles from the current table UI data. The link texts use the
     * link color and the divider uses the press color.
     */
    override fun refreshTheme() {
        super.refreshTheme()
        val tableUiData = TableUiManager.getUiData()
        binding.layoutTable.setBackgroundColor(tableUiData.bgColorNormal)

        TextViewUtil.applyTextStyle(
            binding.tvContentTitle,
            textSize = tableUiData.textSize,
            color = tableUiData.textColorNormal,
            null,
            style = tableUiData.textStyle,
            lineSpacing = tableUiData.textLineSpacingMulti
        )

        TextViewUtil.applyTextStyle(
            binding.tvExpandDesc,
            textSize = tableUiData.textSize,
            color = tableUiData.messageTextColor,
            null,
            style = tableUiData.textStyle,
            lineSpacing = tableUiData.textLineSpacingMulti
        )
        TextViewUtil.applyTextStyle(
            binding.tvExpand,
            textSize = tableUiData.textSize,
            color = tableUiData.linkTextColor,
            null,
            style = tableUiData.textStyle,
            lineSpacing = tableUiData.textLineSpacingMulti
        )
        TextViewUtil.applyTextStyle(
            binding.tvExpandMore,
            textSize = tableUiData.textSize,
            color = tableUiData.linkTextColor,
            null,
            style = tableUiData.textStyle,
            lineSpacing = tableUiData.textLineSpacingMulti
        )
        TextViewUtil.applyTextStyle(
            binding.tvCollapse,
            textSize = tableUiData.textSize,
            color = tableUiData.linkTextColor,
            null,
            style = tableUiData.textStyle,
            lineSpacing = tableUiData.textLineSpacingMulti
        )
        TextViewUtil.applyTextStyle(
            binding.verticalDivider,
            textSize = tableUiData.textSize,
            color = tableUiData.bgColorPress,
            null,
            style = tableUiData.textStyle,
            lineSpacing = tableUiData.textLineSpacingMulti
        )
    }

    /**
     * Disabling is only allowed while the description is hidden (UN_ADDED), and the loading state
     * is rejected. The resulting isEnabled gates row clicks and width-driven refreshes.
     */
    override fun onViewStateChanged(viewState: WMViewState) {
        super.onViewStateChanged(viewState)
        val enableState = when (viewState) {
            WMViewState.STATE_NORMAL -> {
                true
            }
            WMViewState.STATE_DISABLED -> {
                if (expandState != ExpandState.UN_ADDED) {
                    throw IllegalStateException("could not change to $viewState when desc text:$descText is not empty")
                }
                false
            }
            WMViewState.STATE_LOADING -> throw IllegalArgumentException("SettingItem does not support loading state")
        }
        isEnabled = enableState
    }
}
