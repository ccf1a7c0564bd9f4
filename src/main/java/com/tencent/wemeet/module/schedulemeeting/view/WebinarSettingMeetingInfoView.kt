/*
 * A LinearLayout that shows webinar setting rows (guest invite, enrollment, a tips link and a
 * table item) and turns taps on them into numeric commands for its view model. The binding is
 * created in onFinishInflate, so every other method depends on inflation having finished first.
 * The view model pushes state back through the @VMProperty methods, which set texts and row
 * visibility, copy a URL to the clipboard or show a guide popup anchored to the guest row.
 * Lifecycle events record a pause, so that a resume following it sends one extra command.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.tencent.wemeet.ktextensions.expandTouchArea
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.WebinarSettingBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.uikit.util.TextSpanHelper
import com.tencent.wemeet.sdk.view.visible

@WemeetModule(name = "schedule_meeting")
class WebinarSettingMeetingInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), View.OnClickListener, MVVMStatefulView {
    /**
     * Set on ON_PAUSE and cleared on the next ON_RESUME, so a resume with no pause before it sends
     * nothing.
     */
    private var wasPaused = false
    private val throttleDelayLazy = lazy { 1000 }
    /**
     * Resolves lazily to 1000, which is passed as the throttle argument to each throttled click
     * listener below.
     */
    private val oneThousandMillisecond: Int by throttleDelayLazy

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(355475144)

    /**
     * Reading this before onFinishInflate runs throws UninitializedPropertyAccessException, and
     * every callback below reads it.
     */
    private lateinit var binding: WebinarSettingBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = WebinarSettingBinding.bind(this)
        // The guest, enroll and tips link views all use this class as their listener, and onClick
        // tells them apart by view id.
        binding.guestLayout.setOnThrottleClickListener(
            this,
            oneThousandMillisecond,
        )
        binding.enrollLayout.setOnThrottleClickListener(
            this,
            oneThousandMillisecond,
        )
        // The tips link gets an enlarged touch area before its throttled listener is attached.
        binding.tipsLink.expandTouchArea()
        binding.tipsLink.setOnThrottleClickListener(
            this,
            oneThousandMillisecond,
        )
        // The table item uses its own lambda instead of going through onClick.
        binding.tableItem.setOnThrottleClickListener {
            viewModel.handle(988744)
        }
    }

    /**
     * Each known id sends one command, and any other id returns without sending anything.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.clWebinarSettingGuest -> {
                viewModel.handle(901914842)
            }
            R.id.clWebinarSettingEnroll -> {
                viewModel.handle(882583260)
            }
            R.id.tvWebinarSettingTipsLink -> {
                viewModel.handle(181603155)
            }
            else -> return
        }
    }

    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        binding.tableItem.setRedDotPath(value.getString("red_dot_path"))
        // The command is sent only when the popover becomes shown. Hiding it sends nothing.
        binding.tableItem.infoButton.onWMPopoversShownChangedListener = { isShowing ->
            if (isShowing) {
                viewModel.handle(400801)
            }
        }
    }

    @VMProperty(name = 102142)
    fun onAppBoxInfoChanged(value: Variant.Map) {
        binding.tableItem.tableTitleText = value.getString("WebinarSettingMeetingInfoViewModelAppInfoChangedFields_kStringAppDataInfoTitle")
        binding.tableItem.descText = value.getString("WebinarSettingMeetingInfoViewModelAppInfoChangedFields_kStringAppDataInfoDesc")
        binding.tableItem.showInfoButton = value.getBoolean("WebinarSettingMeetingInfoViewModelAppInfoChangedFields_kBooleanAppDataInfoShowInfoIcon")
        // The text between the click start and end offsets becomes a clickable span. Tapping it
        // sends a command and then dismisses the popover.
        val infoText =
            TextSpanHelper.createSpannable(context, value.getString("WebinarSettingMeetingInfoViewModelAppInfoChangedFields_kStringAppDataInfoInfoIconDesc"),
                value.getInt("WebinarSettingMeetingInfoViewModelAppInfoChangedFields_kIntegerAppDataInfoInfoDescClickStart"),
                value.getInt("WebinarSettingMeetingInfoViewModelAppInfoChangedFields_kIntegerAppDataInfoInfoDescClickEnd")) {
                viewModel.handle(637302)
                binding.tableItem.infoButton.popover.dismiss()
            }
        binding.tableItem.infoButton.infoText = infoText
        // The movement method is needed so that clickable spans in the popover text receive taps.
        binding.tableItem.infoButton.infoMovemethod = LinkMovementMethod.getInstance()
    }

    @VMProperty(name = 323375965)
    fun onAppBoxInfoVisibleChanged(visible: Boolean) {
        binding.tableItem.visible = visible
    }

    @VMProperty(name = 811300541)
    fun onVisibleChanged(value: Boolean) {
        // All three rows are switched together. The separate enable callbacks can later change one
        // row, and whichever call comes last sets its visibility.
        binding.guestLayout.visible = value
        binding.enrollLayout.visible = value
        binding.tipsLayout.visible = value
    }

    @VMProperty(name = 106102961)
    fun onShowTips(value: Variant.Map) {
        // Only a true flag shows a popup. False does not dismiss a popup that is already shown.
        value.getBoolean("tips_show").let { show ->
            if (show) {
                val tipsTitle = value.getString("tips_title")
                val tipsButtonTitle = value.getString("tips_button_title")
                // Posting delays the popup until after the current message, and the finishing
                // check skips showing it once the activity is being closed.
                post {
                    if (!activity.isFinishing) {
                        showGuidePopup(tipsTitle, tipsButtonTitle)
                    }
                }
            }
        }
    }

    @VMProperty(name = 801545965)
    fun onUpdateInviteGuestText(value: Variant.Map) {
        binding.guestTitle.text = value.getString("webinar_invite_guests_title")
        binding.guestCount.text = value.getString("webinar_invite_guests_text")
        // The tips description and link text arrive in the same map as the guest texts.
        binding.tipsDesc.text = value.getString("webinar_setting_copy_title")
        binding.tipsLink.text = value.getString("webinar_setting_copy_link")
    }

    @VMProperty(name = 712178461)
    fun onUpdateEnrollStateText(value: Variant.Map) {
        binding.enrollTitle.text = value.getString("webinar_enroll_state_title")
        binding.enrollState.text = value.getString("webinar_enroll_state_text")
    }

    @VMProperty(name = 152260176)
    fun onCopyUrl(value: String) {
        // The string is copied to the clipboard exactly as the view model sent it.
        ClipboardHelper.copyText(context, value)
    }

    @VMProperty(name = 220004622)
    fun onInviteEnable(enable: Boolean) {
        binding.guestLayout.visible = enable
    }

    @VMProperty(name = 669804858)
    fun onEnrollEnable(enable: Boolean) {
        binding.enrollLayout.visible = enable
    }

    @VMProperty(name = 807333388)
    fun onTipsEnable(enable: Boolean) {
        binding.tipsLayout.visible = enable
    }

    private fun showGuidePopup(titleStr: String, btnStr: String) {
        val popupWindow = AnchorPopupWindow(context)
        // The layout is inflated with a null parent, so it is attached only through the popup's
        // content view.
        val view = inflate(
            this@WebinarSettingMeetingInfoView.context, R.layout.wm_webinar_setting_guide_view, null
        )
        popupWindow.setContentView(view)
        val title: TextView = view.findViewById(R.id.tvTipsTitle)
        title.text = titleStr
        val button: Button = view.findViewById(R.id.btnIKnow)
        button.text = btnStr
        button.setOnClickListener {
            dismissGuidePopup(popupWindow, it)
        }
        // Minus 16 dp is converted to pixels and passed with 0 as the second argument.
        val symmetricPadding = DensityUtil.dpToPx(-16f)
        popupWindow.setSymmetricPadding(symmetricPadding, 0)
        // The popup is anchored to the guest row, found by its id in this view.
        popupWindow.showAtAnchor(findViewById<View>(R.id.clWebinarSettingGuest))
    }

    private fun dismissGuidePopup(popupWindow: AnchorPopupWindow, view: View) {
        popupWindow.dismiss()
    }

    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        super.onActivityLifecycleEvent(event)

        // While the root is hidden, every lifecycle event is ignored, so a pause in that state is
        // not recorded and the next resume sends nothing.
        if (!binding.root.visible) {
            return
        }

        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Notify the view model only when coming back after a pause
                if (wasPaused) {
                    viewModel.handle(335896069)
                    // Clearing the flag stops repeated resumes without a new pause from sending
                    // the command again.
                    wasPaused = false
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                wasPaused = true
            }
            else -> {
            }
        }
    }
}
