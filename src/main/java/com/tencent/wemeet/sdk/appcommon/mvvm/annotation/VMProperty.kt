package com.tencent.wemeet.sdk.appcommon.mvvm.annotation

/**
 * 标记一个public方法接收ViewModel属性[name]的变化, 由[MVVMViewAnnotationProcessor]绑定
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class VMProperty(val name: Int)
