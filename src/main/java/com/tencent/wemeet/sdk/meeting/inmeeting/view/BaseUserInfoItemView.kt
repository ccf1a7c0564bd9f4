/*
 * Binds one participant's Variant.Map record onto a member-list row. onFinishInflate looks up each
 * child view by id. bindUser then reads keys from the map and sets the row's text, icons and
 * visibility for mic, name, remark, tags, sharing, recording, video and network state. Tips for
 * org info, nickname and company are not shown at once: bindUser adds global layout listeners to
 * the view tree. showTips keeps at most one PopupTip alive through tipsPopup. bindUser must run
 * after inflation, because every view field is null until onFinishInflate has run.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.widget.PopupWindow
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.AvatarView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.audio.MicAnimatorView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.uikit.widget.popup.PopupTip

/**
 * Subclasses provide the layout and may override updateRaiseHand, onCompanyTipsShow and
 * onUserInfoBound.
 */
abstract class BaseUserInfoItemView : ConstraintLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * All view references below stay null until onFinishInflate. Each access in this class uses a
     * safe call, so a layout without a given id just skips that part of the binding.
     */
    private var avatarView: AvatarView? = null
    private var nameView: TextView? = null
    private var remarkView: TextView? = null
    /**
     * Holds the tip that is currently showing. While it is non-null, showTips ignores new
     * requests, and its dismiss listener resets it to null.
     */
    private var tipsPopup: PopupTip? = null
    // 举手标签
    private var raiseHandView: ImageView? = null
    // 禁言标签
    private var forbidChatView: ImageView? = null
    private var micView: MicAnimatorView? = null
    private var moreView: ImageView? = null
    private var networkQualityView: ImageView? = null // 网络质量
    private var nameRemarkView: TextView? = null // 用户昵称备注
    private var noiseFlagView: TextView? = null // 噪声标签
    private var translatorLangView: TextView? = null // 同传语言
    private var screenSharingView: ImageView? = null // 共享状态
    private var recordView: ImageView? = null // 录制状态
    private var videoView: ImageView? = null // 视频状态
    private var focusView: ImageView? = null // 焦点视频

    /**
     * Internal rather than private, so code elsewhere in the module can read this anchor to
     * position the org info tip.
     */
    internal var orgInfoTipsAnchor: View? = null //用户信息提示锚定点
    private var corpSuffixView: TextView? = null // 租户后缀

    /**
     * findViewById returns null for any id the concrete layout does not contain, which leaves that
     * field null.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        raiseHandView = findViewById(R.id.ivRaise)
        forbidChatView = findViewById(R.id.ivForbidChat)
        micView = findViewById(R.id.ivSpeaking)
        moreView = findViewById(R.id.ivMore)
        avatarView = findViewById(R.id.ivAvatar)
        networkQualityView = findViewById(R.id.ivNetworkQuality)
        nameView = findViewById(R.id.tvUserName)
        nameRemarkView = findViewById(R.id.tvUserNameRemark)
        noiseFlagView = findViewById(R.id.tvNoiseFlag)
        translatorLangView = findViewById(R.id.tvTranslatorLang)
        screenSharingView = findViewById(R.id.ivScreenSharing)
        recordView = findViewById(R.id.ivRecord)
        videoView = findViewById(R.id.ivVideo)
        remarkView = findViewById(R.id.tvRemark)
        focusView = findViewById(R.id.ivFocus)
        orgInfoTipsAnchor = findViewById(R.id.viewOrgInfoTipsAnchor)
        corpSuffixView = findViewById(R.id.tvCorpSuffixName)
    }

    /**
     * The host check comes first, so a host whose record also has is_raise_hand true still gets
     * the tag hidden.
     */
    open fun updateRaiseHand(item: Variant.Map) {
        // 是否主持人
        if (item.getBoolean("host")) {
            raiseHandView?.visibility = View.GONE
            return
        }
        // 是否举手
        if (item.getBoolean("is_raise_hand")) {
            raiseHandView?.visibility = View.VISIBLE
            raiseHandView?.setImageResource(R.drawable.wm_ic_user_list_control_handsup_blue_normal)
            return
        }
        raiseHandView?.visibility = View.GONE
    }

    fun updateForbidChat(item: Variant.Map) {
        // A missing key counts as false, so the tag is hidden.
        if (item.has("is_forbid_chat") && item.getBoolean("is_forbid_chat")) {
            forbidChatView?.visibility = View.VISIBLE
        } else {
            forbidChatView?.visibility = View.GONE
        }
    }

    /**
     * Shows a trailing bot icon on the name only when app_name is present and non-empty. Otherwise
     * it clears the compound drawables, so a reused row does not keep the icon from an earlier
     * user.
     */
    private fun updateAppBotIcon(item: Variant.Map) {
        if (item.has("app_name") && item.getString("app_name").isNotEmpty()) {  // 是应用
            val drawable = ContextCompat.getDrawable(context, R.drawable.wm_ic_app_bot)
            // The padding setter takes raw pixels, so this gap does not scale with screen density.
            nameView?.compoundDrawablePadding = 6
            nameView?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            nameView?.setCompoundDrawables(null, null, null, null)
        }
    }

    fun bindUser(item: Variant.Map) {
        // 音频连接类型
        val audioConnectType = item.getInt("audio_connect_type")

        // 是否有音频设备
        val hasAudioInDevice = item.getBoolean("has_audio_in_device")
        // 网络状态
        val networkDisplayState = item.getInt("network_display_state")
        // Only types 1 and 2 choose a drawable. Any other value leaves the drawable the view
        // already had, though setUser still receives the record.
        if (hasAudioInDevice) {
            micView?.visibility = View.VISIBLE
            when (audioConnectType) {
                1 -> {
                    micView?.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.wm_btn_in_meeting_mic_blue_anim_userlist_local)
                    )
                }
                2 -> {
                    micView?.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.wm_btn_in_meeting_mic_blue_anim_userlist_pstn)
                    )
                }
            }
            this.micView?.setUser(item)
        } else {
            micView?.visibility = View.GONE
        }

        // The more button is always hidden here, whatever the record holds.
        moreView?.visibility = View.GONE

        var nickname = ""
        if (item.has("nickname")) {
            nickname = item.getString("nickname")
        }

        // Unlike nickname, remark is read without a has check.
        var remark = item.getString("remark")
        val showOrgInfo = item.has("show_org_info") && item.getBoolean("show_org_info")
        val hasCompanyName = if (item.has("company_name")) item.getString("company_name").isNotEmpty() else false

        // Org info takes priority over company name. In both cases the original remark moves to
        // nameRemarkView with a leading space, and remark is replaced. For example, remark "A"
        // with org_info_txt "B" shows " A" beside the name and "B" in remarkView.
        when {
            showOrgInfo -> {
                nameRemarkView?.visibility = View.VISIBLE
                nameRemarkView?.text = " $remark"
                remark = if (item.has("org_info_txt")) item.getString("org_info_txt") else ""
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "nickname = $nickname  -------  remark = $remark",
                    null, "unknown_file", "unknown_method", 0
                )
            }
            hasCompanyName -> {
                nameRemarkView?.visibility = View.VISIBLE
                nameRemarkView?.text = " $remark"
                remark = if (item.has("company_name")) item.getString("company_name") else ""
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enroll company name = $remark",
                    null, "unknown_file", "unknown_method", 0
                )
            }
            else -> {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "nickname = $nickname",
                    null, "unknown_file", "unknown_method", 0
                )
                nameRemarkView?.visibility = View.GONE
            }
        }

        updateAppBotIcon(item)
        // A missing key gives an empty string, which hides the suffix view.
        val corpSuffixName = if (item.has("corp_suffix_name")) item.getString("corp_suffix_name") else ""
        corpSuffixView?.let {
            it.visibility = if (corpSuffixName.isNotEmpty()) {
                VISIBLE
            } else {
                GONE
            }
            it.text = corpSuffixName
        }
        nameView?.text = nickname
        remarkView?.text = remark
        // 是否有备注文字
        if (TextUtils.isEmpty(remark)) {
            remarkView?.visibility = View.GONE
        } else {
            remarkView?.visibility = View.VISIBLE
        }
        noiseFlagView?.text = item.getString("noisy_text")
        // The color is only set when noise text exists. With empty text the previous color stays,
        // but nothing is visible.
        if (noiseFlagView?.text?.isNotEmpty() == true) {
            noiseFlagView?.setTextColor(item.getString("noisy_text_color").toColorOrDefault())
        }

        // 是否举手
        updateRaiseHand(item)

        // 是否禁言
        updateForbidChat(item)

        // 是否正在共享
        val screen =
            if (item.has("screen")) item.getBoolean("screen") else false

        // 是否共享声音
        val upAudioShareOn =
            if (item.has("up_audio_share_on")) item.getBoolean("up_audio_share_on") else false

        // 是否共享网页
        val upWebShareOn =
            if (item.has("up_web_share_on")) item.getBoolean("up_web_share_on") else false

        // 共享状态
        screenSharingView?.visibility = if (upAudioShareOn || screen || upWebShareOn) VISIBLE else GONE
        // 是正在录制
        if (item.has("record_type") && item.getInt("record_type") == 1) {
            recordView?.setImageResource(R.drawable.wm_memberlist_icon_cloudrec)
        } else {
            recordView?.setImageResource(R.drawable.wm_memberlist_icon_recording)
        }
        recordView?.visibility = if (item.has("record") && item.getBoolean("record")) VISIBLE else GONE

        // Screen or web sharing uses the share icon. Audio sharing alone uses the audio share
        // icon.
        screenSharingView?.setImageResource(
            if (screen || upWebShareOn)
                R.drawable.wm_memberlist_icon_share_default
            else
                R.drawable.wm_memberlist_icon_audio_share_default
        )
        focusView?.setVisible(item.has("spotlight_on") && item.getBoolean("spotlight_on"))

        this.avatarView?.setUser(item)
        // Called after setUser so that any grayscale effect on the avatar is turned off.
        this.avatarView?.disableGrayScaleEffect()

        // 是否有摄像头
        if (item.getBoolean("has_video_in_device")) {
            val iconResId = if (item.getBoolean("video")) {
                R.drawable.wm_memberlist_icon_camera_on_default
            } else {
                R.drawable.wm_memberlist_icon_camera_off_default
            }

            videoView?.visibility = View.VISIBLE
            videoView?.setImageResource(iconResId)
        } else {
            videoView?.visibility = View.GONE
        }

        // 网络质量
        if (networkDisplayState != 0) {
            networkQualityView?.visibility = View.VISIBLE
        }
        when (networkDisplayState) {
            1 -> {
                networkQualityView?.setImageResource(R.drawable.wm_memberlist_network_quality_signal_great)
            }
            2 -> {
                networkQualityView?.setImageResource(R.drawable.wm_memberlist_network_quality_signal_normal)
            }
            3 -> {
                networkQualityView?.setImageResource(R.drawable.wm_memberlist_network_quality_signal_bad)
            }
            4 -> {
                networkQualityView?.setImageResource(R.drawable.wm_memberlist_network_quality_signal_disconnect)
            }
            else -> {
                networkQualityView?.visibility = View.GONE
            }
        }

        // 筛选提示TIPS
        if (item.has("show_org_info_tips") && item.getBoolean("show_org_info_tips")) {
            val tipsText = item.getString("org_info_tips_text")
            val dismissTime = item.getInteger("auto_dismiss_time")
            viewTreeObserver.addOnGlobalLayoutListener(OrgInfoTipsLayoutListener(this, tipsText, dismissTime))
        }

        // 更改昵称的TIPS
        if (item.has("show_nickname_tips")) {
            val showNickNameTips = item.getMap("show_nickname_tips")
            // The nickname tip needs both content and display_duration; a map missing either is
            // ignored.
            if (showNickNameTips != null && showNickNameTips.has("content") && showNickNameTips.has("display_duration")) {
                val nicknameTipsTxt = showNickNameTips.getString("content")
                val dismissTime = showNickNameTips.getInteger("display_duration")

                nameView?.let {
                    viewTreeObserver?.addOnGlobalLayoutListener(
                        NicknameTipsLayoutListener(
                            this,
                            it,
                            nicknameTipsTxt,
                            dismissTime
                        )
                    )
                }
            }
        }

        // Same handling as bindCompanyTips, with a 2000 ms default duration, but it registers
        // CompanyTipsLayoutListenerB instead of CompanyTipsLayoutListener.
        if (item.has("show_company_tips") && item.getBoolean("show_company_tips")) {
            val text = if (item.has("company_tips_text")) item.getString("company_tips_text") else ""
            val dismissTime = if (item.has("company_tips_display_duration")) {
                item.getInteger("company_tips_display_duration")
            } else {
                2000L
            }
            onCompanyTipsShow()
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[show_company_tips]: tipsText = $text, autoDismissTime = $dismissTime",
                null, "unknown_file", "unknown_method", 0
            )
            viewTreeObserver.addOnGlobalLayoutListener(CompanyTipsLayoutListenerB(this, text, dismissTime))
        }
    }

    open fun onUserInfoBound() { }

    /**
     * autoDismissTime is in milliseconds. A call made while a tip is still showing does nothing,
     * so the earlier tip stays up until it is dismissed.
     */
    fun showTips(
        context: Context,
        view: View,
        txt: String,
        autoDismissTime: Long,
        gravity: Int = Gravity.BOTTOM,
        arrowGravity: Int = 1,
        arrowMarginPx: Int = 0
    ) {
        if (tipsPopup == null) {
            val config = PopupTip(context, gravity, false, false, arrowGravity, arrowMarginPx)
            config.popupText = txt
            config.autoDismissMillis = autoDismissTime
            // Clearing the field on dismiss is what allows the next showTips call to create a new
            // popup.
            config.dismissListener = PopupWindow.OnDismissListener {
                tipsPopup = null
            }
            // The field is assigned before show, so a second call made during show is already
            // ignored.
            tipsPopup = config

            config.show(view)
        }
    }

    /**
     * Runs only the company tip part of bindUser, so a caller can refresh that tip without
     * rebinding the whole row.
     */
    fun bindCompanyTips(item: Variant.Map) {
        if (item.has("show_company_tips") && item.getBoolean("show_company_tips")) {
            val text = if (item.has("company_tips_text")) item.getString("company_tips_text") else ""
            val dismissTime = if (item.has("company_tips_display_duration")) {
                item.getInteger("company_tips_display_duration")
            } else {
                2000L
            }
            onCompanyTipsShow()
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[show_company_tips]: tipsText = $text, autoDismissTime = $dismissTime",
                null, "unknown_file", "unknown_method", 0
            )
            viewTreeObserver.addOnGlobalLayoutListener(CompanyTipsLayoutListener(this, text, dismissTime))
        }
    }

    /**
     * Called just before the company tip listener is registered; the default does nothing.
     */
    protected open fun onCompanyTipsShow() { }
}
