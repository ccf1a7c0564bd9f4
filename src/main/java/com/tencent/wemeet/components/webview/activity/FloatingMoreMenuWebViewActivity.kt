/*
 * Web view activity with a floating close button, an optional popup tip anchored to the nav bar,
 * and a close report sent through the UI plugin. Back press, the close button and closing without
 * animation each call reportClose() before finishing, and each report carries businessId, which is
 * "0" unless a subclass sets it. showTips() only builds the tip and records its anchor. The tip
 * appears when a subclass later calls updateTipsVisibility(true), so showTips() has to come first.
 */
package com.tencent.wemeet.components.webview.activity

import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import com.tencent.wemeet.ktextensions.OnThrottleClickListener
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.widget.popup.PopupTip

open class FloatingMoreMenuWebViewActivity : MoreMenuWebViewActivity(), WbUiHandler {

    protected var businessId = "0"
    private var anchorView: View? = null
    private var popTips: PopupTip? = null

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        reportClose()
        super.onBackPressed()
    }

    override fun closeWithoutAnimation() {
        // The isFinishing check keeps a second call from reporting the close twice.
        if (!isFinishing) {
            reportClose()
            finish()
            // Called right after finish() so the exit runs with no animation.
            overridePendingTransition(0, 0)
        }
    }


    override fun onViewModelAttached(viewModel: RemoteViewModel) {
        super.onViewModelAttached(viewModel)
        // The close button is set up only once the view model is attached and the base class has
        // handled it.
        initCloseButton()
    }

    protected fun updateTipsVisibility(showTips: Boolean) {
        val container = getWebViewContainer()
        if (container != null) {
            // A layoutResource of 0 means no floating layout was assigned to the stub, so its
            // visibility is left alone.
            if (container.binding.viewStubFloatingLayout.layoutResource > 0) {
                container.binding.viewStubFloatingLayout.isVisible = showTips
            }
            popTips?.let {
                if (!showTips) {
                    it.dismiss()
                } else {
                    // If showTips() found no right view on the nav bar, the tip stays hidden.
                    anchorView?.let { av ->
                        it.show(av)
                    }
                }
            }
        }
    }

    // Report the business data behavior. bid = business_Id
    private fun reportClose() {
        callPlugin("UIPlugin", 204, mapOf(("business_Id" to businessId)))
    }

    private fun initCloseButton() {
        getNavBar()?.let {
            it.setCloseBtnImageRes(R.drawable.wm_webview_close_normal, R.string.wm_abt_common_close)
            // The listener gets a 300 ms interval, guarding against quick repeated taps sending
            // several close reports.
            it.setCloseBtnClickListener(OnThrottleClickListener({ onCloseClicked(it) }, 300))
        }
    }

    private fun onCloseClicked(view: View) {
        reportClose()
        // Finishes directly rather than through onBackPressed(), which would send the close report
        // a second time.
        finish()
    }

    protected fun showTips(tips: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "tips: $tips", null, "unknown_file", "unknown_method", 0)
        popTips = PopupTip(this, Gravity.TOP, false).also {
            it.popupText = tips
            // Once shown, the tip closes by itself after 5 seconds.
            it.autoDismissMillis = 5000L
        }
        // The tip points at the nav bar's more button.
        anchorView = getNavBar()?.getRightView()
    }
}
