/*
 * A screen that uses a constructor-supplied layout and keeps the soft keyboard hidden when its
 * views are set up.
 */
package com.tencent.wemeet.module.mediaprocess.activity

import android.os.Bundle
import android.view.WindowManager
import com.tencent.wemeet.module.mediaprocess.R
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * All parameters have defaults, so a no-argument constructor exists, and an instance built that
 * way uses the preview layout.
 */
class PreviewScheduledBackgroundActivity(
    private val layoutId: Int = R.layout.wm_activity_virtual_background_preview
) :
    BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInitViews() {
        super.onInitViews()
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }
}
