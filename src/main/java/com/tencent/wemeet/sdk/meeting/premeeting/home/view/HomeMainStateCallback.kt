/*
 * Copies the visibility reported to this listener into the home view's list-empty flag, then
 * refreshes the empty state from the stored value and logs it.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.home.view

import com.tencent.wemeet.sdk.meeting.premeeting.home.VisibilityListener
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class HomeMainStateCallback(private val homeMainView: HomeMainView) : VisibilityListener {
    override fun setVisible(isVisible: Boolean) {
        HomeMainView.setListEmpty(homeMainView, isVisible)
        // The flag is read back rather than passing isVisible, so the update uses whatever the
        // view stored.
        HomeMainView.updateListEmpty(homeMainView, HomeMainView.isListEmpty(homeMainView))
        LoggerHolder.log(
                LogTag.LEVEL_INFO,
                LogTag.DEFAULT.name,
                "the empty state is ${HomeMainView.isListEmpty(homeMainView)}",
                null,
                "unknown_file",
                "unknown_method",
                0
        )
    }
}
