/*
 * Lays out a horizontal row of equally weighted TextView tabs and marks the one at currentIndex as
 * selected. The tab count comes from XML until setTabs supplies titles: a changed count rebuilds
 * the children, and otherwise only the texts and the selection are refreshed. updateTabStyles is
 * the single place that applies theme style, text and the selected flag, and it requires the child
 * count to match tabCount. The width seen in onLayout feeds tabWidth, which sizes text fitting
 * when split indexes are given.
 */
package com.tencent.wemeet.uikit.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeAware
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.loader.tabbar.TabBarThemeProvider
import kotlin.math.roundToInt

/**
 *  多个文本标签，提供切换功能
 */
class WMTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), ThemeAware {

    override var currentTheme: Theme = ThemeManager.getCurrentTheme()
    var tabCount = 3
        private set
    private var titles: List<String> = emptyList()
    /**
     * When set, it holds one entry per tab and is passed with each title to
     * TextViewUtil.ellipsizeText. updateTabStyles throws if its size differs from tabCount.
     */
    private var splitIndexList: List<Int>? = null
    var tabChangeListener: TabChangeListener? = null
    private var currentIndex = 0
    private var tabHeight = DimensionLoader.dpToPx(28f)
    private var tabMargin = DimensionLoader.dpToPx(2f)
    private var paddingHorizontal = DimensionLoader.dpToPx(8f)
    private var paddingVertical = DimensionLoader.dpToPx(2f)
    /**
     * 0 until the first layout. While it is 0, tabWidth is not computed and titles fall back to
     * plain end ellipsizing.
     */
    private var lastWidth = 0
    private var tabWidth = 0f

    init {
        registerTheme()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The order matters: the attributes decide tabCount, and the children must exist before
        // refreshTheme, because updateTabStyles throws when childCount differs from tabCount. No
        // titles exist yet, so the tabs start empty.
        readAttributes(context, attrs)
        addTabViews()
        refreshTheme()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.WMTabBar)
        tabCount = ta.getInt(R.styleable.WMTabBar_tab_bar_tabs_count, 3)
        currentIndex = ta.getInt(R.styleable.WMTabBar_tab_bar_selection_index, 0)
        ta.recycle()
    }

    override fun refreshTheme() {
        super.refreshTheme()
        updateTabStyles(updateText = true, updateStyle = true)
    }

    /**
     *
     * @param selectionIndex 不必在 这里设置默认选中的Tab ，可以直接设置 selectionIndex
     * @param splitIndexList tab 显示区分间隔 ，可以为空
     */
    fun setTabs(
        titles: List<String>,
        selectionIndex: Int = 0,
        splitIndexList: List<Int>? = null,
    ) {
        // Lists compare by content, so passing equal titles, index and split list again does
        // nothing. This path never calls tabChangeListener.
        if (!(this.titles == titles && this.currentIndex == selectionIndex && this.splitIndexList == splitIndexList)) {
            this.titles = titles
            this.currentIndex = selectionIndex
            this.splitIndexList = splitIndexList
            if (titles.size != tabCount) {
                // tabCount is updated before the children are rebuilt and styled, because
                // updateTabStyles checks the two against each other.
                tabCount = this.titles.size
                updateTabWidth()
                addTabViews()
                updateTabStyles(updateText = true, updateStyle = true)
            } else {
                updateTabStyles(updateText = true, updateStyle = false)
            }
        }
    }

    private fun updateTabWidth() {
        if (lastWidth > 0) {
            // Splits the width left after tabCount + 1 margins. For example, width 300 px, margin
            // 4 px and 3 tabs give (300 - 16) / 3 ≈ 94.67, which is rounded to 95 when fitting
            // text. Multiplying by 1f keeps the division in floating point.
            tabWidth = (lastWidth - tabMargin * (tabCount + 1)) * 1f / tabCount
        }
    }

    /**
     * There is no range check here: an index outside 0 until tabCount leaves every tab unselected.
     * The listener fires only when the index actually changes.
     */
    fun setSelectionIndex(selectionIndex: Int) {
        if (currentIndex != selectionIndex) {
            currentIndex = selectionIndex
            updateTabStyles(updateStyle = false, updateText = false)
            this.tabChangeListener?.onTabSelected(selectionIndex)
        }
    }

    private fun addTabViews() {
        if (childCount > 0) {
            removeAllViews()
        }
        if (tabCount > 0) {
            repeat(tabCount) { index ->
                val tv = TextView(context).apply {
                    gravity = Gravity.CENTER
                    isSingleLine = true
                    maxLines = 1
                    textSize = 14f
                    setPadding(
                        paddingHorizontal,
                        paddingVertical,
                        paddingHorizontal,
                        paddingVertical
                    )
                    setOnClickListener {
                        if (currentIndex != index) {
                            setSelectionIndex(index)
                        }
                    }
                }
                val lp = LayoutParams(0, tabHeight)
                lp.weight = 1f
                lp.gravity = Gravity.CENTER_VERTICAL
                // Every tab gets a start margin and only the last one also gets an end margin,
                // which gives the tabCount + 1 gaps that updateTabWidth subtracts.
                lp.marginStart = tabMargin
                if (index == tabCount - 1) {
                    lp.marginEnd = tabMargin
                }
                addView(tv, lp)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Reacts only to a width change. The text is redone only when split indexes exist, since
        // only that path depends on tabWidth.
        if (lastWidth != width) {
            lastWidth = width
            updateTabWidth()
            if (titles.isNotEmpty() && splitIndexList != null) {
                updateTabStyles(updateText = true, updateStyle = false)
            }
        }
    }

    private fun updateTabStyles(updateStyle: Boolean, updateText: Boolean) {

        if (tabCount != childCount) {
            throw IllegalStateException("tabCount:$tabCount not equals childCount:$childCount")
        }
        if (splitIndexList != null && splitIndexList!!.size != tabCount) {
            throw IllegalStateException("tabCount:$tabCount not equals splitIndexListSize:${splitIndexList!!.size}")
        }
        val data = TabBarThemeProvider.getUiData()
        if (tabCount > 0) {
            repeat(tabCount) {
                val tv = getChildAt(it)
                if (tv !is TextView) {
                    throw IllegalStateException("TabBar should not has custom child:${tv.javaClass.canonicalName}")
                }
                if (updateStyle) {
                    if (!TextViewUtil.isScaledEqual(tv.textSize, data.textSize)) {
                        tv.textSize = data.textSize
                    }
                    tv.setTextColor(TabBarThemeProvider.getTextColorStateList())
                    tv.background = TabBarThemeProvider.createBackgroundDrawable()
                }
                // Titles are applied only when their count matches the tabs. With split indexes
                // and a known width, the text is fitted to tabWidth; otherwise it is set whole
                // with end ellipsizing.
                if (updateText && tabCount == titles.size) {
                    val splitIndexList = splitIndexList
                    if (splitIndexList != null && lastWidth > 0) {
                        TextViewUtil.ellipsizeText(tv, tabWidth.roundToInt(), titles[it], splitIndexList[it])
                    } else {
                        tv.ellipsize = TextUtils.TruncateAt.END
                        TextViewUtil.setTextIfChanged(tv, titles[it])
                    }
                }
                // The selected flag is refreshed on every call whatever the flags are, which is
                // why setSelectionIndex can pass both flags as false.
                tv.isSelected = currentIndex == it
            }
        }
    }

    interface TabChangeListener {
        fun onTabSelected(index: Int)
    }

    companion object
}
