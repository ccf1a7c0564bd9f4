@file:JvmName("MVVMViewTagsKt")

package com.tencent.wemeet.sdk.appcommon.mvvm.internal

import android.view.View
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView

/**
 * 虚拟实现 View#setTag
 */
fun MVVMView<*>.setTag(id: Int, value: Any?) = when (this) {
    is View -> setTag(id, value)
    else -> MVVMViewTags.set(this, id, value)
}

/**
 * 虚拟实现 View#getTag
 */
fun MVVMView<*>.getTag(id: Int): Any? = when (this) {
    is View -> getTag(id)
    else -> MVVMViewTags.get(this, id)
}
