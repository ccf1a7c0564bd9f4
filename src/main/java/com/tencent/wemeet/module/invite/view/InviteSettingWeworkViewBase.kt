/*
 * Shows two invite rows, hosts and members, each made of a title option view and an avatar group,
 * and keeps them in step with a stateful view model. The view model pushes updates through the
 * VMProperty-annotated methods. Each one reads a row type from its map and turns it into a
 * concrete view through getOptionView or getHeadIconGroup. Hosts views come from the inflated
 * binding, while members views are looked up in the hosting activity. Taps on those views go back
 * through onClick to the companion helpers, which choose the action to send from the privateWeWork
 * flag that onUpdateSelectorSwitches last wrote.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.invite.binding.InviteSettingWeworkBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.HeadIconGroupView
import com.tencent.wemeet.sdk.view.InviteOptionView
import com.tencent.wemeet.sdk.view.setVisible

/**
 * Abstract, so subclasses must supply viewModelMetadata and the help-icon click handling, while
 * this class owns the layout, the updates and the click actions.
 */
@WemeetModule(name = "invite")
abstract class InviteSettingWeworkViewBase @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : LinearLayout(context,attrs,defStyleAttr), MVVMStatefulView, View.OnClickListener, InviteOptionView.HelpIconClickListener {
    private val binding: InviteSettingWeworkBinding
    /**
     * Decides between the private and the regular click actions. It stays false until the first
     * selector-switches update arrives, and each later update overwrites it, whichever row type
     * that update names.
     */
    private var privateWeWork = false

    init {
        orientation = VERTICAL
        // Passing this as the parent attaches the inflated rows directly under this LinearLayout,
        // which stacks them vertically.
        binding = InviteSettingWeworkBinding.inflate(LayoutInflater.from(context), this)

    }


    fun setPrivateWeWork(value: Boolean) {
        privateWeWork = value
    }

    override fun onClick(v: View?) {
        // A null view, or an id outside these four, matches no branch, so the tap is dropped.
        // Title and avatar taps both carry the row type: 1 for hosts, 2 for members.
        when (v?.id) {
            R.id.titleHosts -> {
                sendSelectorAction(
                    getViewModel(),
                    this,
                    1
                )
            }
            com.tencent.wemeet.module.base.R.id.weWorkTitleMembers -> {
                sendSelectorAction(
                    getViewModel(),
                    this,
                    2
                )
            }
            R.id.avatarListHosts -> {
                sendMembersAction(
                    getViewModel(),
                    this,
                    1
                )
            }
            com.tencent.wemeet.module.base.R.id.weWorkAvatarListMembers -> {
                sendMembersAction(
                    getViewModel(),
                    this,
                    2
                )
            }
        }
    }

    @VMProperty(name = 474544)
    fun onUpdateSelectorSwitches(data: Variant.Map) {
        // Type 1 or 2 picks the row. Any other value makes both lookups return null, so the update
        // does nothing. For type 2, a view missing from the activity skips only that view's part.
        val type = data.getInt("InviteSettingWeworkSelectorSwitchesFields_kIntegerType")
        (getOptionView(type))?.let {
            it.setVisible(data.getBoolean("InviteSettingWeworkSelectorSwitchesFields_kBooleanContentFrameVisible"))
            it.isClickable = data.getBoolean("InviteSettingWeworkSelectorSwitchesFields_kBooleanEditable")
            // This sits inside the let, so an update whose option view is not found leaves the
            // flag unchanged.
            setPrivateWeWork(data.getBoolean("InviteSettingWeworkSelectorSwitchesFields_kBooleanIsPrivateWework"))
            // Registering again on each update replaces the previous listener rather than adding a
            // second one.
            it.setOnClickListener(this)
            it.setNewTipVisible(data.getBoolean("InviteSettingWeworkSelectorSwitchesFields_kBooleanNewTipVisible"))
            it.setPlusIconVisible(data.getBoolean("InviteSettingWeworkSelectorSwitchesFields_kBooleanPlusIconVisible"))
            it.setHelpIconVisible(data.getBoolean("InviteSettingWeworkSelectorSwitchesFields_kBooleanHelpIconVisible"))
            it.setRightTextVisible(data.getBoolean("InviteSettingWeworkSelectorSwitchesFields_kBooleanTitleRightTextVisible"))
        }

        (getHeadIconGroup(type))?.let {
            // The avatar group is shown only when the row has invitees, set separately from the
            // title's content-frame visibility.
            it.setVisible(data.getBoolean("InviteSettingWeworkSelectorSwitchesFields_kBooleanHasInvitees"))
            it.setOnClickListener(this)
        }
    }

    @VMProperty(name = 322736)
    fun onUpdateHelpText(data: Variant.Map) {
        val type = data.getInt("InviteSettingWeworkTitleHelpTextFields_kIntegerTextDataType")
        (getOptionView(type))?.let {
            it.setHelpIconClickText(data.getString("InviteSettingWeworkTitleHelpTextFields_kStringTextDataText"))
            // Registering this view sends help-icon taps to the HelpIconClickListener callbacks
            // that the subclass implements.
            it.setHelpIconClickListener(this)
        }
    }

