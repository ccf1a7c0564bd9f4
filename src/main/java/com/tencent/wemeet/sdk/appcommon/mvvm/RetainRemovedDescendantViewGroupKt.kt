@file:JvmName("RetainRemovedDescendantViewGroupKt")

package com.tencent.wemeet.sdk.appcommon.mvvm

import android.view.View

/**
 * 从 ViewGroup 中删除一个 View。
 *
 * @see RetainRemovedDescendantViewGroup
 */
internal inline fun RetainRemovedDescendantViewGroup.removeViewPermanently(view: View) =
    this.asViewGroup.removeView(view)
