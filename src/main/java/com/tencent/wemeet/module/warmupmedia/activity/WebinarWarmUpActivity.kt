/*
 * Hosts a warm-up media view in full screen and allows rotation. Window styling depends on
 * orientation: it is applied once in onCreateComplete and again on each configuration change. A
 * back press is first offered to the media view.
 */
package com.tencent.wemeet.module.warmupmedia.activity

import android.content.res.Configuration
import android.os.Bundle
import com.tencent.wemeet.module.warmupmedia.R
import com.tencent.wemeet.module.warmupmedia.binding.WebinarWarmUpBinding
import com.tencent.wemeet.module.warmupmedia.view.WarmUpModeView
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.StatusBarHelper

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor Android
 * needs to create the activity.
 */
class WebinarWarmUpActivity(private val layoutId: Int = R.layout.wm_activity_webinar_warm_up) : BaseActivity() {
    private lateinit var binding: WebinarWarmUpBinding
    override fun getLayoutId(): Int = layoutId

    override fun isFullscreenMode(): Boolean {
        // Calling this also sets the full-screen layout as a side effect.
        StatusBarHelper.setFullscreenLayout(this, true)
        return true
    }

    fun isRotationEnabled(): Boolean {
        return true
    }

    override fun isTransparentStatusBar(): Boolean {
        return false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation is handled in place, so the window must be restyled here because
        // onCreateComplete does not run again.
        updateWindowForOrientation()
    }

    private fun updateWindowForOrientation() {
        // Only landscape hides the status bar and uses a black background; portrait or an
        // undefined orientation shows the bar with the warm-up colour.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            StatusBarHelper.setActivityStatusBarVisible(this, false)
            window.decorView.setBackgroundResource(android.R.color.black)
        } else {
            StatusBarHelper.setActivityStatusBarVisible(this, true)
            window.decorView.setBackgroundResource(R.color.wm_warmup_media_bg_start_color)
        }
    }

    override fun onCreateComplete(bundle: Bundle?) {
        super.onCreateComplete(bundle)
        updateWindowForOrientation()
        // The binding is set only here, so onBackPressed depends on onCreateComplete having run.
        binding =WebinarWarmUpBinding.bind(findViewById<WarmUpModeView>(R.id.warmUpMediaView))
    }

    override fun onBackPressed() {
        // If the media view handles the back press and returns true, the activity stays open.
        if (binding.warmUpMediaView.onBackPressed()){
            return
        }
        super.onBackPressed()
    }
}
