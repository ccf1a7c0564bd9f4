/*
 * An invited-participant row that inflates its own binding. It shows the nickname, avatar and a
 * colored status text, plus up to two action icons. updateActions turns each action_type integer
 * from the view-model list into a drawable and stores the integer in the icon's tag. onClick sends
 * that tag back under "action_type". Data reaches the row through the UserInfoStatefulView
 * property handlers.
 */
package com.tencent.wemeet.module.member.view.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.binding.InMeetingUserInviteBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "member")
internal class InMeetingUserInviteItemView(ctx: Context, attrs: AttributeSet) : ConstraintLayout(ctx, attrs),
    View.OnClickListener, UserInfoStatefulView {

    override var userInfo: Variant.Map? = null

    val binding: InMeetingUserInviteBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = InMeetingUserInviteBinding.inflate(inflater, this)
        // Both icons share this view as their click listener, and onClick tells them apart only by
        // their tag.
        binding.actionIv.setOnClickListener(this)
        binding.subActionIv.setOnClickListener(this)
    }

    override fun updateUserInfo(item: Variant.Map) {
        binding.nicknameTv.text = item.getString("nickname")
        binding.avatarView.setUser(item)

        val statusText = item.getString("participation_status_text")
        // The map holds the color without a leading '#', so one is added before parsing: "FF6600"
        // becomes "#FF6600".
        val statusColorStr = "#" + item.getString("participation_status_text_color")
        val statusColor = statusColorStr.toColorOrDefault()
        with(binding.statusTv) {
            text = statusText
            setTextColor(statusColor)
        }
    }

    override fun updateActions(items: Variant.List) {
        val actionCount = items.sizeDeprecated()
        if (actionCount > 0) {
            binding.actionIv.setVisible(true)
            //items is not empty here by checking 'actionCount > 0'.
            val actionType = items[0].asMap().getInt("action_type")
            binding.actionIv.setBackgroundResource(actionType.getActionIconRes())
            // The tag is what onClick later sends as action_type.
            binding.actionIv.tag = actionType

            // A list of three or more shows only the second action on the sub icon.
            if (actionCount == 1) {
                binding.subActionIv.setVisible(false)
            } else {
                // For example, types [2, 3] show cancel-invite on the main icon and remove on the
                // sub icon, which gets tag 3.
                val subActionType = items[1].asMap().getInt("action_type")
                binding.subActionIv.setBackgroundResource(subActionType.getActionIconRes())
                binding.subActionIv.tag = subActionType
                binding.subActionIv.setVisible(true)
            }
            // Hiding actionLayout in the else branch hides both icons together and leaves their
            // own visibility as it was last set.
            binding.actionLayout.setVisible(true)
        } else {
            binding.actionLayout.setVisible(false)
        }
    }

    @DrawableRes
    private fun Int.getActionIconRes() = when (this) {
        // Types 0 and 1 share the re-invite icon.
        0, 1 -> {
            R.drawable.wm_selector_pstn_reinvite
        }
        2 -> {
            R.drawable.wm_selector_pstn_cancel_invite
        }
        3 -> {
            R.drawable.wm_selector_pstn_remove
        }
        else -> {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "unknown type: $this, please check!", null, "unknown_file", "unknown_method", 0)
            // A zero resource id makes setBackgroundResource clear the icon's background.
            0
        }
    }

    override val viewModelType: Int
        get() = 598864983

    override fun onClick(v: View) {
        getViewModel().handle(848026875, Variant.ofMap("action_type" to v.tag))
    }

}
