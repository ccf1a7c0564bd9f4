/*
 * Keeps a bottom-navigation menu and a ViewPager in step. Tapping a menu item calls setFocusTab.
 * Each page selection restyles the old and new menu items, checks the new item and passes the
 * selected index to StateListener pages. Tabs arrive through updateTabBar, which rebuilds the menu
 * using each tab's list index as its item id, so menu ids, menu positions and page positions must
 * all match. Icons are decoded from assets, label colours come from spans, and label sizing and
 * animation are changed by reflection on the item views.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.home.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.tencent.wemeet.ktextensions.children
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.binding.HomeTabBinding
import com.tencent.wemeet.sdk.meeting.premeeting.home.BackPressHandler
import com.tencent.wemeet.sdk.meeting.premeeting.home.StateListener
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.TabView
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "app")
class HomeTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabView(context, attrs) {

    /**
     * Index of the tab currently styled as selected. It stays -1 until the first page selection,
     * which makes updateTabItem skip restyling a previous item.
     */
    private var selectedTabIndex = -1

    /**
     * True until the pager first reports a scroll with no offset. It is used to fire the initial
     * page selection once.
     */
    private var initialPending = true

    /**
     * Menu item that onPageSelected last checked; null before the first selection.
     */
    private var selectedMenuItem: MenuItem? = null

    /**
     * Inflated and attached at construction, before the init block uses it.
     */
    private val binding: HomeTabBinding =
        HomeTabBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A null tint keeps the icon drawables' own colours, so the selected and normal icons
        // loaded from assets show as drawn.
        binding.bottomNavigationView.itemIconTintList = null
        // Labels are shown on every item, not only on the selected one.
        binding.bottomNavigationView.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        binding.bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            setFocusTab(item.itemId)
            // Returning true lets the navigation view mark the tapped item as selected.
            true
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // Focus is dropped as soon as the user starts dragging a page.
                    clearFocus()
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // 首次停在静止位置时手动触发一次 onPageSelected(0)
                if (initialPending && positionOffset == 0F && positionOffsetPixels == 0) {
                    // Cleared before the call, so only the first at-rest callback triggers it.
                    initialPending = false
                    onPageSelected(0)
                }
            }

            override fun onPageSelected(position: Int) {
                clearFocus()
                requestFocus()
                // Restyling happens only when the position changes. For example, a second report
                // of position 2 while focusItemIndex is already 2 returns here.
                if (focusItemIndex != position) {
                    focusItemIndex = position
                } else {
                    return
                }
                // With no earlier selection, the menu item whose id is 0 is treated as the
                // previous one, since updateTabBar uses the index as the id.
                val oldSelectedMenuItem = selectedMenuItem ?: binding.bottomNavigationView.menu.findItem(0)
                // Must run before selectedTabIndex is updated, because updateTabItem uses the old
                // index to pick the previous item's normal icon.
                updateTabItem(position, oldSelectedMenuItem)
                selectedTabIndex = position
                selectedMenuItem = binding.bottomNavigationView.menu.findItem(position)
                selectedMenuItem?.isChecked = true
                // Pages receive the new index only after selectedTabIndex has been set.
                updateChildPagesIndex()
                onTabPageSelected(position)
            }
        })
        // Called only after both listeners are attached.
        init()
    }

    override val viewModelMetadata: ViewModelMetadata get() {
        return ViewModelMetadata.of(256)
    }

    override val viewPager: ViewPager
        get() = binding.viewPager

    fun isCurrentPageHandled(): Boolean {
        // Returns true only when the child at the current index is a BackPressHandler that
        // consumed the press. A missing child, or any other kind of view, gives false.
        return viewPager.getChildAt(viewPager.currentItem)?.let { view ->
            if (view is BackPressHandler) {
                return@let view.onBackPressed()
            } else {
                return@let false
            }
        } ?: false
    }

    fun updateChildPagesIndex() {
        // Pushes selectedTabIndex (-1 before any selection) to every pager child that implements
        // StateListener; other children are ignored.
        binding.viewPager.children.forEach { child ->
            if (child is StateListener) {
                child.setStyle(selectedTabIndex)
            }
        }
    }

    fun setBottomBarVisible(visible: Boolean) {
        binding.bottomNavigationView.setVisible(visible)
    }

    @VMProperty(name = 480800)
    fun onShowHomePageTabBar(show: Boolean) {
        // Uses GONE so the whole tab bar container takes no space. setBottomBarVisible, by
        // contrast, toggles only the navigation view.
        binding.llTabBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Gives the item at index its selected icon and colour. If a tab was selected before, it
     * returns previousMenuItem to the normal icon of the selectedTabIndex tab and the normal
     * colour. getItem takes a menu position while callers look items up by id; the two agree only
     * because updateTabBar sets id equal to position.
     */
    private fun updateTabItem(index: Int, previousMenuItem: MenuItem?) {
        val newMenuItem = binding.bottomNavigationView.menu.getItem(index)
        newMenuItem.setIcon(loadDrawable(getTab(index).icon_selected))
        newMenuItem.title = buildTitleSpan(newMenuItem.title, true)
        if (previousMenuItem != null && selectedTabIndex != -1) {
            previousMenuItem.setIcon(loadDrawable(getTab(selectedTabIndex).icon_normal))
            previousMenuItem.title = buildTitleSpan(previousMenuItem.title, false)
        }
    }

    private fun buildTitleSpan(title: CharSequence, isSelected: Boolean): SpannableString {

        // Picks one of two fixed colours according to isSelected and applies it across the whole
        // title.
        val color = Color.parseColor(
            if (isSelected) {
                "#006FFF"
            } else {
                "#2B2E33"
            }
        )
        return SpannableString(title).apply {
            setSpan(ForegroundColorSpan(color), 0, title.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * Rebuilds the menu from scratch, so the item id and order both equal the tab's list index.
     * For example, the third tab gets id 2 at position 2, which findItem(position) in
     * onPageSelected relies on. Every item starts with its normal icon and colour.
     */
    override fun updateTabBar(tabs: List<TabView.TabChildItem>) {
        val menu = binding.bottomNavigationView.menu
        menu.clear()
        tabs.forEachIndexed { index, tab ->
            menu.add(0, index, index, tab.name).apply {
                setIcon(loadDrawable(tab.icon_normal))
                title = buildTitleSpan(tab.name, false)
            }
        }
        // Runs after the items are added, since it adjusts each item view found in the menu view.
        resetBottomNavigationLabels()
        // Keeps every page alive. With 3 tabs the limit is 4, which covers all pages on either
        // side of any position.
        viewPager.offscreenPageLimit = tabs.size + 1
        updateChildPagesIndex()
    }

    private fun loadDrawable(drawablePath: String): Drawable {
        var actualDrawablePath = drawablePath
        if (!drawablePath.endsWith(".png") && !drawablePath.endsWith(".jpg")) {
            actualDrawablePath += ".png"
        }
        if (actualDrawablePath.startsWith("asset://")) {
            actualDrawablePath = actualDrawablePath.replace("asset://", "")
        }
        // use closes the asset stream once decoding finishes.
        return context.assets.open(actualDrawablePath).use { Drawable.createFromStream(it, null) }!!
    }

    override fun onChildViewAdd(childItem: TabView.TabChildItem) {
        // Single child additions and removals are not applied to the menu; each one is only logged
        // at assert level.
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "should never happen: $childItem", null, "unknown_file", "unknown_method", 0)
    }

    override fun onChildViewRemove(childItem: TabView.TabChildItem) {
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "should never happen: $childItem", null, "unknown_file", "unknown_method", 0)
    }

    // Uses reflection to give the item labels a fixed size and turn off their shift/scale animation.
    private fun resetBottomNavigationLabels() {
        // The casts of the first child and of each item child happen outside the try, so an
        // unexpected child type throws ClassCastException out of this method.
        val menuView: BottomNavigationMenuView =
            binding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val count = menuView.childCount
        for (index in 0 until count) {
            val itemView = menuView.getChildAt(index) as BottomNavigationItemView
            try {
                // Labels are read by field name. If a field is absent, getFieldValue logs and
                // returns null, and the !! then throws into the catch, which skips only the rest
                // of that item.
                val largeLabel =
                    getFieldValue(itemView.javaClass, itemView, "largeLabel") as TextView?
                val smallLabel =
                    getFieldValue(itemView.javaClass, itemView, "smallLabel") as TextView?
                smallLabel!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(10f).toFloat())
                largeLabel!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(10f).toFloat())
                // Zero shift and unit scale factors stop labels from moving or resizing when an
                // item is selected.
                setFieldValue(itemView.javaClass, itemView, "shiftAmount", 0f)
                setFieldValue(itemView.javaClass, itemView, "scaleUpFactor", 1f)
                setFieldValue(itemView.javaClass, itemView, "scaleDownFactor", 1f)
            } catch (e: Exception) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "resetBottomNavigationAnim happened exception:$e", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    /**
     * Looks up a field declared directly on clz, not an inherited one, and forces access to it.
     * Any failure is logged and yields null.
     */
    private fun <T> getFieldValue(clz: Class<T>, instance: Any?, field: String): Any? {
        try {
            val declaredField = clz.getDeclaredField(field)
            declaredField.isAccessible = true
            return declaredField[instance]
        } catch (e: java.lang.Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "get field exception:$e", null, "unknown_file", "unknown_method", 0)
        }
        return null
    }

    /**
     * Uses the same lookup as getFieldValue, but writes the value. A failure is logged and the
     * write is skipped without throwing.
     */
    private fun setFieldValue(clz: Class<*>, instance: Any?, field: String, value: Any) {
        try {
            val declaredField = clz.getDeclaredField(field)
            declaredField.isAccessible = true
            declaredField[instance] = value
        } catch (e: java.lang.Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "set field exception:$e", null, "unknown_file", "unknown_method", 0)
        }
    }
}
