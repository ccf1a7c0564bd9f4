/*
 * Hosts the screen routed from the ar_avatar_setting scheme, in a full-screen window with a GL
 * video preview. It also serves as the router host for the ar_avatar_guide_pay fragment scheme.
 * The router calls openFragment and closeFragment with a scheme. Only the guide-pay scheme is
 * acted on here, and it is passed to AvatarGuidePayFragment's companion, which shows or removes
 * the bottom sheet. Back presses go to a callback that other code registers through
 * setOnBackPressedAction.
 */
package com.tencent.wemeet.module.aravatar.activity

import android.os.Bundle
import com.tencent.wemeet.ktextensions.setStatusBarColor
import com.tencent.wemeet.module.aravatar.R
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentParams
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.ScreenUtil
import com.tencent.wemeet.sdk.util.StatusBarHelper
import com.tencent.xcast.GLSingleVideoView
import com.tencent.xcast.XCRootView

class ArAvatarActivity : BaseActivity(), ActivityHolder.Host {

    override fun initHost() {
        super<ActivityHolder.Host>.initHost()
    }

    override fun prepareDetach() {
    }

    override fun getLayoutId(): Int {
        return R.layout.wm_activity_ar_avatar
    }

    override fun onPreInit(savedInstanceState: Bundle?) {
        ScreenUtil.setupWindow(this)
        super.onPreInit(savedInstanceState)
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        setStatusBarColor(R.color.wm_bg_header_view)
        StatusBarHelper.setFullscreenLayout(this, true)
    }

    /**
     * Runs on every focus change, whether focus is gained or lost, and reapplies center-crop
     * scaling to the preview each time.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // 把视频缩放由 “充满” ，改为充填
        val glVideoView = findViewById<GLSingleVideoView>(R.id.glUserBeautyVideoView)
        glVideoView.setVideoViewScale(XCRootView.ScaleType.XC_SCALE_TYPE_CENTER_CROP)
    }

    /**
     * Back presses run only this callback and never the base handler, so while it is null the back
     * key does nothing.
     */
    private var onBackPressedAction: (() -> Unit)? = null

    fun setOnBackPressedAction(action: (() -> Unit)?) {
        onBackPressedAction = action
    }

    override fun onBackPressed() {
        onBackPressedAction?.invoke()
    }

    override fun getBaseActivity(): BaseActivity {
        return this
    }

    override fun openFragment(params: RouterFragmentParams) {
        super.openFragment(params)
        // Base routing runs first. Only the guide-pay scheme is handled here, and its Bundle
        // becomes the sheet's arguments.
        when (params.scheme) {
            "wemeet://page/ar_avatar_guide_pay" -> {
                showGuidePay(params.params)
            }
        }
    }

    override fun closeFragment(params: RouterFragmentParams) {
        super.closeFragment(params)
        // Closing mirrors opening: only the guide-pay scheme removes the sheet, by its fixed tag.
        when (params.scheme) {
            "wemeet://page/ar_avatar_guide_pay" -> {
                dismissGuidePay()
            }
        }
    }

    private fun showGuidePay(params: Bundle?) {
        AvatarGuidePayFragment.showGuidePayDialog(this, params)
    }

    private fun dismissGuidePay() {
        AvatarGuidePayFragment.dismissGuidePayDialog(this)
    }

}
