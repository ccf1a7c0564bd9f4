/*
 * Holds a list row's view, also exposing it as the view type V.
 */
package com.tencent.wemeet.sdk.base.widget.list

import android.view.View

abstract class ItemViewHolder<T : Any, V : View> constructor(itemView: View) : ListViewHolder<T>(itemView) {
    /**
     * Unchecked cast: a view not of type V fails only where this is used as V.
     */
    val typedItemView = itemView as V
}
