package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.binding.MeetingSubjectDetailBinding
import com.tencent.wemeet.sdk.util.StatusBarHelper

/**
 * The layout id defaults to the subject detail layout, but initContentView inflates the binding
 * root anyway.
 */
class MeetingSubjectDetailActivity(private val layoutId: Int = R.layout.wm_activity_meeting_subject_detail) :
    BaseActivity() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * lineCount is only meaningful after layout, so alignment is rechecked on every layout change.
     * Single-line text is centred, and wrapped text is left-aligned.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        binding.subjectView.gravity = if (binding.subjectView.lineCount <= 1) {
            Gravity.CENTER
        } else {
            Gravity.LEFT
        }
    }

    private lateinit var binding: MeetingSubjectDetailBinding
    private var swipeBackEnabled = true

    override fun isSwipeBackEnabled(): Boolean {
        return swipeBackEnabled
    }

    override fun initContentView() {
        super.initContentView()

        binding = MeetingSubjectDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupWindow(savedInstanceState: Bundle?) {
        super.setupWindow(savedInstanceState)

        window.decorView.setBackgroundResource(R.color.wm_white)

        StatusBarHelper.setActivityStatusBarVisible(this, false)
    }

    override fun bindViews() {
        super.bindViews()

        val bundle = intent.extras
        // If there are no extras or no subject, toString on null yields the text "null", which is
        // what gets displayed.
        binding.subjectView.text = bundle?.get("meeting_subject").toString()
        binding.subjectView.addOnLayoutChangeListener(layoutChangeListener)

        binding.closeView.setOnClickListener {
            finish()
        }
    }

    override fun finish() {
        super.finish()

        // The listener is detached when finishing so later layout passes stop adjusting gravity.
        // The fade transition is set right after finish so it applies to this exit.
        binding.subjectView.removeOnLayoutChangeListener(layoutChangeListener)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun isImmersiveEnabled(): Boolean {
        return false
    }

    override fun isTitleBarVisible(): Boolean {
        return true
    }

    override fun isBackPressEnabled(): Boolean {
        return true
    }
}
