/*
 * Computes a value from the first get argument and reuses it afterwards; a null result is computed
 * again.
 */
package com.tencent.wemeet.sdk.util

class ViewHolderCache<T, V>(
    private val initializer: (T) -> V,
) {
    private var mCachedValue: V? = null

    fun get(viewHolder: T): V {
        return mCachedValue ?: initializer(viewHolder).also { mCachedValue = it }
    }
}
