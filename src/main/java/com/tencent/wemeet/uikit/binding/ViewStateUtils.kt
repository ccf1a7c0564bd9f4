/*
 * Walks a view tree recursively and passes each descendant to a callback.
 */
package com.tencent.wemeet.uikit.binding

import android.view.View
import android.view.ViewGroup
import kotlin.jvm.JvmStatic

object ViewStateUtils {

    @JvmStatic
    fun forEachView(viewGroup: ViewGroup, visitMethod: ((View) -> Unit)) {
        // The walk is depth-first with each parent before its children. For a root holding A
        // (which contains B) and then C, the order is A, B, C, and the root itself is never
        // visited.
        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)
            visitMethod(view)
            if (view is ViewGroup) {
                forEachView(view, visitMethod)
            }
        }
    }


}
