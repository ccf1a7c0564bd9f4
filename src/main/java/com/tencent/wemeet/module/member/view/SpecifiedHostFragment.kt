/*
 * Shows a bottom sheet that holds a SpecifiedHostListFragmentView and sizes the sheet to the
 * height that view reports. The peek height starts at 314 dp in onCreate. Each later report is
 * clamped so the sheet stays below the top offset, and the sheet is resized only in portrait. In
 * landscape the clamped value is still stored for getPeekHeight. The companion show method returns
 * false while a sheet with the same tag is showing, hides the topmost sheet dialog, and then adds
 * a new instance at once.
 */
package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.base.castActivity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment2
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.StatusBarHelper

class SpecifiedHostFragment : BottomSheetFragment2(), HeightChangeListener {

    private lateinit var specifiedHostView: SpecifiedHostListFragmentView

    override val layoutResId: Int = R.layout.wm_fragment_specified_host

    /**
     * Stays -1 until onCreate runs; clampHeight returns negative values unchanged.
     */
    private var peekHeight: Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        specifiedHostView = view.findViewById(R.id.specifiedHostView)
        specifiedHostView.binding.mBack.setOnThrottleClickListener {
            dismiss()
        }
        // The list view reports its height changes back through onHeightChanged.
        specifiedHostView.setChangeHeightListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        peekHeight = clampHeight(DisplayUtil.dpToPx(314f))
    }

    override fun onHeightChanged(height: Int) {
        peekHeight = clampHeight(height)
        // The new value is kept here so it can be used later, but the sheet is not resized.
        if (isLandscape()) return
        setSheetHeight(peekHeight)
    }

    fun getPeekHeight(): Int {
        return peekHeight
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation changes the usable height, so the list measures itself again.
        specifiedHostView.updateListHeight()
    }

    private fun isLandscape(): Boolean {
        // Counts as landscape if the screen is wider than it is tall, or if an attached context's
        // configuration says landscape.
        return DeviceInfo.getScreenWidth() > DeviceInfo.getScreenHeight() || context != null && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    // Limits the height so the sheet fits below the top offset of the current orientation.
    private fun clampHeight(height: Int): Int {
        if (height < 0) return height
        // The space left at the top is defaultPeekHeight minus the status bar height, never below
        // 0.
        var topSpace = defaultPeekHeight - StatusBarHelper.getStatusBarHeight()
        if (topSpace <= 0) {
            topSpace = 0
        }
        val screenWidth = DeviceInfo.getScreenWidth()
        val screenHeight = DeviceInfo.getScreenHeight()
        // Uses the shorter screen side in landscape and the longer side in portrait; for example,
        // a 1080x2340 portrait screen with topSpace 200 allows at most 2140.
        val bestHeight = if (isLandscape()) screenWidth.coerceAtMost(screenHeight) else screenWidth.coerceAtLeast(screenHeight)
        return height.coerceAtMost(bestHeight - topSpace)
    }

    companion object {

        fun show(host: ActivityHolder.Host, args: Bundle?): Boolean {
            val fragmentManager = host.castActivity().supportFragmentManager
            val existingDialog = (fragmentManager.findFragmentByTag("dialog_specified_host") as? ActivityHolder)?.dialog
            // A sheet that is showing blocks a new one; a hidden one is dismissed and replaced.
            if (existingDialog != null) {
                if (existingDialog.isShowing) return false
                existingDialog.dismiss()
            }
            // Hide the topmost sheet dialog while this one is shown.
            val topFragment = host.castActivity().supportFragmentManager.fragments.lastOrNull { it is ActivityHolder }
            (topFragment as? BottomSheetFragment)?.dialog?.hide()
            val transaction = fragmentManager.beginTransaction()
            SpecifiedHostFragment().apply {
                this.arguments = args
            }.run {
                // Commits at once, even after state is saved, so the tag can be found right away.
                transaction.add(this, "dialog_specified_host").commitNowAllowingStateLoss()
            }
            return true
        }

        fun dismiss(host: ActivityHolder.Host) {
            ActivityHolder.dismissByTag("dialog_specified_host", host)
        }
    }
}
