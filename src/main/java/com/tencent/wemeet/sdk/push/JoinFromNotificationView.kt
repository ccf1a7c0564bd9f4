/*
 * Renders the join-from-notification screen and links it to a StatefulViewModel. Clicks on the
 * microphone, loudspeaker and camera toggles and on the join and decline buttons go to the view
 * model as integer action codes, and the view model pushes state back through the @VMProperty
 * setters. After attach, list setup is posted rather than run at once. It builds an adapter whose
 * rows split the list's height evenly, replays any meeting-date list that arrived early, and then
 * sends the launching intent's extras to the view model. The adapter and the pending list let
 * these two paths arrive in either order.
 */
package com.tencent.wemeet.sdk.push

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.binding.JoinFromNotificationBinding
import com.tencent.wemeet.sdk.base.widget.list.SimpleListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

@WemeetModule(name = "app")
class JoinFromNotificationView : ConstraintLayout, MVVMView<StatefulViewModel> {
    val binding: JoinFromNotificationBinding
    /**
     * Null until setupList runs; setMeetingDateList checks it to decide whether to buffer.
     */
    private var meetingDateAdapter: SimpleListAdapter<Variant.Map>?=null
    /**
     * Number of rows the list height is divided by; it is 4 until setMeetingDateList sets it to
     * the received list's size.
     */
    private var count = 4
    /**
     * A list that arrived before the adapter existed; setupList consumes it and clears it.
     */
    private var pendingMeetingDates: List<Variant.Map>? = null

