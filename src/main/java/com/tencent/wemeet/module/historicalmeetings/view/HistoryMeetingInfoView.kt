/*
 * State from the view model reaches onStateChange, which stores the meeting map and app list on
 * the adapter and redraws every row. The adapter derives its rows from which of the two values are
 * present. A scroll listener sums the list's offset into scrollOffset. refreshHeaderAlpha compares
 * that offset with the title cell's height to fade the header title in or snap it out. Click
 * handlers are built with this view as their argument, and the companion's getters expose the
 * private binding and font path to those helper classes.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.historicalmeetings.R
import com.tencent.wemeet.module.historicalmeetings.binding.AppGridBinding
import com.tencent.wemeet.module.historicalmeetings.binding.HistoricalMeetingsDetailBinding
import com.tencent.wemeet.module.historicalmeetings.binding.MeetingInfoBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.util.FontUtil

/**
 * The content of the historical meeting's detail screen: a header whose title fades in once the
 * meeting's own title has scrolled away, and a list of the meeting's cells (its title with code,
 * host and attendees, then its apps). The view model's state gives the cells ("meeting_info", a
 * map, and "app_list", a list of apps with a "title"); taps go to the view model.
 */
@WemeetModule(name = "historical_meetings")
class HistoryMeetingInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), MVVMStatefulView {

    // The detail's view-model type is in no file of this tree; this is the id this build gives it.
    override val viewModelMetadata = ViewModelMetadata(HISTORY_MEETING_INFO_VIEW_MODEL)

    /**
     * Inflated with this view as its parent while the view is constructed, so the binding already
     * exists when onFinishInflate and the helper classes use it.
     */
    private val binding = HistoricalMeetingsDetailBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read once per view and kept; helpers reach it through getTCloudFontPath.
     */
    private val tCloudFontPath = FontUtil.getFontFilePath()

    /** The list's scroll distance from its top, summed by [HistoryMeetingInfoScrollListener]. */
    internal var scrollOffset = 0

    /**
     * Built on first use and then reused, so every fade in and every cancel acts on the same
     * animator for the header's middle view.
     */
    private val enterAnimator by lazy(HeaderTitleEnterAnimatorProvider(this))

