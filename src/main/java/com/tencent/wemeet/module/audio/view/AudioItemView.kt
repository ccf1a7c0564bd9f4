/*
 * Shows one participant row in the in-meeting audio list, driven by a view model map. setUserId
 * passes a user value to the view model, and the view model answers through onUserInfoChanged.
 * Each call of onUserInfoChanged recomputes the name, badges, icons, avatar and border from that
 * one map. Hiding is applied last, so it overrides visibility set earlier in the same pass.
 * updateSize is separate and only resizes the avatar and moves the two top icons.
 */
package com.tencent.wemeet.module.audio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.module.audio.binding.AudioItemBinding
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "audio")
class AudioItemView(ctx: Context, attrs: AttributeSet) : ConstraintLayout(ctx, attrs),
    MVVMView<StatefulViewModel> {

    /**
     * Inflated into this layout at construction, so every child view exists before the first view
     * model callback.
     */
    private val binding = AudioItemBinding.inflate(LayoutInflater.from(context), this)

    override val viewModelType: Int get() = 602130294

    /**
     * Hands the value to the view model with a fixed code; the row itself only changes when the
     * view model calls back onUserInfoChanged.
     */
    fun setUserId(value: Variant) {
        getViewModel().handle(
            1,
            value
        )
    }

    /**
     * Adds the bot icon at the end of the name when is_bot is true, and clears all compound
     * drawables otherwise, so a reused row never keeps a stale icon.
     */
    private fun updateBotIcon(map: Variant.Map) {
        if (map.getBoolean("is_bot")) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.wm_ic_app_bot)
            // The padding is in pixels, between the name text and the icon.
            binding.itemName.compoundDrawablePadding = 6
            binding.itemName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            binding.itemName.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Each call rebuilds the row from the full map rather than applying a change, so every branch
     * sets both the shown and the hidden state.
     */
    @VMProperty(name = 972043586)
    fun onUserInfoChanged(item: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "AudioItemChanged $item", null, "unknown_file", "unknown_method", 0)
        // Only the nickname read is guarded; if it fails, the map is logged and the rest of the
        // row still updates.
        try {
            binding.itemName.text = item.getString("nickname")
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, item.toString(), e, "unknown_file", "unknown_method", 0)
        }

        updateBotIcon(item)


        binding.corpSuffixName.apply {
            val text = item.getString("corp_suffix_name")
            visibility = if (text.isNotEmpty()) VISIBLE else GONE
            this.text = text
        }

        val isPhoneCalling = item.getBoolean("is_phone_calling")

        binding.phoneCalling.visibility = if (isPhoneCalling) VISIBLE else GONE
        binding.phoneCalling.text = if (isPhoneCalling) item.getString("phone_calling_text") else ""

        binding.avatarPhoneCover.visibility = if (isPhoneCalling) VISIBLE else GONE

        // Recomputes the visibility set a few lines up. While a phone call is active the suffix is
        // hidden even if its text is non-empty.
        binding.corpSuffixName.visibility = if (isPhoneCalling || binding.corpSuffixName.text.isEmpty()) GONE else VISIBLE

        binding.avatar.setVisibilityCorpIcon(if(isPhoneCalling) GONE else VISIBLE)

        if (item.getBoolean("has_audio_in_device")) {
            binding.rightIconBg.visibility = VISIBLE
            binding.rightIconBg.setIconMapType(1)
            binding.rightIconBg.setUser(item)
        } else {
            binding.rightIconBg.visibility = GONE
        }

        // co_host is checked first, so a map with both co_host and host true shows the co-host
        // icon.
        if (item.getBoolean("co_host")) {
            binding.hostIcon.visibility = VISIBLE
            binding.hostIcon.setImageResource(com.tencent.wemeet.module.audio.R.drawable.wm_head_icon_co_host_default)
        } else if (item.getBoolean("host")) {
            binding.hostIcon.visibility = VISIBLE
            binding.hostIcon.setImageResource(com.tencent.wemeet.module.audio.R.drawable.wm_ic_in_meeting_host)
        } else {
            binding.hostIcon.visibility = GONE
        }

        // Binds the user and forces the avatar to redraw with this item's data.
        binding.avatar.setUserForUpdate(item)
        // Set before applyStatus on every update so the border status is applied with the square
        // shape.
        binding.voiceActivatedBorder.drawSquare = true
        binding.voiceActivatedBorder.applyStatus(item)

        if (item.getBoolean("is_simultaneous")) {
            binding.userTranslateIcon.visibility = VISIBLE
        }else {
            binding.userTranslateIcon.visibility = GONE
        }

        // A missing key counts as 0, which hides the network indicator.
        val networkDisplayStateAudio = if (item.has("network_display_state_audio")) {
            item.getInt("network_display_state_audio")
        } else {
            0
        }
        // Only makes the view visible. For a non-zero state above 4, for example 7, this runs and
        // then the else branch below hides it again.
        if(networkDisplayStateAudio != 0) {
            binding.networkQuality.visibility = VISIBLE
        }

        // 1..4 pick the signal icon; any other state hides the indicator
        when(networkDisplayStateAudio) {
            1 ->{
                binding.networkQuality.setImageResource(com.tencent.wemeet.module.audio.R.drawable.wm_network_quality_signal_great)
            }
            2 ->{
                binding.networkQuality.setImageResource(com.tencent.wemeet.module.audio.R.drawable.wm_network_quality_signal_normal)
            }
            3 ->{
                binding.networkQuality.setImageResource(com.tencent.wemeet.module.audio.R.drawable.wm_network_quality_signal_bad)
            }
            4 ->{
                binding.networkQuality.setImageResource(com.tencent.wemeet.module.audio.R.drawable.wm_network_quality_signal_disconnect)
            }
            else -> {
                binding.networkQuality.visibility = GONE
            }
        }

        // Runs after every other step so the hide rules win over the visibility chosen above.
        applyHideMemberUserInfo(item)
    }

    /**
     * Changing layoutParams in place does not trigger layout by itself, so each change is followed
     * by requestLayout. Both top icons share the same margin.
     */
    fun updateSize() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "updateSize", null, "unknown_file", "unknown_method", 0)
       binding.avatar.layoutParams.width = resources.getDimensionPixelSize(com.tencent.wemeet.module.audio.R.dimen.wm_in_meeting_audio_avatar_size)
        binding.avatar.layoutParams.height = resources.getDimensionPixelSize(com.tencent.wemeet.module.audio.R.dimen.wm_in_meeting_audio_avatar_size)
        binding.avatar.requestLayout()

        val pixelSize = resources.getDimensionPixelSize(com.tencent.wemeet.module.audio.R.dimen.wm_in_meeting_audio_host_icon_top_magin)
        (binding.hostIcon.layoutParams as ViewGroup.MarginLayoutParams).topMargin = pixelSize
        binding.hostIcon.requestLayout()
        (binding.userTranslateIcon.layoutParams as ViewGroup.MarginLayoutParams).topMargin = pixelSize
        binding.userTranslateIcon.requestLayout()
    }

    /**
     * When the flag is off, only the name is made visible again. The other views keep the
     * visibility the earlier steps of onUserInfoChanged gave them.
     */
    private fun applyHideMemberUserInfo(map: Variant.Map) {
        if (map.getBoolean("hide_member_user_info")) {
            binding.hostIcon.visibility = GONE
            binding.itemName.visibility = INVISIBLE
            binding.rightIconBg.visibility = INVISIBLE
            binding.voiceActivatedBorder.visibility = INVISIBLE
            binding.networkQuality.visibility = INVISIBLE
            binding.phoneCalling.visibility = GONE
            binding.avatarPhoneCover.visibility = GONE
            binding.corpSuffixName.visibility = GONE
        } else {
            binding.itemName.visibility = VISIBLE
        }
    }
}
