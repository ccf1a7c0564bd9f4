/*
 * Renders one webinar attendee row from a Variant.Map of user fields, and shows a company tip
 * popup when asked. updateUserInfo reads optional keys and sets the icons, the subtitle and the
 * nickname on the inflated binding. updateCompanyTips waits for the next layout pass, then calls
 * showTips to anchor a PopupTip at tipsAnchor. tipsPopup holds the open popup so only one tip
 * shows at a time, and the popup's dismiss listener clears it. The view-model hooks forward to the
 * WebinarAttendeeItem defaults, and bindController passes the row index to the controller.
 */
package com.tencent.wemeet.module.member.view.webinar

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.binding.WebinarAttendeeItemBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarMembersListener
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.widget.popup.PopupTip

@WemeetModule(name = "member")
open class WebinarAttendeeItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), WebinarAttendeeItem {
    override val viewModelType: Int = 1102831517

    /**
     * Passing this as the parent attaches the inflated views to this layout during construction,
     * so every binding field exists before any update call.
     */
    val binding: WebinarAttendeeItemBinding = WebinarAttendeeItemBinding.inflate(
        LayoutInflater.from(context), this
    )

    // view-model properties
    @VMProperty(name = 918044)
    override fun onUserInfoChanged(value: Variant.Map) {
        // Each annotated hook here only delegates to the interface's default, so any row behaviour
        // comes from updateUserInfo and updateCompanyTips.
        super.onUserInfoChanged(value)
    }

    @VMProperty(name = 815345)
    override fun onCompanyInfoTipsChanged(value: Variant.Map) {
        super.onCompanyInfoTipsChanged(value)
    }

    @VMProperty(name = 626834836)
    override fun onClickableChanged(value: Boolean) {
        super.onClickableChanged(value)
    }

    override fun setUserIndex(value: Variant) {
        super.setUserIndex(value)
    }

    override var userItemClickable: Boolean = false

