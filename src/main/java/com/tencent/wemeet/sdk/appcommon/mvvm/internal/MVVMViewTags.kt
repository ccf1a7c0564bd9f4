/*
 * Stores tags for MVVMView objects that are not Android Views, keyed by view and then by tag id;
 * weak keys let entries go once a view is collected.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.internal

import android.util.SparseArray
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import java.util.WeakHashMap

internal object MVVMViewTags {
    private val tags = WeakHashMap<MVVMView<*>, SparseArray<Any>>()

    fun get(view: MVVMView<*>, id: Int): Any? {
        return tags[view]?.get(id)
    }

    fun set(view: MVVMView<*>, id: Int, value: Any?) {
        val viewTag = tags.getOrPut(view) {
            SparseArray()
        }
        viewTag.put(id, value)
    }
}
