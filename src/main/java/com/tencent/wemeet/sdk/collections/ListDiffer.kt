/*
 * Splits the receiver against another. Items found only in the receiver go to added, items only in
 * another go to removed, and items in both go to intersection.
 */
package com.tencent.wemeet.sdk.collections

fun <T> Iterable<T>.diff(another: Collection<T>): ListDiffResult<T> {
    val added = mutableListOf<T>()
    val removed = mutableListOf<T>()
    val intersection = mutableListOf<T>()

    val set = HashSet<T>(another)
    forEach {
        // Each match consumes one set entry, so repeats count once. For example,
        // [1,2,2].diff([2,3]) gives added=[1,2], intersection=[2], removed=[3].
        if (set.remove(it)) {
            intersection.add(it)
        } else {
            added.add(it)
        }
    }
    // removed follows HashSet iteration order, not the order of another.
    set.forEach {
        removed.add(it)
    }
    return ListDiffResult(added, removed, intersection)
}
