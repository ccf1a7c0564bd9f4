/*
 * Opens a share sheet chosen by the integer share_from in the hosting activity's intent extras,
 * once the view model is attached. The extras become a Variant map. Most branches build a
 * MeetingInviteSheet from that map or from its meeting_item sub-map, then set a title and page
 * context and show it. Other branches use ScheduleShareActionSheet,
 * MeetingSummarySharingActionSheet or JsShareTool. A missing or non-integer share_from is treated
 * as a live share. When that case isn't handled, or share_from is unknown, the activity is
 * finished. No fields hold state between calls, so everything comes from the extras at attach
 * time.
 */
package com.tencent.wemeet.module.invite.activity

import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.invite.factory.JsShareTool
import com.tencent.wemeet.module.invite.view.MeetingInviteSheet
import com.tencent.wemeet.module.invite.view.MeetingSummarySharingActionSheet
import com.tencent.wemeet.module.invite.view.ScheduleShareActionSheet
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.toMap
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 会议分享组件
 */
@WemeetModule(name = "invite")
class MeetingShareView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {

    companion object {
        // share_from 缺失或非整型时使用
        private const val INVALID_SHARE_FROM = -1
    }

    /**
     * Dispatch runs here because it needs the activity's intent. With no extras at all, nothing is
     * shown and the activity stays open.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        val viewParams = activity.intent.extras?.toVariant()
        if (viewParams != null) {
            // Only a TYPE_INTEGER Variant is read as an integer; any other type, including a missing
            // key, falls back to INVALID_SHARE_FROM.
            val shareFrom = if (viewParams["share_from"].type() == Variant.TYPE_INTEGER) {
                viewParams["share_from"].asInteger().toInt()
            } else INVALID_SHARE_FROM
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share from is $shareFrom", null, "unknown_file", "unknown_method", 0)
            // Cases pass either the received value or a fixed share-from. For example, 12 and 13
            // both open a text-only sheet with share-from 2 and differ only in the title string.
            // Cases 1 and 18 both use meeting_item but pass 3 and 18 respectively.
            when (shareFrom) {
                // This case is reached both when share_from is literally -1 and when it is missing
                // or not an integer.
                INVALID_SHARE_FROM -> { // 直播分享面板
                    val handled = showLiveItemShareDialog(viewParams)
                    if(!handled){
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ignore this case", null, "unknown_file", "unknown_method", 0)
                        //消息没有被处理
                        activity.finish()
                    }
                }
                // This path reads share_from again from the map itself rather than using the value
                // decoded above.
                0 -> {
                    showMeetingItemShareDialog(viewParams)
                }
                1 -> {
                    // A fixed share-from of 3 is passed here rather than the received 1.
                    val scheduleItem = viewParams["meeting_item"].asMap()
                    showInviteToMeetingDialog(scheduleItem, 3)
                }
                4 -> { // JS插件厂商分享
                    launchInviteFactory(viewParams)
                }
                7 -> { // 个性化摘要分享
                    showSummarySharingSheet(viewParams)
                }
                12 -> {
                    showShareTextDialog(resources.getString(R.string.wm_invite_member_share_to), 2)
                }
                13 -> {
                    showShareTextDialog(resources.getString(R.string.wm_invite_member_share_to_select), 2)
                }
                14 -> {
                    showInviteToMeetingOptions(viewParams, shareFrom)
                }
                15 -> {
                    showInviteToMeetingPanel(viewParams, shareFrom)
                }
                16 -> {
                    showReceiversShareDialog(viewParams, shareFrom)
                }
                17 -> {
                    showInviteMeetingItemDialog(viewParams["meeting_item"].asMap(), shareFrom)
                }
                18 -> {
                    val livingItem = viewParams["meeting_item"].asMap()
                    showInviteToMeetingDialog(livingItem, shareFrom)
                }
                20 -> {
                    // Like case 1, a fixed share-from is passed (4) instead of the received 20.
                    showInviteMemberDialog(viewParams["meeting_item"].asMap(), 4)
                }
                else -> {
                    // An unknown value is logged at assert level and the activity is finished, so
                    // it isn't left open with no sheet.
                    LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "invalid open share board type", null, "unknown_file", "unknown_method", 0)
                    activity.finish()
                }
            }
        }
    }

    /**
     * Reads title, share_from, is_center, is_land and meeting_item from the params. The context is
     * bound before the title is set and the sheet shown.
     */
    private fun showMeetingItemShareDialog(bundle: Variant.Map) {
        val titleAnchor = bundle["title"].asString()
        val shareFrom = bundle["share_from"].asInt()
        val isCenter = bundle["is_center"].asBoolean()
        val isLand = bundle["is_land"].asBoolean()
        val meetingItem = bundle["meeting_item"].asMap()
        val dialog = MeetingInviteSheet(this, meetingItem, isCenter, isLand, shareFrom)
        dialog.bindContext(context)
        dialog.setCustomMsgTitle(titleAnchor)
        dialog.show()
    }


    /**
     * show live shared-dialog
     * @return 是否被消费，false表示不能处理
     */
    private fun showLiveItemShareDialog(bundle: Variant.Map):Boolean {
        // Handled only when live_item is a map and presentation_type is 1; any other
        // input returns false so the caller finishes the activity.
        if(bundle["live_item"].type() == Variant.TYPE_MAP && bundle["presentation_type"].asInt() == 1){
            // Landscape comes from the live item's own is_land_screen key, not from the outer
            // is_land, and centering is fixed to false.
            val liveItem = bundle["live_item"].asMap()
            val isLand = liveItem["is_land_screen"].asBoolean()
            val dialog = MeetingInviteSheet(this, liveItem, false, isLand,true)
            dialog.show()
            return true
        }
        //消息未能处理
        return false
    }


