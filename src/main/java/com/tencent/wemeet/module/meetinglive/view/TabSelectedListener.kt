/*
 * Relays tab selection to the player view by tab index; unselect and reselect events are ignored.
 */
package com.tencent.wemeet.module.meetinglive.view

import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val playerView: LivePlayerView) : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is dropped without switching.
        if (tab != null) playerView.switchTab(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
