/*
 * Factory that returns an empty ObjectStack backed by a ListStack over a fresh mutable list.
 */
package com.tencent.wemeet.sdk.collections

fun <T> create(): ObjectStack<T> {
    return ListStack(mutableListOf())
}
