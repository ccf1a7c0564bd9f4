/*
 * Builds a screen that lists the occurrences of a recurring meeting and passes user actions to a
 * view model as numeric codes. When inflated, it reads a meeting bundle from the host activity's
 * intent. It then wires the RecyclerView and the click listeners. Once the view model is attached,
 * the meeting info is sent back to it. The view model then pushes data in through the
 * VMProperty-annotated methods: header text, join button text, whether more items remain, the
 * list, action-sheet buttons and navigation results. Each list update saves the scroll position,
 * replaces the adapter items and restores that position, and hasMore and pendingLoadMore are kept
 * next to the scroll listener that is handed this view.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.PeriodMeetingListBinding
import com.tencent.wemeet.module.schedulemeeting.modules.navigateWithVariantMap
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.putVariant
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.meeting.premeeting.home.Constant
import com.tencent.wemeet.sdk.util.constant.ViewDefineConstant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "schedule_meeting")
class PeriodMeetingListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    /**
     * Created before the init block, which gives it the context and an item click listener built
     * around this view.
     */
    private val adapter = PeriodListAdapter()

    val binding: PeriodMeetingListBinding = PeriodMeetingListBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Must be set before onViewModelAttached reaches vn(), which reads it; onMeetingInfoUpdate
     * later replaces it with the view model's data.
     */
    private lateinit var meetingInfo: Variant.Map
    /**
     * Holds the IntArray of position and pixel offset from saveScrollPosition;
     * restoreScrollPosition ignores null or any other type.
     */
    private var scrollPosition: Any? = null
    /**
     * Cleared on every list update, and also whenever the view model reports that no more meetings
     * remain.
     */
    internal var pendingLoadMore = false
    
    init {
        adapter.setContext(context)
        adapter.setListener(PeriodListItemClickListener(this))
    }

    /**
     * One listener serves three views and dispatches on the view id; the back button finishes the
     * host activity directly, without going through the view model.
     */
    private val clickListener = OnClickListener { v ->
        when (v.id) {
            R.id.ivPeriodListMore -> {
                getViewModel<StatefulViewModel>().handle(862731)
            }
            R.id.ivPeriodListBack -> getActivity().finish()
            R.id.btnPeriodListJoinMeeting -> {
                getViewModel<StatefulViewModel>().handle(365156)
            }
        }
    }

    private val scrollListener = PeriodListScrollListener(this)
    
    internal var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Starts true, so the first list built by updateList gets a trailing "more" row; only
     * hasRemainingMeetings can change it.
     */
    internal var hasMore = true
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs first so that meetingInfo is set before any view model attaches and vn() reads it.
        readMeetingInfo(getActivity().intent)
        binding.infoList.apply {
            addItemDecoration(PeriodListItemDecoration(this@PeriodMeetingListView.context))
            layoutManager = LinearLayoutManager(this@PeriodMeetingListView.context)
            adapter = this@PeriodMeetingListView.adapter
            addOnScrollListener(scrollListener)
        }
        binding.ivMore.setOnClickListener(clickListener)
        binding.ivBack.setOnClickListener(clickListener)
        binding.btnJoinMeeting.setOnClickListener(clickListener)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        vn()
    }

    private fun readMeetingInfo(intent: Intent?) {
        if (intent == null) {
            return
        }
        val bundle = intent.getBundleExtra("meeting_info")

        // If the intent lacks the "meeting_info" extra, the non-null assertion throws a
        // NullPointerException instead of leaving the field unset.
        this.meetingInfo = bundle?.toVariant()!!
    }

    @VMProperty(955743)
    fun handleActionResult(result: Variant.Map) {
        val item = result["meeting_item"].asMap()
        val scheme = result["scheme"].asString()
        // Actions 0, 1 and 3 each open the given scheme with a different bundle, and any other
        // value does nothing. For example, action 1 marks the screen as a period-list modification
        // and passes meeting_id as a Long.
        when (result.getInt("action")) {
            0 -> context.navigateWithVariantMap(scheme, Bundle().apply {
                putVariant("meetingItem", item)
                putString("nickname", item.getString("nickname"))
            }.toVariant())
            1 -> context.navigateWithVariantMap(scheme, Bundle().apply {
                putBoolean("schedule_modify", true)
                putLong("meeting_id", item.getInteger("meeting_id"))
                putString("modify_type", ViewDefineConstant.ModifyType.PERIOD.type)
                putString("modify_type_period_from", ViewDefineConstant.ModifyTypePeriodFrom.PERIOD_LIST.type)
                putBundle("meetingItem", item.toBundle())
            }.toVariant())
            3 -> context.navigateWithVariantMap(scheme, Bundle().apply {
                putString("scheme_url", Constant.FromWhere.PERIOD_LIST.type)
                putLong("meeting_id", item.getInteger("meeting_id"))
                putBundle("meeting_item", item.toBundle())
            }.toVariant())
        }
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
    }

    /**
     * Sends the current meetingInfo to the view model; it is called once from onViewModelAttached.
     */
    private fun vn() {
        val vm = getViewModel<StatefulViewModel>()
        vm.handle(926315, meetingInfo)
    }

    @VMProperty(216090)
    fun hasRemainingMeetings(hasMore: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hasRemainingMeetings:$hasMore", null, "unknown_file", "unknown_method", 0)
        this.hasMore = hasMore
        // Once no meetings remain, a pending load-more request can never be served, so it is
        // dropped.
        if (!hasMore) {
            pendingLoadMore = false
        }
    }

    @VMProperty(252942)
    fun onUiDataUpdate(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onUiDataUpdate:$data", null, "unknown_file", "unknown_method", 0)
        binding.btnJoinMeeting.text = data.getString("join_button_text")
    }

    @VMProperty(1075999)
    fun onMeetingInfoUpdate(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onMeetingInfoUpdate:$data", null, "unknown_file", "unknown_method", 0)
        meetingInfo = data
        with(binding) {
            val timeZone = data.getString("time_zone_text")
            // An empty time-zone string hides the label completely rather than showing blank text.
            if (timeZone.isNotEmpty()) {
                tvTimeZone.text = timeZone
                tvTimeZone.visibility = View.VISIBLE
            } else {
                tvTimeZone.visibility = View.GONE
            }
            tvTitle.text = data.getString("subject")
            tvRecurse.text = data.getString("recurring_rule_text")
            tvEndTime.text = data.getString("until_rule_text")
            ivMore.visibility = if (data.getBoolean("more_button_hidden")) View.GONE else View.VISIBLE
        }
        val recurringType = data.getInt("recurring_type")
        // The adapter's load-more flag is worked out here. Recurring type 4 always enables it.
        // Type 1 with frequency 2 enables it. Type 1 with no frequency key leaves it off.
        val showMore = if (data.has("recurring_frequency")) {
            recurringType == 4 || data.getInt("recurring_frequency") == 2
        } else {
            recurringType == 4
        }
        adapter.setHasLoadMore(showMore)
    }

    @VMProperty(1092966)
    fun onUpdateMeetingList(list: Variant.List) {
        // The order matters: the scroll position must be captured before updateList replaces the
        // adapter items, which then restores it.
        pendingLoadMore = false
        scrollPosition = saveScrollPosition()
        updateList(list.copy())
    }

    @VMProperty(
        name = 901090
    )
    fun onShowMoreActionSheet(list: Variant.List) {
        showMoreActionSheet(list)
    }

    private fun showMoreActionSheet(list: Variant.List) {
        // If the provider returns null, no sheet is shown. Each button captures its own copied map
        // and sends it with the action code when tapped.
        ActionSheetProvider.create(getActivity())?.let { actionSheet ->
            list.sizeDeprecated().takeIf { it > 0 }?.let { size ->
                for (i in 0 until size) {
                    val button = list.get(i).asMap().copy()
                    actionSheet.addButton(
                        button.getString("title"),
                        0,
                        if (button.getBoolean("destructive")) 1 else 0,
                        0
                    ) { _, _, _ ->
                        getViewModel<StatefulViewModel>()
                            .handle(925426, button)
                    }
                }
            }
            // This general button listener dismisses the sheet after any button press.
            actionSheet.setOnButtonClickListener { _, _, _ ->
                actionSheet.dismissAnimated()
            }
            actionSheet.addCancelButton(R.string.wm_cancel)
            actionSheet.showAnimated()
        }
    }

    /**
     * Flattens a list that mixes header entries (type 0) with meeting entries. Headers are not
     * added to the list; their title and subtitle are stamped onto every entry that follows. For
     * example, [header A, m1, m2, header B, m3] becomes m1 and m2 with A, and m3 with B. If more
     * items remain, a map flagged "more" carrying the last header is added at the end. So an empty
     * input yields only that row.
     */
    fun updateList(list: Variant.List) {
        val queue = ArrayList<Variant.Map>()
        var title = ""
        var subtitle = ""
        val size = list.sizeDeprecated()
        if (size > 0) {
            for (i in 0 until size) {
                // Copied, so that setting title and subtitle does not change the view model's
                // list.
                val ite = list[i].asMap().copy()
                if (ite.get("type").asInt() == 0) {
                    // 更新头标题
                    title = ite.get("title").asString()
                    subtitle = ite.get("subtitle").asString()
                } else {
                    ite.set("title", title)
                    ite.set("subtitle", subtitle)
                    queue.add(ite)
                }
            }
        }
        if (hasMore) {
            val map = Variant.CREATOR.newMap()
            map.set("title", title)
            map.set("subtitle", subtitle)
            map.set("more", true)
            queue.add(map)
        }
        adapter.replaceItems(queue)
        restoreScrollPosition(scrollPosition)
    }

    /**
     * When the list is empty, the first visible position is RecyclerView.NO_POSITION and no view
     * is found, so the offset falls back to 0. The offset is the top edge of that child relative
     * to the list.
     */
    fun saveScrollPosition(): Any {
        val layoutManager = binding.infoList.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val offset = layoutManager.findViewByPosition(position)?.top ?: 0
        return intArrayOf(position, offset)
    }

    fun restoreScrollPosition(position: Any?) {
        val array = position as? IntArray ?: return
        // Anything shorter than two elements is ignored, because both the position and the offset
        // are needed.
        if (array.size >= 2) {
            binding.infoList.layoutManager.apply {
                this as LinearLayoutManager
                scrollToPositionWithOffset(array[0], array[1])
            }
        }
    }

    override val viewModelType: Int
        get() = 483920131

    companion object
}
