/*
 * Converts Android Bundles to plain maps and to Variant maps, and plain maps back to Bundles. Each
 * converter walks the entries, picks a branch by the value's runtime type, and recurses into
 * nested Bundles, maps and lists. toList is shared by toMap and toVariant and turns lists into
 * Variant lists. The Bundle readers log an unsupported value and skip it, while toBundle throws on
 * one.
 */
package com.tencent.wemeet.sdk.appcommon

import android.os.Bundle
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Bundle与Map、Variant互转
 */

fun Bundle.toMap(): Map<String, Any> {
    // A Float is widened to Double, so 1.5f becomes 1.5. A null or unsupported value matches no
    // branch, is logged at assert level, and its key is left out of the result.
    val map = mutableMapOf<String, Any>()
    this.keySet().forEach { key ->
        when (val value = this.get(key)) {
            is Int -> map[key] = value
            is Boolean -> map[key] = value
            is Float -> map[key] = value.toDouble()
            is Double -> map[key] = value
            is Long -> map[key] = value
            is String -> map[key] = value
            is List<*> -> map[key] = toList(value as ArrayList<*>)
            is Map<*, *> -> map[key] = value.toMap()
            is Variant -> map[key] = value
            is Bundle -> map[key] = value.toMap()
            else -> LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "Unsupported type${value?.javaClass?.name}", null, "unknown_file", "unknown_method", 0)
        }
    }
    return map
}

@Suppress("UNCHECKED_CAST")
fun Map<*, *>.toBundle(): Bundle {
    // Keys go through toString, so two keys with the same string form write to one Bundle slot,
    // and the entry iterated later wins.
    return Bundle().also {
        this.entries.forEach { entry ->
            when (val value = entry.value) {
                is Long -> it.putLong(entry.key.toString(), value)
                is Int -> it.putInt(entry.key.toString(), value)
                is String -> it.putString(entry.key.toString(), value)
                is Boolean -> it.putBoolean(entry.key.toString(), value)
                is Double -> it.putDouble(entry.key.toString(), value)
                is Map<*, *> -> it.putBundle(entry.key.toString(), (value as Map<*, *>).toBundle())
                is List<*> -> {
                    // An empty list is stored as an empty string array list, so nothing about its
                    // element type is kept.
                    if (value.isEmpty()) {
                        it.putStringArrayList(entry.key.toString(), arrayListOf())
                    } else {
                        val list = arrayListOf<Any?>()
                        val iterator = value.iterator()
                        while (iterator.hasNext()) {
                            // Nested lists are kept as nested lists, so [[1, 2], 3] is stored
                            // as [[1, 2], 3]; elements of other types are dropped without
                            // notice.
                            when (val el = iterator.next()) {
                                is Boolean -> list.add(el)
                                is String -> list.add(el)
                                is Int -> list.add(el)
                                is Long -> list.add(el)
                                is Double -> list.add(el)
                                is List<*> -> list.add(ArrayList(el))
                                is Map<*, *> -> list.add(el)
                                else -> {}
                            }
                        }
                        // The cast is unchecked, so a list such as [1, "a"] is stored under this
                        // key unchanged; get returns it as a mixed list, and toMap then passes it
                        // to toList.
                        it.putStringArrayList(entry.key.toString(), list as ArrayList<String>)
                    }
                }
                else -> {
                    // Null and any other type end up here, so one bad entry aborts the whole
                    // conversion and no partial Bundle is returned.
                    throw UnsupportedOperationException("unsupported type: key = ${entry.key}, value = ${entry.value}, this = $this")
                }
            }
        }
    }
}

/**
 * A Float is stored widened to Double, as toList does, since a variant has no float type.
 */
fun Bundle.toVariant(): Variant.Map {
    // Nested Bundles become nested Variant maps, but plain Maps are wrapped whole with
    // Variant.ofMap. Their cast to Map<String, *> is unchecked.
    return Variant.newMap().also {
        this.keySet().forEach { key ->
            when (val value = this.get(key)) {
                is Int -> it[key] = value
                is Boolean -> it[key] = value
                is Float -> it[key] = value.toDouble()
                is Double -> it[key] = value
                is Long -> it[key] = value
                is String -> it[key] = value
                is List<*> -> it[key] = toList(value as ArrayList<*>)
                is Map<*, *> -> it[key] = Variant.ofMap(value as Map<String, *>)
                is Variant -> it[key] = value
                is Bundle -> it[key] = value.toVariant()
                else -> LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "Unsupported type${value?.javaClass?.name}", null, "unknown_file", "unknown_method", 0)
            }
        }
    }
}

/**
 * Each nested list must be an ArrayList, or the cast throws ClassCastException. Null or
 * unsupported elements are logged and dropped, so [1, null, 2] yields a two-element list.
 */
fun toList(data: ArrayList<*>): Variant.List {
    return Variant.newList().also {
        data.forEach { item ->
            when (item) {
                is Int -> it.add(item)
                is Boolean -> it.add(item)
                is Float -> it.add(item.toDouble())
                is Double -> it.add(item)
                is Long -> it.add(item)
                is String -> it.add(item)
                is List<*> -> it.add(toList(item as ArrayList<*>))
                is Map<*, *> -> it.add(Variant.ofMap(item as Map<String, *>))
                is Variant -> it.add(item)
                else -> LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "Unsupported type${item?.javaClass?.name}", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

}
