/*
 * Shows two invitee sections, hosts and attendees, and keeps them in step with a view model. Each
 * view-model property map carries a type code that picks the target section: the hosts row and
 * avatars come from this view's own inflated layout, and the attendee row and avatars are looked
 * up in the hosting activity by id. Taps on either row go back to the view model tagged with the
 * same type codes. A concrete subclass supplies the view-model metadata and handles the help icon.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.invite.binding.InviteSettingInternalBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.HeadIconGroupView
import com.tencent.wemeet.sdk.view.InviteOptionView
import com.tencent.wemeet.sdk.view.visible

@WemeetModule(name = "invite")
abstract class InviteSettingInternalViewBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    style: Int = 0
) : LinearLayout(context, attrs, style), View.OnClickListener, MVVMStatefulView, InviteOptionView.HelpIconClickListener {

    /**
     * Type codes shared by incoming property maps and outgoing handle calls; any other value
     * resolves to no view, so that update is skipped.
     */
    companion object {
        private const val INVITE_SETTING_INTERNAL_HOST_TYPE = 1
        private const val INVITE_SETTING_INTERNAL_ATTENDEE_TYPE = 2
    }

    init {
        // Set before the binding below inflates its rows, so the rows stack top to bottom.
        orientation = VERTICAL
    }

    /**
     * Inflates into this layout and provides the hosts row and host avatars; attendee views are
     * not part of it.
     */
    private val binding = InviteSettingInternalBinding.inflate(LayoutInflater.from(context), this)

    override fun onClick(v: View?) {
        // Both entries report which invitee list was tapped
        when (v?.id) {
            R.id.titleHosts -> {
                getViewModel().handle(863860, Variant.ofInt(INVITE_SETTING_INTERNAL_HOST_TYPE))
            }
            // The attendee row first sends an extra event with no argument, then the same list
            // event the hosts row sends, with type 2.
            com.tencent.wemeet.module.base.R.id.internalTitleMembers -> {
                getViewModel().handle(583069)
                getViewModel().handle(863860, Variant.ofInt(INVITE_SETTING_INTERNAL_ATTENDEE_TYPE))
            }
        }

    }

    /**
     * Attendee lookup goes through the activity, so it returns null when the activity layout has
     * no such row, and callers then do nothing.
     */
    private fun getOptionView(type: Int): InviteOptionView? {
        return when (type) {
            INVITE_SETTING_INTERNAL_HOST_TYPE -> {
                binding.titleHosts
            }
            INVITE_SETTING_INTERNAL_ATTENDEE_TYPE -> {
                getActivity().findViewById<InviteOptionView>(com.tencent.wemeet.module.base.R.id.internalTitleMembers)
            }
            else -> null
        }
    }

    /**
     * Same split as getOptionView: host avatars from the binding, attendee avatars from the
     * activity, and null for an unknown type or a missing view.
     */
    private fun getHeadIconGroupView(type: Int): HeadIconGroupView? {
        return when (type) {
            INVITE_SETTING_INTERNAL_HOST_TYPE -> {
                binding.hostAvatars
            }
            INVITE_SETTING_INTERNAL_ATTENDEE_TYPE -> {
                getActivity().findViewById<HeadIconGroupView>(com.tencent.wemeet.module.base.R.id.internalMembersAvatars)
            }
            else -> null
        }
    }

    /**
     * Registering this view as the help listener routes taps on the help icon to the subclass's
     * onHelpClick.
     */
    @VMProperty(name = 483100)
    fun onUpdateHelpText(data: Variant.Map) {
        getOptionView(data.getInt("InviteSettingInternalTitleHelpTextFields_kIntegerTextDataType"))?.apply {
            this.setHelpIconClickText(data.getString("InviteSettingInternalTitleHelpTextFields_kStringTextDataText"))
            this.setHelpIconClickListener(this@InviteSettingInternalViewBase)
        }
    }

    /**
     * One map sets every flag of a section at once; for example, type 2 with HasInvitees false
     * hides the attendee avatars while the attendee row follows its own flags.
     */
    @VMProperty(name = 596042)
    fun onUpdateSelectorSwitches(data: Variant.Map) {
        val type = data.getInt("InviteSettingInternalSelectorSwitchesFields_kIntegerType")
        getOptionView(type)?.also {
            val visible = data.getBoolean("InviteSettingInternalSelectorSwitchesFields_kBooleanContentFrameVisible")
            it.visible = visible
            it.setClickable(data.getBoolean("InviteSettingInternalSelectorSwitchesFields_kBooleanEditable"))
            // The throttled listener is attached again on every update, so both rows end up in
            // onClick.
            it.setOnThrottleClickListener(this)
            it.setNewTipVisible(data.getBoolean("InviteSettingInternalSelectorSwitchesFields_kBooleanNewTipVisible"))
            it.setPlusIconVisible(data.getBoolean("InviteSettingInternalSelectorSwitchesFields_kBooleanPlusIconVisible"))
            it.setHelpIconVisible(data.getBoolean("InviteSettingInternalSelectorSwitchesFields_kBooleanHelpIconVisible"))
            it.setRightTextVisible(data.getBoolean("InviteSettingInternalSelectorSwitchesFields_kBooleanTitleRightTextVisible"))
        }
        // Avatar visibility is resolved apart from the row, so it still applies when the option
        // view lookup fails.
        getHeadIconGroupView(type)?.also {
            it.visible = data.getBoolean("InviteSettingInternalSelectorSwitchesFields_kBooleanHasInvitees")
        }
    }

    /**
     * The color integer is passed straight to the row together with the text.
     */
    @VMProperty(name = 821457)
    fun onUpdateLeftText(data: Variant.Map) {
        getOptionView(data.getInt("InviteSettingInternalTitleLeftTextFields_kIntegerTextDataType"))?.apply {
            this.setLeftTextContent(
                data.getString("InviteSettingInternalTitleLeftTextFields_kStringTextDataText"),
                data.getInt("InviteSettingInternalTitleLeftTextFields_kIntegerTextDataColor")
            )
        }
    }

    @VMProperty(name = 189932)
    fun onUpdateRightText(data: Variant.Map) {
        getOptionView(data.getInt("InviteSettingInternalTitleRightTextFields_kIntegerTextDataType"))?.apply {
            this.setRightTextContent(
                data.getString("InviteSettingInternalTitleRightTextFields_kStringTextDataText"),
                data.getInt("InviteSettingInternalTitleRightTextFields_kIntegerTextDataColor")
            )
        }
    }

    @VMProperty(name = 346618)
    fun onUpdateInviteeItems(data: Variant.Map) {
        // The type is read as a boxed integer and narrowed to Int, unlike the other handlers.
        val type = data.getInteger("InviteSettingInternalInviteeItemsFields_kIntegerType").toInt()
        getHeadIconGroupView(type)?.also {
            // Each update replaces the avatar list rather than appending to it.
            it.setInviteUsers(data.get("InviteSettingInternalInviteeItemsFields_kPtrItems").asList())
            // The detail entry is hidden on every update, although its listener below is still
            // installed.
            it.setViewDetailVisiable(false)
            // The lambda captures type, so a detail tap reports which list it came from.
            it.setViewDetailClickListener {
                // Reports a tap on the detail entry of this invitee list
                getViewModel().handle(857019, Variant.ofInt(type))
            }
        }
    }

}
