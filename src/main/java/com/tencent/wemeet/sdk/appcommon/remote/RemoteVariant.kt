/*
 * Packs a value into a map under the single key wmp and unpacks it, converting to and from
 * Variant.
 */
package com.tencent.wemeet.sdk.appcommon.remote

import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * 跨进程传输时以 `wmp` 键对数据进行包装和解包的工具类。
 */
internal object RemoteVariant {
    const val KEY = "wmp"

    fun toVariant(map: Map<Any, Any?>?): Variant? {
        val raw: Any? = unwrap(map)
        // A null map or a missing wmp entry gives null instead of a Variant.
        return raw?.let(Variant::ofAny)
    }

    fun fromVariant(variant: Variant?): Map<Any, Any?>? {
        return variant?.unwrap()?.let(this::wrap)
    }

    fun unwrap(map: Map<Any, Any?>?): Any? {
        if (null == map) return null
        return map[KEY]
    }

    fun wrap(raw: Any?): MutableMap<Any, Any?>? {
        if (null == raw) return null
        return mutableMapOf<Any, Any?>().apply {
            put(KEY, raw)
        }
    }

    /**
     * This overwrites any existing wmp entry, and a null variant stores null rather than removing
     * the key.
     */
    fun setVariant(map: MutableMap<Any?, Any?>, variant: Variant?) {
        map[KEY] = variant?.unwrap()
    }

    fun set(map: MutableMap<Any?, Any?>, value: Any?) {
        map[KEY] = value
    }
}
