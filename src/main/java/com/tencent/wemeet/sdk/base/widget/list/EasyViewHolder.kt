/*
 * A view holder that caches findViewById results by id, so repeated lookups of the same view skip
 * the view-tree search.
 */
package com.tencent.wemeet.sdk.base.widget.list

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EasyViewHolder : RecyclerView.ViewHolder {
    private val mViews: SparseArray<View?> = SparseArray()

    constructor(itemView: View) : super(itemView)

    fun getItemView(): View {
        return itemView
    }

    fun <T : View?> findView(viewId: Int): T {
        var view = mViews[viewId]
        // A lookup that returns null is not cached, so a missing id is searched again on every
        // call.
        if (view == null) {
            view = itemView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        // The cast is unchecked; a wrong T fails only where the caller uses the result.
        return view as T
    }
}
