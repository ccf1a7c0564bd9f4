package com.tencent.wemeet.sdk.appcommon.mvvm

import android.view.View
import android.view.ViewGroup

/**
 * 用于说明一个 ViewGroup 是保留一直从自身中被删除的 View 的。
 *
 * 开发者不应该直接从实现了此接口的 ViewGroup 中直接调用 remove View 相关方法，
 * 请使用 [RetainRemovedDescendantViewGroup.removeViewPermanently] 代替。
 */
interface RetainRemovedDescendantViewGroup {
    /**
     * 用于指定那个 View 是这些被删除 View 的生命周期掌管者。
     */
    val detachedDescendantViewOwner: View
        get() = this as View

    /**
     * Implementers must be ViewGroup subclasses, or this cast throws ClassCastException.
     */
    val asViewGroup: ViewGroup
        get() = this as ViewGroup
}
