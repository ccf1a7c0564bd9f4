/*
 * Looks up the MVVMViewContext stored under tag_view_context, in throwing and nullable forms, with
 * JVM names so Java callers can use them too.
 */
@file:JvmName("MVVMViewContextKt")

package com.tencent.wemeet.sdk.appcommon.mvvm

import com.tencent.wemeet.sdk.appcommon.mvvm.internal.getTag
import com.tencent.wemeet.sdk.wmp.R

fun MVVMView<*>.getMvvmContext(): MVVMViewContext {
    return this.getMvvmContextOrNull() ?: throw NoViewModelAttachedException(this)
}

fun _MVVMViewGroup<*, *>.getMvvmContext(): MVVMViewGroupContext {
    // A plain MVVMViewContext on a group's tag fails this cast with ClassCastException. A missing
    // one throws NoViewModelAttachedException.
    return (this as MVVMView<*>).getMvvmContextOrNull() as MVVMViewGroupContext? ?: throw NoViewModelAttachedException(
        this as MVVMView<*>
    )
}

fun MVVMView<*>.getMvvmContextOrNull(): MVVMViewContext? {
    return this.getTag(R.id.tag_view_context) as MVVMViewContext?
}

val MVVMView<*>.mvvmContext: MVVMViewContext
    @JvmName("mvvmContextOf") get() = getMvvmContext()

val _MVVMViewGroup<*, *>.mvvmContext: MVVMViewGroupContext
    @JvmName("groupMvvmContextOf") get() = getMvvmContext()

val MVVMView<*>.mvvmContextOrNull: MVVMViewContext?
    @JvmName("mvvmContextOrNullOf") get() = getMvvmContextOrNull()
