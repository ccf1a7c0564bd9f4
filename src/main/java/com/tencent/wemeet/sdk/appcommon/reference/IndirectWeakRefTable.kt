package com.tencent.wemeet.sdk.appcommon.reference

/**
 * An [IndirectRefTable] that holds its objects weakly; [gc] drops the entries whose objects are
 * gone.
 */
interface IndirectWeakRefTable<T> : IndirectRefTable<T> {
    fun gc()
}
