/*
 * Runs a landscape camera-preview screen where seek bars, tool tab clicks and back presses are
 * passed to the view model of the AiSettingsView in mActivityUserFaceBeauty. Every method reaches
 * its views through that view's binding. Slider moves and camera changes are not applied directly
 * but posted as delayed messages to the activity handler. handleMessage later applies the effect
 * level, sets preview mirroring or starts the preview. mActivityUserFaceBeauty is lateinit, so it
 * must be assigned before bindListeners, initHeader or the lifecycle callbacks read its binding.
 */
package com.tencent.wemeet.module.mediaprocess.activity

import android.content.res.Configuration
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.tencent.wemeet.components.reddot.CommonRedDotView
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.setStatusBarColor
import com.tencent.wemeet.module.mediaprocess.R
import com.tencent.wemeet.module.mediaprocess.view.ImmersiveControls
import com.tencent.wemeet.module.mediaprocess.view.PendantPayGuideDialog
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentParams
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.ScreenUtil
import com.tencent.wemeet.sdk.util.StatusBarHelper
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.dp
import com.tencent.xcast.XCRootView
import org.greenrobot.eventbus.EventBus

/**
 * layoutId defaults to the face beauty layout and is what getLayoutId hands to the base class, so
 * a different layout must still contain every view id the binding and findViewById calls use.
 */
