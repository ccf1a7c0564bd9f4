/*
 * Builds a table row view with a title, optional left and right icons, an arrow, an info button, a
 * red dot and a right-side description or operation label. Most public properties are delegates
 * that write into views of the inflated TableItemBinding. During construction the binding must
 * already exist, then init reads the XML attributes and calls refreshTheme, which styles the
 * texts, picks the label text and re-applies the view state. While the row is attached, a global
 * layout listener records the root width and calls layoutDescWidth, which picks one of three label
 * layouts from the measured title and label widths.
 */
package com.tencent.wemeet.uikit.widget.table

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding2.TableItemBinding
import com.tencent.wemeet.uikit.binding.ButtonImageResDelegate
import com.tencent.wemeet.uikit.binding.ClickListenerDelegate
import com.tencent.wemeet.uikit.binding.ShowViewsDelegate
import com.tencent.wemeet.uikit.binding.TableItemTextDelegate
import com.tencent.wemeet.uikit.binding.TableItemTitleDelegate
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.binding.ViewStateDelegate
import com.tencent.wemeet.uikit.binding.BooleanPropertyDelegate
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.loader.table.TableUiManager
import com.tencent.wemeet.uikit.widget.StatefulViewGroup
import com.tencent.wemeet.uikit.widget.WMTitleLayout
import com.tencent.wemeet.uikit.widget.WMViewState
import com.tencent.wemeet.uikit.widget.button.ToolbarButton
import com.tencent.wemeet.uikit.widget.button.WMInfoButton
import kotlin.properties.ReadWriteProperty

class WMTableItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WMTitleLayout(context, attrs, defStyleAttr, defStyleRes), StatefulViewGroup {

    private val viewStateDelegate: ViewStateDelegate = ViewStateDelegate { this }
    override var viewState: WMViewState
        by viewStateDelegate
    private val tableTitleDelegate: TableItemTitleDelegate = TableItemTitleDelegate { this }
    override var tableTitleText: CharSequence
        by tableTitleDelegate

    private val titleColorDelegate: ReadWriteProperty<Any?, Int> =
        TitleColorProperty(TableUiManager.getUiData().messageTextColor, this)
    var titleTextColor: Int by titleColorDelegate

    override var currentTheme: Theme = ThemeManager.getCurrentTheme()

    var onItemClickListener: OnClickListener? = null
    private val showLeftIconDelegate = ShowViewsDelegate {
        listOf(binding.leftImageIcon, binding.leftIconSpace)
    }
    var showLeftIcon: Boolean by showLeftIconDelegate

    private val leftIconResDelegate = ButtonImageResDelegate { binding.leftImageIcon as ToolbarButton }
    var leftIconRes: String by leftIconResDelegate

    private val leftIconClickDelegate = ClickListenerDelegate { binding.leftImageIcon }
    var leftIconClickListener: OnClickListener? by leftIconClickDelegate

    private val showRightIconDelegate = BooleanPropertyDelegate { binding.rightImageIcon }
    var showRightIcon: Boolean by showRightIconDelegate

    private val rightIconResDelegate = ButtonImageResDelegate { binding.rightImageIcon as ToolbarButton }
    var rightIconRes: String by rightIconResDelegate

    private val rightIconClickDelegate = ClickListenerDelegate { binding.rightImageIcon }
    var rightIconOnClickListener: OnClickListener? by rightIconClickDelegate

    private val rightArrowDelegate: ReadWriteProperty<Any?, Boolean> = ArrowVisibilityProperty(true, true, this)
    var rightArrowVisible: Boolean by rightArrowDelegate

    /**
     * Looked up by id while fields initialize, so the layout must already be inflated at this
     * point.
     */
    var infoButton: WMInfoButton = findViewById(R.id.infoBtn)
    private val showInfoButtonDelegate = ShowViewsDelegate {
        listOf<View>(infoButton, findViewById(R.id.infoSpace))
    }
    var showInfoButton: Boolean by showInfoButtonDelegate

