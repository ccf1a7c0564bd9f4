/*
 * Functional interface producing a T on demand; a lambda can implement it.
 */
package com.tencent.wemeet.sdk.provider

fun interface Supplier<T> {
    fun get(): T
}