    override fun updateUserInfo(item: Variant.Map) {
        // The audio state view appears only when the device has audio input and the user may
        // speak; otherwise it is removed from layout entirely.
        if(item.getBoolean("has_audio_in_device") && item.getBoolean("is_allow_speak")) {
            binding.audioStateView.visibility = View.VISIBLE
            binding.audioStateView.setIconMapType(2)
            binding.audioStateView.setUser(item)
        } else {
            binding.audioStateView.visibility = View.GONE
        }
        binding.extraIcon.visibility = View.GONE
        // A missing nickname key yields an empty string, so the later appends still produce text.
        var userNickName = if(item.has("nickname")) item.getString("nickname") else ""
        val isShowOrgInfo = item.has("show_org_info") && item.getBoolean("show_org_info")
        val hasCompanyName = item.has("company_name") && item.getString("company_name").isNotEmpty()
        // The subtitle is chosen in order: org info, then a non-empty company name, then the
        // remark. For example, with show_org_info false and company_name set, the subtitle is the
        // company name and the nickname becomes nickname, a space and the remark. With neither
        // set, the remark becomes the subtitle and the nickname is left alone.
        if(isShowOrgInfo) {
            binding.subtitleText.text = if (item.has("org_info_txt"))
                item.getString("org_info_txt") else ""
            userNickName += " "+item.getString("remark")
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "nickname = $userNickName", null, "unknown_file", "unknown_method", 0)
        } else if(hasCompanyName) {
            val companyName = if (item.has("company_name"))
                item.getString("company_name") else ""
            binding.subtitleText.text = companyName
            userNickName += " "+item.getString("remark")
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "nickname = $userNickName and enroll company name = $companyName", null, "unknown_file", "unknown_method", 0)
        } else {
            binding.subtitleText.text = if (item.has("remark"))
                item.getString("remark") else ""
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "nickname = $userNickName", null, "unknown_file", "unknown_method", 0)
        }
        // An empty subtitle from any branch is hidden, so the row shows the nickname alone.
        if(TextUtils.isEmpty(binding.subtitleText.text))
            binding.subtitleText.visibility = View.GONE
        else
            binding.subtitleText.visibility = View.VISIBLE
        binding.nicknameText.text = userNickName

        // A host never shows the raised-hand icon, even when is_raise_hand is true.
        if (item.getBoolean("host")) {
            binding.handUpIcon.visibility = View.GONE
        } else if (item.getBoolean("is_raise_hand")) {
            binding.handUpIcon.visibility = View.VISIBLE
            binding.handUpIcon.setImageResource(R.drawable.wm_handup_tips_pic)
        } else {
            binding.handUpIcon.visibility = View.GONE
        }

        if(item.has("is_forbid_chat") && item.getBoolean("is_forbid_chat")) {
            binding.forbidChatIcon.visibility = View.VISIBLE
        } else {
            binding.forbidChatIcon.visibility = View.GONE
        }

        // Missing share keys count as false, and any one of the three flags shows the single share
        // icon.
        val isScreenShare = item.has("screen") && item.getBoolean("screen")
        val isAudioShare = item.has("up_audio_share_on") && item.getBoolean("up_audio_share_on")
        val isWebShare = item.has("up_web_share_on") && item.getBoolean("up_web_share_on")
        val isShare = isScreenShare || isAudioShare || isWebShare
        if(isShare) {
            binding.shareIcon.visibility = View.VISIBLE
        } else {
            binding.shareIcon.visibility = View.GONE
        }

        // 处理录制
        if(item.has("record_type") && item.getInt("record_type") == 1) { // 云录制
            binding.recordIcon.setImageResource(R.drawable.wm_memberlist_icon_cloudrec)
        } else { // 本地录制
            binding.recordIcon.setImageResource(R.drawable.wm_memberlist_icon_recording)
        }
        // The record image is set before visibility is decided, so record_type and record act
        // independently. A missing or non-1 record_type still picks the local drawable.
        binding.recordIcon.visibility = if(item.has("record") && item.getBoolean("record"))
            View.VISIBLE else View.GONE

        // 共享支持
        val shareDrawableResId = if (isScreenShare || isWebShare) {
            // 屏幕共享或文档共享
            R.drawable.wm_memberlist_icon_share_default
        } else {
            R.drawable.wm_memberlist_icon_audio_share_default
        }
        // Screen or web share wins over audio. If screen and audio share are both on, the
        // screen-share drawable is used; the audio drawable appears only for audio share alone.
        binding.shareIcon.setImageResource(shareDrawableResId)

        binding.avatarView.setUser(item)

        // The camera icon needs both a video device and speak permission. The video flag then
        // picks the on or off image.
        if(item.getBoolean("has_video_in_device") && item.getBoolean("is_allow_speak")) {
            binding.cameraIcon.visibility = View.VISIBLE
            binding.cameraIcon.setImageResource(
                if(item.getBoolean("video")) R.drawable.wm_memberlist_icon_camera_on_default
                else R.drawable.wm_memberlist_icon_camera_off_default)
        } else
            binding.cameraIcon.visibility = View.GONE

        // A missing network_display_state becomes 0, which reaches the else branch and hides the
        // icon.
        val networkState = if(item.has("network_display_state"))
            item.getInt("network_display_state") else 0

        if(networkState != 0) {
            binding.networkIcon.visibility = View.VISIBLE
        }

        // Values 1 to 4 each pick a signal drawable. Any other non-zero value, say 7, is first
        // made visible above and then hidden again here.
        when (networkState) {
            1 -> {
                binding.networkIcon.setImageResource(R.drawable.wm_memberlist_network_quality_signal_great)
            }
            2 -> {
                binding.networkIcon.setImageResource(R.drawable.wm_memberlist_network_quality_signal_normal)
            }
            3 -> {
                binding.networkIcon.setImageResource(R.drawable.wm_memberlist_network_quality_signal_bad)
            }
            4 -> {
                binding.networkIcon.setImageResource(R.drawable.wm_memberlist_network_quality_signal_disconnect)
            }
            else -> {
                binding.networkIcon.visibility = View.GONE
            }
        }
    }

    override fun updateCompanyTips(item: Variant.Map) {
        if (item.has("show_company_tips") && item.getBoolean("show_company_tips")) {
            val tipsText = if (item.has("company_tips_text")) item.getString("company_tips_text") else ""
            // The duration defaults to 2000 ms when absent. The stored integer is widened to Long
            // for autoDismissMillis.
            val autoDismissTimeMs = if (item.has("company_tips_display_duration")) item.getInteger("company_tips_display_duration").toLong() else 2000L
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[show_company_tips]: tipsText = $tipsText, autoDismissTime = $autoDismissTimeMs", null, "unknown_file", "unknown_method", 0)
            // Deferring to the next global layout lets the anchor be measured and placed before
            // the popup attaches to it. The listener removes itself first, so each call shows at
            // most one tip.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    showTips(context, binding.tipsAnchor, tipsText, autoDismissTimeMs)
                }
            })
        }
    }

    /**
     * This runs only when no tip is open, so a call made while one is showing drops its text and
     * duration. The xOffset and yOffset arguments are passed on as arrowGravity and arrowMarginPx.
     */
    fun showTips(context: Context, view: View, txt: String, duration: Long, gravity: Int = Gravity.BOTTOM, xOffset: Int = 1, yOffset: Int = 0) {
        if (tipsPopup == null) {
            val popup = PopupTip(context, gravity, arrowGravity = xOffset, arrowMarginPx = yOffset).apply {
                popupText = txt
                autoDismissMillis = duration
                dismissListener = PopupWindow.OnDismissListener { onTipsDismissed() }
            }
            tipsPopup = popup
            popup.show(view)
        }
    }

    /**
     * This is non-null from the show call until the popup's dismiss listener runs, and it is the
     * guard that showTips checks.
     */
    private var tipsPopup: PopupTip? = null

    private fun onTipsDismissed() {
        // Clearing the reference lets the next updateCompanyTips call open a fresh tip.
        tipsPopup = null
    }

    override fun bindController(controller: WebinarMembersListener, index: Variant) {
        // The controller is not kept. Binding only forwards the row index to onHandsUpdated.
        controller.onHandsUpdated(index)
    }
}
