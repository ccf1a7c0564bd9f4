/*
 * Builds a list of selectable text rows from a list of titles, each row inflated from a layout and
 * followed by a thin divider. setRadioItemList must run first: it stores the titles, then either
 * refreshes the texts when the count is unchanged or rebuilds every row and wires its click. The
 * select, unselect and disable calls only change icons, colour and enabled state on rows already
 * built, and do nothing before then. A row click reaches the listener with its index and title,
 * but only while the whole view is enabled.
 */
package com.tencent.wemeet.module.caption.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.module.caption.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.widget.WMDivider

@WemeetModule(name = "caption")
class CaptionCheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives row clicks through setItemClick; while it is null, a click only runs the index
     * check.
     */
    var radioItemCheckedChangedListener:
            OnRadioItemCheckedChangedListener? = null

    /**
     * Number of rows currently built; setRadioItemList compares it with the new title count to
     * choose between refreshing and rebuilding.
     */
    private var itemCount: Int = 0
    /**
     * Set by setRadioItemList; bindItemClicks shows the initial selection icon for it.
     */
    private var selectedIndex: Int = -1
    /**
     * Indices whose icon updateSelectedIcons shows; replaced as a whole by each setSelectIndexList
     * call.
     */
    private val selectedIndexList = mutableListOf<Int>()
    private val unselectedIndexList = mutableListOf<Int>()

    /**
     * Null until setRadioItemList runs; checkIndexValid logs an error while it is null.
     */
    private var titles: MutableList<String>? = null
    /**
     * Rows in the order they were added, so position i matches titles[i]; created lazily by
     * addItemViews.
     */
    private var itemViews: ArrayList<View>? = null

    interface OnRadioItemCheckedChangedListener {
        fun onItemChecked(index: Int, text: String)
    }

    private fun addItemViews() {
        if (itemViews == null) {
            itemViews = ArrayList()
        }
        val layoutParams: LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DimensionLoader.dpToPx(48f)
        )
        val dividerParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DimensionLoader.dpToPx(0.5f)
        ).apply {
            leftMargin = DimensionLoader.dpToPx(16f)
        }

        for (index in 0 until itemCount) {
            // Inflating with a null parent drops the layout root's own params, so the height comes
            // only from the 48dp params passed to addView.
            val radioItem = LayoutInflater.from(context).inflate(
                R.layout.wm_caption_check_box_view,
                null
            )
            // Rows and dividers alternate among the children: row i at child 2*i and its divider
            // at 2*i+1, so three items give rows at 0, 2, 4 and dividers at 1, 3, 5, with a
            // divider after the last row too.
            addView(radioItem, index * 2, layoutParams)
            itemViews?.add(radioItem)
            val divider = WMDivider(context)
            addView(divider, index * 2 + 1, dividerParams)
        }
    }

    fun setSelectIndexList(indexList: List<Int>) {
        indexList.indices.forEach { index ->
            checkIndexValid(index)
        }
        // Icons shown for earlier indices are not hidden here; only the indices now listed are
        // made visible.
        this.selectedIndexList.clear()
        this.selectedIndexList.addAll(indexList)
        updateSelectedIcons()
    }

    fun setUnselectIndexList(indexList: List<Int>) {
        indexList.indices.forEach { index ->
            checkIndexValid(index)
        }
        this.unselectedIndexList.clear()
        this.unselectedIndexList.addAll(indexList)
        clearUnselectedIcons()
    }

    private fun setItemClick(index: Int) {
        checkIndexValid(index)
        // Rows exist only after setRadioItemList has set titles, and both come from the same call,
        // so a clicked row's index has a title.
        radioItemCheckedChangedListener?.onItemChecked(index, titles!![index])

    }

    fun setRadioItemList(items: List<String>) {
        setRadioItemList(items, -1)
    }

    /**
     * The selectedIndex argument is checked and stored; checkIndexValid logs instead of
     * throwing.
     */
    @Throws(IndexOutOfBoundsException::class)
    fun setRadioItemList(items: List<String>, selectedIndex: Int) {
        // Copies the items into a new list, so later changes to the caller's list do not alter the
        // stored titles.
        titles = mutableListOf()
        items.forEach {
            titles!!.add(it)
        }
        if (selectedIndex != -1) {
            checkIndexValid(selectedIndex)
        }
        this.selectedIndex = selectedIndex
        // With the same count, the rows are reused and only their texts change; the selection icon
        // is redrawn only on a rebuild. For example, going from 3 to 4 titles removes all children
        // and builds 4 rows and 4 dividers.
        if (itemCount == items.size) {
            updateItemTexts()
        } else {
            itemCount = items.size
            itemViews?.clear()
            // Removes the dividers as well, so addItemViews can re-add every child starting at
            // index 0.
            removeAllViews()
            addItemViews()
            bindItemClicks()
        }
    }

    fun setRadioItemDisable(items: List<Int>, disableTextColor: Int) {
        items.indices.forEach { index ->
            checkIndexValid(index)
        }
        applyDisableStyle(items, disableTextColor)
    }

    /**
     * Only reports: it returns nothing, so callers go on whether or not the index is in range.
     */
    private fun checkIndexValid(index: Int) {
        if (titles == null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "init radio items first", null,
                "unknown_file", "unknown_method", 0)
            return
        }
        titles?.let {
            if (index < 0 || index >= it.size) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "init radio items ", null,
                    "unknown_file", "unknown_method", 0)
                return
            }
        }
    }

    /**
     * Writes titles[i] into row i's text view only when the text differs; this expects itemViews
     * to hold at least as many rows as there are titles.
     */
    private fun updateItemTexts() {
        titles?.let { items ->
            for (index in items.indices) {
                itemViews?.let {
                    TextViewUtil.setTextIfChanged(
                        it[index].findViewById<TextView>(R.id.tvItemText),
                        items[index]
                    )
                }
            }
        }
    }

    /**
     * Shows the select icon on each listed row; a row not listed keeps whatever visibility it had.
     */
    private fun updateSelectedIcons() {
        itemViews?.let { views ->
            selectedIndexList.forEach {
                views[it].findViewById<ImageView>(R.id.ivSelected).run {
                    visibility = VISIBLE
                    setImageResource(R.drawable.wm_icon_caption_setting_select_normal)
                }
            }
        }
    }

    private fun clearUnselectedIcons() {
        itemViews?.let { views ->
            unselectedIndexList.forEach {
                // Hides the icon with INVISIBLE rather than GONE, so the row keeps its layout
                // space.
                views[it].findViewById<ImageView>(R.id.ivSelected).visibility = INVISIBLE
            }
        }
    }

    private fun applyDisableStyle(items: List<Int>, disableTextColor: Int) {
        itemViews?.let { views ->
            items.forEach { disableItem ->
                views[disableItem].findViewById<TextView>(R.id.tvItemText)
                    .setTextColor(disableTextColor)
                // Disabling the row also stops its clicks, because Android does not run click
                // handling on a disabled view.
                views[disableItem].isEnabled = false
            }
        }
    }

    private fun bindItemClicks() {
        itemViews?.let { views ->
            for (index in views.indices) {
                views[index].run {
                    // Each listener captures its own loop index, so a click on row 2 reports index
                    // 2.
                    setOnClickListener { view ->
                        handleItemClick(index, view)
                    }
                    val selectImage = findViewById<ImageView>(R.id.ivSelected)
                    // With the default selectedIndex of -1, no index matches and every icon starts
                    // invisible.
                    if (index == selectedIndex) {
                        selectImage.run {
                            visibility = VISIBLE
                            setImageResource(R.drawable.wm_icon_caption_setting_select_normal)
                        }
                    } else {
                        selectImage.visibility = INVISIBLE
                    }
                }
            }
        }
        // Texts are filled last because addItemViews inflates the rows without any text.
        updateItemTexts()
    }

    private fun handleItemClick(index: Int, view: View) {
        // Checks the enabled flag of the whole container, not that of the clicked row.
        if (!isEnabled) return
        setItemClick(index)
    }
}
