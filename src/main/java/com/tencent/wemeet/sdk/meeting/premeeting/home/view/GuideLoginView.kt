/*
 * Inflates the login guide layout into this LinearLayout and hands out its buttons and labels as
 * read-only properties. The view keeps no state of its own; click handlers, text and visibility
 * are set by the code that reads these properties.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.sdk.binding.LoginGuideViewBinding

/**
 * 访客引导页的登录入口区域：入会、注册/登录及各第三方登录按钮。
 * The entries are exposed under their view ids so GuideModelView can wire and update them.
 */
class GuideLoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once, at construction, with this view as the parent, so every property below reads
     * from the same inflated views.
     */
    private val binding = LoginGuideViewBinding.inflateLoginGuide(LayoutInflater.from(context), this)

    /**
     * Each property is a plain getter over the binding with no backing field. Most login buttons
     * are ImageViews with a separate TextView caption, so their text goes through the tv
     * properties; the join-meeting and WeChat buttons are TextViews themselves.
     */
    val llJoinMeeting: LinearLayout get() = binding.joinMeetingLayout
    val btnJoinMeeting: TextView get() = binding.joinMeetingBtn
    val btnRegisterOrLogin: ImageView get() = binding.registerOrLoginBtn
    val llWeChatLogin: LinearLayout get() = binding.wechatLoginLayout
    val btnWeChatLogin: TextView get() = binding.wechatLoginBtn
    val btnWeWorkLogin: ImageView get() = binding.weWorkLoginBtn
    val tvWeWorkLogin: TextView get() = binding.weWorkLoginText
    val btnSSOLogin: ImageView get() = binding.ssoLoginBtn
    val tvSSOLogin: TextView get() = binding.ssoLoginText
    val btnGoogleLogin: ImageView get() = binding.googleLoginBtn
    val tvGoogleLogin: TextView get() = binding.googleLoginText
    val btnEmailLogin: ImageView get() = binding.emailLoginBtn
    val tvEmailLogin: TextView get() = binding.emailLoginText
}
