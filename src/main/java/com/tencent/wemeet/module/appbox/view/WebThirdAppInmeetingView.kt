/*
 * Hosts an in-meeting third-party web app. A field initializer inflates and adds the web view
 * container, and onFinishInflate later stacks the logical view layout above it. Top and bottom
 * insets become the container's margins unless full-screen mode zeroes them. View-model properties
 * and main-thread EventBus events are forwarded to ThirdAppWebView; events are subscribed only
 * between view-model attach and detach. While this view is visible it locks the activity to
 * portrait.
 */
package com.tencent.wemeet.module.appbox.view

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tencent.wemeet.module.meetingview.WebThirdAppProvider
import com.tencent.wemeet.module.appbox.R
import com.tencent.wemeet.module.appbox.events.CooperationJoinedStatusEvent
import com.tencent.wemeet.module.appbox.events.CooperationUIEvent
import com.tencent.wemeet.module.appbox.events.ShowGuideEvent
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.event.DisabledStateEvent
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.uikit.widget.popup.PopupTip
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "appbox")
class WebThirdAppInmeetingView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet, defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle), WebThirdAppProvider,
    MVVMView<StatefulViewModel> {

    /**
     * This initializer also assigns thirdAppView, so thirdAppView is ready before onFinishInflate
     * or any handler uses it.
     */
    private val webViewContainer = inflateWebViewContainer()
    private var screenOrientation = 0
    /**
     * While this stays 0, onConfigurationChanged skips the orientation-sensitive visibility
     * toggle.
     */
    private var targetOrientation = 0
    private var orientationSensitiveView: View? = null
    private lateinit var thirdAppView: ThirdAppWebView


    private var topInset: Int = 0
    private var bottomInset: Int = 0

    // 是否构造全屏模式
    private var fullScreen: Boolean = false

    private var currentConfiguration: Configuration? = null
    private var popupWindow: PopupTip? = null


    private fun applyMargins(top: Int, bottom: Int, fullScreen: Boolean){
        // Returns early when nothing changed, so repeated setInsets calls with the same values
        // trigger no relayout.
        if (this@WebThirdAppInmeetingView.topInset == top
            && this@WebThirdAppInmeetingView.bottomInset == bottom
            && this@WebThirdAppInmeetingView.fullScreen == fullScreen) {

            return
        }
        this@WebThirdAppInmeetingView.topInset = top
        this@WebThirdAppInmeetingView.bottomInset = bottom
        this@WebThirdAppInmeetingView.fullScreen = fullScreen
        (webViewContainer.layoutParams as LayoutParams).let {
            // The container was added to this FrameLayout, so the cast holds. Full screen zeroes
            // both margins, while the insets are still stored.
            it.topMargin = if (fullScreen) 0 else topInset
            it.bottomMargin = if (fullScreen) 0 else bottomInset
        }
        requestLayout()
    }

    override fun setInsets(top: Int, bottom: Int) {
        // Keeps the current full-screen flag, so only the inset margins change.
        applyMargins(top, bottom, fullScreen)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        thirdAppView.inflateContent(getActivity())
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "third app load finish", null, "unknown_file", "unknown_method", 0)

        // attachToRoot true adds the logical view as a later child, drawn above the web view
        // container added earlier.
        LayoutInflater.from(context).inflate(R.layout.wm_layout_third_app_logical_view, this, true)
    }

    private fun inflateWebViewContainer() =
        (LayoutInflater.from(context)
            .inflate(R.layout.wm_third_app_webview, this, false) as LinearLayout).apply {
            thirdAppView = findViewById(R.id.thirdAppWebView)
            this@WebThirdAppInmeetingView.addView(this)
        }

    private fun notifyOrientationChanged(orientation: Int) {
        screenOrientation = orientation
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "notify screenOrientation = $screenOrientation", null, "unknown_file", "unknown_method", 0)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Records the orientation at attach time, which onConfigurationChanged compares later
        // configurations against.
        notifyOrientationChanged(resources.configuration.orientation)
        // Paired with unregister in onViewModelDetached. EventBus rejects registering the same
        // subscriber twice, so an attach must not repeat without a detach in between.
        EventBus.getDefault().register(this)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        EventBus.getDefault().unregister(this)
    }

    override val viewModelType: Int get() {
        return 657633207
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        try {
            // Ignores visibility changes passed down from ancestors. Only this view's own GONE or
            // VISIBLE acts, and INVISIBLE changes nothing.
            if (this != changedView) return;

            if (visibility == View.GONE) {
                getActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                EventBus.getDefault().post(DisabledStateEvent(false))
            }
            if (visibility == View.VISIBLE) {
                val configuration = currentConfiguration
                // currentConfiguration stays null until the first onConfigurationChanged, so
                // before that no tip is shown.
                if (configuration != null && configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                    WmToast
                        .makeText(
                            context,
                            context.getString(R.string.wm_appbox_portrait_show_tips),
                            1
                        )
                        .show()
                }

                // Portrait is requested on every change to VISIBLE, whether or not the toast
                // appeared.
                getActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                EventBus.getDefault().post(DisabledStateEvent(true))
            }
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from either branch is logged instead of leaving the
            // visibility callback.
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.message.toString(), null, "unknown_file", "unknown_method", 0)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        currentConfiguration = newConfig
        // Only a real orientation change acts here. A configuration change that keeps the
        // orientation leaves screenOrientation and the popup untouched.
        if (newConfig.orientation != screenOrientation) {
            notifyOrientationChanged(newConfig.orientation)
            popupWindow?.dismiss()

            // With a non-zero target, the view shows only while the screen differs from it. For
            // example, a portrait target with a landscape screen makes it visible.
            if (targetOrientation != 0) {
                orientationSensitiveView
                    ?.setVisible(targetOrientation != screenOrientation)
            }
        }
    }

    /**
     * All three subscribers run on the main thread, so they can update thirdAppView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCooperationStatusChanged(event: CooperationUIEvent) {
        thirdAppView.setPlaceHolderVisible(event.isShowPlaceholder)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveShowGuideView(event : ShowGuideEvent) {
        thirdAppView.anchorPopup(event.popupWindow)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveCooperationJoinedStatusEvent(event: CooperationJoinedStatusEvent) {
        // Any status other than 2 marks the web view as joined.
        thirdAppView.setIsJoinedCooperation(2 != event.status)
    }

    @VMProperty(name = 244815)
    fun loadThirdAppData(data: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "third app data = " + data, null, "unknown_file", "unknown_method", 0)
        thirdAppView.bindData(data)
    }

    @VMProperty(name = 106095)
    fun resetTitle() {
        thirdAppView.resetTitle()
    }

    @VMProperty(name = 376090)
    fun backButtonIsBeCovered(isBeCovered: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "third app back btn is be covered = $isBeCovered", null, "unknown_file", "unknown_method", 0)
        thirdAppView.backButtonIsBeCovered(isBeCovered)
    }
}
