/*
 * Stacks banner views vertically and hands itself to each banner as it is added. Banners can then
 * ask it to show a bottom separator on every visible banner except the last.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.children
import com.tencent.wemeet.sdk.view.visible

class WebinarBannerList @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    init {
        orientation = VERTICAL
    }

    /**
     * Every child must implement WebinarBanner, or this cast throws.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        (child as WebinarBanner).setBannerList(this)
    }

    fun refreshSeparators() {
        val visibleViews = children.filter { it.visible }
        visibleViews.forEachIndexed { index, view ->
            (view as WebinarBanner).bottomSeparator?.visible = index != visibleViews.size - 1
        }
    }
}
