/*
 * Horizontal strip of equal-width text tabs. The selected tab gets a white label and a background
 * chosen by whether it is first, last or in between. initTabs rebuilds every child from a
 * key-to-title map and tags each view with its key, and the other methods find tabs by that tag
 * rather than by position. A click only reports the key through the callback, and the highlight
 * moves only when setSelectedTab is called.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class UserListTabIndicator : LinearLayout {
    constructor(ctx: Context) : super(ctx)
    constructor(ctx: Context, set: AttributeSet) : super(ctx, set)
    constructor(ctx: Context, set: AttributeSet, defstyle: Int) : super(ctx, set, defstyle)

    interface TabClickCallback {
        fun onTabClick(idx: Int)
    }

    fun initTabsFromList(tabs: List<String>, selectedIndex: Int, callback: TabClickCallback) {
        // Each list position becomes the key, e.g. ["A", "B"] gives {0: A, 1: B}.
        val tabsToShow = tabs.mapIndexed { index, s -> index to s }.toMap()
        initTabs(tabsToShow, selectedIndex, callback)
    }

    fun initTabs(tabs: Map<Int, String>, selectedIndex: Int, callback: TabClickCallback) {
        // Set before any tab exists, because onTabViewClick reads this lateinit callback.
        mTabClickCallback = callback

        removeAllViews()
        for (tab in tabs) {
            val tabView = TextView(context)
            tabView.gravity = Gravity.CENTER
            tabView.setTextColor(ContextCompat.getColor(context, R.color.wm_userlist_meeting_tab_indicator_not_selected_color))
            tabView.textSize = 14f
            // Width 0 with weight 1 splits the strip's width equally among all tabs.
            tabView.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply { weight = 1f }
            tabView.text = tab.value
            // A title stored by setTabTitle overrides the map's title, so it survives a rebuild.
            if (!TextUtils.isEmpty(tabTitles.get(tab.key))) {
                tabView.text = tabTitles.get(tab.key)
            }
            tabView.setBackgroundResource(unselectedBackground)
            tabView.tag = tab.key
            tabView.setOnClickListener(tabClickListener)
            addView(tabView)
        }
        // selectedIndex is a key, not a child position; if no tab has that key, nothing is
        // highlighted.
        this.selectedIndex = selectedIndex
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$this initTabs $selectedIndex ${this.selectedIndex}", null, "unknown_file", "unknown_method", 0)
        findTabView(this.selectedIndex)?.let {
            it.setBackgroundResource(getTabBackgroundRes(this.selectedIndex))
            it.setTextColor(Color.WHITE)
        }

    }

    private fun getTabBackgroundRes(idx: Int): Int {
        return when (idx) {
            // Compares against the first and last children's tags, so with a single tab the
            // first-tab background wins.
            getChildAt(0).tag -> {
                R.drawable.wm_bg_tabs_indicator_first_selected
            }
            getChildAt(childCount - 1).tag -> {
                R.drawable.wm_bg_tabs_indicator_last_selected
            }
            else -> {
                R.drawable.wm_bg_tabs_indicator_selected
            }
        }
    }

    private fun findTabView(idx: Int): TextView? {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view.tag == idx) return view as? TextView
        }
        return null
    }

    fun setTabTitle(idx: Int, title: String) {
        tabTitles.put(idx, title)
        findTabView(idx)?.text = title
    }

    private fun onTabViewClick(view: View) {
        val tag = view.tag as Int
        mTabClickCallback.onTabClick(tag)
    }

    fun setSelectedTab(idx: Int) {
        // Clears the old highlight first so only one tab looks selected, even when idx equals the
        // old index.
        findTabView(selectedIndex)?.let {
            it.setBackgroundResource(unselectedBackground)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.wm_userlist_meeting_tab_indicator_not_selected_color))
        }
        findTabView(idx)?.let {
            it.setBackgroundResource(getTabBackgroundRes(idx))
            it.setTextColor(Color.WHITE)
        }
        selectedIndex = idx
    }

    private val tabClickListener = OnClickListener(this::onTabViewClick)
    private lateinit var mTabClickCallback: TabClickCallback
    private var unselectedBackground = android.R.color.transparent
    private var selectedIndex = 0

    /**
     * Titles by key, kept across initTabs calls.
     */
    private var tabTitles = SparseArray<String>()
}
