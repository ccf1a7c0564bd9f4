/*
 * A runtime field annotation that UiConfigMapper reads to fill a primitive Int field from a
 * font-weight string.
 */
package com.tencent.wemeet.uikit.config

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class FontWeightBinding(val defaultValue: Int = 0, val key: String = "font-weight")
