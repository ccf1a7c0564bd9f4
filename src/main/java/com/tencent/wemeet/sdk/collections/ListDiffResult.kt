/*
 * Three-way result of a list comparison; toString labels it DiffResult instead of the class name.
 */
package com.tencent.wemeet.sdk.collections

data class ListDiffResult<T>(
    val added: List<T>,
    val removed: List<T>,
    val intersection: List<T>
) {
    override fun toString(): String {
        return "DiffResult(added=$added, removed=$removed, intersection=$intersection)"
    }
}
