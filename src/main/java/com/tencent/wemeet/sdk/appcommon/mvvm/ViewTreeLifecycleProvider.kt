/*
 * Declares the lookup for a view's ViewTreeLifecycleManager, with the parent defaulting to the
 * view's current parent, plus access to the root manager and all managers.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

interface ViewTreeLifecycleProvider {
    /**
     * 获取[view]的[ViewTreeLifecycleManager]
     */
    fun getViewTreeLifecycleManager(view: View, parent: ViewParent? = view.parent): ViewTreeLifecycleManager<ViewGroup>

    val rootViewTreeLifecycleManager: ViewTreeLifecycleManager<ViewGroup>

    val allViewTreeLifecycleManagers: Iterable<ViewTreeLifecycleManager<ViewGroup>>
}
