/*
 * Shows meeting details and network statistics in two tabs, filled from maps the view model pushes
 * through the annotated update methods. onDataUpdate is the main entry point: it rebuilds the
 * detail item row, passes it to the bind helpers, fills the subject, encryption and
 * internal-meeting texts, wires click handlers and reapplies padding for the current orientation.
 * updateNetworkQualityLevel and updateNetworkInfo refresh the network side and rely on the network
 * row that onDataUpdate inflates. Clicks return through onClick, which reports them to the view
 * model as small integer events, and dismissProvider lets the host close the panel after the QR
 * code action.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.binding.MeetingInfoBinding
import com.tencent.wemeet.sdk.binding.MeetingInfoItemBinding
import com.tencent.wemeet.sdk.binding.NetworkInfoBinding
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "app")
class MeetingInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, MVVMView<StatefulViewModel> {
    override val viewModelType: Int = 101

    /**
     * The two-argument inflate attaches the layout straight to this view.
     */
    val binding = MeetingInfoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Optional: onClick calls it only after the QR code button is tapped, and a null value is
     * skipped.
     */
    var dismissProvider: DismissListener? = null

    @VMProperty(name = 260300)
    fun onDataUpdate(data: Variant.Map) {
        val subject = data.getString("subject")
        val meetingUrl = data.getString("meeting_url")
        val meetingUrlTitle = data.getString("meeting_url_title")
        val hostName = data.getString("host_name") //会议主持人名字
        val hostNameTitle = data.getString("host_name_title") //会议主持人名字的标题
        val meetingEncryptTips = data.getString("meeting_encrypt_tips")
        val msgInfoContainer = findViewById<ViewGroup>(R.id.msginfoContainer)
        val networkInfoContainer = findViewById<ViewGroup>(R.id.networkinfoContainer)
        // The item layout in msgInfoContainer is replaced on every run, and the network row below
        // is inflated only once, so a second update does not add a second set of rows.
        msgInfoContainer.removeAllViews()
        // A fresh item binding on each update, so every item group starts from its layout default
        // and is shown only if its value is non-empty.
        val itemBinding = MeetingInfoItemBinding.inflate(LayoutInflater.from(context), msgInfoContainer)
        bindMeetingCode(itemBinding, data)
        bindPassword(itemBinding, data)
        bindOrganizer(itemBinding, data)

        if (networkInfoContainer.childCount == 0) {
            View.inflate(context, R.layout.wm_inmeeting_networkinfo_item, networkInfoContainer)
        }

        //Tab切换相关设置
        binding.wmTabBar.setTabs(listOf(
                context.resources.getString(R.string.wm_inmeeting_info_title),
                context.resources.getString(R.string.wm_inmeeting_network_title)))
        binding.wmTabBar.setTabChangeListener(TabChangeListener(this, networkInfoContainer, msgInfoContainer))

        //设置会议会议信息
        if (subject.isNotEmpty()) {
            binding.subject.text = subject
            binding.subject.visibility = View.VISIBLE
        }
        if (meetingEncryptTips.isNotEmpty()) {
            binding.encryptTips.text = meetingEncryptTips
            binding.encryptTipsGroup.visibility = VISIBLE
        }
        if (hostName.isNotEmpty()) {
            itemBinding.hostName.text = hostName
            itemBinding.hostNameTitle.text = hostNameTitle
            itemBinding.hostNameGroup.visibility = View.VISIBLE
        }
        if (meetingUrl.isNotEmpty()) {
            itemBinding.meetingUrlTitle.text = meetingUrlTitle
            itemBinding.meetingUrl.text = meetingUrl
            itemBinding.meetingUrlGroup.visibility = View.VISIBLE
        }
        // Unlike the subject and encryption tips, the internal tip is both shown and hidden by its
        // flag.
        updateInternalTips(data)

        //链接复制
        itemBinding.copyMeetingCodeGroup.setOnClickListener(this)
        itemBinding.copyMeetingUrlGroup.setOnClickListener(this)

        //二维码按钮
        val isShowQrCode = data.getBoolean("is_show_qr_code")
        // With the QR code disabled the button is hidden; with it enabled the button gets this
        // view as its click listener.
        if (isShowQrCode) {
            binding.btnQrCode.setOnClickListener(this)
        } else {
            binding.btnQrCode.visibility = View.GONE
        }
        // Reapplied on each data update, and again on configuration change.
        updateContainerPadding()
    }

    fun bindMeetingCode(itemBinding: MeetingInfoItemBinding, data: Variant.Map) {
        val meetingCode = data.getString("meeting_code")
        val meetingCodeTitle = data.getString("meeting_code_title")
        if (meetingCode.isNotEmpty()) {
            itemBinding.meetingCodeTitle.text = meetingCodeTitle
            itemBinding.meetingCode.text = meetingCode
            // Runs after the raw code text is set, so the formatter starts from the text already
            // in the view.
            MeetingCodeFormatter.applyTo(itemBinding.meetingCode, data)
            itemBinding.meetingCodeGroup.visibility = VISIBLE
        }
    }

    fun bindOrganizer(itemBinding: MeetingInfoItemBinding, data: Variant.Map) {
        // Unlike the other keys, the organizer keys are checked with has(), so a map without them
        // gives an empty string and the group stays hidden.
        val organizerTitle = if (data.has("organizer_name_title")) data.getString("organizer_name_title") else ""
        val organizer = if (data.has("organizer_name")) data.getString("organizer_name") else ""
        if (organizer.isNotEmpty()) {
            itemBinding.organizerTitle.text = organizerTitle
            itemBinding.organizerName.text = organizer
            setVisible(itemBinding.organizerGroup, true)
            // Only a shown organizer name becomes clickable; onClick reports a tap on it as event
            // 8.
            itemBinding.organizerName.setOnClickListener(this)
        }
    }

    fun bindPassword(itemBinding: MeetingInfoItemBinding, data: Variant.Map) {
        val password = data.getString("password")
        val meetingPSTNPassword = data.getString("meeting_pstn_password") //拨号密码
        val passwordTitle = data.getString("password_title")
        val pstnPasswordTitle = data.getString("pstn_password_title") //拨号密码的标题
        // The login and dial-in passwords are shown independently: an empty password with a
        // non-empty PSTN password shows only the PSTN group.
        if (password.isNotEmpty()) {
            itemBinding.passwordTitle.text = passwordTitle
            itemBinding.password.text = password
            itemBinding.passwordGroup.visibility = View.VISIBLE
        }
        if (meetingPSTNPassword.isNotEmpty()) {
            itemBinding.pstnPasswordTitle.text = pstnPasswordTitle
            itemBinding.pstnPassword.text = meetingPSTNPassword
            itemBinding.pstnPasswordGroup.visibility = View.VISIBLE
        }
    }

    @VMProperty(name = 260301)
    fun updateNetworkQualityLevel(variant: Variant.Map) {
        binding.networkQualityGroup.visibility = View.GONE
        binding.networkQualityIcon.setImageResource(
                when (variant.getInt("network_display_state")) {
                    1 -> R.drawable.wm_network_quality_signal_great
                    2 -> R.drawable.wm_network_quality_signal_normal
                    3 -> R.drawable.wm_network_quality_signal_bad
                    else -> R.drawable.wm_network_quality_signal_disconnect
                }
        )
        binding.networkQualityText.text = variant.getString("state_value_text")
    }

    @VMProperty(name = 260302)
    fun updateNetworkInfo(variant: Variant.Map) {
        // Binds to the container's contents on each call; those views come from the network row
        // that onDataUpdate inflates, so that update must come first.
        val networkInfo = NetworkInfoBinding.bind(findViewById(R.id.networkinfoContainer))
        networkInfo.networkDetect.setOnClickListener(this)
        networkInfo.rttValue.text = variant.getString("rtt_value_text")
        networkInfo.pingValue.text = variant.getString("ping_value_text")
        // The arrows mark upload and download, and the view model supplies only the value text.
        networkInfo.lossRateUp.text = "↑ " + variant.getString("loss_rate_up_value_text")
        networkInfo.lossRateDown.text = "↓ " + variant.getString("loss_rate_down_value_text")
    }

    private fun updateInternalTips(map: Variant.Map) {
        val isInternal = map.getBoolean("is_internal_meeting")
        // If a later update is not internal, the tip is hidden but keeps its old text.
        findViewById<TextView>(R.id.meetingInternalTips).apply {
            visibility = if (isInternal) View.VISIBLE else View.GONE
            if (isInternal) {
                text = map.getString("internal_meeting_tips")
            }
        }
    }

    /**
     * The orientation can change without a new data update, so the padding is recomputed here as
     * well.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updateContainerPadding()
    }

    @VMProperty(name = 260303)
    fun copyMeetingCode(msg: String) {
        copyToClipboard(msg)
    }

    override fun onClick(v: View?) {
        val viewModel = getViewModel(this)
        when (v?.id) {
            R.id.copyMeetingCodeGroup -> {
                // The code is read back from the TextView, so it carries whatever text
                // MeetingCodeFormatter left there.
                val text = findViewById<TextView>(R.id.meetingCode).text.toString()
                viewModel.handle(1, Variant.ofString(text))
            }
            R.id.copyMeetingUrlGroup -> {
                // The URL is copied here before event 2 is reported, unlike the meeting code.
                copyToClipboard(findViewById<TextView>(R.id.meetingUrl).text.toString())
                viewModel.handle(2)
            }
            R.id.btnQrCode -> {
                // The event is sent before the host is asked to close the panel.
                viewModel.handle(3)
                dismissProvider?.onDismiss()
            }
            R.id.networkDetect -> {
                viewModel.handle(7)
            }
            R.id.organizerName -> {
                viewModel.handle(8)
            }
        }
    }

    private fun copyToClipboard(text: String) {
        ClipboardHelper.copyText(context, text)
    }

    private fun updateContainerPadding() {
        // Only the left and top padding depend on orientation; the right and bottom values carry
        // over from the current padding.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.infoContainer.setPadding(
                    resources.getDimension(R.dimen.wm_meeting_info_container_lan_margin_left).toInt(),
                    resources.getDimension(R.dimen.wm_meeting_info_container_lan_margin_top).toInt(),
                    binding.infoContainer.paddingRight,
                    binding.infoContainer.paddingBottom
            )
        } else {
            binding.infoContainer.setPadding(
                    resources.getDimension(R.dimen.wm_meeting_info_container_margin_left).toInt(),
                    resources.getDimension(R.dimen.wm_meeting_info_container_margin_top).toInt(),
                    binding.infoContainer.paddingRight,
                    binding.infoContainer.paddingBottom
            )
        }
    }
}
