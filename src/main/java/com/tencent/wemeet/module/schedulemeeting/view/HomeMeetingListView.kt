/*
 * Shows the home screen's scheduled meetings in a pull-to-refresh list driven by a view model.
 * State arrives in onStateChange. updateMeetingList copies each meeting map, adds a yyyy-MM-dd
 * "tag" from begin_time_display, may append the footer map, and gives the same list to the adapter
 * and the date decoration so their positions match. Row holders turn taps into view model handle
 * calls, and handleActionResult navigates on the replies. The date formatters live in the
 * companion and must be built by resetFormatters before any row binds. They are rebuilt on every
 * list update and when the default time zone changes.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.tencent.wemeet.ktextensions.getLocationInWindow
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.meetingview.ScheduleModuleEntry
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.ScheduleMeetingListBinding
import com.tencent.wemeet.module.schedulemeeting.modules.navigateWithBundle
import com.tencent.wemeet.module.schedulemeeting.modules.navigateWithVariantMap
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.putVariant
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.list.EasyListDecoration
import com.tencent.wemeet.sdk.base.widget.list.EasyViewHolder
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.premeeting.home.Constant
import com.tencent.wemeet.sdk.meeting.premeeting.home.VisibilityListener
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.MeetingRecyclerView
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.SwipeUpRefreshLayout
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.isVisible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

@WemeetModule(name = "schedule_meeting")
class HomeMeetingListView(
    context: Context,
    attrs: AttributeSet
) : SwipeUpRefreshLayout(context, attrs), ScheduleModuleEntry, MVVMStatefulView {

    /**
     * These formatters and the zone they were built for are shared by every instance of this view.
     * SimpleDateFormat takes the default zone when it is constructed, so the formatters must be
     * rebuilt after the default zone changes.
     */
    companion object {
        private lateinit var TIME_FORMAT: SimpleDateFormat
        private lateinit var DAY_FORMAT: SimpleDateFormat
        private lateinit var FULL_DAY_FORMAT: SimpleDateFormat
        /**
         * Stays null until resetFormatters first runs, so hasTimeZoneChanged reports false before
         * any list has been shown.
         */
        private var timeZone: TimeZone? = null

        /**
         * These are the view types returned by MeetingListAdapter.getItemViewType. bindItem checks
         * the last position for footerItemType to find an appended footer.
         */
        val normalItemType = 1000
        val footerItemType = 1001

        /**
         * Takes epoch seconds and multiplies by 1000 for Date. For example, 90 becomes 90000 ms.
         * The text is rendered in the zone and locale the formatter was built with.
         */
        private fun formatTime(format: SimpleDateFormat, seconds: Long): String {
            return format.format(Date(seconds * 1000))
        }

        /**
         * True only after the formatters have been built once and the current default zone no
         * longer equals the one recorded then.
         */
        private fun hasTimeZoneChanged(): Boolean {
            val tz = TimeZone.getDefault()
            val lastTz = timeZone
            return lastTz != null && lastTz != tz
        }

        /**
         * Records the current default zone and rebuilds all three formatters with the current
         * default locale. Later formatting follows both.
         */
        private fun resetFormatters() {
            timeZone = TimeZone.getDefault()
            TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.getDefault())
            DAY_FORMAT = SimpleDateFormat("dd", Locale.getDefault())
            FULL_DAY_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        }
    }

    /**
     * Inflated with this view as parent during construction, so binding.rvMeetingList is ready in
     * init.
     */
    private val binding: ScheduleMeetingListBinding = ScheduleMeetingListBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the list exactly as last set. When hasAppendFooter is true, the footer map is its last
     * item.
     */
    internal val adapter: InflaterListAdapter<Variant.Map>
    private val decoration: EasyListDecoration<Variant.Map>
    /**
     * Set by bindItem. The footer holder toggles its visibility against the footer row's own.
     */
    private var headerView: View? = null
    /**
     * The footer map last passed to bindItem. updateMeetingList appends it only when
     * is_show_wework_logo is true and the list is not empty. It is updated in place with the last
     * meeting's date fields.
     */
    private var footerMap: Variant.Map? = null
    /**
     * True while the adapter's last item is the appended footer. updateFooter relies on it to add
     * or remove exactly one footer item.
     */
    private var hasAppendFooter: Boolean = false
    internal var listener: VisibilityListener? = null

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(591697074)

    /**
     * Order matters here. The adapter must exist before the decoration and the data observer are
     * attached to it. A pull-to-refresh only asks the view model for a new list.
     */
    init {

        // 设置下拉刷新样式
        applyRefreshStyle()
        // 添加下拉刷新监听
        setOnRefreshListener { requestMeetingList() }

        val recyclerView = binding.rvMeetingList
        adapter = MeetingListAdapter()
        recyclerView.adapter = adapter
        // DateDecorationProvider receives this view and the header layout. The decoration must
        // always get the same list as the adapter so that its positions line up with the rows.
        decoration = EasyListDecoration.Builder<Variant.Map>(context)
                // 覆盖默认的分割线
                .setDividerColor(android.R.color.transparent)
                .setDividerHeightRes(R.dimen.wm_conference_conf_code_padding_bottom)
                .setPresenter(DateDecorationProvider(this, R.layout.wm_home_meeting_item_title)).build()
        recyclerView.addItemDecoration(decoration)
        registerDataObserver()
    }

    /**
     * Only sends the request. The spinner stops later, when onStateChange reports state 5 or
     * updateMeetingList runs.
     */
    private fun requestMeetingList() {
        viewModel.handle(916415476, Variant.newMap())
    }

    /**
     * Keeps the header view. When a footer map is given, it is remembered and added or removed
     * right away through updateFooter. If the last row is already a footer, that row is notified
     * as changed with a payload so its holder can see the new header reference.
     */
    override fun bindItem(headerView: View, footerMap: Variant.Map?) {
        if (headerView != null) {
            this.headerView = headerView
        }
        if (footerMap != null) {
            this.footerMap = footerMap
            updateFooter(footerMap)
        }
        if (adapter.itemCount > 0) {
            if (adapter.getItemViewType(adapter.itemCount - 1) == footerItemType) {
                adapter.notifyItemChanged(adapter.itemCount - 1, 1)
            }
        }
    }

    inner class MeetingListAdapter : InflaterListAdapter<Variant.Map>() {

        /**
         * Any map that has the is_show_wework_logo key counts as the footer, whatever its value.
         * Meeting maps must therefore not carry that key.
         */
        override fun getItemViewType(position: Int): Int {
            // "is_show_wework_logo" as footer
            return if (getItem(position).has("is_show_wework_logo")) {
                footerItemType
            } else normalItemType
        }

        /**
         * Unknown view types throw, so getItemViewType may return only the two types declared in
         * the companion.
         */
        override fun createItemHolder(inflater: InflaterListAdapter.ItemInflater, viewType: Int): ListViewHolder<Variant.Map> {
            return when (viewType) {
                normalItemType -> MeetingItemViewHolder(
                    inflater.inflate(R.layout.wm_item_home_meeting_list)
                )
                footerItemType -> FooterViewHolder(
                    inflater.inflate(R.layout.wm_item_home_meeting_footer_list)
                )
                else -> throw IllegalArgumentException("invalid home list item type")
            }
        }
    }

    /**
     * Fills a date header row. The TextView bound to tvDay gets the day of month from the shared
     * DAY_FORMAT, and the one bound to tvMon gets a two-digit month, so March shows as 03. The
     * week text is copied from the map unchanged. DAY_FORMAT must already be built by
     * resetFormatters.
     */
    fun bindDateHeader(holder: EasyViewHolder, map: Variant.Map) {
        val itemMonWemeetUnderLine = holder.findView<TextView>(R.id.tvDay)!!
        val itemTvWemeetUnderLine = holder.findView<TextView>(R.id.tvMon)!!
        val tvDaySuffix = holder.findView<TextView>(R.id.tvDaySuffix)!!
        val tvMonthSuffix = holder.findView<TextView>(R.id.tvMonthSuffix)!!
        val itemWeekWemeetUnderLine = holder.findView<TextView>(R.id.tvWeek)!!

        // begin_time_display is in seconds. For example, 86400 becomes 86400000 ms for the Date
        // and the calendar.
        val date = Date(map.getInteger("begin_time_display") * 1000)
        val ca = GregorianCalendar()
        ca.time = date

        itemMonWemeetUnderLine.apply {
            setFontToMediumBold(this)
            text = DAY_FORMAT.format(date)
            setTextColor(ContextCompat.getColor(context, R.color.wm_home_group_meeting_title))
        }
        tvDaySuffix.apply {
            text = context.getString(R.string.wm_home_group_meetinglist_title_day)
            setTextColor(ContextCompat.getColor(context, R.color.wm_home_group_meeting_title))
        }
        itemTvWemeetUnderLine.apply {
            @SuppressLint("SimpleDateFormat")
            val format = SimpleDateFormat("MM")
            setFontToMediumBold(this)
            text = format.format(ca.time)
            setTextColor(ContextCompat.getColor(context, R.color.wm_home_group_meeting_title))
        }
        tvMonthSuffix.apply {
            text = context.getString(R.string.wm_home_group_meetinglist_title_month)
            setTextColor(ContextCompat.getColor(context, R.color.wm_home_group_meeting_title))
        }
        itemWeekWemeetUnderLine.apply {
            setFontToMediumBold(this)
            text = map.getString("week")
            setTextColor(ContextCompat.getColor(context, R.color.wm_home_group_meeting_title))
        }
    }

    /**
     * Maps the view model's state code onto the list. State 5 only logs and stops the spinner,
     * keeping the current rows. States 2 and 3 change nothing. State 1 clears the list. Any other
     * code reads meeting_list from data.
     */
    override fun onStateChange(statefulData: Variant.Map) {
        when (statefulData.getInt("state")) {
            5 -> {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "query meeting list error!", null, "unknown_file", "unknown_method", 0)
                isRefreshing = false
            }
            2, 3 -> {
                // 不处理
            }
            1 -> {
                LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "query TableState list is empty!", null, "unknown_file", "unknown_method", 0)
                // An empty list still goes through updateMeetingList, so the spinner stops and no
                // footer is added, since the footer needs at least one meeting.
                updateMeetingList(Variant.newList())
            }
            else -> {
                val data = statefulData.get("data").asMap()
                updateMeetingList(data.get("meeting_list").asList())
            }
        }
    }

    /**
     * Receives the view model's reply to a tap and navigates to scheme_url. Action 581234372, also
     * the code the card tap sends, passes meeting_id in a Bundle. Action 1084233740, also the code
     * the join and delete taps send, wraps meeting_item and nickname into a Variant. Any other
     * action code does nothing.
     */
    @VMProperty(name = 1187623864)
    fun handleActionResult(result: Variant.Map) {

        val param = result.get("param").asMap()
        val schemeUrl = result.get("scheme_url").asString()
        when (result.getInt("action")) {
            581234372 -> {
                context.navigateWithBundle(
                    schemeUrl, Bundle().apply {
                        putString("scheme_url", Constant.FromWhere.HOME_LIST.type)
                        putLong("meeting_id", param.getInteger("meeting_id"))
                    }
                )
            }
            1084233740 -> {
                Bundle().apply {
                    // The !! throws if the reply's param has no meeting_item map.
                    putVariant("meetingItem", param.getMap("meeting_item")!!)
                    putString("nickname", param.getString("nickname"))
                }.toVariant().let {
                    context.navigateWithVariantMap(schemeUrl, it)
                }
            }
        }
    }

    /**
     * Does nothing until a view model is attached. If the zone changed since the formatters were
     * built, they are rebuilt and every row rebinds so times show in the new zone. Then the view
     * model gets the focus flag, followed by a second request with no arguments.
     */
    override fun onViewModelVisibilityChanged(visible: Boolean) {
        if (!isViewModelAttached()) {
            return
        }
        if (hasTimeZoneChanged()) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "TimeZone changed", null, "unknown_file", "unknown_method", 0)
            resetFormatters()
            adapter.notifyDataSetChanged()
        }
        viewModel.handle(660101694, Variant.ofMap("focused" to visible))
        viewModel.handle(336818131)
    }

    /**
     * Only stores the listener here.
     */
    override fun setMeetingListEmptyListener(listener: VisibilityListener) {
        this.listener = listener
    }

    @VMProperty(name = 739471570)
    fun setSwipeRefreshingEnabled(enabled: Boolean) {
        isEnabled = enabled
    }


    /**
     * Binds one meeting row and turns taps on the card, the join button and the swipe-delete area
     * into view model requests. Each request carries the meeting map at the holder's current
     * adapter position.
     */
    inner class MeetingItemViewHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView), View.OnClickListener {

        private val timeText: TextView = itemView.findViewById(R.id.tvTime)

        private val titleText: TextView = itemView.findViewById(R.id.tvTitle)

        private val meetingCodeText: TextView = itemView.findViewById(R.id.tvNumber)

        private val stateText: TextView = itemView.findViewById(R.id.tvState)
        private val ringStateText: TextView = itemView.findViewById(R.id.tvInvitationStatus)
        private val joinButton: TextView = itemView.findViewById(R.id.btnJoin)
        private val meetingTypeFlag: TextView = itemView.findViewById(R.id.tvMeetingTypeFlag)
        private val meetingTypeText: TextView = itemView.findViewById(R.id.tvTextType)
        private val payStatusText: TextView = itemView.findViewById(R.id.tvPayStatus)
        private val tipIcon: ImageView = itemView.findViewById(R.id.tipIv)
        private val tipContentText: TextView = itemView.findViewById(R.id.tipContentTv)
        private val deletedView: TextView = itemView.findViewById(R.id.deletedView)
        private val cardView: View = itemView.findViewById(R.id.wmCardView)
        private val meetingArrow: ImageView = itemView.findViewById(R.id.meetingArrow)

        // 滑动删除区域的长度
        private val swipeDeleteViewWidth: Int = itemView.resources.getDimensionPixelSize(R.dimen.wm_core_common_meeting_item_swipe_delete_view_width)

        /**
         * All three tap targets go to this holder's onClick through a throttled listener with an
         * interval of 1000. The join button also gets its selector background here.
         */
        init {
            cardView.setOnThrottleClickListener(this, 1000)
            deletedView.setOnThrottleClickListener(this, 1000)
            joinButton.setOnThrottleClickListener(this, 1000)
            joinButton.setBackgroundResource(R.drawable.wm_selector_meeting_join_btn)
            setFontToMediumBold(titleText)
        }

        /**
         * An out-of-range position, such as NO_POSITION (-1) during a layout change, is reported
         * as -1 rather than throwing. Callers then send no action.
         */
        private val validAdapterPosition: Int
            get() {
                // Checks the position against the adapter's current data size and accepts only 0
                // to size-1. For example, with 3 items, position 3 logs at assert level and yields
                // -1.
                val size = adapter.getData().size
                val adapterPosition = adapterPosition.also {
                    if (!(it in 0 until size)) {
                        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "adapterPosition is unexpected: $it", null, "unknown_file", "unknown_method", 0)
                        return -1
                    }
                }
                return adapterPosition
            }

        /**
         * Returns null when the list is empty or the position is invalid, so callers send nothing.
         * Otherwise it pairs the tapped meeting map with the item id: the join button's tag, or 3
         * or 4 from the delete area.
         */
        private fun buildActionVariant(itemId: Int): Variant.Map? {
            if (adapter.getData().size == 0) {
                return null
            }
            val position = validAdapterPosition
            if (position < 0) {
                return null
            }
            val data = Variant.ofMap(
                "meeting_item" to adapter.getData()[position],
                "item_id" to itemId
            )
            return data
        }

        /**
         * Holders are recycled, so most views are set on every bind. Optional keys fall back to
         * hidden views or empty text.
         */
        override fun onBind(position: Int, item: Variant.Map) {
            if (item.getBoolean("background_highlight")) {
                cardView.setBackgroundResource(R.drawable.wm_selector_highlight_bg)
            } else {
                cardView.setBackgroundResource(R.drawable.wm_selector_bg)
            }
            // When item_click_disabled is true, the card stops taking taps. A missing key leaves
            // the card enabled.
            cardView.isEnabled = !item.getBoolean("item_click_disabled")
            timeText.text = formatTimeRange(item)
            deletedView.text = item.getString("mobile_delete_title")
            // The delete type is stored on the view under its own id. onClick reads it later to
            // choose the item id.
            deletedView.setTag(R.id.deletedView, item.getInt("mobile_delete_type"))
            deletedView.isEnabled = item.getBoolean("mobile_delete_enabled")
            meetingCodeText.text = item.getString("formatted_meeting_code")
            titleText.text = item.getString("subject")
            // Only the first entry of action_menu.items drives the join button. Its id becomes the
            // button tag that onClick sends as the item id.
            item.getMap("action_menu")?.run {
                joinButton.visibility = if (getBoolean("default_visible")) View.VISIBLE else View.INVISIBLE
                get("items").asList().run {
                    get(0).asMap().run {
                        joinButton.isEnabled = getBoolean("enabled")
                        joinButton.text = getString("title")
                        joinButton.tag = getInt("id")
                    }
                }
            }
            // The arrow shows only when the join button is hidden, so exactly one of the two is
            // visible.
            meetingArrow.visibility = if (joinButton.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            val stateTextValue = when {
                item.has("state_text") -> {
                    item.getString("state_text")
                }
                else -> ""
            }
            val stateTextColorValue = when {
                item.has("state_text_color") -> {
                    item.getString("state_text_color")
                }
                else -> ""
            }
            stateText.text = stateTextValue
            // A color string that fails to parse is ignored, and the text keeps its previous
            // color.
            try {
                if (stateTextColorValue.isNotEmpty()) {
                    stateText.setTextColor(stateTextColorValue.toColorOrDefault())
                }
            } catch (e: IllegalArgumentException) {
            }
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "HomeMeetingListView meeting_type:${item.getInt("meeting_type")}---${item.getString("formatted_meeting_code")}", null, "unknown_file", "unknown_method", 0)
            meetingTypeText.visibility = if (item.getBoolean("meeting_type_text_visible")) View.VISIBLE else View.GONE
            meetingTypeText.text = item.getString("meeting_type_text")
            // The type flag stays hidden unless the key is present and true.
            if (item.has("meeting_type_flag_text_visible")
                    && item.getBoolean("meeting_type_flag_text_visible")
            ) {
                meetingTypeFlag.visibility = View.VISIBLE
                meetingTypeFlag.text = item.getString("meeting_type_flag_text")
            } else {
                meetingTypeFlag.visibility = View.GONE
            }
            // The tip views are hidden and cleared first, so a recycled row does not keep an
            // earlier tip when tip_info is absent.
            tipContentText.visibility = View.GONE
            tipIcon.visibility = View.GONE
            tipContentText.text = ""
            item.getMap("tip_info")?.run {
                val context = this@HomeMeetingListView.context
                tipContentText.visibility = View.VISIBLE
                tipIcon.visibility = View.VISIBLE
                tipContentText.text = getString("tip_content")
                // 设置前景色
                tipContentText.setTextColor(Color.parseColor(getString("tip_foreground_color")))
                if (has("tip_icon")) {
                    val icon = getString("tip_icon")
                    if (icon.isNotEmpty()) {
                        // Glide loads the icon only when tip_icon is present and not empty.
                        // Otherwise the icon view keeps whatever it last showed.
                        Glide.with(context).load(icon).into(tipIcon)
                    }
                }
            }
            ringStateText.run {
                // The ring status shows only when its text is present and not empty. Its color
                // string is then parsed with Color.parseColor.
                if (item.has("last_ring_state_text") && item.getString("last_ring_state_text").isNotEmpty()) {
                    visibility = View.VISIBLE
                    text = item.getString("last_ring_state_text")
                    setTextColor(Color.parseColor(item.getString("last_ring_state_text_color")))
                } else {
                    visibility = View.GONE
                }
            }
            // The pay label updates its text only while visible and only when pay_meeting_text is
            // present. Without the visibility key, the label is hidden.
            if (item.has("meeting_pay_icon_visible")) {
                payStatusText.visibility = if (item.getBoolean("meeting_pay_icon_visible")) View.VISIBLE else View.GONE
                if (payStatusText.visibility == View.VISIBLE && item.has("pay_meeting_text")) {
                    payStatusText.text = item.getString("pay_meeting_text")
                }
            } else {
                payStatusText.visibility = View.GONE
            }
            // 设置可以滑动，滑动的view 长度
            if (item.has("meeting_item_delete_visible")) {
                // The swipe width is stored on the row under tag key -3. A value of 0 gives no
                // swipe distance. A missing key keeps the full width, so swipe-delete is on by
                // default.
                if (!item.getBoolean("meeting_item_delete_visible")) {
                    itemView.setTag(-3, 0)
                } else {
                    itemView.setTag(-3, swipeDeleteViewWidth)
                }
            } else {
                itemView.setTag(-3, swipeDeleteViewWidth)
            }

        }

        /**
         * Formats begin and end seconds as HH:mm-HH:mm, in the zone TIME_FORMAT was built for. For
         * example, a 09:00 start and a 10:30 end give 09:00-10:30.
         */
        private fun formatTimeRange(map: Variant.Map): String {
            return "${formatTime(TIME_FORMAT, map.getInteger("begin_time"))}" +
                    "-${formatTime(TIME_FORMAT, map.getInteger("end_time"))}"
        }

        /**
         * The join tap sends the button tag as the item id. The delete tap sends 4 for delete type
         * 2 and 3 for any other type. The card tap sends only meeting_id, as an integer Variant.
         * Each tap sends nothing when the position is invalid.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.btnJoin -> {
                    buildActionVariant(v.tag as Int)?.let {
                        viewModel.handle(1084233740, it)
                    }
                }
                R.id.deletedView -> {
                    // For example, a stored type of 2 gives item id 4, and a type of 1 gives 3.
                    val deletedType = v.getTag(R.id.deletedView) as Int
                    val itemId = if (deletedType == 2) {
                        4
                    } else {
                        3
                    }

                    buildActionVariant(itemId)?.run {
                        viewModel.handle(1084233740, this)
                    }
                }
                R.id.wmCardView -> {
                    val position = validAdapterPosition
                    if (position < 0) {
                        return
                    }
                    val meetingId = Variant.ofInteger(adapter.getData()[position].getInteger("meeting_id"))
                    viewModel.handle(581234372, meetingId)
                }
            }
        }
    }

    /**
     * Binds the footer row. It hides itself when is_show_wework_logo is false. Otherwise it fills
     * the two tip texts and shares visibility with headerView so that only one of them shows.
     */
    inner class FooterViewHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {

        private val weworkFlags: TextView = itemView.findViewById(R.id.weworkFlags)

        private val meetingFlags: TextView = itemView.findViewById(R.id.meetingFlags)

        override fun onBind(position: Int, item: Variant.Map) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "item = $item", null, "unknown_file", "unknown_method", 0)
            val isShow = item.getBoolean("is_show_wework_logo")
            if (!isShow) {
                itemView.isVisible = false
                return
            }
            // Posted so the texts and the position check run on a later pass of the UI thread,
            // after this row has been placed.
            weworkFlags.post {
                if (item.has("wework_tips")) {
                    weworkFlags.text = item.getString("wework_tips")
                    // tips_color is read as an int and used directly as the text color of both
                    // tips.
                    weworkFlags.setTextColor(item.getInt("tips_color"))
                    meetingFlags.text = item.getString("wemeet_tips")
                    meetingFlags.setTextColor(item.getInt("tips_color"))

                    // Compares window y positions, with offset = header.y - footer.y. Below 50 px,
                    // the footer shows and the header hides; otherwise the reverse. For example, a
                    // header at 1200 and a footer at 1180 give an offset of 20, so the footer
                    // shows. Nothing happens when no header has been bound.
                    headerView?.takeIf { header ->
                        val loc = header.getLocationInWindow()
                        val item = itemView.getLocationInWindow()
                        val offset = loc.y - item.y
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "loc.y = ${loc.y}  item.y = ${item.y}  offset = ${offset}", null, "unknown_file", "unknown_method", 0)
                        if (offset < 50) {
                            itemView.isVisible = true
                            header.isVisible = false
                        } else {
                            itemView.isVisible = false
                            header.isVisible = true
                        }
                        true
                    }
                }
            }
        }
    }


    /**
     * 注册数据观察者
     */
    private fun registerDataObserver() {
        // Called once from init, after the adapter is set. EmptyStateObserver gets this view and
        // the list's recycler view, and watches every later data change on the adapter.
        val recyclerView = findViewById<MeetingRecyclerView>(R.id.rvMeetingList)
        adapter.registerAdapterDataObserver(EmptyStateObserver(this, recyclerView))
    }

    /**
     * Stops the spinner and rebuilds the formatters before anything binds. It then works on copy()
     * of each meeting map and adds a yyyy-MM-dd tag to each copy.
     */
    private fun updateMeetingList(meetingList: Variant.List) {
        isRefreshing = false
        resetFormatters()
        val size = meetingList.sizeDeprecated()
        val newList = mutableListOf<Variant.Map>()
        // 数据复制
        for (i in 0 until size) {
            meetingList.get(i).asMap().copy().run {
                // 设置 year month day 日期格式
                FULL_DAY_FORMAT.format(getInteger("begin_time_display") * 1000L).apply {
                    set("tag", this)
                }
                newList.add(this)
            }
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "size = $size", null, "unknown_file", "unknown_method", 0)
        hasAppendFooter = false
        if (size > 0) {
            // 没有数据时不显示底部标识
            if (footerMap != null && footerMap!!.getBoolean("is_show_wework_logo")) {
                // The footer takes tag, begin_time and week from the last meeting, so it carries
                // the same date fields as that meeting.
                newList.last().run {
                    val widget = get("tag")
                    val time = get("begin_time")
                    val week = get("week")
                    footerMap!!.set("tag", widget)
                    footerMap!!.set("begin_time", time)
                    footerMap!!.set("week", week)
                }
                newList.add(footerMap!!)
                hasAppendFooter = true
            }
        }
        val oldListSize = adapter.getData().size
        // This local name shadows the property. It checks whether the parent refresh layout is in
        // the middle of a pull, not this view.
        val isRefreshing = parent is SwipeUpRefreshLayout && (parent as SwipeUpRefreshLayout).isPullRefreshing()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "newListSize = $size, oldListSize = $oldListSize, isRefreshing = $isRefreshing", null, "unknown_file", "unknown_method", 0)
        adapter.setData(newList)
        if (isRefreshing && oldListSize > 0) {
            // After a pull on the parent when rows already existed, scrolls to two past the old
            // end, capped at the new last index. For example, 5 old rows and 10 new items scroll
            // to 7, while 5 old rows and 6 new items scroll to 5.
            binding.rvMeetingList.scrollToPosition(Math.min(oldListSize + 2, newList.size - 1))
        }
        // Set after the adapter with the same list, so decoration positions match the rows.
        decoration.setData(newList)
    }

    /**
     * Adds or removes the footer in the current list without asking for new data. With rows
     * present, it appends the footer when it should show and is absent, or drops the last item
     * when it should hide and is present. Every other combination, and an empty list, changes
     * nothing.
     */
    private fun updateFooter(item: Variant.Map) {
        val newList = mutableListOf<Variant.Map>()
        val oldListSize = adapter.itemCount
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "size = $oldListSize mHasAppendFooter = $hasAppendFooter", null, "unknown_file", "unknown_method", 0)

        val isShow = item.getBoolean("is_show_wework_logo")
        if (oldListSize > 0) {
            if (isShow && !hasAppendFooter) {
                repeat(oldListSize) { i ->
                    newList.add(adapter.getItem(i))
                }

                // 取列表最后一个元素 之前有值 并且有底部标记
                newList.last().run {
                    val widget = get("tag")
                    val time = get("begin_time")
                    val week = get("week")
                    item.set("tag", widget)
                    item.set("begin_time", time)
                    item.set("week", week)
                }
                newList.add(item)
                hasAppendFooter = true
                adapter.setData(newList)
                decoration.setData(newList)
            } else if (!isShow && hasAppendFooter) {
                // Relies on hasAppendFooter meaning the last item is the footer. For example, 6
                // items give back the 5 meetings.
                repeat(oldListSize - 1) { i ->
                    newList.add(adapter.getItem(i))
                }
                hasAppendFooter = false
                adapter.setData(newList)
                decoration.setData(newList)
            }
        }
    }


    /**
     * Styles the refresh spinner from this module's color and dimension resources. The loading
     * height is passed negated to setProgressViewEndTarget.
     */
    private fun applyRefreshStyle() {
        setColorSchemeColors(ContextCompat.getColor(context, R.color.wm_home_refresh_circle_color))
        progressDrawable.setStrokeWidth(resources.getDimension(R.dimen.wm_core_common_swipe_up_refresh_stroke_width))
        // 设置圆圈半径
        setCenterRadius(resources.getDimension(R.dimen.wm_core_common_swipe_up_refresh_center_radius))
        circleView.background = null
        // 设置圆圈距离顶部的距离
        setDistanceToPullCircleUp(resources.getDimension(R.dimen.wm_core_common_swipe_up_refresh_circle_margin_top).toInt())
        // 设置可下拉的距离
        setProgressViewEndTarget(false, -(resources.getDimension(R.dimen.wm_core_common_swipe_up_refresh_loading_bottom_height)).toInt())
    }

    // 文字字重: Bold -> Medium
    private fun setFontToMediumBold(textView: TextView) {
        // Android 9.0以下不支持设置字重
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // The weight-taking Typeface.create needs API level P, so older versions keep their
            // current typeface.
            return
        }
        // Weight 500 is medium. A typeface already at 500 is left as it is. A null typeface counts
        // as not 500, and create then starts from the default family.
        if (textView.typeface?.weight != 500) {
            // 字重设置为 Medium
            textView.typeface = Typeface.create(textView.typeface, 500, false)
        }
    }

}
