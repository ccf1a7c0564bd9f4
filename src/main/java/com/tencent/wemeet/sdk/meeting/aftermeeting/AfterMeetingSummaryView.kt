/*
 * Shows a post-meeting summary screen that is filled by a view model. When the view model
 * attaches, the view sends it the activity's intent extras. It then fills itself from the data
 * pushed through the @VMProperty callbacks. The UI data sets the labels, whether the share and
 * schedule buttons show, and a hint text with a highlighted span. The video data and the video
 * list resize the video area, then show either the list or an empty layout. Taps on the header,
 * the buttons and the list rows go back to the view model as handle calls. One bubble helper is
 * shared: the info icon shows it, any touch dismisses it, and each layout realigns it.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.binding.AfterMeetingSummaryBinding
import com.tencent.wemeet.sdk.binding.VideoItemBinding
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.TopBubbleView
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.dp2px

@WemeetModule(name = "app")
class AfterMeetingSummaryView : ConstraintLayout, MVVMView<StatefulViewModel> {
    companion object {

    }

    /**
     * Inflated with this view as parent during construction, so the child views exist before
     * onFinishInflate and before any view-model callback reads them.
     */
    val binding = AfterMeetingSummaryBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the activity's intent extras as a map once a view model is attached; stays null when
     * the intent carried no extras.
     */
    internal var intentData: Variant.Map? = null
    /**
     * Assigned only in initialContentView, which runs from onFinishInflate, so
     * onReceiveVideoListData must not run before inflation finishes or the lateinit read throws.
     */
    private lateinit var mAdapter: ListAdapter2<Variant.Map>
    private var sharingData: Variant.Map = Variant.newMap()
    /**
     * One helper is shared by the info-icon click, both touch handlers and onLayout.
     */
    private val bubbleTipHelper = TopBubbleView.BubbleTipHelper()

    /**
     * Calls super first, then forwards the extras to the view model; with no extras, nothing is
     * sent.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        intentData = activity.intent.extras?.toVariant()
        intentData?.let { viewModel.handle(416459, it) }
    }

    override val viewModelType: Int get() = 208

    /**
     * The only constructor takes an AttributeSet, which matches how layout inflation creates
     * views.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Both setups run once inflation finishes; initialContentView is what assigns mAdapter.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initHeader()
        initialContentView()
    }

    fun initHeader() {
        // The left control is hidden and disabled, so the header offers no back action of its own.
        binding.header.setLeftImageVisible(false)
        binding.header.setLeftEnable(false)
        // The share icon is set here, but onReceiveUiData later shows or hides it and enables it
        // from kBooleanShareButtonVisible.
        binding.header.setRightImage(true, R.drawable.wm_bg_icon_live_share)
        // The 16dp size is converted to pixels before it reaches the header.
        binding.header.setMiddleTextSize(DensityUtil.dpToPx(16f).toFloat())
        binding.header.setMiddleTextColor(Color.parseColor("#FFFFFFFF"))
        binding.header.setRightClickListener {
            viewModel.handle(632755)
        }
    }

    private fun initialContentView() {
        // The video area starts hidden and is shown only when onReceiveVideoData arrives.
        binding.videoListPlaceholder.visibility = GONE
        binding.rvListVideo.run {
            // Each row view is wrapped in a VideoItemViewHolder, an inner class, so rows can reach
            // this view's viewModel.
            val onCreateViewHolder: (View) -> ListViewHolder<Variant.Map> = { VideoItemViewHolder(it) }
            mAdapter = ListAdapter2(
                onCreateViewHolder,
                R.layout.wm_item_video_info
            )
            adapter = mAdapter
            layoutManager = LinearLayoutManager(activity)
        }
        // The export, home and reschedule taps carry no payload; the view model only learns which
        // button was pressed.
        binding.tvExportMemberList.setOnClickListener {
            viewModel.handle(608267)
        }
        binding.backHomeButton.setOnClickListener {
            viewModel.handle(631865)
        }
        binding.rebookButton.setOnClickListener {
            viewModel.handle(894805)
        }
    }

    @VMProperty(name = 782471)
    fun onReceiveUiData(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on receive ui data:$data", null, "unknown_file", "unknown_method", 0)
        binding.header.setMiddleText(data.getString("MeetingSummaryUiDataFields_kStringNavigationTitle"))
        binding.meetingTitle.text = data.getString("MeetingSummaryUiDataFields_kStringSubject")
        binding.meetingCode.text = data.getString("MeetingSummaryUiDataFields_kStringMeetingCode")
        binding.meetingStatus.text = data.getString("MeetingSummaryUiDataFields_kStringMeetingStatus")
        binding.meetingCreator.text = data.getString("MeetingSummaryUiDataFields_kStringCreator")
        binding.tvBeginTimeTitle.text = data.getString("MeetingSummaryUiDataFields_kStringBeginTimeTitle")
        binding.tvStartTime.text = data.getString("MeetingSummaryUiDataFields_kStringBeginTimeValue")
        binding.tvDurationTimeTitle.text = data.getString("MeetingSummaryUiDataFields_kStringDurationTimeTitle")
        binding.tvMeetingTime.text = data.getString("MeetingSummaryUiDataFields_kStringDurationTimeValue")
        binding.tvMemberCountTitle.text = data.getString("MeetingSummaryUiDataFields_kStringMemberCountTitle")
        binding.tvMeetingNumberOfPeople.text = data.getString("MeetingSummaryUiDataFields_kStringMemberCountValue")
        binding.tvExportMemberList.text = data.getString("MeetingSummaryUiDataFields_kStringExportTitle")
        binding.backHomeButton.text = data.getString("MeetingSummaryUiDataFields_kStringHomeTitle")
        binding.rebookButton.text = data.getString("MeetingSummaryUiDataFields_kStringScheduleTitle")

        // The hint is captured on each push and the listener is replaced, so the bubble shows the
        // latest text, anchored on the tapped icon.
        val exportMemberTip = data.getString("MeetingSummaryUiDataFields_kStringExportHint")
        binding.ivTips.setOnClickListener {
            bubbleTipHelper.show(binding.summaryTip, it, exportMemberTip)
        }

        // The share icon's visibility and its enabled state follow the same flag, so a hidden icon
        // also ignores clicks.
        val showShareButton = data.getBoolean("MeetingSummaryUiDataFields_kBooleanShareButtonVisible")
        binding.header.setRightImageVisible(showShareButton)
        binding.header.setRightEnable(showShareButton)

        val showScheduleButton = data.getBoolean("MeetingSummaryUiDataFields_kBooleanScheduleButtonVisible")
        // With the schedule button, the button area is 120dp and the home button gets a 6dp bottom
        // margin. Without it, they are 80dp and 16dp, and the schedule button is removed from
        // layout.
        val backHomeLayoutParams = (binding.backHomeButton.layoutParams as LayoutParams)
        if (showScheduleButton) {
            binding.vBtn.layoutParams.height = 120.dp2px()
            backHomeLayoutParams.bottomMargin = 6.dp2px()
            binding.rebookButton.visibility = VISIBLE
        } else {
            binding.vBtn.layoutParams.height = 80.dp2px()
            backHomeLayoutParams.bottomMargin = 16.dp2px()
            binding.rebookButton.visibility = GONE
        }
        // Assigning the params back makes the button request a new layout, so the changed margin
        // takes effect.
        binding.backHomeButton.layoutParams = backHomeLayoutParams
        val tvDesc = binding.tvDesc
        val payHintStr = data.getString("MeetingSummaryUiDataFields_kStringHistoryHint")
        val historicDataHighLightStr = data.getString("MeetingSummaryUiDataFields_kStringHistoryHintHightlight")
        // The start is the indexOf result, so the span covers the match. If the highlight is not
        // found, the start is 0 and the span covers the first highlight-length characters.
        val historicDataHighLightStart = payHintStr.indexOf(historicDataHighLightStr).coerceAtLeast(0)
        val clickableSpan = SummaryClickableSpan(this)
        val spannable = SpannableStringBuilder()
            .append(payHintStr)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FF006FFF"))
        // setSpan throws IndexOutOfBoundsException when the end passes the hint's length.
        // That can happen when the highlight is not found and is longer than the hint.
        spannable.setSpan(
            clickableSpan,
            historicDataHighLightStart,
            historicDataHighLightStart + historicDataHighLightStr.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvDesc.text = spannable
        spannable.setSpan(
            colorSpan,
            historicDataHighLightStart,
            historicDataHighLightStart + historicDataHighLightStr.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod lets taps on the text reach its spans; the text is then set again, so
        // the shown text carries both spans.
        binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDesc.text = spannable
    }

    @VMProperty(name = 372102)
    fun onReceiveVideoData(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on receive ui data:$data", null, "unknown_file", "unknown_method", 0)
        binding.videoListPlaceholder.visibility = VISIBLE
        binding.tvTitle.text = data.getString("MeetingSummaryVideoDataFields_kStringSectionTitle")
        binding.tvPlaceholderDescription.text =
            data.getString("MeetingSummaryVideoDataFields_kStringPlaceholderDescription")
        val hasOldMeetingVideo =
            data.getBoolean("MeetingSummaryVideoDataFields_kBooleanPlaceholderVisible")
        binding.noVideoLayout.visibility = if (hasOldMeetingVideo) VISIBLE else GONE
        // Without the flag, the height stays as it was, for example as onReceiveVideoListData set
        // it.
        if (hasOldMeetingVideo) {
            binding.videoListPlaceholder.layoutParams.height = 245.dp2px()
        }
        // Re-anchors the hint below the video area: -1 is ConstraintLayout's UNSET, which drops
        // the bottom constraint, and the bottom margin is cleared.
        val descLayoutParams = (binding.tvDesc.layoutParams as LayoutParams)
        descLayoutParams.topToBottom = R.id.videoListPlaceholder
        descLayoutParams.bottomToBottom = -1
        descLayoutParams.bottomMargin = 0
        binding.tvDesc.layoutParams = descLayoutParams
    }

    @VMProperty(name = 891018)
    fun onReceiveVideoListData(items: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on receive video items data:$items", null, "unknown_file", "unknown_method", 0)
        // One item gives a 122dp area and two or more give 245dp; the list then replaces the
        // adapter's rows and hides the empty layout.
        if (items.isNotEmpty()) {
            if (items.sizeDeprecated() <= 1) {
                binding.videoListPlaceholder.layoutParams.height = 122.dp2px()
            } else {
                binding.videoListPlaceholder.layoutParams.height = 245.dp2px()
            }
            mAdapter.replaceItems(items.map { it.copy() })
            binding.noVideoLayout.visibility = GONE
            binding.rvListVideo.visibility = VISIBLE
        } else {
            // An empty list hides the recycler and shows the empty layout, and leaves the area's
            // height unchanged.
            binding.rvListVideo.visibility = GONE
            binding.noVideoLayout.visibility = VISIBLE
        }

    }

    @VMProperty(name = 475047)
    fun onReceiveSharingData(data: Variant.Map) {
        LogTag.DEFAULT
        // Only stored here; each push replaces the previous sharing map.
        sharingData = data.copy()
    }

    /**
     * Inner, so that onBind and onClick can call the outer view's viewModel.
     */
    inner class VideoItemViewHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {

        /**
         * This binding shadows the outer one, so inside the holder, binding means the row's views.
         */
        private val binding: VideoItemBinding = VideoItemBinding.bind(itemView)

        /**
         * Every bind resets the texts, the colour, the listener and the visibility, because
         * holders are reused for other rows.
         */
        override fun onBind(position: Int, item: Variant.Map) {
            binding.title.text = item.getString("MeetingSummaryVideoItemsFields_kStringVideoItemTitle")
            binding.extentOfCompetence.text =
                item.getString("MeetingSummaryVideoItemsFields_kStringVideoItemDescription")
            binding.setPermission.text =
                item.getString("MeetingSummaryVideoItemsFields_kStringVideoItemButtonTitle")
            binding.statusText.text =
                item.getString("MeetingSummaryVideoItemsFields_kStringVideoItemStatusText")
            val buttonTitleColor =
                item.getString("MeetingSummaryVideoItemsFields_kStringVideoItemButtonColor")
            // parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for text it cannot parse.
            binding.setPermission.setTextColor(Color.parseColor(buttonTitleColor))
            // The listener is set again on each bind, so a reused holder sends its current item.
            binding.setPermission.setOnClickListener {
                viewModel.handle(
                    631194,
                    item
                )
            }
            binding.meetingTime.text =
                item.getString("MeetingSummaryVideoItemsFields_kStringVideoItemDuration")
            binding.setPermission.visibility =
                if (item.getBoolean("MeetingSummaryVideoItemsFields_kBooleanVideoItemButtonVisible")) VISIBLE else GONE
            // Statuses 0 to 2 show the progress and the status text and hide the duration. Status
            // 3 shows the duration and sets the thumbnail background. Any other value leaves these
            // views as the holder's previous bind left them.
            when (item.getInteger("MeetingSummaryVideoItemsFields_kIntegerVideoItemStatus").toInt()) {
                0, 1, 2 -> {
                    binding.loadingProgress.visibility = VISIBLE
                    binding.statusText.visibility = VISIBLE
                    binding.meetingTime.visibility = GONE
                }
                3 -> {
                    binding.thumbnail.setBackgroundResource(R.drawable.wm_back_iv_thumbnail)
                    binding.loadingProgress.visibility = GONE
                    binding.statusText.visibility = GONE
                    binding.meetingTime.visibility = VISIBLE
                }
            }

        }

        /**
         * A tap on the row sends the item under its own id, which differs from the button tap in
         * onBind.
         */
        override fun onClick(position: Int, item: Variant.Map) {
            super.onClick(position, item)
            viewModel.handle(137642, item)
        }
    }

    /**
     * Because the result is ORed with handled, a touch that dismisses a shown bubble is
     * intercepted, so child views such as the buttons do not get that gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // the bubble helper always sees the event, before the default handling
        val handled = bubbleTipHelper.dismissIfShown()
        return super.onInterceptTouchEvent(ev) || handled
    }

    /**
     * Returning true here keeps the rest of the gesture coming to this view; otherwise the default
     * result stands.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val handled = bubbleTipHelper.dismissIfShown()
        return super.onTouchEvent(event) || handled
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after every layout, so the bubble follows its anchor when views move, as when the
        // data callbacks change heights and margins.
        bubbleTipHelper.realignToAnchor()
    }
}
