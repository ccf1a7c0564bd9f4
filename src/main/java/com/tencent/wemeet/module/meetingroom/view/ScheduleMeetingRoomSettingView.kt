/*
 * Shows and edits the meeting room part of a schedule form: a location field, a meeting room entry
 * with an optional disabled-state tip, a collapsible list of booked rooms, and a secretive-meeting
 * switch. The view model pushes state through onStatelessInit and the @VMProperty methods, and
 * user actions go back through viewModel.handle with numeric codes and Variant maps. Setup runs in
 * order: onFinishInflate binds views and reads the activity intent, onViewModelAttached fills and
 * limits the location field, and property updates then rebuild the room list. The list frame's
 * height is shared by the expand toggle and onLayout, which keep it either collapsed or equal to
 * the list's measured height.
 */
package com.tencent.wemeet.module.meetingroom.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.OnThrottleClickListener
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.meetingroom.binding.ScheduleMeetingRoomSettingBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.TopBubbleView.BubbleTipHelper
import com.tencent.wemeet.sdk.uikit.util.TextClickSpan
import com.tencent.wemeet.sdk.util.BubbleController
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.view.EditTextLimiter
import com.tencent.wemeet.sdk.view.setVisible

/**
 * 预约会议界面中会议室部分的视图
 */
@WemeetModule(name = "meeting_room")
class ScheduleMeetingRoomSettingView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet, defStyle: Int = 0,
) : LinearLayout(context, attributeSet, defStyle), MVVMStatefulView {

    override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata.of(344286288)

    /**
     * Set in onFinishInflate and read by every other method, so none of them may run before
     * inflation finishes.
     */
    internal lateinit var binding: ScheduleMeetingRoomSettingBinding

    /**
     * 在展开和折叠之间切换会议室列表
     */
    private fun toggleMeetingRoomList(view: View) {
        // 如果当前已经高度大于最小高度了 就收起
        if (binding.multiMeetingRoomFrame.height > collapsedHeight) {
            // Collapse: with collapsedHeight 132 and a frame 400 tall, the frame goes back to 132
            // and the arrow returns to 0 degrees.
            lp.height = collapsedHeight
            binding.expandRoomInfoIcon.rotation = 0f
        } else {
            // Expand to the list's full measured height, so a frame of 132 over a list measured at
            // 400 becomes 400, and the arrow turns 180 degrees.
            lp.height = binding.multiMeetingRoomInfo.measuredHeight
            binding.expandRoomInfoIcon.rotation = 180f
        }
        // Reassigning the same lp object is what applies the new height, because setLayoutParams
        // requests a new layout.
        binding.multiMeetingRoomFrame.layoutParams = lp
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ScheduleMeetingRoomSettingBinding.bind(this)
        // Keeps the frame's layout params so toggleMeetingRoomList can change its height; onLayout
        // refreshes this reference.
        lp = binding.multiMeetingRoomFrame.layoutParams
        binding.expandRoomInfoIcon.setOnClickListener { toggleMeetingRoomList(it) }
        binding.secretiveMeetingItem.checkedChangeListener = ScheduleSettingSwitchListener(this)
        // Taps reach the view model only while the label is clickable, and onMeetingRoomInfoUpdate
        // turns that off when the schedule entrance is disabled.
        binding.meetingRoomText.setOnThrottleClickListener {
            if (binding.meetingRoomText.isClickable) {
                viewModel.handle(30234758)
            }
        }
        (activity?.intent)?.run {
            // With no activity or intent, modifyMeetingItem stays unset; scheduleModify then stays
            // false, so onViewModelAttached never reads it.
            modifyMeetingItem = Variant.newMap()
            scheduleModify = getBooleanExtra("schedule_modify", false)
            if (scheduleModify) {
                val meetingItem = getParcelableExtra<Parcelable>("meetingItem")
                // The extra must be a Variant or a Bundle; any other value, including a missing
                // one, fails the cast to Bundle.
                modifyMeetingItem = when (meetingItem) {
                    is Variant -> meetingItem.asMap()
                    else -> (meetingItem as Bundle).toVariant()
                }
            }
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        binding.scheduleLocationEdit.let { edit ->
            if (scheduleModify) {
                // When modifying, the stored location is prefilled and the cursor moved to its
                // end.
                edit.setText(modifyMeetingItem.getString("location"))
                edit.setSelection(edit.text.length)
            }
            val editTextLimiter = EditTextLimiter(edit)
            // Caps input at the value of the wm_meeting_location_max_length integer resource.
            editTextLimiter.setMaxLengthResource(R.integer.wm_meeting_location_max_length, true, true)
            edit.addTextChangedListener(LocationTextWatcher(this))
        }
    }

    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        binding.scheduleLocationEdit.hint = value.getString("text_location_hint")
        binding.labelLocation.text = value.getString("text_location")
    }

    @VMProperty(name = 594932644)
    fun onLocationVisibleUpdate(visible: Boolean) {
        binding.locationLayout.visibility = if (visible) VISIBLE else GONE
    }

    @VMProperty(name = 1209302581)
    fun onMeetingRoomInfoUpdate(data: Variant.Map) {
        // The colour set here is replaced below by the disable colour when the entrance is
        // disabled.
        binding.meetingRoomText.text = data.getString("meeting_room_label")
        binding.meetingRoomText.setTextColor(data.getInt("meeting_room_label_color"))
        // The list and its frame read one flag, so they are always shown or hidden together.
        binding.multiMeetingRoomInfo.visibility = if (data.getBoolean("show_meeting_room_list")) VISIBLE else GONE
        binding.multiMeetingRoomFrame.visibility = if (data.getBoolean("show_meeting_room_list")) VISIBLE else GONE
        if (data.getBoolean("show_meeting_room_entry")) {
            binding.meetingRoomText.visibility = VISIBLE
            if (data.getBoolean("schedule_entrance_enable")) {
                binding.meetingRoomText.isClickable = true
                binding.meetingRoomText.setTextColor(data.getInt("meeting_room_label_color"))
            } else {
                binding.meetingRoomText.isClickable = false
                binding.meetingRoomText.setTextColor(data.getInt("meeting_room_label_disable_color"))
                // Only this branch shows the tip, and only its close button, through
                // hideMeetingRoomTips, hides it again.
                binding.meetingRoomTips.visibility = VISIBLE
                val text = buildLearnMoreText(
                    data.getString("meeting_room_title_tips"),
                    data.getString("meeting_room_title_more_tips"),
                    data.getString("meeting_room_title_more_url"))
                binding.meetingRoomTips.messageText = text
                binding.meetingRoomTips.messageTextMovementMethod = LinkMovementMethod.getInstance()
                val closeListener = View.OnClickListener { hideMeetingRoomTips(it) }
                binding.meetingRoomTips.closeBtnClickListener = OnThrottleClickListener(closeListener, 1000)
            }
        }
        data.get("meeting_room_info_list").asList().run {
            // The list is rebuilt from scratch on each update, so no row from an earlier update
            // remains.
            binding.multiMeetingRoomInfo.removeAllViews()
            // An empty list clears curMeetingRoomId and returns.
            if (!isNotEmpty() || sizeDeprecated() < 1) {
                curMeetingRoomId = ""
                return@run
            }
            for (i in indices) {
                val curMeetingRoomDetailInfo = get(i).asMap()
                // The info click later sends this copy of the entry to the view model, while the
                // cancel click sends only the room id.
                val newMap = curMeetingRoomDetailInfo.copy()
                ExpandableInfoContainer(this@ScheduleMeetingRoomSettingView.context, null).also { content ->
                    val meetingRoomId = curMeetingRoomDetailInfo.getString("meeting_room_id")
                    val deleteClick = View.OnClickListener { view ->
                        onCancelMeetingRoomClick(meetingRoomId, view)
                    }
                    val infoClick = View.OnClickListener { view ->
                        onMeetingRoomInfoClick(newMap, view)
                    }
                    content.setText(curMeetingRoomDetailInfo.getString("meeting_room_name"))
                    content.setCancelListener(deleteClick)
                    content.setClickInfoListener(infoClick)
                    // One row is added per entry, in list order, and onLayout then shows the
                    // expand arrow because the list has children.
                    binding.multiMeetingRoomInfo.addView(content)
                }

            }
        }

        if (data.getBoolean("show_secretive_meeting")) {
            binding.secretiveMeetingItem.visibility = View.VISIBLE
            binding.secretiveMeetingItem.tableTitleText = data.getString("secretive_meeting_title")
            binding.secretiveMeetingItem.isSwitchOn = data.getBoolean("is_secretive_meeting")
            val hostTipText: String = data.getString("secretive_meeting_tips")
            val infoListener = View.OnClickListener { view ->
                onSecretiveTipsClick(hostTipText, view)
            }
            // The info button shows, in a bubble, the tip text captured for this update.
            binding.secretiveMeetingItem.infoButton.setOnClickListener(infoListener)
        } else {
            binding.secretiveMeetingItem.visibility = View.GONE
        }
    }

    /**
     * 点击不预约会议室的提示区域的关闭按钮
     */
    private fun hideMeetingRoomTips(view: View) {
        binding.meetingRoomTips.setVisible(false)
    }

    /**
     * 撤销按钮被点击  删除对应项的预约
     * @param meetingRoomId 要被删除的会议室id
     * @param view 被点击的view
     */
    private fun onCancelMeetingRoomClick(meetingRoomId: String, view: View) {
        viewModel.handle(299095529, Variant.ofMap("meeting_room_id" to meetingRoomId))
    }

    /**
     * 每一项被点击
     *
     * @param curMeetingRoomDetailInfo 当前会议室的预定信息
     * @param view 被点击的view
     */
    private fun onMeetingRoomInfoClick(curMeetingRoomDetailInfo: Variant.Map, view: View) {
        // The whole copied entry is forwarded, so the view model gets every field of that room's
        // row.
        viewModel.handle(1086153750, curMeetingRoomDetailInfo)
    }

    /**
     * 点击加密会议的气泡提示
     *
     * @param hostTipText 加密会议气泡提示的内容
     * @param view        被点击的view
     */
    private fun onSecretiveTipsClick(hostTipText: String, view: View) {
        // The bubble is bound first and its image is set after; both calls do nothing unless the
        // activity implements BubbleController.
        showTipBubble(view, hostTipText)
        setBubbleImgs(com.tencent.wemeet.module.meetingroom.R.drawable.wm_image_secretive_meeting_tip)
    }

    /**
     * 展示气泡的方法
     *
     * @param anchorView  在哪个视图上展示
     * @param text        气泡里的内容
     */
    private fun showTipBubble(anchorView: View, text: String) {
        (activity as? BubbleController)?.run { bindBubble(anchorView, text) }
    }

    /**
     * 设置气泡的图片背景
     *
     * @param imgsPath 气泡背景的图片资源
     */
    private fun setBubbleImgs(imgsPath: Int) {
        (activity as? BubbleController)?.run { setBubbleImgs(imgsPath) }
    }

    /**
     * True only when the intent's schedule_modify extra is set; it gates the location prefill.
     */
    private var scheduleModify = false
    private lateinit var modifyMeetingItem: Variant.Map

    /**
     * Shared by toggleMeetingRoomList and onLayout, and reset to the frame's current params after
     * each layout.
     */
    private lateinit var lp: ViewGroup.LayoutParams

    private var curMeetingRoomId: String = ""

    /**
     * 折叠时候的高度
     */
    private val collapsedHeight = DensityUtil.dpToPx(44f)

    private val bubbleHelper = BubbleTipHelper()

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // If a bubble was showing, the touch is intercepted, so that tap only dismisses it and
        // does not reach child views.
        val intercept = bubbleHelper.dismissIfShown()
        return super.onInterceptTouchEvent(ev) || intercept
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        bubbleHelper.dismissIfShown()
        return super.onTouchEvent(event)
    }

    /**
     * 根据会议室列表的实际高度更新列表容器的高度
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The expand arrow is visible only while the list has at least one row.
        if (binding.multiMeetingRoomInfo.childCount > 0) {
            binding.expandRoomInfoIcon.visibility = VISIBLE
        } else {
            binding.expandRoomInfoIcon.visibility = GONE
        }
        lp = binding.multiMeetingRoomFrame.layoutParams
        // Expanded frames follow the list: with collapsedHeight 132 and a list measured at 400, a
        // frame of 500 or 250 is set to 400, a frame of 132 stays collapsed, and a frame of
        // exactly 400 is left alone.
        if (binding.multiMeetingRoomFrame.height > binding.multiMeetingRoomInfo.measuredHeight
            || (binding.multiMeetingRoomFrame.height > collapsedHeight
            && binding.multiMeetingRoomFrame.height < binding.multiMeetingRoomInfo.measuredHeight)) {
            lp.height = binding.multiMeetingRoomInfo.measuredHeight
            binding.multiMeetingRoomFrame.layoutParams = lp
        }
        // Realigns after the frame height may have changed, so the bubble stays over its anchor.
        bubbleHelper.realignToAnchor()
    }

    /**
     * 点击查看更多变色, 且带超链接
     *
     * @param fullText 总文本
     * @param linkText 需要变色的那部分
     * @param url      跳转地址
     */
    private fun buildLearnMoreText(fullText: String, linkText: String, url: String): SpannableStringBuilder {
        return SpannableStringBuilder(fullText).also { sb: SpannableStringBuilder ->
            val space: String = 0xa0.toChar().toString()
            sb.append(space)
            sb.append(linkText)
            // 上为添加链接文字部分

            // 将链接设置到文字上
            val start = sb.indexOf(linkText)
            // For example, fullText "Cannot book." (12 chars) and linkText "Learn more" give start
            // 13 and end 23, so the span covers just the link; the first match is used, and if
            // there is none no span is set.
            if (start >= 0) {
                val end = start + linkText.length
                val span = TextClickSpan(
                    context,
                    func = {
                        this.viewModel.handle(
                            793779797,
                            Variant.ofMap("url" to url)
                        )
                    }
                )
                // The span's click passes url to the view model instead of opening it here, and
                // the tap registers only because the caller sets LinkMovementMethod on
                // meetingRoomTips.
                sb.setSpan(span, start, end, 0)
            }
        }
    }

}
