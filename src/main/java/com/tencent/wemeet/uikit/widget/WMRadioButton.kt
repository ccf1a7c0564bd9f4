/*
 * Shows a single-choice list: one row is inflated per entry, with a divider between neighbouring
 * rows, and all of them sit between the first and last child of the layout. titles, itemViews and
 * currentIndex are kept in step by position, so titles[n] is the text of itemViews[n]. On
 * construction the count, initial index and titles come from XML, the rows are added, and
 * refreshTheme then styles them, wires their clicks and shows the selection icon. A selection made
 * through selectionIndex or by tapping a row is range-checked against titles, redraws the icons
 * and then notifies radioItemCheckedChangedListener.
 */
package com.tencent.wemeet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding2.RadioButtonBinding
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.loader.radiobutton.RadioButtonThemeProvider
import com.tencent.wemeet.uikit.loader.radiobutton.RadioButtonUiData

/**
 * 单选按钮
 */
class WMRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WMTitleLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var binding: RadioButtonBinding

    override fun initLayout() {
        binding = RadioButtonBinding.inflate(LayoutInflater.from(context), this)
    }
    override fun getTopTitleView(): TextView = binding.title

    override fun getBottomTitleView(): TextView = binding.bottomTitle


    /**
     * Number of rows currently built. setRadioItemList replaces it with the list size, and
     * readAttributes rejects zero or negative values.
     */
    var selectionCount = 2
        private set

    private var titles: MutableList<String>? = null
    var radioItemClickListener: RadioItemClickListener? = null
    var radioItemCheckedChangedListener: RadioItemCheckedChangedListener? = null
    /**
     * Row views in display order, without the dividers. bindItems, updateSelectedIcons and
     * updateItemTexts index it alongside titles.
     */
    private var itemViews: MutableList<View>? = null

    /**
     * -1 means no row is selected. readAttributes and the size-changing branch of setRadioItemList
     * write it directly, which skips both the range check and the listener.
     */
    private var currentIndex = -1

    var selectionIndex: Int
        get() = currentIndex
        @Throws(IndexOutOfBoundsException::class)
        set(value) {
            // Throws IllegalArgumentException while titles is null or when the value is outside 0
            // until titles.size, so a selection cannot be made before titles exist.
            checkIndex(value)
            if (currentIndex != value) {
                currentIndex = value
                updateSelectedIcons()
                radioItemCheckedChangedListener?.onCheckedChanged(value, titles!![value])
            }
        }

    /**
     * readAttributes must run first because it builds the rows that refreshTheme then styles and
     * wires to clicks.
     */
    init {
        readAttributes(context, attrs)
        refreshTheme()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.WMRadioButton)
        selectionCount = ta.getInt(R.styleable.WMRadioButton_radio_button_selection_count, 2)
        currentIndex = ta.getInt(R.styleable.WMRadioButton_radio_button_selection_index, -1)
        val titleId = ta.getResourceId(R.styleable.WMRadioButton_radio_button_title_list, 0)
        if (titleId != 0) {
            val stringArray = resources.getStringArray(titleId)
            // An empty array leaves titles null, so selecting fails in checkIndex until
            // setRadioItemList supplies titles.
            if (stringArray.isNotEmpty()) {
                titles = ArrayList()
                stringArray.forEach {
                    titles?.add(it)
                }
            }
        }
        ta.recycle()
        // The check runs after recycle, so the TypedArray is released even when construction then
        // fails.
        if (selectionCount <= 0) {
            throw IllegalArgumentException("un support count:$selectionCount")
        }
        addItemViews()
    }

    private fun addItemViews() {
        if (itemViews == null) {
            itemViews = ArrayList()
        }
        val itemParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensionLoader.dpToPx(48f))
        val dividerParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensionLoader.dpToPx(0.5f)).apply {
                leftMargin = DimensionLoader.dpToPx(16f)
            }
        (0 until selectionCount).forEach { index ->

            val view = LayoutInflater.from(context).inflate(R.layout.wm_uikit_radio_item, null)
            // Inserting at childCount - 1 places each view before the layout's last child, keeping
            // the order. For 3 rows the sequence is row, divider, row, divider, row.
            addView(view, childCount - 1, itemParams)
            itemViews?.add(view)
            if (index < selectionCount - 1) {
                val divider = WMDivider(context)
                addView(divider, childCount - 1, dividerParams)
            }
        }

    }

    private fun checkIndex(index: Int) {
        val titleCount = titles?.size ?: throw IllegalArgumentException("init radio items first")
        if (index < 0 || index >= titleCount) {
            throw IllegalArgumentException("init radio items ")
        }
    }

    /**
     * @param selectionIndex 默认不改变
     */
    @JvmOverloads
    @Throws(IndexOutOfBoundsException::class)
    fun setRadioItemList(titles: List<String>, selectionIndex: Int = -1) {
        this.titles = ArrayList()
        titles.forEach {
            this.titles?.add(it)
        }
        // -1 keeps the current selection. Any other value is validated against the new titles
        // before any view changes.
        if (selectionIndex != -1) {
            this.checkIndex(selectionIndex)
        }
        // Same size: the existing rows are reused and only their texts change. The selection goes
        // through the setter, so the listener fires only on a real change.
        if (selectionCount == titles.size) {
            updateItemTexts()
            if (selectionIndex != -1) {
                this.selectionIndex = selectionIndex
            }
        } else {
            // Different size, e.g. 3 titles while 2 rows exist: selectionCount becomes 3 and the
            // rows are rebuilt. The new index is written without notifying the listener, and
            // bindItems restyles the rows, shows the icon and sets the texts.
            selectionCount = titles.size
            if (selectionIndex != -1) {
                this.currentIndex = selectionIndex
            }
            itemViews?.clear()
            // Removes everything between the first and last child, which are the rows and dividers
            // addItemViews inserted there. itemViews is cleared just before this so it holds no
            // detached rows.
            removeViews(1, childCount - 2)
            addItemViews()
            bindItems(RadioButtonThemeProvider.getUiData())
        }
    }

    /**
     * 设置 某个 radio item 的 title
     * @param index 位置
     * @param title 文字
     * @param selectionIndex 默认不改变
     */
    fun setRadioItemAt(index: Int, title: String, selectionIndex: Int = this.selectionIndex) {
        // Validates index against titles, so this fails until a title array or setRadioItemList
        // has supplied entries.
        checkIndex(index)
        titles?.set(index, title)
        itemViews?.let {
            TextViewUtil.setTextIfChanged(it[index].findViewById(R.id.tvItemText), title)
            // The setter runs only when the index differs, so the default argument changes
            // nothing.
            if (selectionIndex != this.selectionIndex) {
                this.selectionIndex = selectionIndex
            }
        }
    }

    private fun updateItemTexts() {
        titles?.forEachIndexed { index, s ->
            if (itemViews != null) {
                TextViewUtil.setTextIfChanged(itemViews!![index].findViewById(R.id.tvItemText), s)
            }
        }
    }

    private fun updateSelectedIcons() {
        itemViews?.forEachIndexed { index, view ->
            if (currentIndex == index) {
                view.findViewById<ImageView>(R.id.ivSelected).visibility = View.VISIBLE
            } else {
                view.findViewById<ImageView>(R.id.ivSelected).visibility = View.INVISIBLE
            }
        }
    }

    override fun refreshTheme() {
        super.refreshTheme()
        bindItems(RadioButtonThemeProvider.getUiData())
    }

    /**
     * Styles only the two title views: the top one with the group title size, color and style, and
     * the bottom one with the message size and color.
     */
    override fun refreshLayout() {
        val data = RadioButtonThemeProvider.getUiData()
        TextViewUtil.applyTextStyle(
            binding.title,
            data.groupTitleSizeSp,
            data.groupTextColor,
            null,
            data.groupTitleTextStyle
        )
        TextViewUtil.applyTextStyle(binding.bottomTitle, data.messageTextSizeSp, data.messageTextColor)

    }

    private fun bindItems(data: RadioButtonUiData) {
        itemViews?.forEachIndexed { index, view ->
            view.setOnClickListener {
                // Taps on a disabled control are ignored entirely, including the click listener.
                if (!isEnabled) {
                    return@setOnClickListener
                }
                // The click listener hears every tap, even on the row that is already selected.
                // The selection changes only for a different row and only when titles exist.
                radioItemClickListener?.onItemClicked(index, view)
                if (currentIndex != index && titles != null) {
                    selectionIndex = index
                }
            }
            TextViewUtil.applyTextStyle(
                view.findViewById<TextView>(R.id.tvItemText),
                data.normalTextSizeSp,
                0,
                data.normalTextColorStateList,
                data.normalTextStyle,
                data.normalTextLineSpacingMulti
            )
            if (index == currentIndex) {
                view.findViewById<ImageView>(R.id.ivSelected).visibility = View.VISIBLE
            } else {
                view.findViewById<ImageView>(R.id.ivSelected).visibility = View.INVISIBLE
            }
            view.background = RadioButtonThemeProvider.createPressedDrawable(data)
            RadioButtonThemeProvider.loadImageDrawable(
                context,
                view.findViewById<ImageView>(R.id.ivSelected),
                DimensionLoader.dpToPx(24f),
                DimensionLoader.dpToPx(24f),
                RadioButtonDrawableCallback(view)
            )
        }
        // Texts are set last, so rows rebuilt by setRadioItemList receive their titles.
        updateItemTexts()
    }

    interface RadioItemClickListener {
        fun onItemClicked(index: Int, itemView: View)
    }

    interface RadioItemCheckedChangedListener {
        fun onCheckedChanged(index: Int, title: String)
    }

    companion object
}
