/*
 * Holds strong references in a sparse array keyed by handles that count up from 1, so add never
 * returns 0 and no handle is issued twice by one table.
 */
package com.tencent.wemeet.sdk.appcommon.reference

import android.util.LongSparseArray
import java.util.concurrent.atomic.AtomicLong

internal class IndirectRefTableDefaultImpl<T> : IndirectRefTable<T> {

    private val table = LongSparseArray<T>()
    private val nextReference = AtomicLong(1)

    override fun get(reference: Long): T? {
        return table[reference]
    }

    override fun add(referent: T): Long {
        val reference = nextReference.getAndIncrement()
        table.put(reference, referent)
        return reference
    }

    override fun remove(reference: Long) {
        table.remove(reference)
    }

    /**
     * Returns a snapshot list, so later adds or removes do not change it.
     */
    override fun all(): Iterable<Pair<Long, T>> {
        val list = mutableListOf<Pair<Long, T>>()
        for (i in 0 until table.size()) {
            list.add(table.keyAt(i) to table.valueAt(i))
        }
        return list
    }

    /**
     * Copies every entry and the counter, so existing handles stay valid. With handles 1 and 2 and
     * the counter at 3, the weak table's next add returns 3. This table keeps its own strong
     * references.
     */
    override fun weaken(): IndirectWeakRefTable<T> {
        return IndirectWeakRefTableDefaultImpl(all(), nextReference.get())
    }

}
