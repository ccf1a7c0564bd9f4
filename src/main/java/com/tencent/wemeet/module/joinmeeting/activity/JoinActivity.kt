/*
 * Hosts the join-meeting screen around a JoinView and keeps the view's bottom bar in step with the
 * soft keyboard. Keyboard height callbacks are attached in onResume and detached in onPause. A
 * router request with the business card scheme opens a bottom sheet of cards over the screen. The
 * join view calls onJoinFinished when the screen should close.
 */
package com.tencent.wemeet.module.joinmeeting.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tencent.wemeet.module.joinmeeting.R
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentParams
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentTarget
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.KeyboardHeightListener
import com.tencent.wemeet.sdk.util.addListener
import com.tencent.wemeet.sdk.util.detachObserver

class JoinActivity @JvmOverloads constructor(private val layoutId: Int = R.layout.wm_activity_join) :
    BaseActivity(), ActivityHolder.Host, KeyboardHeightListener {
    override fun getLayoutId(): Int = layoutId

    lateinit var joinView: JoinView
    /**
     * True only between onPause and the next onResume, so the keyboard check in onResume is
     * skipped on the first resume.
     */
    private var wasPaused: Boolean = false

    override fun onInitViews() {
        super.onInitViews()
        joinView = findViewById(R.id.clJoinLayoutContainer)
        // Posting queues the hide on the view's message queue, so it runs after onInitViews has
        // returned.
        joinView.post {
            hideKeyboard(this)
        }

    }

    override fun onResume() {
        super.onResume()
        addListener(this)
        // Covers a keyboard that is still showing when the activity comes back. Only the showing
        // case is acted on; a hidden keyboard leaves the bar as it was.
        if (wasPaused && KeyboardHelper.isKeyboardShowing(this)) {
            joinView.setBottomBarStyle(true)
        }
        wasPaused = false
    }

    override fun onPause() {
        super.onPause()
        detachObserver()
        wasPaused = true
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        // A height above zero means the keyboard is open and selects the raised bar style; zero
        // restores the normal style.
        joinView.setBottomBarStyle(height > 0)
    }

    /**
     * Called by the join view once the meeting or its waiting room has been opened; the join
     * screen is no longer needed then.
     */
    fun onJoinFinished() {
        finish()
    }

    override fun prepareDetach() {
    }

    override fun openFragment(params: RouterFragmentParams) {
        super.openFragment(params)
        // Only the business card scheme gets extra handling; every other scheme is left to the
        // base implementation.
        when (params.scheme) {
            "wemeet://page/premeeting/join/business_card_choose" -> {
                showBusinessCardDialog(params.target)
            }
        }

    }

    /**
     * The target fragment must be a BottomSheetFragment, or the cast below throws.
     */
    private fun showBusinessCardDialog(target: RouterFragmentTarget) {
        val fragment = target.fragment.newInstance()

        val args = Bundle()
        args.putBoolean("window_dark", true)
        // 400 dp converted to pixels for the current density, for example about 1200 px on a 3x
        // screen.
        args.putInt("custom_height", DensityUtil.dpToPx(400f))
        args.putBoolean("show_back_icon", false)
        args.putBoolean("show_close_icon", true)
        fragment.arguments = args

        (fragment as BottomSheetFragment).show(supportFragmentManager, "dialog_business_card_list")
    }

    override fun getBaseActivity(): BaseActivity = this

    companion object {
        private fun hideKeyboard(activity: AppCompatActivity) {

            KeyboardHelper.hideKeyboard(activity)

        }
    }
}
