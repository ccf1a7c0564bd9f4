/*
 * ObjectStack built on a caller-supplied mutable list whose last element is the top, so changes to
 * the list and to the stack are seen by both.
 */
package com.tencent.wemeet.sdk.collections

import java.util.EmptyStackException

internal class ListStack<T>(private val list: MutableList<T>) : ObjectStack<T> {
    override fun push(item: T) {
        list.add(item)
    }

    override fun peek(): T? {
        return list.lastOrNull()
    }

    @Throws(EmptyStackException::class)
    override fun pop(): T {
        // On an empty stack pop throws, while peek returns null.
        if (isEmpty) throw EmptyStackException()
        return list.removeAt(list.lastIndex)
    }

    val isEmpty: Boolean get() = list.isEmpty()
}
