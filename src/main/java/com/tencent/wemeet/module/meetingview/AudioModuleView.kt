package com.tencent.wemeet.module.meetingview

/**
 * The audio member list as the in-meeting main container holds it.
 */
interface AudioModuleView {
    /**
     * Whether the list takes a horizontal swipe at this page index.
     */
    fun isItemVisible(index: Int): Boolean
}
