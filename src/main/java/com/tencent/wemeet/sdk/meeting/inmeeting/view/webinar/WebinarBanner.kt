/*
 * Contract for rows placed in a WebinarBannerList, with an optional separator.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar

import android.view.View

interface WebinarBanner {
    fun setBannerList(bannerList: WebinarBannerList)
    val bottomSeparator: View?
        get() = null
}
