package com.tencent.wemeet.sdk.util

import android.app.Activity
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * Swipe-back checks for pages that can be dragged away.
 */
object ActivityUtil {
    /**
     * Swiping back only makes sense when another activity lies below this one in its task and this
     * one is not already finishing.
     */
    fun canSwipeBack(activity: Activity): Boolean = !activity.isTaskRoot && !activity.isFinishing

    fun isSwipeBackEnabled(activity: Activity?): Boolean = activity != null && canSwipeBack(activity) &&
        (activity !is BaseActivity || activity.isSwipeBackEnabled())
}
