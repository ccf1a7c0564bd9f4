package com.tencent.wemeet.sdk.diff

/**
 * What changes a list into another: the items only the other has (added) and the items only the
 * list has (removed), each in list order.
 */
object ListDiffer {
    data class Diff<T>(val added: List<T>, val removed: List<T>)

    fun <T> diff(from: List<T>, to: List<T>): Diff<T> {
        val fromSet = from.toHashSet()
        val toSet = to.toHashSet()
        return Diff(to.filter { it !in fromSet }, from.filter { it !in toSet })
    }
}
