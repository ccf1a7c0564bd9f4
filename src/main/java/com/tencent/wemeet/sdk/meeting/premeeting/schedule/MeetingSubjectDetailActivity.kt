/*
 * A full-screen activity shows the meeting subject passed in the intent extras under
 * "meeting_subject" and closes with a fade when its container is tapped. The binding is inflated
 * in onInitViews, and onInitListeners then reads the subject and attaches a layout listener. That
 * listener centres single-line text and left-aligns longer text. finish detaches the listener
 * before the fade transition.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.binding.MeetingSubjectDetailBinding
import com.tencent.wemeet.sdk.util.StatusBarHelper

/**
 * The layout id defaults to the subject detail layout, but onInitViews inflates the binding
 * root anyway.
 */
class MeetingSubjectDetailActivity(private val layoutId: Int = R.layout.wm_activity_meeting_subject_detail) :
    BaseActivity() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * lineCount is only meaningful after layout, so the alignment is chosen on each layout pass:
     * one line gives CENTER, and three lines give LEFT. The listener reads binding only when
     * invoked, after onInitViews has assigned it.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        binding.subjectDetailText.gravity = if (binding.subjectDetailText.lineCount <= 1) {
            Gravity.CENTER
        } else {
            Gravity.LEFT
        }
    }

    private lateinit var binding: MeetingSubjectDetailBinding
    /**
     * Nothing in this class changes it, so swipe-back stays enabled.
     */
    private var swipeBackEnabled = true

    override fun isSwipeBackEnabled(): Boolean {
        return swipeBackEnabled
    }

    override fun onInitViews() {
        super.onInitViews()

        binding = MeetingSubjectDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)

        // Sets a white window background.
        window.decorView.setBackgroundResource(R.color.wm_white)

        // Hides the status bar for this activity.
        StatusBarHelper.setActivityStatusBarVisible(this, false)
    }

    override fun onInitListeners() {
        super.onInitListeners()

        val bundle = intent.extras
        binding.subjectDetailText.text = bundle?.get("meeting_subject").toString()
        binding.subjectDetailText.addOnLayoutChangeListener(layoutChangeListener)

        binding.subjectDetailContainer.setOnClickListener {
            finish()
        }
    }

    override fun finish() {
        super.finish()

        binding.subjectDetailText.removeOnLayoutChangeListener(layoutChangeListener)
        // Called after super.finish so the fade replaces the default exit transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun isImmersiveEnabled(): Boolean {
        return false
    }

    fun isTitleBarVisible(): Boolean {
        return true
    }

    fun isBackPressEnabled(): Boolean {
        return true
    }
}
