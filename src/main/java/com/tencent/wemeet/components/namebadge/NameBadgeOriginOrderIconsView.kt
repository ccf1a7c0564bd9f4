/*
 * Lays out a participant's nickname with the icons around it in the original order: sim language,
 * host or co-host icon, bot mark, corporate suffix, and icon groups before and after the name.
 * bind reads everything from one user info map and sets each child's content and visibility. The
 * hide-member rule runs after the host and icon setup, so it overrides them, and the small-icon
 * resize comes last. Text color and background style are set through separate setters, apart from
 * bind.
 */
package com.tencent.wemeet.components.namebadge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.tencent.wemeet.components.namebadge.binding.NameBadgeOriginOrderIconsBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.view.ViewDimens
import com.tencent.wemeet.sdk.view.setVisible

/**
 * 原来与会者名片 icons 视图
 */
class NameBadgeOriginOrderIconsView : LinearLayoutCompat {

    /**
     * Inflated with attachToParent true, so the bound children are added to this layout.
     */
    private val binding: NameBadgeOriginOrderIconsBinding =
        NameBadgeOriginOrderIconsBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * Apart from is_bot, keys are read without has checks, so the map must carry them; the mix
     * view adds nickname, sim_language and use_small_icons before calling.
     */
    fun bind(item: Variant.Map) {
        if (item.getBoolean("is_simultaneous")) {
            binding.simLanguage.text = item.getString("sim_language")
            binding.simLanguage.visibility = VISIBLE
        } else {
            binding.simLanguage.visibility = GONE
        }

        val nickname = item.getString("nickname")
        if (nickname.isNotEmpty()) {
            binding.inMeetingNickname.text = nickname
            binding.inMeetingNickname.setVisible(true)
        } else {
            binding.inMeetingNickname.setVisible(false)
        }

        updateBotBadge(item)
        val corpSuffix = item.getString("corp_suffix_name")
        // Visibility and text both follow the one string, so an empty suffix hides the view.
        binding.corpSuffix.visibility = if (corpSuffix.isNotEmpty()) VISIBLE else GONE
        binding.corpSuffix.text = corpSuffix
        binding.iconsAfter.bindUser(item)

        val coHost = item.getBoolean("co_host")
        // Co-host wins when both flags are true: co_host true and host true shows the co-host
        // icon.
        if (coHost) {
            binding.tvInMeetingHostIcon.visibility = VISIBLE
            binding.tvInMeetingHostIcon.setImageResource(R.drawable.wm_vedio_icon_cohost_l_default)
        } else if (item.getBoolean("host")) {
            binding.tvInMeetingHostIcon.visibility = VISIBLE
            binding.tvInMeetingHostIcon.setImageResource(R.drawable.wm_vedio_icon_host_l_default)
        } else {
            binding.tvInMeetingHostIcon.visibility = GONE
        }

        if (item.getBoolean("has_audio_in_device")) {
            binding.iconsBefore.visibility = VISIBLE
            binding.iconsBeforeNickName.setIconMapType(1)
            binding.iconsBeforeNickName.setUser(item)
        } else {
            binding.iconsBefore.visibility = GONE
        }

        // Runs after the host and icon setup so hidden member info overrides it. It only ever
        // hides, so when the flag is false the visibility set above stays.
        applyHideMemberUserInfo(binding, item)

        if (item.getBoolean("use_small_icons")) {
            // The host icon is only ever shrunk here; nothing in bind sets it back to another
            // size.
            adjustHostIconSize()
        }
    }

    /**
     * 隐藏成员信息时：
     * - 隐藏主持人 icon
     * - 隐藏会中 icon
     * - 隐藏昵称前后的 icons
     */
    private fun applyHideMemberUserInfo(viewBinding: NameBadgeOriginOrderIconsBinding, item: Variant.Map) {
        if (item.getBoolean("hide_member_user_info")) {
            viewBinding.tvInMeetingHostIcon.visibility = GONE
            viewBinding.inMeetingIcon.visibility = GONE
            viewBinding.iconsBefore.visibility = GONE
            viewBinding.iconsAfter.setVisible(false)
        }
    }

    fun setNickName(nickName: CharSequence) {
        binding.inMeetingNickname.text = nickName
    }

    fun setTextColor(@ColorInt textColor: Int) {
        binding.inMeetingNickname.setTextColor(textColor)
    }

    fun setBackgroundStyle(style: NameBadgeItemView.BackgroundStyle) {
        binding.nameBadgeItem.setBackgroundStyle(style)
    }

    /**
     * 根据 is_bot 字段显示或移除机器人标志
     *
     * @param infoModel 成员信息模型
     */
    private fun updateBotBadge(infoModel: Variant.Map) {
        // The has check lets maps without is_bot bind with no bot mark; otherwise the end drawable
        // is cleared.
        if (infoModel.has("is_bot") && infoModel.getBoolean("is_bot")) {
            // 添加机器人标志
            val drawable = ContextCompat.getDrawable(context, com.tencent.wemeet.module.base.R.drawable.wm_ic_app_bot)
            // This padding is a raw pixel count, while the host icon size below is converted from
            // dp.
            binding.inMeetingNickname.compoundDrawablePadding = 6
            binding.inMeetingNickname.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            // 移除机器人标志
            binding.inMeetingNickname.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * 调整主持人图标尺寸
     */
    private fun adjustHostIconSize() {
        val hostIcon = binding.tvInMeetingHostIcon
        (hostIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Both sides become 14 dp in pixels, and only when the layout params are margin
            // params; other params are left unchanged.
            it.width = ViewDimens.dpToPx(14)
            it.height = ViewDimens.dpToPx(14)
        }
        // Asks for a new layout pass so the changed params take effect.
        hostIcon.requestLayout()
    }
}
