/*
 * Keeps an ordered list of tabs, pushed by a view model, in step with a ViewPager and a tab bar
 * that the subclass draws. The view model feeds the list through showTab, onTabAdd and
 * onTabRemove, and through the group callbacks onChildViewsChanged and onChildViewUpdate. Each
 * change ends in notifyTabsChanged, which redraws the tab bar and tells the pager adapter when the
 * count or order changed. Page changes flow back the other way: onPageSelected sends the tab's
 * extension id to the view model, unless setTabNotFromUser caused the change. Tabs are matched by
 * extension id alone.
 */
package com.tencent.wemeet.sdk.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tencent.wemeet.ktextensions.children
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.Variant.Map
import com.tencent.wemeet.sdk.appcommon.mvvm.getChildViewFromRef
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm._MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlin.random.Random

/**
 * A subclass provides the pager and the tab bar drawing. It must call init once, after viewPager
 * is usable, so the adapter and the page listener are attached.
 */
abstract class TabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr),
    _MVVMViewGroup<TabView, TabView.TabChildItem>,
    ViewPager.OnPageChangeListener {

    private var _initialized = false
    /**
     * The order matches the pager: index i is page i. The adapter reads its size and views from
     * here.
     */
    private val _tabs = ArrayList<TabChildItem>()
    private val _pagerAdapter = TabPagerAdapter()
    /**
     * This is false only during setTabNotFromUser, so the page callbacks that call triggers are
     * not sent back to the view model.
     */
    private var _userSelectionEnabled = true

    protected abstract val viewPager: ViewPager

    protected abstract fun updateTabBar(tabs: List<TabChildItem>)

    override fun onChildViewUpdate(childItem: TabChildItem) {
        updateTab(childItem)
    }

    override val viewItemFactory: _MVVMViewGroup.ViewItemFactory<TabChildItem>
        get() = TabChildItemFactory

    /**
     * A second call throws, so the listener is never registered twice.
     */
    protected fun init() {
        if (_initialized) {
            throw IllegalStateException("init already called")
        }
        val pager = viewPager
        pager.adapter = _pagerAdapter
        pager.addOnPageChangeListener(this)
        _initialized = true
    }

    /**
     * The index must be within the tab list, or the lookup throws. This sends the same event and
     * payload as onPageSelected.
     */
    fun notifyTabSelected(index: Int) {
        val extensionId = _tabs[index].extensionId
        getViewModel().handle(
            android.R.attr.theme,
            Variant.ofMap("extension_id" to extensionId)
        )
    }

    /** The index of the tab whose page is shown; -1 until a page is first selected. */
    var focusItemIndex = -1

    /** Shows the page of the tab at [index], as a tap on the tab bar does. */
    fun setFocusTab(index: Int) {
        viewPager.currentItem = index
    }

    /**
     * A page became the shown one: the view model is told its tab, as for a selection by the
     * user. The pager reports no first page, so a subclass calls this for it too.
     */
    protected fun onTabPageSelected(position: Int) {
        if (_userSelectionEnabled) notifyTabSelected(position)
    }

    fun getTab(index: Int): TabChildItem {
        if (index < 0 || index >= _tabs.size) {
            throw IndexOutOfBoundsException("the index $index is out of bounds of tabs size ${_tabs.size}")
        }
        return _tabs[index]
    }

    /**
     * Puts the view carried in tabContent on the stored tab with the same extension id, then shows
     * that page. For example, with tabs [a, b, c] and the id of c, tab 2 gets the view and the
     * pager moves to page 2 without animation and without reporting back. An unknown id is logged
     * and ignored.
     */
    @VMProperty(name = 537927682)
    internal fun showTab(tabContent: Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, tabContent.toString(), null, "unknown_file", "unknown_method", 0)
        val core = TabItemCore.create(this, tabContent)
        val tabIndex = _tabs.indexOfFirst { it.extensionId == core.extensionId }
        if (tabIndex < 0) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "tab not found: $tabContent", null, "unknown_file", "unknown_method", 0)
            return
        }

        // Only the view is replaced; the tab's name, icons, style and raw map stay as they were.
        _tabs[tabIndex] = _tabs[tabIndex].copy(core = _tabs[tabIndex].core.copy(view = core.view))
        core.view?.also {
            // instantiateItem does not add an existing view to its container, so the view is
            // placed in the pager here.
            addViewToPager(it)
        }
        setTabNotFromUser(tabIndex)
    }

    /**
     * ViewPager calls its listeners synchronously inside setCurrentItem, so the flag is back on
     * once the call returns. Selecting the page already shown fires no callback.
     */
    private fun setTabNotFromUser(index: Int) {
        _userSelectionEnabled = false
        viewPager.setCurrentItem(index, false)
        _userSelectionEnabled = true
    }

    @VMProperty(name = 537927680)
    internal fun onTabAdd(newTab: Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, newTab.toString(), null, "unknown_file", "unknown_method", 0)
        val tabItem = TabChildItemFactory.createTabItem(this, newTab)
        // insert_index must be between 0 and the current tab count. With tabs [a, b], an index of
        // 1 gives [a, new, b].
        val insertIndex = newTab.getInt("insert_index")
        _tabs.add(insertIndex, tabItem)
        notifyTabsChanged(isLayout = true)
    }

    @VMProperty(name = 537927681)
    internal fun onTabRemove(tab: Map) {
        val tabItem = TabChildItemFactory.createTabItem(this, tab)
        // Matching is by extension id only, so an unknown id leaves the list unchanged. The view
        // taken out of the pager is the one the map refers to.
        _tabs.remove(tabItem)
        tabItem.view?.also {
            viewPager.removeView(it)
        }
        notifyTabsChanged(isLayout = true)
    }

    /**
     * Finds the stored tab by extension id and swaps in childItem's view. The count is unchanged,
     * so only the tab bar is redrawn.
     */
    fun updateTab(childItem: TabChildItem) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, childItem.toString(), null, "unknown_file", "unknown_method", 0)
        val index = _tabs.indexOf(childItem)
        val oldItem = _tabs[index]
        val newCore = oldItem.core.copy(view = childItem.view)
        _tabs[index] = oldItem.copy(core = newCore)
        notifyTabsChanged(isLayout = false)
    }

    /**
     * Replaces the whole list with the group's children, in the given order.
     */
    override fun onChildViewsChanged(childrenItems: List<TabChildItem>) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, childrenItems.toString(), null, "unknown_file", "unknown_method", 0)
        _tabs.clear()
        _tabs.addAll(childrenItems)
        notifyTabsChanged(isLayout = true)
    }

    private fun notifyTabsChanged(isLayout: Boolean = false) {
        // 通知 UI 层更新
        updateTabBar(_tabs)
        // Count and order changes must reach the adapter, because ViewPager throws when getCount
        // changes without notifyDataSetChanged.
        if (isLayout) {
            _pagerAdapter.notifyDataSetChanged()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // do nothing
    }

    override fun onPageSelected(position: Int) {
        // page changes made by setTabNotFromUser are not reported, nor a page a subclass that
        // tracks the focused tab has reported through onTabPageSelected
        if (!_userSelectionEnabled || focusItemIndex == position) return
        getViewModel().handle(
            android.R.attr.theme,
            Variant.ofMap("extension_id" to _tabs[position].extensionId)
        )
    }

    override fun onPageScrollStateChanged(state: Int) {
        // do nothing
    }

    private fun addViewToPager(view: View) {
        val viewPager = viewPager
        // Adding a view that already has a parent throws, and showTab may hand over the same view
        // again.
        if (!viewPager.children.contains(view)) {
            viewPager.addView(view)
        }
    }


    /**
     * Display data comes from the nested properties map, while the tab's identity and view live in
     * core.
     */
    data class TabChildItem(
        val name: String,
        val icon_selected: String,
        val icon_normal: String,
        val style: Long,
        val core: TabItemCore,
    ) {
        val view get() = core.view
        val extensionId get() = core.extensionId

        /**
         * Equality and hash use only the extension id. indexOf, remove and indexOfFirst in TabView
         * rely on this to find a stored tab from a freshly built one.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as TabChildItem

            if (extensionId != other.extensionId) return false

            return true
        }

        override fun hashCode(): Int {
            return extensionId.hashCode()
        }
    }


    data class TabItemCore(val view: View?, val extensionId: String, val raw: Map) {
        companion object {
            /**
             * The view is resolved from the numeric reference under "view" only when that key is
             * present; otherwise it stays null. The raw map is kept as a copy.
             */
            fun create(parent: _MVVMViewGroup<*, TabChildItem>, item: Map): TabItemCore {
                return TabItemCore(
                    if (item.has("view")) parent.getChildViewFromRef(item.getInteger("view")) else null,
                    item.getString("extension_id"),
                    item.copy()
                )
            }
        }
    }

    object TabChildItemFactory : _MVVMViewGroup.ViewItemFactory<TabChildItem> {
        override fun createViewItem(group: _MVVMViewGroup<*, TabChildItem>, map: Map): TabChildItem {
            return createTabItem(group, map)
        }

        /**
         * Reads name, icon paths and style from the nested "propertites" map and builds the core
         * from the outer map, so both levels must be present.
         */
        fun createTabItem(parent: _MVVMViewGroup<*, TabChildItem>, item: Map): TabChildItem = item["propertites"].asMap().let {
            TabChildItem(
                it.getString("tab_name"),
                it.getString("tab_icon_path_select"),
                it.getString("tab_icon_path_normal"),
                it.getInteger("tab_style_type"),
                TabItemCore.create(parent, item),
            )
        }
    }



    private inner class TabPagerAdapter : PagerAdapter() {
        /**
         * Reads the live tab list, which is why every count change goes through
         * notifyDataSetChanged.
         */
        override fun getCount(): Int {
            return _tabs.size
        }

        /**
         * The object instantiateItem returns is the page view itself, so identity decides the
         * match.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var view = _tabs[position].view
            if (view == null) { // 容错处理，没有获取到 View
                view = createPlaceholderView(position)
            }
            return view
        }

        /**
         * Tells the view model which tab lacks content, then reads the tab's view again. Only if
         * it is still null is a plain view with a random opaque background made. Either way, the
         * view is put in the pager once.
         */
        private fun createPlaceholderView(position: Int): View {
            this@TabView.getViewModel().handle(
                android.R.attr.label,
                Variant.ofMap("extension_id" to _tabs[position].extensionId)
            )
            val view = _tabs[position].view
            val tabView = view ?: run {
                val view = View(context).apply {
                    setBackgroundColor(Color.argb(255, Random.nextInt(256), Random.nextInt(256), Random.nextInt(256)))
                }
                view
            }

            addViewToPager(tabView)


            return tabView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        }

    }
}
