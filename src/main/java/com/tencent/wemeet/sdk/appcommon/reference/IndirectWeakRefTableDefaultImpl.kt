/*
 * Weak counterpart of the strong table: each entry wraps its object in a WeakReference, so the
 * object can be collected while its handle is still stored. Cleared entries are dropped one at a
 * time by get and all at once by gc, and all skips them. Handles keep counting from a counter that
 * starts at 1 or carries on from the strong table's counter.
 */
package com.tencent.wemeet.sdk.appcommon.reference

import android.util.LongSparseArray
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicLong

internal class IndirectWeakRefTableDefaultImpl<T>() : IndirectWeakRefTable<T> {

    private val table = LongSparseArray<WeakReference<T>>()
    private val nextReference = AtomicLong(1)

    // Copies the given entries as weak references and continues numbering from nextReference
    constructor(items: Iterable<Pair<Long, T>>, nextReference: Long) : this() {
        for (pair in items) {
            table.put(pair.first, WeakReference(pair.second))
        }
        // Set after the entries are copied. When called from weaken, the counter is already above
        // every copied handle, so add never issues a duplicate.
        this.nextReference.set(nextReference)
    }

    override fun get(reference: Long): T? {
        val weakReference = table[reference] ?: return null
        val result = weakReference.get()
        // A collected object is treated like a missing handle, and its entry is dropped so later
        // lookups skip the empty wrapper.
        if (result == null) {
            table.remove(reference)
        }
        return result
    }

    override fun add(referent: T): Long {
        val reference = nextReference.getAndIncrement()
        table.put(reference, WeakReference(referent))
        return reference
    }

    override fun remove(reference: Long) {
        table.remove(reference)
    }

    override fun gc() {
        // Indexes are gathered first so the table is not changed while it is scanned. removeAt
        // only marks a slot, so the remaining gathered indexes still point at the right entries.
        val indexesToRemove = mutableListOf<Int>()
        for (i in 0 until table.size()) {
            if (table.valueAt(i).get() == null) {
                indexesToRemove.add(i)
            }
        }
        for (index in indexesToRemove) {
            table.removeAt(index)
        }
        // size() compacts the entries marked as removed
        table.size()
    }

    override fun all(): Iterable<Pair<Long, T>> {
        val list = mutableListOf<Pair<Long, T>>()
        for (i in 0 until table.size()) {
            val value = table.valueAt(i).get()
            if (value != null) {
                list.add(table.keyAt(i) to value)
            }
        }
        return list
    }

    /**
     * Already weak, so no copy is made.
     */
    override fun weaken(): IndirectWeakRefTable<T> = this

}