internal class UserFaceBeautyActivity(private val layoutId: Int = R.layout.wm_activity_user_face_beauty) :
    BaseActivity(), SeekBar.OnSeekBarChangeListener, CameraUpdateCallback, ActivityHolder.Host {
    override fun getLayoutId(): Int = layoutId
    /**
     * Mirroring wish stored by setBackgroundBlurEnabled; it is applied only while cameraFrontFlag
     * is set, otherwise the preview is shown unmirrored.
     */
    private var mirrored = false
    private var mUserFaceBeautyToolBoxAnimator: ImmersiveControls? = null
    lateinit var mActivityUserFaceBeauty: AiSettingsView
    /**
     * True only between onPause and onStop, so onResume refreshes after a pause that never reached
     * onStop.
     */
    private var mNeedResumeCamera = false

    /**
     * Empty until the first camera update; handleCameraUpdate ignores an id equal to this one.
     */
    private var mCameraId = ""
    /**
     * Cleared by startCameraPreview, so only the very first camera change gets the delayed start.
     */
    private var firstCameraUpdate = true

    override val baseActivity: BaseActivity
        get() = getSelf()

    override fun onPreCreate(savedInstanceState: Bundle?) {
        // Landscape is forced before the base setup runs, and onDestroy restores the default
        // orientation.
        ScreenUtil.setOrientationLandscape(this)
        super.onPreCreate(savedInstanceState)
    }

    override fun setupWindow(savedInstanceState: Bundle?) {
        super.setupWindow(savedInstanceState)
        setStatusBarColor(android.R.color.transparent)
        StatusBarHelper.setFullscreenLayout(this, true)
        // Lays out the tools for the orientation at window setup; onConfigurationChanged repeats
        // this after each rotation.
        adjustToolsLayout(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun bindListeners() {
        super.bindListeners()
        val bind = mActivityUserFaceBeauty.binding
        // All three seek bars share this activity as listener, and onProgressChanged tells them
        // apart by view id.
        bind.adjustPanel.beautyLevelSeekBar.setOnSeekBarChangeListener(this)
        bind.adjustPanel.effectLevelSeekBar.setOnSeekBarChangeListener(this)
        bind.beautyStrengthPanel.strengthSeekBar.setOnSeekBarChangeListener(this)
        initImmersiveMode()
    }

    override fun initHeader() {
        super.initHeader()
        val bind = mActivityUserFaceBeauty.binding
        val header = bind.headerView
        header.setLeftImage(R.drawable.wm_user_beauty_activity_back_bg, R.string.wm_abt_common_back)
        header.setLeftClickListener {
            val vm = mActivityUserFaceBeauty.getViewModel()
            // The header back button sends the same code as the system back key, so both exits
            // behave alike.
            vm.handle(51)
        }
    }

    override fun onBackPressed() {
        val vm = mActivityUserFaceBeauty.getViewModel()
        // super.onBackPressed is not called, so whether the screen closes depends on how the view
        // model handles this code.
        vm.handle(51)
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        val bind = mActivityUserFaceBeauty.binding
        if (msg.what == MSG_PROGRESS) {
            val progress = msg.arg1
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "progress = $progress", null, "unknown_file", "unknown_method", 0)
            bind.activityUserFaceBeauty.applyEffectProgress(progress)
        } else if (msg.what == MSG_MIRROR) {
            // The mirror flag counts only for the front camera; with any other camera mirroring is
            // forced off.
            bind.videoRootView.setVideoViewMirrored(if (bind.activityUserFaceBeauty.cameraFrontFlag) mirrored else false)
        } else if (msg.what == MSG_REFRESH_CAMERA) {
            startCameraPreview()
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val bind = mActivityUserFaceBeauty.binding
        var showProgress = progress
        //判断是否是美颜下的滚动条
        val beautyChange = seekBar.id == bind.adjustPanel.beautyLevelSeekBar.id ||
                seekBar.id == bind.beautyStrengthPanel.strengthSeekBar.id
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "progress = $showProgress  fromuser = $fromUser  beautychange = $beautyChange",
            null, "unknown_file", "unknown_method", 0
        )
        // Example: the effect bar at progress 0 shows and applies 1, while the beauty bar at
        // progress 0 stays 0.
        if (!beautyChange) ++showProgress//非美颜的滚动条进度需要加1
        mActivityUserFaceBeauty.updateSeekText(showProgress)
        // Programmatic progress changes only update the label; only user drags reach the effect.
        if (fromUser) {
            //滑动时先移除上次的消息
            handler.removeMessages(MSG_PROGRESS)
            val message = Message.obtain()
            message.what = MSG_PROGRESS
            message.arg1 = showProgress
            handler.sendMessageDelayed(message, 100)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        mActivityUserFaceBeauty.binding.activityUserFaceBeauty.setSeekTextVisibility(View.VISIBLE)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        mActivityUserFaceBeauty.binding.activityUserFaceBeauty.setSeekTextVisibility(View.INVISIBLE)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Center-crop scaling is reapplied on every focus change, gained or lost.
        mActivityUserFaceBeauty.binding.videoRootView.setVideoViewScale(XCRootView.ScaleType.XC_SCALE_TYPE_CENTER_CROP)
    }

    override fun handleCameraUpdate(cameraID: String) {
        // A repeated camera id does nothing, so the preview is never restarted for the same
        // camera.
        if (cameraID != this.mCameraId) {
            this.mCameraId = cameraID
            //首次收到相机更新时延迟启动预览
            if (this.firstCameraUpdate) {
                // The first camera change starts the preview 500 ms later through
                // MSG_REFRESH_CAMERA; later changes start it at once.
                handler.sendEmptyMessageDelayed(MSG_REFRESH_CAMERA, cameraUpdateDelay)
            } else {
                startCameraPreview()
            }
        }
    }

    /**
     * Reports the tab change, stores the selected type, notifies the view model and then sends the
     * tab report, in that order.
     */
    private fun applyBeautyType(beautyType: BeautyType) {
        val bind = mActivityUserFaceBeauty.binding
        bind.activityUserFaceBeauty.reportImmersiveChange(false, beautyType.type)
        bind.activityUserFaceBeauty.selectBeautyType = beautyType

        if (beautyType == BeautyType.Pendant) {
            val vm = bind.activityUserFaceBeauty.getViewModel()
            // Only the pendant tab sends this extra code, and it goes out before the type code.
            vm.handle(38)
        }

        bind.activityUserFaceBeauty.getViewModel().handle(39, Variant.ofInt(beautyType.type))
        reportBeautyTab(beautyType)
    }

    private fun reportBeautyTab(beautyType: BeautyType) {
        // Maps type 0, 1 and 2 to tab titles; any other type is reported with an empty title.
        val tabTitle = if (beautyType.type == 0) {
            "tab_beauty"
        } else if (beautyType.type == 1) {
            "tab_filter"
        } else if (beautyType.type == 2) {
            "tab_pendant"
        } else {
            ""
        }

        // The report is a map holding both the numeric type and its title.
        val kv = Variant.newMap()
        kv.set("tab_type", beautyType.type)
        kv.set("tab_title", tabTitle)

        mActivityUserFaceBeauty.binding.activityUserFaceBeauty.getViewModel().handle(
            41,
            kv
        )
    }

    private fun initImmersiveMode() {
        val inImmersiveToolsBox = findViewById<View>(R.id.inImmersiveToolsBox)
        val bind = mActivityUserFaceBeauty.binding
        // The screen starts with the non-immersive tools shown and the immersive box hidden, and
        // ImmersiveControls switches between the two.
        bind.flNonImmersiveToolsBox.visibility = View.VISIBLE
        inImmersiveToolsBox.visibility = View.GONE
        mUserFaceBeautyToolBoxAnimator = ImmersiveControls(
            inImmersiveToolsBox,
            bind.flNonImmersiveToolsBox
        )
        setFaceBeautyEnabled(bind.activityUserFaceBeauty.immersive)

        //退出绕屏
        bind.exitImmersiveButton.setOnClickListener {
            // Exiting immersive mode reports true with -1, since no tab type applies.
            bind.activityUserFaceBeauty.reportImmersiveChange(true, -1)
        }
        //美颜tab点击
        bind.inImmersiveToolsBox.acolBeautyToolBox.setOnThrottleClickListener {
            applyBeautyType(BeautyType.Beauty)
            // The beauty and filter tabs show the pendant tip, while the pendant tab hides the tip
            // view instead.
            mActivityUserFaceBeauty.showPendantTip()

            bind.inImmersiveToolsBox.beautyRedDot.clearRedDot()
        }
        //滤镜tab点击
        bind.inImmersiveToolsBox.acolFilterToolBox.setOnThrottleClickListener {
            applyBeautyType(BeautyType.Filter)
            mActivityUserFaceBeauty.showPendantTip()

            bind.inImmersiveToolsBox.filterRedDot.clearRedDot()
        }
        //挂件tab点击
        bind.inImmersiveToolsBox.acolPendantToolBox.setOnThrottleClickListener {
            applyBeautyType(BeautyType.Pendant)
            mActivityUserFaceBeauty.binding.adjustPanel.tipView.visibility = View.GONE

            bind.inImmersiveToolsBox.pendantRedDot.clearRedDot()
        }
    }

    private fun CommonRedDotView.clearRedDot() {
        // Clearing a red dot works only through updateViewTouchState on the dot view.
        updateViewTouchState()
    }

    fun getSelf(): UserFaceBeautyActivity {
        return this
    }

    private fun startCameraPreview() {
        val bind = mActivityUserFaceBeauty.binding
        // Clearing the flag here means any later camera change skips the delay.
        this.firstCameraUpdate = false
        bind.activityUserFaceBeauty.requestDefaultState()
        bind.videoRootView.setViewId(this.mCameraId)
        // Removing the pending mirror message leaves one mirror pass 100 ms after the latest
        // preview start.
        handler.removeMessages(MSG_MIRROR)
        handler.sendEmptyMessageDelayed(MSG_MIRROR, 100)
    }

    override fun setBackgroundBlurEnabled(enable: Boolean) {
        // The value is kept so the delayed MSG_MIRROR pass after a preview start reapplies it.
        this.mirrored = enable
        val bind = mActivityUserFaceBeauty.binding
        bind.videoRootView.setVideoViewMirrored(
            if (bind.activityUserFaceBeauty.cameraFrontFlag) {
                this.mirrored
            } else {
                false
            }
        )
    }

    override fun setFaceBeautyEnabled(enable: Boolean) {
    }

    override fun onHostDetached() {
    }

    override fun onResume() {
        // The tip view may not be set up yet, so a failure is logged and resume goes on.
        try {
            mActivityUserFaceBeauty.dismissPendantTips()
        } catch (e: Exception) {
            e.printStackTrace()
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "view not init:$e", null, "unknown_file", "unknown_method", 0)
        }
        super.onResume()
        try {
            LogHelper.logInfo("onResume mCameraId = ${this.mCameraId}, mNeedResumeCamera = ${this.mNeedResumeCamera}")
            // The refresh happens only when onPause ran without a following onStop.
            if (this.mNeedResumeCamera) {
                mActivityUserFaceBeauty.binding.activityUserFaceBeauty.requestRefresh()
            }
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "resumeCamera error = $e", null, "unknown_file", "unknown_method", 0)
        }
    }

    override fun onPause() {
        super.onPause()
        this.mNeedResumeCamera = true
    }

    override fun onStop() {
        super.onStop()
        this.mNeedResumeCamera = false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        releaseResources()
        // Returns orientation control that onPreCreate locked to landscape.
        ScreenUtil.setOrientationDefault(this)
        EventBus.getDefault().unregister(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        adjustToolsLayout(isLandScape)
        // After each rotation the tools are shown again in their new position.
        mUserFaceBeautyToolBoxAnimator?.showTools()
    }

    private fun adjustToolsLayout(isLandScape: Boolean) {
        val inImmersiveToolsBox = findViewById<View>(R.id.inImmersiveToolsBox)
        if (inImmersiveToolsBox != null) {
            (inImmersiveToolsBox.layoutParams as? FrameLayout.LayoutParams?)?.let { layoutParams ->
                if (isLandScape) {
                    // In landscape the box sits at the right edge, centred vertically, with its
                    // top kept 20 dp below the header height.
                    layoutParams.topMargin = 20.dp +
                            resources.getDimensionPixelOffset(R.dimen.wm_wemeet_header_height)
                    layoutParams.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                    layoutParams.rightMargin = 44.dp
                    layoutParams.bottomMargin = 20.dp
                } else {
                    // In portrait it sits bottom centre, 44 dp above the bottom, with the
                    // landscape margins reset.
                    layoutParams.topMargin = 0
                    layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    layoutParams.bottomMargin = 44.dp
                    layoutParams.rightMargin = 0
                }
            }
            inImmersiveToolsBox.requestLayout()
        }
        // The control height is adjusted even when the immersive box is missing.
        adjustControlHeight(isLandScape)
    }

    private fun adjustControlHeight(isLandScape: Boolean) {
        findViewById<View>(R.id.userFaceBeautyControl)?.let { v ->
            v.layoutParams?.apply {
                height = resources.getDimensionPixelOffset(
                    if (isLandScape) {
                        R.dimen.wm_beauty_effect_landscape_list_view_height
                    } else {
                        R.dimen.wm_beauty_effect_portrait_list_view_height
                    }
                )
            }
            v.requestLayout()
        }
    }

    override fun handleRouterParams(params: RouterFragmentParams) {
        super.handleRouterParams(params)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "push ===> ${params.scheme}", null, "unknown_file", "unknown_method", 0)
        // Only this exact scheme opens the pay guide dialog; other schemes get just the base
        // handling and the log line.
        if (params.scheme == "wemeet://page/inmeeting/setting/facebeauty/pendant_pay_guide") {
            PendantPayGuideDialog.show(this, null)
        }
    }

    companion object {
        /**
         * Distinct codes shared by the posting methods and handleMessage, so removeMessages clears
         * only its own kind.
         */
        private const val MSG_PROGRESS = 0x03E9
        private const val MSG_MIRROR = 0x03EA
        private const val MSG_REFRESH_CAMERA = 0x03EB
        /**
         * Delay in milliseconds before the first camera preview starts.
         */
        private const val cameraUpdateDelay = 500L
    }

}
