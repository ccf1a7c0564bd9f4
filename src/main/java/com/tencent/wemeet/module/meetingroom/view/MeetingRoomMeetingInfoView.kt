/*
 * Shows a list of meeting rooms from view-model data as a flow of info chips, one
 * ExpandableInfoContainer per room. The view model pushes the list through the
 * onUpdateMeetingRoomData property. Rooms with status 0 or 2 are struck through, recoloured and
 * made clickable, so a tap sends that status back to the view model. Each state change asks the
 * view model to refresh. The binding is created in onFinishInflate, so the property handler must
 * not run before inflation finishes.
 */
package com.tencent.wemeet.module.meetingroom.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.widget.LinearLayout

import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.meetingroom.binding.MeetingRoomInfoBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.uikit.util.TextClickSpan
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "meeting_room")
class MeetingRoomMeetingInfoView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet, defStyle: Int = 0
) : LinearLayout(
    context, attributeSet, defStyle
), MVVMStatefulView {

    /**
     * Assigned in onFinishInflate; because it is lateinit, reading it earlier throws.
     */
    private lateinit var binding: MeetingRoomInfoBinding
    /**
     * Gates refreshState; it starts true and nothing in this class changes it.
     */
    private var refreshEnabled: Boolean = true

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(668698678)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = MeetingRoomInfoBinding.bind(this)
    }

    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        refreshState()
    }

    @VMProperty(name = 634133158)
    fun onUpdateMeetingRoomData(data: Variant.Map) {
        // Clears the previous chips first, so each update replaces the list instead of adding to
        // it.
        binding.expandableInfoFlow.removeAllViews()
        val infoList = data["meeting_room_info_list"].asList()
        if (infoList.isNotEmpty() && infoList.sizeDeprecated() >= 1) {
            binding.expandableInfoFlow.setVisible(true)
            infoList.let { list ->
                for (index in list.indices) {
                    val infoMap = list.get(index).asMap()
                    val rawRoomName = addZeroWidthSpaces(infoMap.getString("meeting_room_name"))
                    val roomName = SpannableString(rawRoomName)
                    val status = infoMap.getInt("meeting_room_status")
                    // Only these two statuses get styling and a click handler; any other status
                    // shows the plain spaced name.
                    if (status == 0 || status == 2) {
                        val strikethroughSpan = StrikethroughSpan()
                        roomName.setSpan(strikethroughSpan, 0, rawRoomName?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                        val clickedSpan = TextClickSpan(context, func = {
                            getViewModel().handle(1117268865, Variant.ofInt(status))
                        })
                        // The click span ends one character early, so it leaves out only the
                        // trailing zero-width space: for length 4 it covers 0 to 3. For an empty
                        // name, coerceAtLeast keeps the end at 0.
                        roomName.setSpan(clickedSpan, 0, ((rawRoomName?.length ?: 1) - 1).coerceAtLeast(0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                        val colorSpan = ForegroundColorSpan(getColor(R.color.wm_schedule_desc_text_color))
                        roomName.setSpan(colorSpan, 0, rawRoomName?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    val expandableInfoContainer = ExpandableInfoContainer(context, null)
                    expandableInfoContainer.setBackgroundRes(com.tencent.wemeet.module.meetingroom.R.drawable.wm_bg_meeting_room_info)
                    expandableInfoContainer.cancelBtnVisible = false
                    expandableInfoContainer.setTextColor(R.color.wm_k22)
                    expandableInfoContainer.setText(roomName)
                    binding.expandableInfoFlow.addView(expandableInfoContainer)
                }
            }
        } else {
            // An empty list hides the flow instead of showing an empty container.
            binding.expandableInfoFlow.setVisible(false)
        }
    }

    // Appends a zero-width space after every character
    private fun addZeroWidthSpaces(text: String): String {
        var spacedText = ""
        val chars = text.toCharArray()
        // Empty input skips the loop and returns an empty string.
        chars.forEach {
            spacedText += it
            spacedText += "\u200B"
        }
        return spacedText
    }

    private fun refreshState() {
        if (refreshEnabled) {
            // Runs on every state change while refreshEnabled is true.
            getViewModel().handle(279930416)
        }
    }
}
