package com.tencent.wemeet.sdk.meeting.premeeting.home.view

import androidx.viewpager.widget.ViewPager

class HomeTabPageChangeListener(private val tabView: HomeTabView) : ViewPager.SimpleOnPageChangeListener() {

    private var initialPending = true

    override fun onPageSelected(position: Int) {
        // The old item is unchecked before the new one is checked. updateTabItem receives the
        // previous selection before it is replaced.
        tabView.selectedMenuItem?.apply {
            isChecked = false
        }
        val menuItem = tabView.binding.navigationView.menu.getItem(position)
        menuItem.isChecked = true
        tabView.updateTabItem(position, tabView.selectedMenuItem)
        tabView.selectedMenuItem = menuItem
        tabView.selectedTabIndex = position
        tabView.updateChildPagesIndex()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // 首次停在静止位置时手动触发一次 onPageSelected(0)
        if (initialPending && positionOffset == 0F && positionOffsetPixels == 0) {
            onPageSelected(0)
            initialPending = false
        }
    }
}
