/*
 * Describes a page indicator update through a page count, a video mode and a current page. The
 * video mode defaults to 0 and the current page to -1, and equality is by value over all three.
 */
package com.tencent.wemeet.sdk.event

/**
 * @param currentPage 当前停留的页码
 */
class PageIndicatorUpdateEvent(
    val pageCount: Int,
    private val videoMode: Int = 0,
    val currentPage: Int = -1
) {

    /**
     * Equal only when page count, video mode and current page all match, so repeated identical
     * updates compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageIndicatorUpdateEvent) return false

        if (pageCount != other.pageCount) return false
        if (videoMode != other.videoMode) return false
        if (currentPage != other.currentPage) return false

        return true
    }

    /**
     * Example: pageCount 3, videoMode 0 and currentPage 1 give (3*31+0)*31+1 = 2884.
     */
    override fun hashCode(): Int {
        var result = pageCount
        result = 31 * result + videoMode
        result = 31 * result + currentPage
        return result
    }

    override fun toString(): String {
        return "PageIndicatorUpdateEvent(pageCount=$pageCount, videoMode=$videoMode, currentPage=$currentPage)"
    }


}
