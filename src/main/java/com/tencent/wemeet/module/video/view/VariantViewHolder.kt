/*
 * List holder for Variant items whose bind does nothing, so the item view stays as it was
 * inflated.
 */
package com.tencent.wemeet.module.video.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

internal class VariantViewHolder(itemView: View): ListViewHolder<Variant>(itemView) {

    override fun onBind(position: Int, item: Variant) {
    }

}
