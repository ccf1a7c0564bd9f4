package com.tencent.wemeet.sdk.base.router

/**
 * 页面动画配置（转场动画/共享元素）
 */
open class AnimOptions(
    val sceneTransition: Boolean = false,
    val enterAnimRes: Int = 0,
    val exitAnimRes: Int = 0
)
