/*
 * Last-in-first-out contract in which peek may return null and pop declares EmptyStackException.
 */
package com.tencent.wemeet.sdk.collections

import java.util.EmptyStackException
import kotlin.jvm.Throws

interface ObjectStack<T> {
    fun push(item: T)
    fun peek(): T?
    @Throws(EmptyStackException::class)
    fun pop(): T
}