    private val leftIconDrawableDelegate: ReadWriteProperty<Any?, Int> = LeftIconProperty(0, this)
    var leftIconResDrawable: Int by leftIconDrawableDelegate

    private val leftIconBackgroundDelegate: ReadWriteProperty<Any?, Int> = BackgroundProperty(0, this)
    var leftIconBackgroundResDrawable: Int by leftIconBackgroundDelegate

    private val descTextDelegate = TableItemTextDelegate { this }
    var descText: CharSequence by descTextDelegate

    private val operationTextDelegate = TableItemTextDelegate { this }
    var operationText: CharSequence by operationTextDelegate

    private val descColorDelegate: ReadWriteProperty<Any?, Int> =
        RefreshOnChangeProperty(TableUiManager.getUiData().descTextColor, this)
    var descColor: Int by descColorDelegate

    /**
     * Returns whatever contentTitle currently holds, so it follows any reassignment of that field.
     */
    val contentView: TextView
        get() = contentTitle

    val descView: TextView
        get() = binding.tvDesc

    //根布局容器的宽度
    private var containerWidth: Int = 0

    //水平间距
    private var gapWidth: Int = DimensionLoader.dpToPx(16f)

    //desc标签的最大宽度
    private var descMaxWidth: Int = DimensionLoader.dpToPx(32f)

    //1代表title和desc都不折行，2代表title折行，3代表title和desc都折行
    private var layoutMode = 1

    /**
     * Reads binding while fields initialize, so initLayout must have run before this line or the
     * lateinit access throws.
     */
    internal var contentTitle: TextView = binding.tvContentTitle

    /**
     * 布局变化时触发的回调，容器宽度改变后重新计算desc的宽度
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Runs on every global layout pass, but onLayoutChanged only acts when the root width has
        // changed.
        onLayoutChanged()
    }

    init {
        // Attributes are read before refreshTheme so that the theme pass colours and lays out the
        // texts and state loaded from XML.
        readStyledAttributes(context, attrs)
        refreshTheme()
        setOnClickListener {
            // isEnabled is set by onViewStateChanged, so a row in STATE_DISABLED swallows the
            // click and onItemClickListener is not called.
            if (!isEnabled) return@setOnClickListener
            onItemClickListener?.onClick(it)
        }
    }

    override fun onViewStateChanged(viewState: WMViewState) {
        super.onViewStateChanged(viewState)
        // Only normal and disabled map to isEnabled; loading is rejected with an exception,
        // including when it comes from the table_state attribute or from refreshTheme.
        isEnabled = when (viewState) {
            WMViewState.STATE_NORMAL -> true
            WMViewState.STATE_DISABLED -> false
            WMViewState.STATE_LOADING -> throw IllegalArgumentException("SettingItem does not support loading state")
        }
    }

    /**
     * Declared without an initializer, so the value assigned by initLayout during superclass
     * construction is not overwritten when this class's fields initialize.
     */
    internal lateinit var binding: TableItemBinding

    private fun onLayoutChanged() {
        // Comparing with the stored width keeps repeated layout passes at the same width from
        // re-running the label layout.
        if (containerWidth != binding.root.width) {
            containerWidth = binding.root.width
            // A hidden label needs no width; refreshDescAndOperation forces a layout when it shows
            // the label again.
            if (binding.tvDesc.visibility == View.VISIBLE) {
                layoutDescWidth(true)
            }
        }
    }

    /**
     * 显示红点，并设置路径
     */
    fun setRedDotPath(path: String) {
        // The red dot is made visible here.
        binding.redDot.setVisible(true)
        binding.redDot.setRedDotPath(path)
    }

    override fun onAttached() {
        super.onAttached()
        // Registered on attach and removed on detach, so the listener only runs while the row is
        // in a window.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetach() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDetach()
    }

