/*
 * One registration: the attribute index, the binding it feeds, and the value class and kind used
 * to read it.
 */
package com.tencent.wemeet.sdk.uikit.util

data class StyleableBinding(
    val index: Int,
    val prop: PropertyBinding<Any?>,
    val typeClass: Class<*>,
    val type: StyleableType
)