    @VMProperty(name = 754468)
    fun onUpdateLeftText(data: Variant.Map) {
        val type = data.getInt("InviteSettingWeworkTitleLeftTextFields_kIntegerTextDataType")
        (getOptionView(type))?.let {
            val title = data.getString("InviteSettingWeworkTitleLeftTextFields_kStringTextDataText")
            val color = data.getInt("InviteSettingWeworkTitleLeftTextFields_kIntegerTextDataColor")
            it.setLeftTextContent(title, color)
        }
    }

    @VMProperty(name = 507582)
    fun onUpdateRightText(data: Variant.Map) {
        val type = data.getInt("InviteSettingWeworkTitleRightTextFields_kIntegerTextDataType")
        (getOptionView(type))?.let {
            val title = data.getString("InviteSettingWeworkTitleRightTextFields_kStringTextDataText")
            val color = data.getInt("InviteSettingWeworkTitleRightTextFields_kIntegerTextDataColor")
            it.setRightTextContent(title, color)
        }
    }

    @VMProperty(name = 386327)
    fun onUpdateWeworkButtonText(data: Variant.Map) {
        val type = data.getInt("InviteSettingWeworkWeworkButtonTextFields_kIntegerTextDataType")
        (getOptionView(type))?.let {
            val title = data.getString("InviteSettingWeworkWeworkButtonTextFields_kStringTextDataText")
            val color = data.getInt("InviteSettingWeworkWeworkButtonTextFields_kIntegerTextDataColor")
            // The icon is hidden in private mode. The flag is read from this update's own map, not
            // from the privateWeWork field.
            val isPrivateWeWork = data.getBoolean("InviteSettingWeworkSelectorSwitchesFields_kBooleanIsPrivateWework")
            it.setLeftTextContent(title, color)
            it.setIconVisible(!isPrivateWeWork)
        }
    }

    @VMProperty(name = 604067)
    fun onUpdateSelectorUI(data: Variant.Map) {
        val type = data.getInt("InviteSettingWeworkSelectorUiDataFields_kIntegerType")
        (getHeadIconGroup(type))?.let {
            // Replaces the row's avatars with the invitee list carried by this update.
            it.setInviteUsers(data.get("InviteSettingWeworkSelectorUiDataFields_kPtrInviteeItems").asList())
        }
    }

    @VMProperty(name = 1066849)
    fun onUpdateFrameUiData(data: Variant.Map) {
        val color = data.getInt("InviteSettingWeworkSelectorResDataFields_kIntegerBtnViewDetailColor")
        val viewDetail = data.getString("InviteSettingWeworkSelectorResDataFields_kStringBtnViewDetailText")
        // Hosts and members share one detail text and colour. The hosts group always exists in the
        // binding, while the members group is updated only if the activity contains it.
        binding.avatarListHosts.setViewDetailText(viewDetail, color)
        getActivity().findViewById<HeadIconGroupView>(com.tencent.wemeet.module.base.R.id.weWorkAvatarListMembers)?.let {
            it.setViewDetailText(viewDetail, color)
        }
    }

    // Selector type 1 is the hosts row in this layout, 2 the members row in the hosting activity
    private fun getOptionView(type: Int): InviteOptionView? = when (type) {
        1 -> binding.titleHosts
        2 -> getActivity().findViewById(com.tencent.wemeet.module.base.R.id.weWorkTitleMembers)
        else -> null
    }

    private fun getHeadIconGroup(type: Int): HeadIconGroupView? = when (type) {
        1 -> binding.avatarListHosts
        2 -> getActivity().findViewById(com.tencent.wemeet.module.base.R.id.weWorkAvatarListMembers)
        else -> null
    }


    /**
     * These helpers are kept in the companion and take the view as a parameter, so they read
     * privateWeWork through the instance they are given.
     */
    companion object {
        private fun sendSelectorAction(
            viewModel: StatefulViewModel,
            view: InviteSettingWeworkViewBase,
            type: Int
        ) {
            // In private mode, title and avatar taps send the same action and differ only by the
            // type value. Otherwise the title sends its own selector action.
            if (view.privateWeWork)
                viewModel.handle(
                    495349,
                    Variant.ofInt(type)
                )
            else {
                viewModel.handle(
                    782211,
                    Variant.ofInt(type)
                )
            }
        }

        private fun sendMembersAction(
            viewModel: StatefulViewModel,
            view: InviteSettingWeworkViewBase,
            type: Int
        ) {
            // Same private-mode branch as sendSelectorAction. The regular branch sends the members
            // action instead, so a tap on the hosts avatars with the flag false sends 543176 with
            // value 1.
            if (view.privateWeWork)
                viewModel.handle(
                    495349,
                    Variant.ofInt(type)
                )
            else {
                viewModel.handle(
                    543176,
                    Variant.ofInt(type)
                )

            }
        }

    }
}
