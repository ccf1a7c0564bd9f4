/*
 * Extension helpers for ExtensionViewItem collections: apply each item's properties to its view,
 * or collect the views in iteration order.
 */
@file:JvmName("ExtensionViewLifecycleKt")
@file:JvmMultifileClass

package com.tencent.wemeet.sdk.appcommon.mvvm

import android.view.View

/** 应用扩展视图的属性到视图 */
fun Iterable<ExtensionViewItem>.applyPropertiesToViews() {
    forEach { it.applyPropertiesToView() }
}

/** 返回视图 */
fun Iterable<ExtensionViewItem>.toViews(): List<View> {
    return map { it.view }
}
