/*
 * Activity shown as a centred dialog. After its views are set up, the window background and status
 * bar are made transparent, so only the layout's own content is visible.
 */
package com.tencent.wemeet.module.joinmeeting.activity

import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager

import com.tencent.wemeet.module.joinmeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity

class SelectJoinModeDialogActivity : BaseActivity() {

    private val layoutId = R.layout.wm_select_join_mode_dialog_view

    override fun getLayoutId(): Int = layoutId

    override fun onInitViews() {
        super.onInitViews()
        setupDialogWindow()
    }

    private fun setupDialogWindow() {
        window.run {
            // Android applies statusBarColor only when the window draws the system bar
            // backgrounds; here that is used to make the status bar transparent.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