    private fun readStyledAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.WMTableItem)
        tableTitleText = ta.getString(R.styleable.WMTableItem_table_title_text) ?: ""
        leftIconRes = ta.getString(R.styleable.WMTableItem_table_left_icon_res_id) ?: ""
        rightIconRes = ta.getString(R.styleable.WMTableItem_table_right_icon_res_id) ?: ""
        showRightIcon = ta.getBoolean(R.styleable.WMTableItem_table_show_right_icon, !TextUtils.isEmpty(rightIconRes))
        descText = ta.getString(R.styleable.WMTableItem_table_desc_text) ?: ""
        descColor = ta.getColor(R.styleable.WMTableItem_table_desc_text_color, TableUiManager.getUiData().descTextColor)
        titleTextColor = ta.getColor(R.styleable.WMTableItem_table_title_text_color, TableUiManager.getUiData().messageTextColor)
        leftIconResDrawable =  ta.getResourceId(R.styleable.WMTableItem_table_left_icon_drawable, 0)
        leftIconBackgroundResDrawable =  ta.getResourceId(R.styleable.WMTableItem_table_left_icon_background, 0)
        showLeftIcon = ta.getBoolean(R.styleable.WMTableItem_table_show_left_icon, !TextUtils.isEmpty(leftIconRes))
        rightArrowVisible = ta.getBoolean(R.styleable.WMTableItem_table_show_right_arrow, true)
        operationText = ta.getString(R.styleable.WMTableItem_table_operation_text) ?: ""
        // The stored int is an enum ordinal, with STATE_NORMAL's ordinal as the default.
        viewState = WMViewState.fromOrdinal(ta.getInt(R.styleable.WMTableItem_table_state, WMViewState.STATE_NORMAL.ordinal))
        showInfoButton = ta.getBoolean(R.styleable.WMTableItem_table_show_info_button, false)
        infoButton.infoText = ta.getString(R.styleable.WMTableItem_table_info_button_text) ?: ""
        // The typed array is recycled only after every attribute, including the info button text,
        // has been read from it.
        ta.recycle()
    }

    override fun initLayout() {
        // Inflates the row layout into this view and keeps the binding that every other method
        // reads.
        binding = TableItemBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun getTopTitleView(): TextView = binding.tvTitle

    override fun getBottomTitleView(): TextView = binding.tvHintText

    /**
     * Styles only the top and bottom title views; the content title and label are styled in
     * refreshTheme.
     */
    override fun refreshLayout() {
        val uiData = TableUiManager.getUiData()
        TextViewUtil.applyTextStyle(
            textView = binding.tvTitle,
            textSize = uiData.titleTextSize,
            color = uiData.textColorNormal,
            colorList = null,
            style = uiData.titleTextStyle
        )
        TextViewUtil.applyTextStyle(
            textView = binding.tvHintText,
            textSize = uiData.messageTextSize,
            color = uiData.messageTextColor
        )
    }

    fun refreshDescAndOperation() {
        // With both texts empty the label and its spacer are hidden and the label is cleared, so
        // layoutDescWidth is skipped.
        if (TextUtils.isEmpty(descText) && TextUtils.isEmpty(operationText)) {
            binding.tvDesc.visibility = View.GONE
            binding.descSpace.visibility = View.GONE
            TextViewUtil.setTextIfChanged(binding.tvDesc, "")
            return
        } else if (!TextUtils.isEmpty(operationText)) {
            TextViewUtil.setTextIfChanged(binding.tvDesc, operationText)
            binding.tvDesc.setTextColor(TableUiManager.getUiData().linkTextColor)
        } else {
            TextViewUtil.setTextIfChanged(binding.tvDesc, descText)
            binding.tvDesc.setTextColor(descColor)
        }

        // Forced because on first show the label is still GONE here, and a non-forced call would
        // return early.
        layoutDescWidth(true)

        binding.tvDesc.visibility = View.VISIBLE
        binding.descSpace.visibility = View.VISIBLE
    }

    /**
     * label的风格分为3种：
     * 情况1：title和desc一行显示完
     * 情况2：title折行显示，desc使用固定宽度
     * 情况3：title和desc都折行显示，desc填充剩余宽度
     */
    fun layoutDescWidth(force: Boolean) {
        // Until the first layout pass reports a width, nothing can be computed; onLayoutChanged
        // runs this again once the width is known.
        if (containerWidth == 0) return
        //非强制重新布局且desc已经隐藏，不需要执行后面逻辑
        if (!force && binding.tvDesc.visibility != View.VISIBLE) return

        //标题宽度，标题尚未布局时手动测量
        var titleWidth = binding.tvContentTitle.width
        if (titleWidth == 0) {
            // Falls back to measuring tableTitleText with the content title's paint when the title
            // view has not been laid out yet.
            titleWidth = TextViewUtil.measureTextWidth(binding.tvContentTitle, tableTitleText).toInt()
        }

        //desc宽度，用于判断是否需要强制折行
        val descWidth = TextViewUtil.measureTextWidth(binding.tvDesc, binding.tvDesc.text)

        // Example with containerWidth 1000, gapWidth 48, descMaxWidth 96: title 600 and label 300
        // give 948 ≤ 1000, mode 1; title 900 and label 300 give 1248 > 1000 and 900 > 856, mode 2;
        // title 700 and label 300 give 1048 > 1000 and 700 ≤ 856, mode 3.
        val newLayoutMode = if (titleWidth + descWidth + gapWidth <= containerWidth) {
            //标题和描述显示在一行
            1
        } else if (titleWidth > containerWidth - gapWidth - descMaxWidth) {
            //标题至少要单独显示一行
            2
        } else {
            //标题和描述都折行显示
            3
        }

        //布局模式未变化时跳过，模式3每次都重新计算
        if (layoutMode == newLayoutMode && layoutMode != 3) return
        // Mode 3 width depends on titleWidth, which can change while the mode stays 3, so only
        // modes 1 and 2 are skipped when unchanged.
        layoutMode = newLayoutMode

        when (layoutMode) {
            1 -> {
                //单行显示，宽度写wrap_content
                binding.tvDesc.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            2 -> {
                //整体折成2行显示，宽度固定，并且宽度小于容器
                binding.tvDesc.layoutParams.width = descMaxWidth
            }
            3 -> {
                //整体折成2行显示，宽度填充剩余空间
                binding.tvDesc.layoutParams.width = containerWidth - gapWidth - titleWidth
            }
        }
        // Changing layoutParams.width alone does not re-measure the view, so a new layout is
        // requested.
        binding.tvDesc.requestLayout()
    }

    override fun refreshTheme() {
        super.refreshTheme()
        val uiData = TableUiManager.getUiData()
        // A new background drawable is created on each theme refresh.
        binding.layoutItem.background = TableUiManager.createBackgroundDrawable()
        TextViewUtil.applyTextStyle(
            textView = binding.tvContentTitle,
            textSize = uiData.textSize,
            color = 0,
            colorList = uiData.textColorStateList,
            style = uiData.textStyle,
            lineSpacing = uiData.textLineSpacingMulti
        )
        // Called after the content title style is applied so that titleTextColor is the last
        // colour set on that view.
        refreshTitleColor()
        TextViewUtil.applyTextStyle(
            textView = binding.tvDesc,
            textSize = uiData.textSize,
            color = 0,
            colorList = uiData.textColorStateList,
            style = uiData.textStyle,
            lineSpacing = uiData.textLineSpacingMulti
        )
        // Re-runs label selection so the label colour, which the style call just reset, is set
        // again from the link colour or descColor.
        refreshDescAndOperation()
        // Re-applies isEnabled from the current state after the theme pass.
        onViewStateChanged(viewState)
    }

    private fun refreshTitleColor() {
        binding.tvContentTitle.setTextColor(titleTextColor)
    }

    private companion object
}
