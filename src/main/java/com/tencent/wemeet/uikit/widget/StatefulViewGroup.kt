/*
 * Gives containers a default state handler that pushes a new state to each ViewStateful child that
 * ViewStateUtils.forEachView visits.
 */
package com.tencent.wemeet.uikit.widget

import android.view.ViewGroup
import com.tencent.wemeet.uikit.binding.ViewStateUtils

/**
 * 可以有状态的视图容器
 */
interface StatefulViewGroup : ViewStateful {
    override fun onViewStateChanged(state: WMViewState){
        // Implementers that are not ViewGroups get no effect from this default.
        if (this is ViewGroup){
            ViewStateUtils.forEachView(this) { child ->
                if (child is ViewStateful) {
                    child.viewState = state
                }
            }
        }
    }
}
