/*
 * Factory functions hide the internal implementations, and getOrThrow turns an unknown handle into
 * an exception.
 */
package com.tencent.wemeet.sdk.appcommon.reference

fun <T> IndirectRefTable(): IndirectRefTable<T> {
    return IndirectRefTableDefaultImpl()
}

fun <T> IndirectWeakRefTable(): IndirectWeakRefTable<T> {
    return IndirectWeakRefTableDefaultImpl()
}

fun <T> IndirectRefTable<T>.getOrThrow(reference: Long): T {
    return get(reference) ?: throw RefNotFoundException(reference, this)
}