    private val adapter = InfoAdapter()

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.historyMeetingDetailHeader.run {
            setDefaultAction(activity)
            // The header title starts fully transparent; refreshHeaderAlpha alone makes it
            // visible.
            getMiddleView()?.alpha = 0f
        }
        binding.historyMeetingBottomText.setOnClickListener(BottomTextBindingClick(this))
        binding.historyMeetingDetailList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@HistoryMeetingInfoView.adapter
            addOnScrollListener(HistoryMeetingInfoScrollListener(this@HistoryMeetingInfoView))
        }
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        // A key missing from the state keeps the adapter's previous value.
        if (value.has("meeting_info")) {
            val info = value.get("meeting_info").asMap()
            binding.historyMeetingDetailHeader.setMiddleText(info.getString("subject"))
            adapter.meetingInfo = info
        }
        if (value.has("app_list")) {
            adapter.apps = value.get("app_list").asList()
        }
        // Called even when neither key is present, so each state change redraws the whole list.
        adapter.notifyDataSetChanged()
    }

    /** Shows the header's title once the title cell has scrolled out, hides it when it is back. */
    fun refreshHeaderAlpha() {
        val middle = binding.historyMeetingDetailHeader.getMiddleView() ?: return
        // This is null when row 0 has no holder, for example after it has scrolled out and been
        // recycled. The threshold then falls to 0.
        val titleCell = binding.historyMeetingDetailList.findViewHolderForAdapterPosition(0)?.itemView
        // For example, with a 300px title cell, an offset of 320 fades the title in and an offset
        // of 250 hides it. With no title holder, any positive offset shows it.
        if (scrollOffset > (titleCell?.height ?: 0)) {
            // The fade starts only from fully hidden and only when it is not already running, so
            // repeated scroll events do not restart it.
            if (middle.alpha == 0f && !enterAnimator.isRunning) enterAnimator.start()
        } else {
            // The fade is cancelled first so that a running fade cannot raise the alpha again
            // after it is reset.
            enterAnimator.cancel()
            middle.alpha = 0f
        }
    }

    /** The title cell's holder: its title's horizontal margins, which a long title wraps within. */
    open class ViewHolderMeetingTitle(itemView: View, title: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is computed once when the holder is created. Layout params without margins give 0.
         */
        private val marginSpanSize = (title.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { it.leftMargin + it.rightMargin } ?: 0

        companion object {
            fun getMarginSpanSizeOf(holder: ViewHolderMeetingTitle): Int = holder.marginSpanSize
        }
    }

    inner class TitleHolder(val binding: MeetingInfoBinding) :
        ViewHolderMeetingTitle(binding.root, binding.meetingTitle) {

        private val attendeeAvatars by lazy(MeetingTitleAttendeeAvatarViewList(this))

        init {
            val view = this@HistoryMeetingInfoView
            binding.meetingTitleLayout.setOnClickListener(MeetingTitleBindingClick(view))
            binding.copyIcon.setOnClickListener(MeetingTitleSecondBindingClick(view))
            binding.subscribeLayout.setOnClickListener(MeetingTitleThirdBindingClick(view))
            binding.hostLayout.setOnClickListener(MeetingTitleHostClick(view))
            binding.attendeeLayout.setOnClickListener(MeetingTitleAttendeeClick(view))
            binding.joinMember.setOnClickListener(MeetingTitleJoinMemberClick(view))
        }

        fun bind(info: Variant.Map) {
            binding.meetingTitle.text = info.getString("subject")
            binding.meetingCode.text = info.getString("meeting_code")
            binding.meetingBeginTime.text = info.getString("begin_time")
            binding.meetingHost.text = info.getString("host_name")
            // A missing count hides every avatar. A count of 3 with five avatar views shows the
            // first three.
            val attendees = if (info.has("attendee_count")) info.getInt("attendee_count") else 0
            attendeeAvatars.forEachIndexed { i, avatar ->
                avatar.visibility = if (i < attendees) View.VISIBLE else View.GONE
            }
        }
    }

    inner class AppListHolder(val binding: AppGridBinding) : RecyclerView.ViewHolder(binding.root) {

        private val appViews by lazy(AppListViewArray(this))

        init {
            binding.cellHeader.root.setOnClickListener(AppListOnBindClick(this@HistoryMeetingInfoView))
            // Each slot's handler gets the slot index, which lets a tap name the app in that
            // position.
            appViews.forEachIndexed { i, item ->
                item.root.setOnClickListener(AppListOnBindItemClick(this@HistoryMeetingInfoView, i))
            }
        }

        fun bind(apps: Variant.List) {
            appViews.forEachIndexed { i, item ->
                item.root.visibility = if (i < apps.size) View.VISIBLE else View.GONE
                if (i < apps.size) item.appTitle.text = apps.get(i).asMap().getString("title")
            }
        }
    }

    private inner class InfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var meetingInfo: Variant.Map? = null
        var apps: Variant.List? = null

        /**
         * The title row comes first when a meeting map is set. The apps row appears only for a
         * non-empty list. For example, a map with an empty app list gives one row.
         */
        private fun types(): List<Int> = listOfNotNull(
            meetingInfo?.let { TYPE_TITLE },
            apps?.takeIf { it.size > 0 }?.let { TYPE_APPS }
        )

        override fun getItemCount() = types().size

        /**
         * The row types are recomputed on every call, so they always follow the current fields.
         */
        override fun getItemViewType(position: Int) = types()[position]

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Any type other than TYPE_TITLE builds the apps holder.
            return if (viewType == TYPE_TITLE) {
                TitleHolder(MeetingInfoBinding.bind(inflater.inflate(R.layout.wm_historical_meeting_info_cell_title, parent, false)))
            } else {
                AppListHolder(AppGridBinding.bind(inflater.inflate(R.layout.wm_historical_meeting_info_cell_apps, parent, false)))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // When the matching data is null, the holder is left showing its previous contents.
            when (holder) {
                is TitleHolder -> meetingInfo?.let { holder.bind(it) }
                is AppListHolder -> apps?.let { holder.bind(it) }
            }
        }
    }

    companion object {
        /**
         * This number is passed to ViewModelMetadata to identify the view model.
         */
        const val HISTORY_MEETING_INFO_VIEW_MODEL = 762068033
        private const val TYPE_TITLE = 0
        private const val TYPE_APPS = 1

        fun getBinding(view: HistoryMeetingInfoView): HistoricalMeetingsDetailBinding = view.binding

        fun getTCloudFontPath(view: HistoryMeetingInfoView): String = view.tCloudFontPath
    }
}
