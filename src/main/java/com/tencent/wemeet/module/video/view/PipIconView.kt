/*
 * A picture-in-picture button whose click runs through permission checks before asking the
 * meeting's pip controller to enter PiP. The click runs in a main-thread coroutine, so it can
 * suspend while the screen is forced to portrait. After the attempt, the earlier requested
 * orientation is restored. Failures are reported back to the view model, and the button text comes
 * from a view model property.
 */
package com.tencent.wemeet.module.video.view

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.video.binding.PipIconBinding
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.MainImmediateScope
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingView2
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@WemeetModule(name = "video")
class PipIconView
@JvmOverloads
constructor(
    context: Context, attributeSet: AttributeSet, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle),
    MVVMStatefulView {

    private lateinit var binding: PipIconBinding

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(
            186810193
        )

    override fun onFinishInflate() {
        super.onFinishInflate()
        // binding is set only here, after inflation. A call to onIconTextChanged before this point
        // would throw, because the lateinit property is not yet initialised.
        binding = PipIconBinding.bind(this)
        setOnThrottleClickListener {
            MainImmediateScope().launch {
                // The view's context must be an InMeetingView2; otherwise this cast throws.
                val controller = (this@PipIconView.context as InMeetingView2).pipController
                // Below API 23 the click only sets up the coroutine and does nothing else.
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    viewModel.handle(155079)
                    // The PiP app-op check comes first, then the overlay permission. If either is
                    // missing, its settings screen opens instead of PiP.
                    if (!canEnterPip()) {
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "no pip permission", null, "unknown_file", "unknown_method", 0)
                        controller.openPipSettings()
                    } else if (!Settings.canDrawOverlays(context.applicationContext)) {
                        controller.openOverlaySettings()
                    } else {
                        // Integer.MAX_VALUE marks that no orientation was changed, so nothing is
                        // restored later. It also stays in place when the context is not an
                        // activity.
                        var oldOrientation = Integer.MAX_VALUE
                        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "force portrait", null, "unknown_file", "unknown_method", 0)
                            oldOrientation = context.asActivity()?.requestedOrientation ?: Integer.MAX_VALUE
                            context.asActivity()?.requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            // Waits one second after forcing portrait before entering PiP. delay
                            // suspends the coroutine and does not block the main thread.
                            delay(1000)
                        }
                        var enterPipOk = controller.enterPip()
                        if (!enterPipOk) {
                            viewModel.handle(578570)
                        }
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enterPIP sucess=$enterPipOk", null, "unknown_file", "unknown_method", 0)
                        // Restores the earlier requested orientation after the PiP attempt,
                        // whether or not it succeeded.
                        if (oldOrientation != Integer.MAX_VALUE) {
                            context.asActivity()?.requestedOrientation = oldOrientation
                        }
                    }
                }
            }
        }
    }

    private fun canEnterPip(): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Below API 26 this returns true without asking AppOpsManager. From API 26 on, only
        // MODE_ALLOWED for this uid and package counts, so ignored, errored or default modes
        // return false.
        return Build.VERSION.SDK_INT < 26 || appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
            android.os.Process.myUid(),
            AppGlobals.getApplication().packageName,
        ) == AppOpsManager.MODE_ALLOWED
    }

    @VMProperty(name = 518483)
    fun onIconTextChanged(text: String) {
        binding.text.setText(text)
    }
}
