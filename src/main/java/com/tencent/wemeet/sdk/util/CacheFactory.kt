package com.tencent.wemeet.sdk.util

/**
 * Shorthand for constructing a ViewHolderCache with the given initializer.
 */
fun <T, V> create(initializer: ((T) -> V)): ViewHolderCache<T, V> {
    return ViewHolderCache(initializer)
}

/**
 * [create] for callers that take it as a member.
 */
object CacheFactory {
    fun <T, V> create(initializer: ((T) -> V)): ViewHolderCache<T, V> = ViewHolderCache(initializer)
}
