package com.tencent.wemeet.sdk.appcommon.mvvm.annotation

/**
 * 标记一个public方法应答ViewModel的调用[name], 由[MVVMViewAnnotationProcessor]绑定
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class VMCall(val name: Int)
