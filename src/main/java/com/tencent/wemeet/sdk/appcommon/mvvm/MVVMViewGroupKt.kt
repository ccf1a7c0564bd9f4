/*
 * Casts a group to ViewGroup and resolves a child view from a reference id through its context's
 * table.
 */
@file:JvmName("MVVMViewGroupKt")

package com.tencent.wemeet.sdk.appcommon.mvvm

import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.sdk.appcommon.reference.getOrThrow

val _MVVMViewGroup<*, *>.asViewGroup: ViewGroup
    get() = this as ViewGroup

/**
 * Unchecked cast: V is whatever type the caller infers.
 */
fun <V> _MVVMViewGroup<V, *>.asViewGroup(): V where V : ViewGroup, V : MVVMViewGroup<V> =
    this as V

fun _MVVMViewGroup<*, *>.getChildViewFromRef(ref: Long): View {
    // Throws NoViewModelAttachedException when no context is attached.
    return getMvvmContext().childrenRefTable.getOrThrow(ref)
}
