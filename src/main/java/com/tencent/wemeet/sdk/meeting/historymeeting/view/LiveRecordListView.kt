/*
 * Shows a vertical list of live recordings. Each row is a Variant.Map from the view model and has
 * a swipe menu with delete and copy-link actions. LiveRecordView supplies the rows through setData
 * and the view model through setViewModel. Row taps, deletes and copy-link taps are not handled
 * here: each is sent to the view model as an action code with the row's position. setViewModel
 * must be called before clicks can have any effect.
 */
package com.tencent.wemeet.sdk.meeting.historymeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.SwipeMenuLayout

@WemeetModule(name = "app")
class LiveRecordListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {

    /**
     * Holds one row's views and passes that row's taps on to the outer view's view model.
     */
    inner class RecordItemHolder(view: View) : ListViewHolder<Variant.Map>(view) {
        private val title: TextView
        private val date: TextView
        private val fileExpired: TextView
        private val tvArrow: TextView
        private val swipeMenu: SwipeMenuLayout
        private val delete: TextView
        private val copyLink: TextView
        /**
         * Fills the row from the map's string fields. When the record has expired, the expired
         * text is shown in place of the arrow. Both views are set in each branch, so a recycled
         * row never keeps the other state.
         */
        override fun onBind(position: Int, item: Variant.Map) {
            title.text = item["LiveRecordListMobileRecordListFields_kStringLiveRecordSubject"].asString()
            date.text = item["LiveRecordListMobileRecordListFields_kStringLiveRecordDate"].asString()
            delete.text = item["LiveRecordListMobileRecordListFields_kStringLiveRecordDeleteButtonText"].asString()
            copyLink.text = item["LiveRecordListMobileRecordListFields_kStringLiveRecordCopyLinkButtonText"].asString()
            // 视频文件已过期。
            if (item["LiveRecordListMobileRecordListFields_kBooleanLiveRecordIsExpired"].asBoolean()) {
                fileExpired.text = item["LiveRecordListMobileRecordListFields_kStringLiveRecordExpiredText"].asString()
                fileExpired.visibility = View.VISIBLE
                tvArrow.visibility = View.GONE
            } else {
                fileExpired.visibility = View.GONE
                tvArrow.visibility = View.VISIBLE
            }
        }

        /**
         * A row tap is sent as action 306574 with the row's position.
         */
        override fun onClick(position: Int, item: Variant.Map) {
            viewModel?.handle(
                306574,
                Variant.ofInt(position)
            )
        }

        /**
         * The views are looked up once per holder. The listeners in the next init block run only
         * on a click, after these fields are set.
         */
        init {
            title = view.findViewById(R.id.theme)
            date = view.findViewById(R.id.date)
            fileExpired = view.findViewById(R.id.fileExpired)
            tvArrow = view.findViewById(R.id.tvArrow)
            delete = view.findViewById(R.id.deleteRecord)
            copyLink = view.findViewById(R.id.copyLinkRecord)
            swipeMenu = view.findViewById(R.id.swipeMenuLayout)

        }

        init {
            // The swipe menu is closed with animation first. adapterPosition is negative while the
            // holder has no position, so the bounds check stops an invalid index from reaching the
            // items list.
            view.findViewById<View>(R.id.swipeContent).setOnClickListener { v ->
                // 收起已经展开的 item
                swipeMenu.closeMenu()
                val position = adapterPosition
                if (position >= 0 && position < mAdapter.items.size) {
                    this.onClick(position, mAdapter.items[position])
                }
            }

            // The delete button closes the menu at once, without animation, and then sends action
            // 884218 for a valid position.
            view.findViewById<View>(R.id.deleteRecord).setOnClickListener { v ->
                // 收起已经展开的 item
                swipeMenu.quickCloseMenu()
                val position = adapterPosition
                if (position < 0 || position >= mAdapter.items.size) return@setOnClickListener
                viewModel?.handle(
                    884218,
                    Variant.ofInt(position)
                )
            }

            // The copy-link button works the same way as delete, but sends action 458398.
            view.findViewById<View>(R.id.copyLinkRecord).setOnClickListener { v ->
                // 收起已经展开的 item
                swipeMenu.quickCloseMenu()
                val position = adapterPosition
                if (position < 0 || position >= mAdapter.items.size) return@setOnClickListener
                viewModel?.handle(
                    458398,
                    Variant.ofInt(position)
                )
            }
        }
    }

    /**
     * Each row is inflated from wm_live_record_list_item and bound through RecordItemHolder.
     */
    private val mAdapter = ListAdapter2<Variant.Map>(
        { view -> RecordItemHolder(view) },
        R.layout.wm_live_record_list_item
    )
    /**
     * Stays null until setViewModel is called. Until then the ?. calls drop every click.
     */
    private var viewModel: StatefulViewModel? = null

    init {
        // LinearLayoutManager lays the rows out vertically by default.
        layoutManager = LinearLayoutManager(context)
        adapter = mAdapter
    }

    fun setViewModel(vm: StatefulViewModel) {
        viewModel = vm
    }

    /**
     * Replaces the whole list and rebinds every row. An empty list clears the view.
     */
    fun setData(data: List<Variant.Map>) {
        mAdapter.items.clear()
        mAdapter.items.addAll(data)
        mAdapter.notifyDataSetChanged()

    }
}
