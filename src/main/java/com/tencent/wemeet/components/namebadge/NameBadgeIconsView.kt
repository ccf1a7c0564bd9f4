/*
 * Renders one meeting member's name badge by inflating a layout into this LinearLayoutCompat and
 * filling its children from a Variant.Map. bindItem is the main entry point: it sets each child's
 * text, icon and visibility from map keys, then applies the hide-member-info override, then sizes
 * the host icon. The host icon's inflated size is captured at construction so that a later bind
 * can restore it after the small-icon shrink. setNickName, setTextColor and setBackgroundStyle
 * change single children between binds.
 */
package com.tencent.wemeet.components.namebadge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.tencent.wemeet.components.namebadge.binding.NameBadgeIconsBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.view.ViewDimens
import com.tencent.wemeet.sdk.view.setVisible

class NameBadgeIconsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * attachToParent is true, so the inflated views become children of this view. The binding must
     * be initialized before the two fields below, because they read its layout params.
     */
    private val binding : NameBadgeIconsBinding = NameBadgeIconsBinding.inflate(LayoutInflater.from(context),
        this, true)
    /**
     * Captured once, before any resize, so these always hold the inflated size that bindItem
     * restores when use_small_icons is false.
     */
    private val hostIconDefaultWidth = binding.tvInMeetingHostIcon.layoutParams.width
    private val hostIconDefaultHeight = binding.tvInMeetingHostIcon.layoutParams.height

    /**
     * Each branch writes both the shown and the hidden state, so no visibility from an earlier
     * bind carries over. An empty nickname hides the view but leaves its old text in place.
     */
    fun bindItem(item: Variant.Map) {
        // 设置同传标签
        val isSimultaneous = item.getBoolean("is_simultaneous")
        if (isSimultaneous) {
            binding.simLanguageLabel.text = item.getString("sim_language")
            binding.simLanguageLabel.visibility = View.VISIBLE
        } else {
            binding.simLanguageLabel.visibility = View.GONE
        }
        // 设置用户昵称
        val nickName = item.getString("nickname")
        if (nickName.isNotEmpty()) {
            binding.inMeetingNickname.text = nickName
            binding.inMeetingNickname.setVisible(true)
        } else {
            binding.inMeetingNickname.setVisible(false)
        }
        // 设置机器人标识
        updateBotIcon(item)
        // 设置企业后缀名
        binding.corpSuffixName.apply {
            val groupName = item.getString("corp_suffix_name")
            visibility = if (groupName.isNotEmpty()) View.VISIBLE else View.GONE
            text = groupName
        }
        binding.iconsBeforeNickname.bindUser(item)
        // 设置主持人标签
        if (item.getBoolean("co_host")) {
            binding.tvInMeetingHostIcon.visibility = View.VISIBLE
            binding.tvInMeetingHostIcon.setImageResource(R.drawable.wm_vedio_icon_cohost_l_default)
        } else if (item.getBoolean("host")) {
            binding.tvInMeetingHostIcon.visibility = View.VISIBLE
            binding.tvInMeetingHostIcon.setImageResource(R.drawable.wm_vedio_icon_host_l_default)
        } else {
            binding.tvInMeetingHostIcon.visibility = View.GONE
        }
        // 设置音频图标
        if (item.getBoolean("has_audio_in_device")) {
            binding.audioIconLayout.visibility = View.VISIBLE
            binding.audioIcon.setIconMapType(1)
            binding.audioIcon.setUser(item)
        } else {
            binding.audioIconLayout.visibility = View.GONE
        }
        // This has to run after the branches above, because it only forces views to GONE and a
        // later visibility write would undo it.
        updateUserInfoVisibility(binding, item)
        // Host icon is shrunk to 14dp for "use_small_icons" and restored to its inflated size
        // otherwise.
        if (item.getBoolean("use_small_icons")) {
            resizeHostIcon()
        } else {
            binding.tvInMeetingHostIcon.layoutParams?.apply {
                width = hostIconDefaultWidth
                height = hostIconDefaultHeight
            }
            binding.tvInMeetingHostIcon.requestLayout()
        }
    }

    /**
     * When the flag is false, nothing changes. When it is true, the sim-language label and the bot
     * drawable are left as bindItem set them.
     */
    private fun updateUserInfoVisibility(viewBinding: NameBadgeIconsBinding, item: Variant.Map) {
        if (!item.getBoolean("hide_member_user_info")) {
            return
        }
        viewBinding.tvInMeetingHostIcon.visibility = View.GONE
        viewBinding.inMeetingNickname.visibility = View.GONE
        viewBinding.audioIconLayout.visibility = View.GONE
        viewBinding.corpSuffixName.visibility = View.GONE
        viewBinding.iconsBeforeNickname.setVisible(false)
    }


    fun setNickName(nickName: CharSequence) {
        binding.inMeetingNickname.text = nickName
    }

    fun setTextColor(textColor: Int) {
        binding.inMeetingNickname.setTextColor(textColor)
    }

    fun setBackgroundStyle(style: NameBadgeItemView.BackgroundStyle) {
        binding.badgeBackground.setBackgroundStyle(style)
    }

    private fun updateBotIcon(item: Variant.Map) {
        // A missing is_bot key counts as false, so getBoolean is only called on a key that exists.
        val isBot = if (item.has("is_bot")) {
            item.getBoolean("is_bot")
        } else false
        if (isBot) {
            val drawable = ContextCompat.getDrawable(context,
                com.tencent.wemeet.module.base.R.drawable.wm_ic_app_bot)
            // setCompoundDrawablePadding takes pixels, so this gap is 6 px whatever the screen
            // density.
            binding.inMeetingNickname.compoundDrawablePadding = 6
            binding.inMeetingNickname.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            // Clearing all four drawables removes a bot icon left over from an earlier bind.
            binding.inMeetingNickname.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * If the params are not MarginLayoutParams, the size stays unchanged, but requestLayout still
     * runs.
     */
    private fun resizeHostIcon() {
        binding.tvInMeetingHostIcon.apply {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                width = ViewDimens.dpToPx(14)
                height = ViewDimens.dpToPx(14)
            }
            requestLayout()
        }
    }
}
