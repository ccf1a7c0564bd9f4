package com.tencent.wemeet.sdk.base.router

import kotlin.reflect.KClass

/**
 * 标记类绑定的[AnimOptions]页面动画配置（转场动画/共享元素）
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class AnimOptionsBinding(val routerClass: KClass<out AnimOptions>)
