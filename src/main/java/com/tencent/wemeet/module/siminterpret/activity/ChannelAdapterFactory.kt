/*
 * Builds list row holders for a given item view by calling the fragment's inner
 * ChannelItemViewHolder constructor, so each holder belongs to that fragment instance.
 */
package com.tencent.wemeet.module.siminterpret.activity

import android.view.View
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

internal class ChannelAdapterFactory(private val fragment: ChannelSelectFragment) :
    (View) -> ListViewHolder<ChannelSelectFragment.ChannelItem> {

    override fun invoke(itemView: View): ListViewHolder<ChannelSelectFragment.ChannelItem> {
        return fragment.ChannelItemViewHolder(itemView)
    }
}
