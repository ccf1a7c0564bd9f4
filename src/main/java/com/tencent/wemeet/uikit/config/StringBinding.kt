package com.tencent.wemeet.uikit.config

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * @param key 数据中映射的key
 * @param defaultValue 默认值
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class StringBinding(val key: String, val defaultValue: String = "")
