/*
 * Shows one meeting member's details and action menu as a full overlay, filled from a Variant.Map
 * and faded in and out with a linear alpha animation. Callers set userInfo and then call show(),
 * which binds the name, the avatar or bot icon, the bot description with its link, and the
 * corporate block. Tapping the content opens a FullScreenDialog with org info or the company name.
 * Tapping the close button or the background calls dismiss(), which fades out and hands the view
 * to HideOnAnimationEndListener. Orientation changes swap the background drawable and the title's
 * line limit.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.InMeetingMemberActionBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.AvatarConfig
import com.tencent.wemeet.sdk.meeting.inmeeting.dialog.FullScreenDialog
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.GlideImageLoader
import com.tencent.wemeet.sdk.util.ImageLoaderConfig
import com.tencent.wemeet.sdk.util.ImageLoaderManager
import com.tencent.wemeet.sdk.util.ImageTarget
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.binding.TextViewUtil

open class MemberMenuDialogView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views as children of this
     * FrameLayout.
     */
    protected val binding =
        InMeetingMemberActionBinding.inflate(LayoutInflater.from(context), this)

    val menuView: MemberMenuView
        get() = binding.memberMenuView

    private val backgroundStyle = AvatarConfig(
        false,
        DensityUtil.dpToPx(0f).toFloat(),
        R.color.wm_transparent
    )

    /**
     * show() and the content tap read this map, so it has to be set before show() for its values
     * to appear.
     */
    open var userInfo: Variant.Map? = null
        set(value) {
            field = value?.copy()
        }

    /**
     * Setting an empty string hides the title view. The getter then returns "" because it reads
     * the text back.
     */
    var title: String
        get() = binding.tvMemberTitle.text.toString()
        set(value) {
            binding.tvMemberTitle.text = value
            binding.tvMemberTitle.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        }

    init {
        binding.imgClose.setOnClickListener(this::onCloseClicked)
        setOnClickListener(this::onBackgroundClicked)
        // Org info takes priority over company name. If neither applies, a tap does nothing. The
        // dialog title joins nickname and remark with no separator, so nickname "Li" and remark
        // "(Guest)" give "Li(Guest)".
        binding.memberMenuDialogContent.setOnClickListener {
            //弹Dialog
            userInfo?.let { userinfo ->
                val hasShowOrgInfo = userinfo.has("show_org_info")
                val hasCompanyName =
                    userinfo.has("company_name") && userinfo.getString("company_name").isNotEmpty()
                val showOrgInfo = hasShowOrgInfo && userinfo.getBoolean("show_org_info")
                if (showOrgInfo) {
                    val displayName = (if (userinfo.has("nickname")) userinfo.getString("nickname") else "") + (if (userinfo.has("remark")) userinfo.getString("remark") else "")
                    // The key is read without a has() check, so it relies on show_org_info being
                    // sent together with org_info_txt.
                    val orgInfo = userinfo.getString("org_info_txt")
                    FullScreenDialog(context, displayName, orgInfo).show()
                } else if (hasCompanyName) {
                    val displayName = (if (userinfo.has("nickname")) userinfo.getString("nickname") else "") + (if (userinfo.has("remark")) userinfo.getString("remark") else "")
                    val orgInfo = userinfo.getString("company_name")
                    FullScreenDialog(context, displayName, orgInfo).show()
                }
            }
        }
        // When the view is built, userInfo still holds its initial null in this class, so the
        // corporate block normally gets bound later by show().
        userInfo?.let { bindCorpInfo(it) }
        applyOrientation(resources.configuration)
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    /**
     * The content view has its own click listener and consumes its taps, so only taps outside it
     * reach this handler and dismiss.
     */
    private fun onBackgroundClicked(v: View) {
        dismiss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig)
    }

    /**
     * Called from init and on every configuration change, so the background and title limit always
     * follow the current orientation.
     */
    private fun applyOrientation(configuration: Configuration) {
        background = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.wm_bg_member_menu_dialog_view_landscape,
                context.theme
            );
        } else {
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.wm_bg_member_menu_dialog_view_portrait,
                context.theme
            );

        }
        binding.tvMemberTitle.maxLines =
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 1 else 2
        // Re-lays out the content so the new maxLines takes effect right away.
        binding.memberMenuDialogContent.requestLayout()

    }


    /**
     * Every call restarts the fade from 0 and rebinds every field from the current userInfo, so
     * the view can be reused for another member.
     */
    open fun show() {
        visibility = View.VISIBLE
        createFadeAnimator(0.0f, 1.0f).start()
        userInfo?.let {
            var displayName = if (it.has("nickname")) it.getString("nickname") else ""
            val showOrgInfo = it.has("show_org_info") && it.getBoolean("show_org_info")
            val hasCompanyName =
                it.has("company_name") && it.getString("company_name").isNotEmpty()

            // The remark is added only when org info or a company name is shown. For example,
            // nickname "Ann" with remark "(Ext)" and show_org_info true gives "Ann(Ext)", and
            // otherwise just "Ann".
            if (showOrgInfo) {
                displayName += if (it.has("remark")) it.getString("remark") else ""
            } else if (hasCompanyName) {
                displayName += if (it.has("remark")) it.getString("remark") else ""
            }
            // A non-empty app_name marks a bot. Bots show that name and the loaded icon in place
            // of the member avatar and display name.
            val isBot = it.has("app_name") && it.getString("app_name").isNotEmpty()
            val botName = if (it.has("app_name")) it.getString("app_name") else ""
            val botIconUrl = if (it.has("app_icon")) it.getString("app_icon") else ""
            if (isBot) {
                binding.tvMemberUsername.text = botName
                binding.ivAppBot.visibility = View.VISIBLE
                binding.botLine.visibility = View.VISIBLE
                binding.botLogoImg.visibility = View.VISIBLE
                binding.memberAvatar.visibility = View.GONE
                ImageLoaderManager.getLoader(ImageLoaderConfig.Glide).loadImage(context, botIconUrl,
                    ImageTarget(binding.botLogoImg, R.drawable.wm_default_avatar_voip), true, true, false)
            } else {
                binding.tvMemberUsername.text = displayName
                binding.ivAppBot.visibility = View.GONE
                binding.botLine.visibility = View.GONE
                binding.botLogoImg.visibility = View.GONE
                binding.memberAvatar.visibility = View.VISIBLE
                binding.memberAvatar.setUser(it)
            }
            bindBotDesc(it)
            bindCorpInfo(it)
        }
    }

    /**
     * Shows the detail description cut to about three lines and followed by a tappable "查看更多>"
     * link. An empty description hides both description views.
     */
    private fun bindBotDesc(userinfo: Variant.Map) {
        val brief = if (userinfo.has("detail_desc")) userinfo.getString("detail_desc") else ""
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "bot detail desc = $brief", null, "unknown_file", "unknown_method", 0)
        if(brief.isNotEmpty()){
            binding.botDesc.visibility = View.VISIBLE
            binding.tvBrief.visibility = View.VISIBLE

            val sdkId = if (userinfo.has("sdk_id")) userinfo.getString("sdk_id") else ""
            val linkUrl = if(userinfo.has ("link_url")) userinfo.getString("link_url") else ""

            val screenWidth = DisplayUtil.getScreenWidth(context)
            // The budget is three lines of the screen width minus 96dp. For example, a 1080px
            // screen at density 3 gives (1080 - 288) * 3 = 2376px.
            val maxWidth = (screenWidth-DensityUtil.dpToPx(96f)) * 3
            val currentWidth = TextViewUtil.measureTextWidth(binding.botDesc, brief)
            val ellipsisWidth = TextViewUtil.measureTextWidth(binding.botDesc, "......")
            val showMoreWidth = TextViewUtil.measureTextWidth(binding.botDesc, "查看更多>")
            var finalBrief = ""
            // This fits check also counts the ellipsis and link widths, even though no ellipsis
            // gets added in this branch.
            if(currentWidth+ellipsisWidth+showMoreWidth<maxWidth){
                //文字本身就不超出
                finalBrief = brief
            }else{
                //文字本身超出
                var totalWidth = 0f
                finalBrief = brief
                // Character widths are measured one at a time and summed, so the cut lands on a
                // character index. Kerning between characters is ignored.
                for(i in brief.indices){
                    totalWidth +=TextViewUtil.measureTextWidth(binding.botDesc, brief[i].toString())
                    // Cuts before the first character that would push the text past the budget, so
                    // the shown prefix plus "......" and the link always fit. If the loop finishes
                    // without crossing the budget, the whole brief is kept.
                    if((totalWidth + ellipsisWidth+ showMoreWidth)>maxWidth){
                        finalBrief = brief.substring(0, i) + "......"
                        break
                    }
                }
            }
            // The suffix is a space plus five characters, so the spans from length-5 to the end
            // cover the link text and leave out the space.
            finalBrief += " 查看更多>"
            val spannableString = SpannableString(finalBrief)
            val spanFrom = spannableString.length-5
            val spanTo = spannableString.length

            val clickableSpan = MenuItemClickSpan(this,sdkId, linkUrl)
            spannableString.setSpan(clickableSpan,  spanFrom, spanTo, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            //设置样式 文本颜色
            val clickSpanStyle = ForegroundColorSpan(Color.parseColor("#006FFF"))
            spannableString.setSpan(clickSpanStyle,  spanFrom, spanTo, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            // Without LinkMovementMethod, the TextView would not send taps to the clickable span.
            binding.botDesc.movementMethod = LinkMovementMethod.getInstance()

            binding.botDesc.text = spannableString

        }else{
            binding.botDesc.visibility = View.GONE
            binding.tvBrief.visibility = View.GONE
        }
    }

    /**
     * The block shows only when both the logo URI and the name are non-empty. Otherwise the whole
     * corp layout is hidden.
     */
    private fun bindCorpInfo(userinfo: Variant.Map) {
        val corpLogoUrl = if (userinfo.has("corp_avatar_uri")) userinfo.getString("corp_avatar_uri") else ""
        val corpName = if (userinfo.has("corp_name")) userinfo.getString("corp_name") else ""
        val isCorp = userinfo.has("corp_avatar_uri") && userinfo.getString("corp_avatar_uri").isNotEmpty()
                && userinfo.has("corp_name") && userinfo.getString("corp_name").isNotEmpty()
        if(isCorp){
            binding.corpLl.visibility = View.VISIBLE
            val showCorpExclusive = userinfo.has("show_corp_exclusive") && userinfo.getBoolean("show_corp_exclusive")
            binding.corpTipsLl.visibility = if(showCorpExclusive) View.VISIBLE else View.GONE
            if(showCorpExclusive){
                // The exclusive text is read only when its flag is true, so it is not needed
                // otherwise.
                val corpExclusive = userinfo.getString("corp_exclusive_content")
                binding.corpTipsText.text = corpExclusive
            }
            binding.corpNameText.text = corpName
            val showExclusiveTipsIcon = userinfo.has("show_corp_exclusive_tips") && userinfo.getBoolean("show_corp_exclusive_tips")
            binding.corpTipsIcon.visibility = if(showExclusiveTipsIcon) View.VISIBLE else View.GONE
            GlideImageLoader.loadImage(context, corpLogoUrl,ImageTarget(binding.corpLogoImg, R.drawable.wm_default_avatar_voip), true, true, false)
        }else{
            binding.corpLl.visibility = View.GONE
        }
    }

    /**
     * Each call builds a new animator from full to zero alpha. Hiding after the fade is left to
     * the attached listener.
     */
    open fun dismiss() {
        val animator = createFadeAnimator(1.0f, 0.0f)
        animator.addListener(HideOnAnimationEndListener(this))
        animator.start()
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity. A missing browser and a
     * refused launch both log an error and show the same "browser not found" toast instead of
     * throwing.
     */
    open fun openUrl(context: Context, url: String, newTask: Boolean) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "browser not found", null, "unknown_file", "unknown_method", 0)
            WmToast.makeText(context, R.string.wm_webview_browser_not_found, 0).show()
        } catch (e: SecurityException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "no security", null, "unknown_file", "unknown_method", 0)
            WmToast.makeText(context, R.string.wm_webview_browser_not_found, 0).show()
        }
    }
    /**
     * Every show and dismiss gets a fresh animator. Both share the same duration and the linear
     * interpolator, so they mirror each other.
     */
    private fun createFadeAnimator(startAlpha: Float, endAlpha: Float) =
        ValueAnimator.ofFloat(startAlpha, endAlpha).apply {
            duration = ANIMATION_DURATION
            addUpdateListener(::applyAnimatedAlpha)
            interpolator = LinearInterpolator()
        }

    private fun applyAnimatedAlpha(animator: ValueAnimator) {
        // The cast holds because createFadeAnimator builds the animator with ofFloat.
        alpha = animator.animatedValue as Float
    }

    /**
     * Logs a fixed event name. The method is open, so subclasses can report the click another way.
     */
    open fun reportSeeMoreClick(sdkId: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "meetingpage_memberlist_null_seemore_null_null_click", null, "unknown_file", "unknown_method", 0)
    }

    companion object {
        /**
         * Milliseconds, used for both the fade in and the fade out.
         */
        private const val ANIMATION_DURATION = 150L
    }

}
