package com.tencent.wemeet.uikit.config

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * @param key 数据中映射的key
 * @param alphaKey 数据中映射的alpha key
 * @param defaultValue 默认值
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ColorBinding(val key: String, val defaultValue: Int = 0, val alphaKey: String = "")
