/*
 * Runs the invite share once the view model has created a Sharing. It first closes the invite
 * sheet, which it holds through a weak reference. Then, if the activity is still alive, it gives a
 * QQ share to an activity that implements QqShare.ReadyListener. Finally it starts the share with
 * success, cancel and error actions attached. Each action gets this callback along with the
 * meeting flag, the action code, the strongly held sheet and the activity. reportInviteResult
 * turns the result into a "meeting_invite_result" statistic.
 */
package com.tencent.wemeet.module.invite.view

import android.app.Activity
import com.tencent.wemeet.module.invite.viewmodel.InviteViewModel
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.impl.QqShare
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.lang.ref.WeakReference

/**
 * [InviteViewModel.ShareCallback] 的实现。
 */
internal class InviteShareCallback(
    private val actionSheetRef: WeakReference<MeetingInviteSheet>,
    private val activityRef: WeakReference<Activity>,
    private val from: Int,
    private val action: Int,
    private val actionSheet: MeetingInviteSheet
) : InviteViewModel.ShareCallback {

    override fun onSharingCreate(sharing: Sharing, inMeeting: Boolean) {
        // 收起 ActionSheet
        actionSheetRef.get()?.let { actionSheet ->
            if (actionSheet.canDismiss() && actionSheet.isShowing) {
                // The sheet is closed only when it both allows dismissal and is showing; if it has
                // been collected, this step is skipped and the share still goes ahead.
                actionSheet.dismiss()
            }
        }
        // 开始分享流程
        activityRef.get()?.let { activity ->
            val from = this.from
            val action = this.action
            val actionSheet = this.actionSheet
            // QQ 分享时，把分享实例交给 Activity
            if (sharing is QqShare && activity is QqShare.ReadyListener) {
                // Logged at LEVEL_INFO with placeholder file and method names; only the activity
                // class name is recorded.
                LoggerHolder.log(
                    LogTag.LEVEL_INFO,
                    LogTag.DEFAULT.name,
                    "qq share result set, q=activity:${activity.javaClass.simpleName}",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                // This is called before share(), so the activity already holds the QqShare
                // instance when sharing starts.
                activity.onReady(sharing)
            }
            // 启动分享流程，并处理分享结果的回调
            sharing.setOnSuccess(
                SharingSuccessAction(from, this, inMeeting, action, actionSheet, activity)
            ).setOnCancel(
                SharingCancelAction(this, inMeeting, action, actionSheet, activity)
            ).setOnError(
                SharingErrorAction(this, inMeeting, action, actionSheet, activity)
            ).share(activity)
        }
    }

    /**
     * 上报邀请结果。
     *
     * @param success 邀请是否成功
     * @param appName 分享的App类型
     */
    fun reportInviteResult(inMeeting: Boolean, success: Boolean, appName: Int, message: String = "") {
        // The incoming app code is remapped before reporting. For example, appName 1 is sent as
        // "2", 3 as "0" and 4 as "1", and any other value is sent as "-1".
        val app = when (appName) {
            1 -> 2
            3 -> 0
            4 -> 1
            else -> -1
        }
        // The flags are encoded as "1" or "0", and message is sent as an empty string unless the
        // caller passes one.
        Statistics.stat(
            "meeting_invite_result",
            mapOf(
                "result" to (if (success) "1" else "0"),
                "app_name" to app.toString(),
                "message" to message,
                "in_meeting" to (if (inMeeting) "1" else "0")
            )
        )
    }
}
