/*
 * Builds the in-meeting web share panel. It inflates a ShareDocWebView into its web container,
 * gives doc and rotate buttons to the meeting toolbar through the WebShareProvider entry hooks,
 * and relays state to and from its view model. The view model drives loading, entering, load
 * failure and URL changes through the VMProperty setters. The view reports orientation, reload
 * clicks and web callbacks back through viewModel.handle. onFinishInflate must run first, since it
 * creates the binding and the web view that the other members use.
 */
package com.tencent.wemeet.module.webshare.view

import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.meetingview.EntryDecorator
import com.tencent.wemeet.module.meetingview.WebShareProvider
import com.tencent.wemeet.module.webshare.R
import com.tencent.wemeet.module.webshare.binding.WebShareInmeetingBinding
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.uikit.widget.popup.PopupTip

@WemeetModule(name = "web_share")
internal class WebShareInmeetingView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet) :
    LinearLayout(ctx, attrs),
    WebShareProvider,
    MVVMView<StatefulViewModel> {

    private lateinit var binding: WebShareInmeetingBinding
    /**
     * The last bar heights and enter state applied, kept so setPaddingIfChanged can skip repeated
     * calls and onEnter can reuse the heights.
     */
    private var paddingTop: Int = 0
    private var paddingBottom: Int = 0
    private var isEnter = false
    private var popupWindow: PopupTip? = null

    // 0: 默认 1：竖屏 2：横屏
    private var screenOrientation: Int = 0
    private var shareDocWebView: ShareDocWebView? = null
    private var rotateButton: View? = null

    override val viewModelType get() = 922777254

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)

        // Reports the current orientation once on attach, so the view model starts in step with
        // the screen.
        updateScreenOrientation(resources.configuration.orientation)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Both sides hold Configuration orientation values, so an unchanged orientation sends
        // nothing and leaves the popup open.
        if (newConfig.orientation == screenOrientation) {
            return
        }

        updateScreenOrientation(newConfig.orientation)
        popupWindow?.dismiss()
    }

    /**
     * Anchors the toolbar entry to the given button and passes the drawable resource id as its
     * item index.
     */
    private fun bindButton(decoratorEntry: EntryDecorator.DecoratorEntry, button: View, iconRes: Int) {
        decoratorEntry.setItemAnchor(button)
        decoratorEntry.setItemIndex(iconRes)
    }

    override fun updateBarHeights(top: Int, bottom: Int) {
        setPaddingIfChanged(top, bottom, isEnter)
    }

    /**
     * Example: top 80, bottom 120, not entered gives vertical padding of 80 and 120; entering
     * keeps those stored heights but applies 0 and 0, and leaving restores 80 and 120. A call with
     * the same three values does nothing.
     */
    private fun setPaddingIfChanged(top: Int, bottom: Int, isEnter: Boolean) {
        if (paddingTop != top || paddingBottom != bottom || this.isEnter != isEnter) {
            paddingTop = top
            paddingBottom = bottom
            this.isEnter = isEnter

            setPadding(0, if (isEnter) 0 else top, 0, if (isEnter) 0 else bottom)
        }
    }

    /**
     * Outside public release builds createDocButton returns null and this entry stays unbound.
     */
    override fun bindFirstEntry(decoratorEntry: EntryDecorator.DecoratorEntry) {
        createDocButton()?.let {
            bindButton(decoratorEntry, it, R.drawable.wm_web_share_btn_debug)
        }
    }

    override fun bindSecondEntry(decoratorEntry: EntryDecorator.DecoratorEntry) {
        rotateButton = createRotateButton()
        bindButton(decoratorEntry, rotateButton!!, R.drawable.wm_web_share_btn_rotate_portrait)
        rotateButton?.setVisible(false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The binding must exist before createShareDocWebView, which inflates into
        // binding.webContainer.
        binding = WebShareInmeetingBinding.bind(this)

        shareDocWebView = createShareDocWebView()
        shareDocWebView?.setBackgroundColor(Color.TRANSPARENT)
        shareDocWebView?.reloadingBtn?.setOnClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "reload", null, "unknown_file", "unknown_method", 0)
            viewModel.handle(160535)
        }

        shareDocWebView?.setCallback(object : ShareDocWebView.ShareDocParamsListener {
            override fun onCallback(params: Variant.Map) {
                handleHideLoading(params)
            }
        })

        // Only public release builds load the fixed document address on start; post defers that
        // load to a later message-loop turn, after inflation has finished.
        if (BuildChannelChecks.isPublicRelease()) {
            shareDocWebView?.post {
                shareDocWebView?.loadUrl("https://doc.weixin.qq.com/freego?target_id=doc-meeting-share")
            }
        }
    }

    private fun createShareDocWebView(): ShareDocWebView {
        // Inflated against the container so its layout params resolve, then attached by the
        // explicit addView; the cast needs the layout's root to be a ShareDocWebView.
        val view = LayoutInflater.from(context).inflate(
            R.layout.wm_web_share_share_doc_webview,
            binding.webContainer,
            false,
        )

        binding.webContainer.addView(view)
        return view as ShareDocWebView
    }

    private fun createRotateButton(): View {
        return View(context).apply {
            // Requests the opposite of the current configuration's orientation, so landscape or
            // undefined switches to portrait.
            setOnThrottleClickListener {
                if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
                    activity.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
    }

    private fun createDocButton(): View? {
        if (BuildChannelChecks.isPublicRelease()) {
            return View(context).apply {
                setOnClickListener {
                    shareDocWebView?.loadUrl("https://doc.weixin.qq.com/freego?target_id=doc-meeting-share")
                }
            }
        }
        return null
    }

    private fun updateScreenOrientation(orientation: Int) {
        screenOrientation = orientation
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "notify screenOrientation = $screenOrientation", null, "unknown_file", "unknown_method", 0)
        // Sends true only for Configuration.ORIENTATION_LANDSCAPE, which is 2; portrait (1) and
        // undefined (0) send false.
        viewModel.handle(835684, Variant.ofBoolean(screenOrientation == 2))
    }

    @VMProperty(name = 164502)
    fun showLoadingDialog(data: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showLoadingDialog data = $data", null, "unknown_file", "unknown_method", 0)
        // The string becomes the overlay title, and true keeps loading inside the web view instead
        // of the activity dialog.
        shareDocWebView?.setFullScreen(data, true)
    }

    @VMProperty(name = 744696)
    fun hideLoadingDialog() {
        shareDocWebView?.dismissLoading()
    }

    @VMProperty(name = 490668)
    fun onEnter(enter: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onEnter = $enter", null, "unknown_file", "unknown_method", 0)
        // Keeps the stored bar heights, so leaving the entered state restores them.
        setPaddingIfChanged(paddingTop, paddingBottom, enter)
    }

    @VMProperty(name = 1002683)
    fun onLoadFailed(visible: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onLoadFailed visible = $visible", null, "unknown_file", "unknown_method", 0)
        // Passes the inverse: when the failure state is visible, the web view is told it is not
        // visible, and the reverse.
        shareDocWebView?.updateVisible(!visible)
    }

    @VMProperty(name = 315042)
    fun loadWebUrl(url: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "url = $url", null, "unknown_file", "unknown_method", 0)
        shareDocWebView?.loadUrl(url)
    }

    internal fun handleHideLoading(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onHideLoading", null, "unknown_file", "unknown_method", 0)
        // Forwards the {action, param} map built by ShareDocWebView.handleCallback as it is.
        viewModel.handle(921618, params)
    }
}
