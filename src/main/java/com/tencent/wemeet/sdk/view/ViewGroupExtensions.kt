package com.tencent.wemeet.sdk.view

import android.view.ViewGroup

/**
 * Index of the direct child whose id is viewId, or -1 when no direct child has it.
 */
fun ViewGroup.indexOfViewId(viewId: Int): Int {
    for (i in 0 until childCount) {
        if (getChildAt(i).id == viewId) {
            return i
        }
    }
    return -1
}