    /**
     * Keys copied from the intent extras into the map sent to the view model, under the same names
     * on both sides.
     */
    companion object {
        private const val TITLE = "title"
        private const val BYTES_MEETING_SUBJECT = "bytes_meeting_subject"
        private const val CALL_STR_MEETING_CODE = "str_meeting_code"
        private const val UINT32_ORDER_START_TIME = "uint32_order_start_time"
        private const val UINT32_ORDER_END_TIME = "uint32_order_end_time"
        private const val STR_CREATOR_APP_UID = "str_creator_app_uid"
        private const val UINT64_MEETING_ID = "uint64_meeting_id"
        private const val OWNER_NICKNAME = "owner_nickname"
    } 

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = JoinFromNotificationBinding.inflate(LayoutInflater.from(context), this)
    }

    override val viewModelType = 106

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)

        // Each handler ignores the clicked View; only the action code passed to handle differs.
        binding.microphoneCheckBox.setOnClickListener { onMicrophoneClick(vm, it) }
        binding.loudspeakerCheckBox.setOnClickListener { onLoudspeakerClick(vm, it) }
        binding.cameraCheckBox.setOnClickListener { onCameraClick(vm, it) }
        binding.joinMeetingButton.setOnClickListener { onJoinClick(vm, this, it) }
        binding.notJoinMeetingButton.setOnClickListener { onDeclineClick(vm, it) }
        // Because of post, setupList runs after this method returns, possibly after the view model
        // has already pushed a meeting-date list.
        binding.meetingDateList.post { setupList() }
    }

    private fun onMicrophoneClick(vm: StatefulViewModel, v: View) {
        vm.handle(3)
    }

    private fun onLoudspeakerClick(
        vm: StatefulViewModel,
        v: View
    ) {
        vm.handle(4)
    }

    private fun onCameraClick(vm: StatefulViewModel, v: View) {
        vm.handle(2)
    }

    /**
     * Sends action 0 and then finishes the hosting activity; decline (action 1) leaves the screen
     * open.
     */
    private fun onJoinClick(vm: StatefulViewModel, view: JoinFromNotificationView, v: View) {
        vm.handle(0)
        view.getActivity().finish()
    }

    private fun onDeclineClick(vm: StatefulViewModel, v: View) {
        vm.handle(1)
    }

    private fun setupList() {

        binding.meetingDateList.layoutManager = LinearLayoutManager(context)
        val itemHeight = binding.meetingDateList.layoutParams.height
        // Divides the list's layout-params height among count rows: a height of 400 and a count of
        // 4 give rows of 100. coerceAtLeast(1) keeps an empty list from dividing by zero.
        val wantedItemHeight = itemHeight / count.coerceAtLeast(1)
        val factory = MeetingDateViewFactory(this, wantedItemHeight)
        meetingDateAdapter = SimpleListAdapter(factory)
        binding.meetingDateList.adapter = meetingDateAdapter
        // Applies a list received before the adapter existed, then clears it so it is applied only
        // once.
        pendingMeetingDates?.let { meetingDateAdapter?.notifyDataSetChanged(it, MeetingDateDiffCallback()) }
        pendingMeetingDates = null

        // Runs once per setupList, and again from PushRemindActivity.onNewIntent.
        setRouterDate()
    }

     /**
      * Copies each known key from the hosting activity's intent extras as a string and sends the
      * map with action 5. An absent key, or one stored under a non-String type, becomes "". When
      * there are no extras, an empty map is still sent.
      */
     fun setRouterDate() {
        val rtd: Bundle?
        rtd = this.getActivity().intent.extras
        val vmParam = Variant.CREATOR.newMap()
        if (rtd != null) {
            vmParam.set(TITLE, rtd.getString(TITLE,""))
            vmParam.set(BYTES_MEETING_SUBJECT, rtd.getString(BYTES_MEETING_SUBJECT,""))
            vmParam.set(CALL_STR_MEETING_CODE, rtd.getString(CALL_STR_MEETING_CODE,""))
            vmParam.set(UINT32_ORDER_START_TIME, rtd.getString(UINT32_ORDER_START_TIME,""))
            vmParam.set(UINT32_ORDER_END_TIME, rtd.getString(UINT32_ORDER_END_TIME,""))
            vmParam.set(STR_CREATOR_APP_UID, rtd.getString(STR_CREATOR_APP_UID,""))
            vmParam.set(UINT64_MEETING_ID, rtd.getString(UINT64_MEETING_ID,""))
            vmParam.set(OWNER_NICKNAME, rtd.getString(OWNER_NICKNAME,""))
        }
        // Fetches the view model itself, so the method needs no argument and PushRemindActivity
        // can call it directly.
        this.getViewModel().handle(5,vmParam)
    }

    /**
     * These setters only mirror view-model state into widgets; setting isChecked does not fire the
     * click listeners, so nothing is sent back.
     */
    @VMProperty(name = 460201)
    fun setCbMicrophoneChecked(checked: Boolean) {
        binding.microphoneCheckBox.isChecked = checked
    }

    @VMProperty(name = 460200)
    fun setCbCameraChecked(checked: Boolean) {
        binding.cameraCheckBox.isChecked = checked
    }

    @VMProperty(name = 460202)
    fun setCbLoudspeakerChecked(checked: Boolean) {
        binding.loudspeakerCheckBox.isChecked = checked
    }

    @VMProperty(name = 460204)
    fun setUITitle(UITitle: String) {
        binding.title.text = UITitle
    }
    @VMProperty(name = 460203)
    fun setMeetingDateList(meetingDateList: Variant.List) {
        // A list arriving before setupList also sets the row height. A later list changes count
        // but not the height the factory has already received.
        count = meetingDateList.sizeDeprecated()
        val items = meetingDateList.map { it.copy() }
        // The adapter is null until the posted setupList runs; a list arriving earlier is kept and applied there.
        if (meetingDateAdapter == null) pendingMeetingDates = items
        // Diffs against the current items with MeetingDateDiffCallback; it does nothing while the
        // adapter is null.
        meetingDateAdapter?.notifyDataSetChanged(items, MeetingDateDiffCallback())
    }

    /**
     * Declared inner so MeetingDateViewFactory can build it through a view instance; it binds the
     * map's "title" and "content" strings to the row's two text views.
     */
    inner class MeetingDateViewHolder(itemView: View) :
        ListViewHolder<Variant.Map>(itemView) {

        override fun onBind(position: Int, item: Variant.Map) {
            itemView.findViewById<TextView>(R.id.tvItemTitle).text = item["title"].asString()
            itemView.findViewById<TextView>(R.id.tvItemContent).text = item["content"].asString()
        }
    }
}
