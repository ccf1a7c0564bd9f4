/*
 * Shows the together-mode layout full screen under a transparent status bar. It forwards saved
 * instance state to the custom layout list view, so that view's state survives activity
 * recreation.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.os.Bundle
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity

class TogetherModelSettingActivity: BaseActivity() {

    private var customLayoutList: SavedStateHandler? = null

    override fun getLayoutId(): Int {
        return R.layout.wm_activity_together_mode
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        customLayoutList = findViewById(R.id.clCustomLayoutList)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skipped when the view was not found; otherwise the list writes its own entries into the
        // bundle the activity saves.
        customLayoutList?.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        customLayoutList?.onRestoreInstanceState(savedInstanceState)
    }

    override fun shouldSetStatusBarColor(): Boolean {
        return false
    }

    override fun isFullscreenMode(): Boolean {
        return true
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }
}