    //show sdk plugin share dialog
    private fun launchInviteFactory(viewParams: Variant.Map) {
        // When the activity isn't an AppCompatActivity this returns without sharing and without
        // finishing the activity.
        val baseActivity = (activity as? AppCompatActivity) ?: return
        // The Variant map is turned back into a Bundle and then a plain map, which is what
        // JsShareTool and the callback lookups consume.
        val map = viewParams.toBundle().toMap()
        // callId and callback default to empty strings when absent; when present they are cast to
        // String. The whole map is then handed to dispatchShare.
        JsShareTool(baseActivity)
            .setCallBack(
                ShareCallback(
                    if (map.containsKey("callId")) map["callId"] as String else "",
                    if (map.containsKey("callback")) map["callback"] as String else "",
                    baseActivity,
                    this@MeetingShareView
                )
            )
            .dispatchShare(map)
    }

    private fun showReceiversShareDialog(viewParams: Variant.Map, shareFrom: Int) {
        // Each element of the receivers list is read with asString, so an empty list yields an
        // empty ID array.
        val idNode = viewParams["receivers"].asList()
        val ids = ArrayList<String>().also { list ->
            idNode.forEach {
                list.add(it.asString())
            }
        }
        ScheduleShareActionSheet(this, viewParams, ids.toTypedArray(), shareFrom)
    }

    /**
     * Unlike the other invite helpers, this one takes the whole param map rather than
     * meeting_item, and it ends with mediaInvite() instead of show().
     */
    private fun showInviteToMeetingPanel(viewParams: Variant.Map, shareFrom: Int) {
        val meetingSheet = MeetingInviteSheet(this, viewParams, shareFrom)
        meetingSheet.setCustomMsgTitle(context.getString(R.string.wm_invite_member_to_meeting))
        meetingSheet.setPageContext(activity)
        meetingSheet.mediaInvite()
    }

    /**
     * Same setup as showInviteToMeetingPanel but ends with inviteTo(); used for share_from 14.
     */
    private fun showInviteToMeetingOptions(viewParams: Variant.Map, shareFrom: Int) {
        val meetingSheet = MeetingInviteSheet(this, viewParams, shareFrom)
        meetingSheet.setCustomMsgTitle(context.getString(R.string.wm_invite_member_to_meeting))
        meetingSheet.setPageContext(activity)
        meetingSheet.inviteTo()
    }

    /**
     * Used for share_from 1 and 18. The body matches showInviteMemberDialog and
     * showInviteMeetingItemDialog, and only the callers and share-from values differ.
     */
    private fun showInviteToMeetingDialog(meetingItem: Variant.Map, shareFrom: Int) {
        val meetingSheet = MeetingInviteSheet(this, meetingItem, shareFrom)
        meetingSheet.setCustomMsgTitle(context.getString(R.string.wm_invite_member_to_meeting))
        meetingSheet.setPageContext(activity)
        meetingSheet.show()
    }

    /**
     * Reached only from share_from 20, with share-from fixed to 4.
     */
    private fun showInviteMemberDialog(meetingItem: Variant.Map, shareFrom: Int) {
        val meetingSheet = MeetingInviteSheet(this, meetingItem, shareFrom)
        meetingSheet.setCustomMsgTitle(context.getString(R.string.wm_invite_member_to_meeting))
        meetingSheet.setPageContext(activity)
        meetingSheet.show()
    }

    /**
     * Reached only from share_from 17, which forwards the received value.
     */
    private fun showInviteMeetingItemDialog(meetingItem: Variant.Map, shareFrom: Int) {
        val meetingSheet = MeetingInviteSheet(this, meetingItem, shareFrom)
        meetingSheet.setCustomMsgTitle(context.getString(R.string.wm_invite_member_to_meeting))
        meetingSheet.setPageContext(activity)
        meetingSheet.show()
    }

    /**
     * Builds a sheet with no meeting item that is not centered. Its landscape flag is read from
     * the current configuration when it is called. The page context is the view's context rather
     * than the activity.
     */
    private fun showShareTextDialog(text: String, shareFrom: Int) {
        val dialog = MeetingInviteSheet(this, null, false,
            context.resources.configuration.orientation == ORIENTATION_LANDSCAPE, shareFrom )

        dialog.setPageContext(context)
        dialog.setCustomMsgTitle(text)
        dialog.show()
    }

    /**
     * 个性化摘要
     */
    private fun showSummarySharingSheet(viewParams: Variant.Map) {
        // Share-from is fixed to 2. The share actions are prepared before the title is set and the
        // sheet shown.
        val meetingSummarySharingSheet = MeetingSummarySharingActionSheet(this, viewParams, 2)
        meetingSummarySharingSheet.showShareActions()
        meetingSummarySharingSheet.setCustomMsgTitle(resources.getString(R.string.wm_invite_member_share_to))
        meetingSummarySharingSheet.show()
    }

    /**
     * Constant, so every instance reports the same view model type.
     */
    override val viewModelType: Int
        get() = 631894431

}
