/*
 * Renders the rest extension icon as a ConstraintLayout wired to a view model. Taps go to the view
 * model, and the view model pushes UI data, tip requests and notification commands back through
 * the annotated methods. Pushed UI data sets the title and the red-dot path. showTips decides
 * whether to attach an arrow bubble, and that bubble's callbacks send one shared refresh event
 * back. Two other properties post and cancel a single launcher notification under a fixed id, and
 * sheet status changes trigger red-dot exposure and update events. The binding is created in
 * onFinishInflate, so every use of the binding must come after inflation.
 */
package com.tencent.wemeet.module.rest.view

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.rest.R
import com.tencent.wemeet.module.rest.databinding.RestIconBinding
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMCall
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.base.widget.actionsheet2.Delegate
import com.tencent.wemeet.sdk.base.widget.actionsheet2.SweetSheet
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleManager
import com.tencent.wemeet.sdk.util.NotificationUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.visible

@WemeetModule(name = "rest")
class RestIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), MVVMView<StatefulViewModel>, Delegate.StatusChangeListener {
    /**
     * Tells the MVVM layer which view model type to attach to this view.
     */
    override val viewModelType: Int
        get() = 362003327

    /**
     * Set only in onFinishInflate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RestIconBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Binds to this view itself, because the layout's children already exist once inflation
        // has finished.
        binding = RestIconBinding.bind(this)

        setOnThrottleClickListener {
            getViewModel().handle(191979)
        }
    }

    /**
     * Applies pushed UI data: the title text, plus the red-dot path that is handed to the red-dot
     * view.
     */
    @VMProperty(name = 191533)
    fun onReceiveUiDate(uiData: Variant.Map) {
        val text = uiData.getString("RestIconUiDataFields_kStringText")
        val redDotPath = uiData.getString("RestIconUiDataFields_kStringRedDotPath")
        binding.redDotView.setRedDotPath(redDotPath)
        binding.titleText.text = text
    }

    @VMCall(name = 390069759)
    fun showTips(params: Variant.Map): Boolean {
        // Only tip requests with tips_type 31 are considered, and checking has first avoids
        // reading a missing key; any other request returns false to report that no bubble was
        // shown.
        if (params.has("tips_type") && params.getInt("tips_type") == 31) {
            // All three conditions must hold: the request asks to show, the bubble manager agrees
            // for this anchor, and the view is visible. They are checked in that order and
            // short-circuit.
            if (params.getBoolean("tips_show") && ArrowTipsBubbleManager.shouldShowTips(
                    this,
                    params
                ) && visible
            ) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[rest app] show rest icon tips, params=$params", null, "unknown_file", "unknown_method", 0)
                // Both bubble callbacks send the same refresh event; the click callback also
                // dismisses the bubble.
                val bubble = ArrowTipsBubbleManager.createToolbarBubble(
                    params,
                    { this@RestIconView.dispatchRefresh() },
                    { view: View -> this@RestIconView.dispatchRefreshOnClick(view) }
                )
                // Anchors the bubble to this view, then has the manager react to the current bar
                // layout.
                ArrowTipsBubbleManager.bindBubble(bubble, this)
                ArrowTipsBubbleManager.refreshOnBarsChange(context)
                return true
            }
        }
        return false
    }

    private fun dispatchRefresh() {
        sendViewModelEvent()
    }

    private fun dispatchRefreshOnClick(view: View) {
        sendViewModelEvent()
        ArrowTipsBubbleManager.dismissBubble()
    }

    /**
     * Does nothing when no view model is attached, so a bubble callback never calls getViewModel
     * without one.
     */
    private fun sendViewModelEvent() {
        if (isViewModelAttached()) {
            getViewModel().handle(1011346)
        }
    }


    /**
     * Posts a notification that reopens the app. The title, text and channel name come from the
     * pushed map, while the channel id is fixed.
     */
    @VMProperty(name = 876674)
    fun showBackToMeetingNotification(value: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showBackToMeetingNotification", null, "unknown_file", "unknown_method", 0)
        val title = value.getString("RestIconNotificationFields_kStringTitle")
        val desc = value.getString("RestIconNotificationFields_kStringDesc")
        val name = value.getString("RestIconNotificationFields_kStringName")
        val builder = NotificationUtil.createNotificationBuilder(CHANNEL_ID, name)
        // API 23+ 额外加上 FLAG_IMMUTABLE
        val pendsFlag = if (android.os.Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0
        // Clearing the package and adding the launcher category and these flags makes a tap act
        // like a launcher tap, bringing an existing task forward.
        val launchIntent =
            context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?.setPackage(null)
                ?.addCategory(Intent.CATEGORY_LAUNCHER)
                ?.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                )
        // The fixed request code combined with FLAG_UPDATE_CURRENT reuses one pending intent and
        // refreshes its contents on every post.
        val pendingIntent = PendingIntent.getActivity(
            context, REQUEST_CODE,
            launchIntent, pendsFlag or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationManager = AppGlobals.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        builder.setSmallIcon(R.mipmap.wm_notification_small_icon)
            .setContentIntent(pendingIntent)
            .setContentTitle(title)
            .setContentText(desc)
            .setAutoCancel(true)
        val notify = builder.build()
        // Because the id is fixed, a second post replaces the first notification instead of adding
        // another.
        notificationManager.notify(NOTIFICATION_ID, notify)
    }

    @VMProperty(name = 288778)
    fun cancelBackToMeetingNotification() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "cancelBackToMeetingNotification", null, "unknown_file", "unknown_method", 0)
        val notificationManager = AppGlobals.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels by the same fixed id, so it removes whatever showBackToMeetingNotification last
        // posted.
        notificationManager.cancel(NOTIFICATION_ID)
    }

    /**
     * NOTIFICATION_ID ties the post and cancel paths together, and REQUEST_CODE keeps a single
     * pending intent.
     */
    companion object {

        private const val CHANNEL_ID = "rest_web_app.channel_id"
        private const val NOTIFICATION_ID = 6
        private const val REQUEST_CODE = 60606
    }

    override fun onStatusChanged(
        oldValue: SweetSheet.Status,
        newValue: SweetSheet.Status
    ) {
        // The SHOWING to SHOW transition marks the sheet as fully shown. If this icon is visible
        // and its red dot is on, the red-dot view's own view model is told about the exposure.
        if (oldValue == SweetSheet.Status.SHOWING && newValue == SweetSheet.Status.SHOW) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[rest app] red dot exposure $visibility ${binding.redDotView.isRedDotShow()}", null, "unknown_file", "unknown_method", 0)
            if (visibility == View.VISIBLE) {
                if (binding.redDotView.isRedDotShow()) {
                    binding.redDotView.getViewModel().handle(3)
                }
            }
        } else if (oldValue == SweetSheet.Status.SHOW && newValue == SweetSheet.Status.DISMISSING) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO,
                LogTag.DEFAULT.name,
                "[rest app] red dot update more icon red dot $visibility ${binding.redDotView.isRedDotShow()}",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            // On the SHOW to DISMISSING transition, the same visibility and red-dot test instead
            // sends an update event to this icon's view model; all other transitions do nothing.
            if (visibility == View.VISIBLE) {
                if (binding.redDotView.isRedDotShow()) {
                    getViewModel().handle(226368)
                }
            }
        }
    }

}
