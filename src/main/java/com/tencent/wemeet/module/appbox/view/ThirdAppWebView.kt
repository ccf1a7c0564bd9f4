/*
 * Wraps a web container with a translucent overlay, a placeholder and a cooperation area. Callers
 * load router data, toggle nav-bar elements and anchor the guide popup at the right view of the
 * nav bar. The overlay is hidden on each bindData and appears with its own URL whenever the web
 * container asks for a transparent cover.
 */
package com.tencent.wemeet.module.appbox.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.appbox.R
import com.tencent.wemeet.module.appbox.binding.WebViewCommonContainerBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.view.visible

@WemeetModule(name = "appbox")
internal class ThirdAppWebView(ctx: Context, attrs: AttributeSet) :
    ConstraintLayout(ctx, attrs) {

    private val binding =
        WebViewCommonContainerBinding.inflate(LayoutInflater.from(context), this)
    private var hostContext: Context? = null

    fun bindData(data: Variant) {
        // The overlay is hidden before loading, so a cover left over from earlier content does not
        // sit on top of the new page.
        binding.translucentFullScreenContainer.visibility = View.GONE
        binding.webViewCommonContainer.loadFromRouter(data)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The callback is registered on each attach; it reveals the overlay before loading the URL
        // it is given.
        binding.webViewCommonContainer.setTransparentCoverCallback {
            binding.translucentFullScreenContainer.visibility = View.VISIBLE
            binding.translucentFullScreenContainer.loadUrlSafely(it)
        }
    }

    fun inflateContent(context: Context) {
        this.hostContext = context
        // Clearing first stops repeated calls from stacking copies of the cooperation layout; the
        // new copy is inflated with the passed context.
        binding.cooperationContainer.removeAllViews()
        LayoutInflater.from(context).inflate(
            R.layout.wm_third_app_cooperation, binding.cooperationContainer, true
        )
    }

    fun resetTitle() {
        binding.webViewCommonContainer.resetTitle()
    }

    fun backButtonIsBeCovered(isBeCovered: Boolean) {
        binding.webViewCommonContainer.backButtonIsBeCovered(isBeCovered)
    }

    fun setPlaceHolderVisible(visible: Boolean) {
        binding.placeHolder.visible = visible
    }

    fun anchorPopup(popupWindow: CollaborationGuidePopup) {
        popupWindow.showAtAnchor(binding.webViewCommonContainer.webViewNavBar.getRightView())
    }

    /**
     * One flag drives both the close button and the title text.
     */
    fun setIsJoinedCooperation(isJoined: Boolean) {
        binding.webViewCommonContainer.webViewNavBar.setRightCloseBtnVisible(isJoined)
        binding.webViewCommonContainer.webViewNavBar.setTitleTextVisibility(isJoined)
    }
}
