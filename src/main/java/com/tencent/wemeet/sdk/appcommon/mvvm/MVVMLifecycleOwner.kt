/*
 * Describes a host of an MVVM lifecycle: the lifecycle, an observable inflater, decor and content
 * view groups, and a re-attach flag that defaults to false.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.view.ViewGroup

interface MVVMLifecycleOwner : NavigatorOwner {
    /** 视图模型生命周期 */
    val mvvmLifecycle: MVVMLifecycle

    /** 可观测布局填充器 */
    val observableLayoutInflater: ObservableLayoutInflater

    /** 装饰视图 */
    val decorView: ViewGroup

    /** 内容视图 */
    val contentView: ViewGroup

    /** 是否可重新附加 */
    val allowReAttach: Boolean get() = false
}
