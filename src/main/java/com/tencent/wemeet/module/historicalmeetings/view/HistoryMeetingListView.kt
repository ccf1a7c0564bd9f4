/*
 * Shows the history meeting list as a RecyclerView with a pull-down SwipeRefreshLayout from the
 * binding and this pull-up load-more layout, and reports refresh, load-more, delete, click and
 * selection events through Callback. setMeetingList is the one entry for data: it splits the
 * incoming list into selection states and row maps, and gives the same rows to the adapter and to
 * the decoration that draws group headers. ItemViewHolder binds rows and bindItem binds headers,
 * and both read the selectMode and selectionStates that setMeetingList sets. LoadMoreScrollTracker
 * is armed when load-more starts and is read on the next setMeetingList to decide whether to move
 * the list.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tencent.wemeet.ktextensions.setRightCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.module.historicalmeetings.R
import com.tencent.wemeet.module.historicalmeetings.binding.HistoryCardItemBinding
import com.tencent.wemeet.module.historicalmeetings.binding.HistoryMeetingListItemsBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.EasyListDecoration
import com.tencent.wemeet.sdk.base.widget.list.EasyViewHolder
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.SwipeUpRefreshLayout
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "historical_meetings")
class HistoryMeetingListView(context: Context, attrs: AttributeSet) :
    SwipeUpRefreshLayout(context, attrs) {

    val binding = HistoryMeetingListItemsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set only by setMeetingList from its editable flag; rows, headers and selectByText all read
     * it, so a mode change shows only after the next setMeetingList.
     */
    private var selectMode = false
    private var callback: Callback? = null
    private val decoration: EasyListDecoration<Variant.Map>
    /**
     * Selection state per item_index string from type-0 entries, cleared and refilled by each
     * setMeetingList; headers look it up by their tag, where 1 shows unchosen, 2 chosen and 3
     * partial.
     */
    private val selectionStates = HashMap<String, Int>()
    /**
     * Armed when a load-more starts; any later scroll disarms it, and setMeetingList reads and
     * resets it.
     */
    private val scrollTracker = LoadMoreScrollTracker()
    /**
     * Label for each row's swipe delete view, copied in onBind, so a new value reaches only rows
     * bound after it is set.
     */
    private var quickDeleteText = ""
    private val deleteViewWidth = resources.getDimensionPixelSize(R.dimen.wm_core_common_meeting_item_swipe_delete_view_width)
    /**
     * Pixel height of the load-more footer, used both as the progress end offset and as the scroll
     * distance after a load-more during which the list did not scroll.
     */
    private val loadMoreHeight =
        resources.getDimensionPixelSize(R.dimen.wm_core_common_swipe_up_refresh_loading_bottom_height)

    init {
        setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.wm_meeting_detail_background_color,
                null
            )
        )
        initRefreshStyle()
        // The tracker is armed before more rows are requested, so the next setMeetingList can tell
        // whether the list scrolled meanwhile.
        loadMoreLayout.setOnRefreshListener {
            scrollTracker.attachScrollTracker(binding.rvHistoryMeetingList)
            callback?.onLoadMore()
        }
        // Every callback call here and below is null-safe, so events raised before setCallback, or
        // after passing null, are dropped.
        refreshLayout.setOnRefreshListener {
            callback?.onRefresh()
        }
        val list = binding.rvHistoryMeetingList
        list.adapter = ListAdapter2<Variant.Map>(
            { itemView -> ItemViewHolder(itemView) },
            R.layout.wm_historical_meetings_list_cell
        )
        // Headers use their own layout and are bound by bindItem below; the decoration gets the
        // same rows as the adapter in setMeetingList, and its onItemClick receives a tag string
        // that selectByText parses back to a number.
        decoration = EasyListDecoration.Builder<Variant.Map>(context).noDivider()
            .setPresenter(
                object : EasyListDecoration.ItemPresenter<Variant.Map>(
                    R.layout.wm_historical_meetings_list_item_title,
                ) {
                    override fun bindItem(vh: EasyViewHolder, item: Variant.Map) {
                        this@HistoryMeetingListView.bindItem(vh, item)
                    }

                    override fun onItemClick(tag: String) {
                        // a group header click selects the whole group
                        selectByText(tag)
                    }
                }
            )
            .build()
        list.addItemDecoration(decoration)
        // Registered as a touch listener too, so header taps reach onItemClick; setTouchEnabled in
        // setMeetingList gates this by edit mode.
        list.addOnItemTouchListener(decoration)
    }

    /**
     * Reports whether the list can still scroll toward its end, so this is false only once the
     * list is at its bottom.
     */
    override fun canChildScrollDown(): Boolean {
        return binding.rvHistoryMeetingList.canScrollVertically(1)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.rvHistoryMeetingList.addOnScrollListener(HistoryMeetingScrollListener())
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun setItemQuickDeleteText(text: String) {
        quickDeleteText = text
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreLayout.isEnabled = enabled
    }

    fun setRefreshEnabled(enabled: Boolean) {
        refreshLayout.isEnabled = enabled
    }

    fun setDragEnabled(enabled: Boolean) {
        binding.rvHistoryMeetingList.setDragEnable(enabled)
    }

    /**
     * Stops both spinners, sets header touch and selectMode from editable, rebuilds rows and
     * selection states, then hands one row list to both adapter and decoration. If the tracker is
     * still armed, meaning a load-more began and the list has not scrolled since, the list scrolls
     * down by the footer height: with a footer of 120 px it calls scrollBy(0, 120).
     */
    fun setMeetingList(meetingList: Variant.List, editable: Boolean) {
        loadMoreLayout.isRefreshing = false
        refreshLayout.isRefreshing = false
        decoration.setTouchEnabled(editable)
        selectMode = editable
        val groups = buildItemList(meetingList, selectionStates)
        adapterCasted.replaceItems(groups)
        decoration.setData(groups)
        val listView = binding.rvHistoryMeetingList
        if (scrollTracker.consumeScrolled(listView)) {
            binding.rvHistoryMeetingList.scrollBy(0, loadMoreHeight)
        }
    }

    /**
     * Clears selections first, so no state from an earlier list survives. Type-0 entries only
     * record item_selected under their item_index; type-1 entries become rows tagged with their
     * group_index as a string; any other type is dropped. For example {item_type 1, group_index 4}
     * becomes a row with tag "4".
     */
    private fun buildItemList(
        list: Variant.List, selections: HashMap<String, Int>
    ): List<Variant.Map> {
        selections.clear()
        val groups = ArrayList<Variant.Map>()
        for (item in list) {
            val mItem = item.asMap().copy()
            when (mItem.get("item_type").asInt()) {
                0 -> selections[mItem.getInt("item_index").toString()] =
                    mItem.getInt("item_selected")

                1 -> {
                    mItem.set("tag", mItem.getInt("group_index").toString())
                    groups.add(mItem)
                }
            }
        }
        return groups
    }

    private fun initRefreshStyle() {
        setColorSchemeColors(ContextCompat.getColor(context, R.color.wm_main_theme_blue))
        progressDrawable.setStrokeWidth(
            resources.getDimension(
                R.dimen.wm_core_common_swipe_up_refresh_stroke_width
            )
        )
        setCenterRadius(
            resources.getDimension(
                R.dimen.wm_core_common_swipe_up_refresh_center_radius
            )
        )
        circleView.setBackground(null)
        setDistanceToPullCircleUp(
            resources.getDimensionPixelSize(R.dimen.wm_core_common_swipe_up_refresh_circle_margin_top)
        )
        setProgressViewEndTarget(false, -loadMoreHeight)
    }

    @Suppress("UNCHECKED_CAST")
    private val adapterCasted: ListAdapter2<Variant.Map>
        get() = binding.rvHistoryMeetingList.adapter as ListAdapter2<Variant.Map>

    /**
     * This view itself, which is the pull-up load-more layout; refreshLayout is the separate
     * pull-down one.
     */
    private val loadMoreLayout: SwipeUpRefreshLayout
        get() = this

    private val refreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshContainer

    private fun Variant.Map.readItemIndex(): Int = getInt("item_index")

    /**
     * Turns an adapter position into the item_index stored in that row, the number the callbacks
     * take; position 2 holding item_index 17 gives 17.
     */
    private fun resolveItemIndex(index: Int): Int? {
        // Only positions within the adapter's items resolve; any other position yields null.
        if (index != RecyclerView.NO_POSITION && index >= 0 && index < adapterCasted.itemCount) {
            return adapterCasted.getItem(index).readItemIndex()
        } else {
            return null
        }
    }

    /**
     * Header taps arrive here with the header's tag. Outside select mode, or when the tag is not
     * an integer, nothing is reported; otherwise the group_index parsed from it goes to
     * onItemSelect, the same callback that rows use with their item_index.
     */
    internal fun selectByText(text: String) {
        if (!selectMode) {
            return
        }
        val index = text.toIntOrNull() ?: return
        callback?.onItemSelect(index)
    }

    private inner class ItemViewHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {

        private val itemBinding = HistoryCardItemBinding.bind(itemView)
        private val cardBinding = itemBinding.historyCardView.binding

        init {
            // One listener serves three views and dispatches by view id; a holder whose position
            // no longer maps to an item ignores the click.
            val listener = View.OnClickListener { view ->
                val index = resolveItemIndex(adapterPosition) ?: return@OnClickListener
                when (view.id) {
                    R.id.historyDeletedView -> {
                        callback?.onItemDelete(index)
                    }

                    R.id.historyCardView -> {
                        handleCardClick(index)
                    }

                    cardBinding.selectText.id -> {
                        callback?.onItemSelect(index)
                    }
                }
            }
            itemBinding.historyDeletedView.setOnClickListener(listener)
            itemBinding.historyCardView.setOnClickListener(listener)
            cardBinding.selectText.setOnClickListener(listener)
        }

        private fun handleCardClick(itemIndex: Int) {
            if (selectMode) {
                callback?.onItemSelect(itemIndex)
            } else {
                callback?.onItemClick(itemIndex)
            }
        }

        /**
         * A tap on the row takes the same path as a card click: select in select mode, else
         * item click.
         */
        override fun onClick(adapterPosition: Int, item: Variant.Map) {
            val index = resolveItemIndex(adapterPosition) ?: return
            handleCardClick(index)
        }

        override fun onBind(adapterPosition: Int, item: Variant.Map) = with(cardBinding) {
            // Only line_type 0 shows the end line.
            endLine.setVisible(item.getInt("line_type") == 0)
            meetingItemLayout.setVisibility(View.VISIBLE)
            numberText.setText(item.getString("meeting_code"))
            titleText.setText(item.getString("meeting_subject"))
            joinTimeText.setText(item.getString("meeting_time_text"))
            ownerText.setText(item.getString("meeting_creator"))

            val typeFlagsVisible = item.getBoolean("meeting_type_flags_visible")
            meetingTypeFlagsText.setVisibility(if (typeFlagsVisible) View.VISIBLE else View.GONE)
            meetingTypeFlagsText.setText(item.getString("meeting_type_flags_text"))

            val typeVisible = item.getBoolean("meeting_type_visible")
            periodText.setVisibility(if (typeVisible) View.VISIBLE else View.GONE)
            periodText.setText(item.getString("meeting_type_text"))

            // The pay keys may be absent; a missing key hides the icon or blanks its text instead
            // of being read.
            val payIconVisible =
                item.has("meeting_pay_icon_visible") && item.getBoolean("meeting_pay_icon_visible")
            payMeetingIconText.visibility = if (payIconVisible) View.VISIBLE else View.GONE
            payMeetingIconText.text =
                if (item.has("pay_meeting_text")) item.getString("pay_meeting_text") else ""
            itemBinding.historyDeletedView.text = quickDeleteText
            // Only states 1 and 2 show the check mark; any other value leaves selectText as the
            // recycled view last had it, until the select-mode branch below hides it.
            when (item.getInt("item_selected")) {
                1 -> {
                    selectText.setRightCompoundDrawablesWithIntrinsicBounds(R.drawable.wm_historical_meetings_item_unchoose)
                    selectText.setVisibility(View.VISIBLE)
                }

                2 -> {
                    selectText.setRightCompoundDrawablesWithIntrinsicBounds(R.drawable.wm_historical_meetings_item_choosed)
                    selectText.setVisibility(View.VISIBLE)
                }
            }

            // width of the swipe delete view
            itemView.setTag(-3, deleteViewWidth)
            // In select mode selectText's visibility comes only from item_selected above; outside it
            // the mark is always hidden.
            if (!selectMode) {
                arrowText.setVisibility(View.VISIBLE)
                selectText.setVisibility(View.GONE)
                itemBinding.historyCardView.setBackgroundResource(R.drawable.wm_selector_bg)
            } else {
                arrowText.setVisibility(View.GONE)
                // Select mode gives a plain white background in place of the press selector and
                // keeps the card enabled, so a tap on it still selects.
                itemBinding.historyCardView.setBackgroundColor(Color.WHITE)
                itemBinding.historyCardView.isEnabled = true
            }
        }
    }

    /**
     * Binds a header row for the decoration: date and year always, and outside select mode it only
     * hides the select mark. In select mode the mark follows selectionStates under the header's
     * tag; a missing or other value leaves the mark as the reused view last had it.
     */
    internal fun bindItem(holder: EasyViewHolder, item: Variant.Map) {
        val tvDate = holder.findView<TextView>(R.id.tvDate)!!
        val tvYear = holder.findView<TextView>(R.id.tvYear)!!
        val tvSelect = holder.findView<TextView>(R.id.tvSelectTitle)!!
        tvDate.text = item.getString("meeting_date")
        tvYear.text = item.getString("meeting_year")

        if (!selectMode) {
            tvSelect.setVisibility(View.GONE)
            return
        }

        val tag = item.getString("tag")
        when (selectionStates[tag]) {
            1 -> {
                tvSelect.setRightCompoundDrawablesWithIntrinsicBounds(R.drawable.wm_historical_meetings_item_unchoose)
                tvSelect.visibility = View.VISIBLE
            }

            2 -> {
                tvSelect.setRightCompoundDrawablesWithIntrinsicBounds(R.drawable.wm_historical_meetings_item_choosed)
                tvSelect.visibility = View.VISIBLE
            }

            3 -> {
                tvSelect.setRightCompoundDrawablesWithIntrinsicBounds(R.drawable.wm_historical_meetings_item_partial_choose)
                tvSelect.visibility = View.VISIBLE
            }
        }
    }

    private class LoadMoreScrollTracker : RecyclerView.OnScrollListener() {

        private var scrolled = false

        /**
         * Any scroll callback, however small, disarms the tracker.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrolled = false
        }

        fun attachScrollTracker(recyclerView: RecyclerView) {
            scrolled = true
            recyclerView.addOnScrollListener(this)
        }

        /**
         * apply runs on the Boolean read before the block, so this returns the old flag while
         * clearing it and detaching the listener; armed and unscrolled gives true, and a second
         * call gives false.
         */
        fun consumeScrolled(recyclerView: RecyclerView) = scrolled.apply {
            scrolled = false
            recyclerView.removeOnScrollListener(this@LoadMoreScrollTracker)
        }
    }

    /**
     * Each index is an item_index taken from a row, except onItemSelect from a header tap, which
     * gets the header's group_index.
     */
    interface Callback {
        fun onLoadMore()

        fun onRefresh()

        fun onItemDelete(index: Int)

        fun onItemClick(index: Int)

        fun onItemSelect(index: Int)
    }
}
