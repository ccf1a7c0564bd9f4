package com.tencent.wemeet.sdk.appcommon.mvvm

/**
 * @param view 没有绑定 view model 的 view
 */
class NoViewModelAttachedException(val view: MVVMView<*>): IllegalStateException("no view model attached: ${view.javaClass}")
