/*
 * Shows a share action sheet after a meeting is scheduled and passes the user's choices back to
 * the view model. When the view model pushes UI data, initUiData builds and shows the sheet. It
 * wires the sheet's two callbacks to handle calls and makes dismissing the sheet finish the host
 * activity. Adding to the system calendar first checks calendar permission, asking for it with a
 * rationale if needed, and then reports the meeting and the granted flag. The share-to-WeChat
 * property works through the sheet that initUiData created.
 */
package com.tencent.wemeet.module.invite.activity

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.settings.calendar.CalendarManager
import com.tencent.wemeet.sdk.util.AppNameProvider

@SuppressLint("ViewConstructor")
@WemeetModule(name = "invite")
@Suppress("UNUSED")
class AfterScheduleShareView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    MVVMView<StatefulViewModel> {

    /**
     * Set only in initUiData, so it stays null until the view model pushes that property; until
     * then onShareToWeChat does nothing.
     */
    private var shareDialog: AfterScheduleActionSheet? = null

    @VMProperty(name = 653800452)
    @Suppress("UNUSED_PARAMETER")
    fun initUiData(newValue: Variant.Map) {
        shareDialog =
            AfterScheduleActionSheet(this.getActivity(), this@AfterScheduleShareView).apply {
                // The first callback reports the tapped row as "row_index". The second sends an
                // empty map.
                setData(
                    this@AfterScheduleShareView.getActivity(), newValue,
                    { selectIndex ->
                        this@AfterScheduleShareView.getViewModel().handle(179762693,
                            Variant.newMap().apply {
                                set("row_index", selectIndex)
                            })
                    },
                    {
                        this@AfterScheduleShareView.getViewModel().handle(311190546, Variant.newMap())
                    })
            }
        // Closing the sheet ends the whole activity. The isFinishing check stops finish from being
        // called again on an activity that is already finishing.
        shareDialog?.setDismissListener {
            if (!this@AfterScheduleShareView.getActivity().isFinishing()) {
                this@AfterScheduleShareView.getActivity().finish()
            }
        }
        shareDialog?.show()
    }

    @VMProperty(name = 657748422)
    @Suppress("UNUSED_PARAMETER")
    fun onAddToSysCalendar(newValue: Variant.Map) {
        val meeting = newValue.copy()
        val params = Variant.ofMap()
        params["meeting"] = meeting
        val calendarManager = CalendarManager.instance
        // Both branches send the same handle call with "meeting" and "granted". With permission
        // already held, granted is true at once; otherwise it is the flag the permission request
        // passes to its callback.
        if (calendarManager.checkHasCalendarPermission()) {
            params["granted"] = true
            this.getViewModel().handle(295562905, params)
        } else {
            // The cast requires the host activity to be AfterScheduleShareActivity; any other host
            // throws ClassCastException here.
            val activity = this.getActivity() as AfterScheduleShareActivity
            val appName = AppNameProvider.getSelfAppLabel(activity)
            // The rationale text is formatted with the app's own label, so the prompt names this
            // app.
            val content = activity.getString(R.string.wm_use_calendar_permission_setting_rationale, appName)
            val settings = activity.getString(R.string.wm_use_calendar_permission_setting)
            calendarManager.requestCalendarPermission(activity, content, settings) { flag ->
                params["granted"] = flag
                this.getViewModel().handle(295562905, params)
            }
        }
    }

    @VMProperty(name = 192396763)
    fun onShareToWeChat(newValue: Variant.Map) {
        // The incoming map is passed to the sheet built in initUiData.
        shareDialog?.let { dialog -> dialog.shareMeeting(newValue.copy()) }
    }

    override val viewModelType: Int get() = 383957620

}
