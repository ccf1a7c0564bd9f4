/*
 * Gives MVVM views long handles in an IndirectWeakRefTable and stores each handle in the view's
 * tag under tag_view_indirect_ref, so lookup works in both directions. addRef must run before get
 * can resolve a handle, and removeRef clears both the table entry and the tag.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import com.tencent.wemeet.sdk.appcommon.mvvm.internal.getTag
import com.tencent.wemeet.sdk.appcommon.mvvm.internal.setTag
import com.tencent.wemeet.sdk.appcommon.reference.IndirectWeakRefTable
import com.tencent.wemeet.sdk.appcommon.reference.getOrThrow
import com.tencent.wemeet.sdk.wmp.R

object GlobalViewRefTable {
    const val NO_REF = 0L

    fun addRef(view: MVVMView<*>) {
        // Throws IllegalStateException if the view already carries a handle.
        check(getRef(view) == NO_REF)
        view.setTag(R.id.tag_view_indirect_ref, table.add(view))
    }

    fun removeRef(view: MVVMView<*>) {
        val ref = getRef(view)
        // A view without a handle is left untouched.
        if (ref == NO_REF) return
        table.remove(ref)
        view.setTag(R.id.tag_view_indirect_ref, null)
    }

    fun get(ref: Long): MVVMView<*> {
        return table.getOrThrow(ref)
    }

    fun getRef(view: MVVMView<*>): Long {
        // An untagged view yields NO_REF (0).
        return view.getTag(R.id.tag_view_indirect_ref) as Long? ?: NO_REF
    }

    private val table = IndirectWeakRefTable<MVVMView<*>>()
}
