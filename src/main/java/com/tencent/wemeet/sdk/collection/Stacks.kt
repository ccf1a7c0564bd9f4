package com.tencent.wemeet.sdk.collection

/**
 * Last-in first-out stacks that may hold null entries.
 */
object Stacks {
    fun <T> create(): Stack<T> = Stack()

    class Stack<T> {
        private val items = ArrayList<T?>()

        fun push(item: T?) {
            items.add(item)
        }

        /** Removes and returns the top entry; null when the stack is empty. */
        fun pop(): T? = if (items.isEmpty()) null else items.removeAt(items.size - 1)

        /** The top entry without removing it; null when the stack is empty. */
        fun peek(): T? = items.lastOrNull()

        fun isEmpty(): Boolean = items.isEmpty()

        val size: Int
            get() = items.size
    }
}
