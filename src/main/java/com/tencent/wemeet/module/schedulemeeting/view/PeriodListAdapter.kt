/*
 * An adapter over period entries held as Variant maps, with two row types: a map that has a "more"
 * key becomes a loading row, and any other map becomes a sub-item row. Sub-item rows share one
 * action handler that sends clicks to listener, and they get the hasLoadMore value current when
 * the holder is created. Holders receive context as it stands, which is null until setContext is
 * called. isGroupStart compares neighbouring titles and subtitles to mark where each group begins.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.view.listitem.PeriodLoadingHolder
import com.tencent.wemeet.module.schedulemeeting.view.listitem.PeriodSubItemHolder
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

internal class PeriodListAdapter : InflaterListAdapter<Variant.Map>() {

    private val actionHandler = PeriodItemActionHandler(this)

    /**
     * 1 means a loading row and 0 a sub-item row, and createItemHolder branches on these same
     * values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getData()[position].has("more")) {
            1
        } else {
            0
        }
    }

    private var hasLoadMore = false

    internal var listener: PeriodItemListener? = null

    private var context: Context? = null

    fun setContext(ctx: Context) {
        context = ctx
    }


    override fun createItemHolder(inflater: InflaterListAdapter.ItemInflater, viewType: Int): ListViewHolder<Variant.Map> {
        return if (viewType == 0) {
            PeriodSubItemHolder(
                context,
                inflater.inflate(R.layout.wm_item_period_list_sub),
                actionHandler,
                hasLoadMore
            )
        } else {
            PeriodLoadingHolder(
                context,
                inflater.inflate(R.layout.wm_item_period_list_loading)
            )
        }
    }

    /**
     * Position 0 always starts a group; otherwise a new group starts when the title plus subtitle
     * differs from the previous item's, so two consecutive items with the same title and subtitle
     * stay in one group.
     */
    fun isGroupStart(position: Int): Boolean {
        with(position - 1) {
            return if (position == 0) {
                true
            } else {
                getTitle(this) + getSubtitle(this) != getTitle(position) + getSubtitle(position)
            }
        }
    }

    fun getTitle(position: Int): String {
        return getItem(position).getString("title")
    }

    fun getSubtitle(position: Int): String {
        return getItem(position).getString("subtitle")
    }

    interface PeriodItemListener {
        fun onItemClick(position: Int, item: Variant.Map)
    }

    fun setListener(listener: PeriodItemListener) {
        this.listener = listener
    }

    fun setHasLoadMore(hasLoadMore: Boolean) {
        this.hasLoadMore = hasLoadMore
    }

    companion object
}
