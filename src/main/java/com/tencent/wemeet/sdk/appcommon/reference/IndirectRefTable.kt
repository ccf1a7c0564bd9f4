/*
 * Hands out long handles for objects and resolves them back; weaken turns the table into one
 * holding weak references.
 */
package com.tencent.wemeet.sdk.appcommon.reference

interface IndirectRefTable<T> {
    fun get(reference: Long): T?
    fun add(referent: T): Long
    fun remove(reference: Long)
    fun all(): Iterable<Pair<Long, T>>
    fun weaken(): IndirectWeakRefTable<T>
}
