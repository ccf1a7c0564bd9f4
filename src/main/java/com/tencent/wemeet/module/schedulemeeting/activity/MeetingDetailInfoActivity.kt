package com.tencent.wemeet.module.schedulemeeting.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.MeetingDetailInfoBinding
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentParams
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.event.HostEvent
import com.tencent.wemeet.sdk.event.HostParamsEvent
import com.tencent.wemeet.sdk.sharing.impl.QqShare
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus

/**
 * Hosts the meeting info view (binding.meetingInfoView) and forwards Activity lifecycle callbacks to it.
 * Also acts as a QqShare ready listener and broadcasts PSTN country-list page transitions over
 * EventBus.
 */
class MeetingDetailInfoActivity(
    private val layoutResId: Int = R.layout.wm_activity_meeting_detail_info
) : BaseActivity(), ActivityHolder.Host, QqShare.ReadyListener {

    private lateinit var binding: MeetingDetailInfoBinding
    private var sharingListener: QqShare? = null
    private var needsStatusBar = true

    override fun getLayoutId(): Int {
        return layoutResId
    }

    override fun isInitialized(): Boolean {
        return needsStatusBar
    }

    override fun getBaseActivity(): BaseActivity {
        return this
    }

    override fun prepareDetach() {
    }

    override fun inflateContent() {
        super.inflateContent()
        // Setting the binding root as the content view replaces any view set by
        // super.inflateContent(). binding must exist before any forwarding below runs.
        binding = MeetingDetailInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onPreInit(savedInstanceState: Bundle?) {
        super.onPreInit(savedInstanceState)
        // A transparent status bar lets the layout draw under it.
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        binding.meetingInfoView.onNewIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.meetingInfoView.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        // Forwarded after super so the view gets the same saved state as the Activity.
        binding.meetingInfoView.applyBundleExtras(savedInstanceState)
    }

    override fun onReady(listener: QqShare) {
        // Keeps only the latest QqShare reported ready. Stays null until onReady is called.
        this.sharingListener = listener
    }

    override fun openFragment(params: RouterFragmentParams) {
        super.openFragment(params)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "push ===> ${params.scheme}", null, "unknown_file", "unknown_method", 0)
        // Notify listeners when the PSTN country phone list page is opened
        if (params.scheme == "wemeet://page/pstn_country_tele_list") {
            // Push and pop post different events for the same scheme. Listeners get the page
            // params on open and only the host on close, so they can pair the two.
            EventBus.getDefault().post(HostParamsEvent(this, params.params))
        }
    }

    override fun closeFragment(params: RouterFragmentParams) {
        super.closeFragment(params)
        if (params.scheme == "wemeet://page/pstn_country_tele_list") {
            EventBus.getDefault().post(HostEvent(this))
        }
    }
}
