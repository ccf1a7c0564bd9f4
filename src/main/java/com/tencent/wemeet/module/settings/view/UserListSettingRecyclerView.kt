/*
 * Shows a settings list that a view model supplies and sends the user's taps back to that view
 * model. The view model calls the four VMProperty methods: one sets the header text and back
 * action, one turns a Variant list of maps into SettingItem rows and diffs them into the adapter,
 * one opens an action sheet of choices, and one opens the system notification settings. Each row's
 * view holder binds a title, switch or arrow layout, and on click sends its row to the view model
 * as a Variant map. Switch toggles write the new checked state into the adapter's item at the
 * bound position.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.base.R as BaseR
import com.tencent.wemeet.module.settings.binding.SettingItemBinding2
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.HeaderView
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.NotificationChannelHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "settings")
class UserListSettingRecyclerView constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs), MVVMView<StatefulViewModel> {

    override val viewModelType = 779786

    /**
     * Each row is inflated from the lab setting layout and bound by a SettingItemViewHolder
     * created through the lambda.
     */
    private val mAdapter =
        ListAdapter2<SettingItem>({ SettingItemViewHolder(it) }, R.layout.wm_settings_item_lab_setting)

    init {
        adapter = mAdapter
        layoutManager = LinearLayoutManager(context)
        // With no item animator, rows changed by a diff are rebound in place without change
        // animations.
        itemAnimator = null
    }

    @VMProperty(name = 78939513)
    fun onBindHeaderTitle(name: String) {
        // The header is looked up in the hosting activity, not in this view, so the activity
        // layout must contain headerView; tapping its left side finishes the activity.
        getActivity().findViewById<HeaderView>(R.id.headerView).also {
            it.setMiddleText(name)
            it.setLeftClickListener {
                getActivity().finish()
            }
        }
    }

    @VMProperty(name = 166949605)
    fun onBindSettingList(data: Variant.List) {
        val settingItems = ArrayList<SettingItem>()
        // Builds a fresh row list on every push; an empty Variant list gives an empty adapter.
        for (i in 0 until data.sizeDeprecated()) {
            data[i].asMap().apply {

                // Missing keys fall back as follows: is_title, enable, is_switch, show_desc,
                // add_divider and is_tag become false, is_support becomes true, strings become
                // empty and group_id becomes 0. For example, a map without "enable" gives
                // enable=false even though the data class default is true. Name, desc, id and
                // checked are read without a has check.
                val settingItem = SettingItem(
                    is_title = has("is_title") && getBoolean("is_title"),
                    name = getString("name"),
                    subTitle = getString("desc"),
                    id = getInt("id"),
                    is_switch = if (has("is_switch")) getBoolean("is_switch") else false,
                    checked = getBoolean("checked"),
                    enable = has("enable") && getBoolean("enable"),
                    show_desc = if (has("show_desc")) getBoolean("show_desc") else false,
                    add_divider = if (has("add_divider")) getBoolean("add_divider") else false,
                    is_support = if (has("is_support")) getBoolean("is_support") else true,
                    group_title = if (has("group_title")) getString("group_title") else "",
                    group_id = if (has("group_id")) getInt("group_id") else 0,
                    content = if (has("content")) getString("content") else "",
                    isHideNew = if (has("is_tag")) getBoolean("is_tag") else false,
                    redDotPath = if (has("red_dot_path")) getString("red_dot_path") else ""
                )
                // Gives each known row id a fixed Android view id, so id 15 gets
                // userlist_item_push and id 23 gets userlist_item_sync_calendar; any other id,
                // such as 14, gets 0.
                settingItem.viewId = when (settingItem.id) {
                    1 -> BaseR.id.userlist_item_openmic
                    3 -> BaseR.id.userlist_item_audiomode
                    0 -> BaseR.id.userlist_item_opencamera
                    2 -> BaseR.id.userlist_item_autoconnect_local
                    10 -> BaseR.id.userlist_item_brandicon
                    4 -> BaseR.id.userlist_item_openwatermark
                    5 -> BaseR.id.userlist_item_openelapsed
                    6 -> BaseR.id.userlist_item_language_select
                    9 -> BaseR.id.userlist_item_floatmic_enable
                    7 -> BaseR.id.userlist_item_voice_activated
                    11 -> BaseR.id.userlist_item_lockscreen_dontquit
                    8 -> BaseR.id.userlist_item_speaker
                    16 -> BaseR.id.userlist_item_hidenovideo_meetinguser
                    15 -> BaseR.id.userlist_item_push
                    23 -> BaseR.id.userlist_item_sync_calendar
                    12 -> BaseR.id.userlist_item_showbullet
                    13 -> BaseR.id.userlist_item_newmsg_tip
                    36 -> BaseR.id.userlist_item_recorddir_path
                    else -> 0
                }
                settingItems.add(settingItem)
            }
        }
        // The diff callback compares the new list with the current one, so only rows whose id or
        // contents changed are rebound.
        mAdapter.notifyDataSetChanged(
            settingItems,
            SettingItemCallback()
        )
    }

    /**
     * Rows are the same row when their id matches; they rebind when any field differs.
     */
    private class SettingItemCallback : ItemListAdapter.DiffCallback<SettingItem> {
        override fun areItemsTheSame(oldItem: SettingItem, newItem: SettingItem) = oldItem.id == newItem.id

        /**
         * Data class equality compares every constructor field, including the mutable checked and
         * viewId.
         */
        override fun areContentsTheSame(oldItem: SettingItem, newItem: SettingItem) = oldItem == newItem
    }

    /**
     * Sends the boolean to the view model wrapped in a Variant under a fixed action id.
     */
    fun handleBooleanChange(checked: Boolean) {
        getViewModel().handle(
            318869981,
            Variant.ofBoolean(checked)
        )
    }

    inner class SettingItemViewHolder(itemView: View) : ListViewHolder<SettingItem>(itemView) {

        private val binding = SettingItemBinding2.bind(itemView)

        init {
            itemView.setOnClickListener {
                // Plain rows always dispatch, title rows never do, and switch rows dispatch only
                // when supported. For example, is_switch=true with is_support=false sends nothing,
                // and is_switch=false with is_title=false sends the row.
                if ((!data.is_switch && !data.is_title) || (data.is_support && data.is_switch)) {
                    this@UserListSettingRecyclerView.getViewModel().handle(
                        662865553,
                        data.toVariantMap()
                    )
                }
            }
        }

        override fun onBind(position: Int, item: SettingItem) {
            // Replaced on each bind; tapping the switch itself sends the holder's current row as a
            // map, the same as a row click.
            binding.labSettingSwitch.setOnClickListener {
                this@UserListSettingRecyclerView.getViewModel().handle(
                    662865553,
                    data.toVariantMap()
                )
            }
            // A recycled holder takes the new row's view id, which is 0 for unmapped ids.
            itemView.id = item.viewId
            // Clears the old listener before setting isChecked, so a recycled holder does not
            // write the previous row's state through its old listener.
            binding.labSettingSwitch.setOnCheckedChangeListener(null)
            if (item.is_title) {
                binding.labSettingItem.setVisibility(View.GONE)
                binding.labTitle.setVisibility(View.VISIBLE)
                binding.labTitle.setText(item.name)
            } else if (item.is_switch) {
                binding.labTitle.setVisibility(View.GONE)
                binding.labSettingItem.setVisibility(View.VISIBLE)
                binding.labSettingSwitch.setVisibility(View.VISIBLE)
                binding.title.setText(item.name)
                binding.labSettingSwitch.isChecked = item.checked
                binding.labSettingSwitch.isEnabled = item.enable
                // Enabled rows get the selectable background, and disabled ones get plain white.
                binding.labSettingItem.setBackgroundResource(if (item.enable) BaseR.drawable.wm_selectable_item_bg_white else BaseR.color.wm_white)
                // The position is captured at bind time. The listener only updates the adapter's
                // item and logs; sending the change to the view model is left to the click
                // listener above.
                binding.labSettingSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                    mAdapter.getData()[position].apply {
                        checked = isChecked
                    }
                    LoggerHolder.log(
                        LogTag.LEVEL_INFO,
                        LogTag.DEFAULT.name,
                        "[checkbox changed], pos=$position , isChecked=$isChecked",
                        null,
                        "unknown_file",
                        "unknown_method",
                        0
                    )
                }
            } else {
                // A plain row shows the arrow and content text and hides the switch.
                binding.title.text = item.name
                binding.labSettingSwitch.isChecked = item.checked
                binding.labTitle.visibility = View.GONE
                binding.labSettingItem.visibility = View.VISIBLE
                binding.labSettingSwitch.visibility = View.GONE
                binding.itemArrow.visibility = View.VISIBLE
                binding.itemContent.visibility = View.VISIBLE
                binding.itemContent.text = item.content
            }
            // The "new" icon is shown when isHideNew is true, which comes from the "is_tag" key.
            binding.iconNew.visibility = if (item.isHideNew) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.subTitle.text = item.subTitle
            binding.subTitle.visibility = if (item.show_desc) View.VISIBLE else View.GONE
            // Only the last row gets the long divider. With 6 items, position 5 shows the long one
            // and positions 0 to 4 show the short one.
            if (position == adapter!!.itemCount - 1) {
                binding.dividerLong.visibility = View.VISIBLE
                binding.dividerShort.visibility = View.GONE
            } else {
                binding.dividerLong.visibility = View.GONE
                binding.dividerShort.visibility = View.VISIBLE
            }
            // The red dot appears only for a non-empty path, which it is then given.
            if (item.redDotPath.length > 0) {
                binding.redDot.visibility = View.VISIBLE
                binding.redDot.setRedDotPath(item.redDotPath)
            } else {
                binding.redDot.visibility = View.GONE
            }
        }
    }

    /**
     * Holds the most recently shown action sheet, or null if the provider returned none.
     */
    private var actionSheet: IActionSheet? = null

    private fun showPopupView(data: Variant.List?, modePopupId: Int?) {
        // If showInView returns null, the also block is skipped and no sheet is shown.
        actionSheet = ActionSheetProvider.showInView(this)?.also { popup ->
            data?.let {
                // Each entry's "wording" becomes a button label. Its "id" is captured per button
                // and sent in a map only when the caller passed the barrage mode property id.
                for (i in data) {
                    val ele = i.asMap()
                    val sheetKey = ele.getString("wording")
                    val modeId = ele.getInt("id")
                    popup.addButton(sheetKey, 0, 0, 0) { _, _, _ ->
                        val param = Variant.CREATOR.newMap()
                        param.set("id", modeId)
                        if (modePopupId != null && modePopupId == 1151333185) {
                            this.getViewModel().handle(
                                800104521,
                                param
                            )
                        }
                    }
                }
            }
            // Any button click dismisses the sheet with animation.
            popup.setOnButtonClickListener { _, _, _ ->
                popup.dismissAnimated()
            }
            popup.setOnDialogDismissListener {

            }
            // Adds a cancel button labelled with the shared cancel string.
            popup.addCancelButton(
                BaseR.string.wm_cancel
            )
            popup.showAnimated()
        }
    }

    @VMProperty(name = 1151333185)
    fun onSelectBarrageTipMode(data: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, data.toString(), null, "unknown_file", "unknown_method", 0)
        // Passes a copy of the list together with this property's id, which showPopupView checks
        // before it sends a selection.
        showPopupView(data.copy(), 1151333185)
    }

    @VMProperty(name = 646378736)
    fun openSystemPushSetting(data: Variant) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "[notification_setting], data=$data",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        // The pushed value is only logged; the call opens the notification settings for the
        // hosting activity.
        NotificationChannelHelper.openNotificationSettings(getActivity())
    }

    /**
     * Row model built from each pushed map. The checked and viewId fields are var because the
     * switch listener and the id mapping set them after construction.
     */
    data class SettingItem(
        val is_title: Boolean,
        val name: String = "",
        val subTitle: String = "",
        val is_switch: Boolean = false,
        var checked: Boolean = false,
        val id: Int = 0,
        val show_desc: Boolean = false,
        val enable: Boolean = true,
        val add_divider: Boolean = false,
        val group_title: String = "",
        val group_id: Int = 0,
        val is_support: Boolean = true,
        val content: String = "",
        var viewId: Int = 0,
        val isHideNew:Boolean = true,
        val redDotPath:String = ""
    ) {

        /**
         * Sends back only a subset of the fields. The subtitle goes under "sub_title" although it
         * was read from "desc", and isHideNew goes under "hide_right_text".
         */
        fun toVariantMap(): Variant.Map = Variant.CREATOR.ofMap(
            "is_title" to is_title,
            "name" to name,
            "sub_title" to subTitle,
            "is_switch" to is_switch,
            "checked" to checked,
            "id" to id,
            "show_desc" to show_desc,
            "enable" to enable,
            "hide_right_text" to isHideNew
        )
    }
}
