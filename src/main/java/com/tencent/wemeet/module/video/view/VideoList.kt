/*
 * Joins a header list and a tile list into one read-only list. Positions below headerSize read
 * headerList, and later positions read tileList through a slot map from
 * VideoPageLayout.computeIndices, built from selfIndex, videosPerPage and needFillLastPage. The
 * iterator walks positions through get, and calculateDiff chooses between a header-only and a full
 * DiffUtil pass. Among the List members, only size, isEmpty, get and iterator return results; the
 * rest throw UnsupportedOperationException.
 */
package com.tencent.wemeet.module.video.view

import androidx.recyclerview.widget.DiffUtil
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter

class VideoList<T>(val headerList: List<T>, private val tileList: List<T>, private val selfIndex: Int, val videosPerPage: Int, private val needFillLastPage: Boolean) : MutableList<T> {

    val headerSize = headerList.size
    /**
     * Holds one tileList index per tile slot and is computed once from tileList's size at
     * construction. Its length, not tileList.size, decides how many tile positions exist.
     */
    private val tileIndexMap =
        VideoPageLayout.computeIndices(tileList.size, selfIndex, videosPerPage, needFillLastPage)

    val tileSlotCount: Int get() = tileIndexMap.size
    /**
     * Fixed at construction: 2 headers and 9 tile slots give size 11.
     */
    override val size = headerSize + tileSlotCount

    override fun get(index: Int): T {
        // On an empty list the range 0..-1 is empty, so every index throws. With size 11, only
        // indices 0 through 10 pass.
        if (index !in 0..(size - 1)) {
            throw ArrayIndexOutOfBoundsException("$index not in [0, $size), ${this}")
        }
        return if (index in headerList.indices) {
            headerList[index]
        } else {
            // Tile positions are shifted past the headers: with 2 headers, index 5 returns
            // tileList[tileIndexMap[3]].
            tileList[tileIndexMap[index - headerList.size]]
        }
    }

    fun describeLayout(): String {
        return "selfIndex=$selfIndex tileCount=${tileList.size} headerSize=${headerList.size}"
    }

    override fun toString(): String {
        return "selfIndex=$selfIndex videosPerPage=$videosPerPage tileCount=${tileList.size} $headerList"
    }

    /**
     * Tile slots count too, so a list without headers is empty only when the slot map is also
     * empty.
     */
    override fun isEmpty(): Boolean {
        return size == 0
    }

    override fun equals(other: Any?): Boolean {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun hashCode(): Int {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun addAll(elements: Collection<T>): Boolean {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun iterator(): MutableIterator<T> {
        return VideoListIterator(this)
    }

    override fun set(index: Int, element: T): T {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun clear() {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun add(element: T): Boolean {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun lastIndexOf(element: T): Int {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun add(index: Int, element: T) {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun listIterator(): MutableListIterator<T> {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun listIterator(index: Int): MutableListIterator<T> {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun remove(element: T): Boolean {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun removeAt(index: Int): T {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun contains(element: T): Boolean {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun indexOf(element: T): Int {
        throw UnsupportedOperationException("Not yet implemented")
    }

    /**
     * Both passes turn off move detection, so DiffUtil reports reordered items as removals plus
     * insertions.
     */
    fun calculateDiff(newList: VideoList<T>, callback: ItemListAdapter.DiffCallback<T>): DiffUtil.DiffResult {
        // same tiles and same self position: only the headers can differ
        if (this.tileList === newList.tileList && selfIndex == newList.selfIndex) {
            // The tiles are compared by reference, so an equal but separately built tileList takes
            // the full pass instead. Header positions equal list positions because the headers
            // come first.
            return DiffUtil.calculateDiff(HeaderDiffCallback(callback, this, newList), false)
        }
        return DiffUtil.calculateDiff(VideoDiffCallback(callback, this, newList), false)
    }

    class VideoListIterator<T>(private val videoList: VideoList<T>) : MutableIterator<T> {

        private var mNextIndex: Int = 0

        override fun hasNext(): Boolean {
            return mNextIndex < videoList.size
        }

        override fun next(): T {
            // Once the list is exhausted, check throws IllegalStateException before get's bounds
            // error can be reached.
            check(hasNext())
            // Reads through VideoList.get, so each element comes either from headerList or from
            // the slot map.
            return videoList[mNextIndex++]
        }

        override fun remove() {
            throw UnsupportedOperationException("Not yet implemented")
        }
    }

}
