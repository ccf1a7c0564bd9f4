/*
 * Shows a list of lab settings rows supplied by a view model and sends the user's choices back to
 * it. The view model pushes a Variant list of maps to onBindSettingList, which turns each map into
 * a LabSettingItem, picks a view id from its type and hands the list to the adapter, diffed by
 * type. VH binds every item into one row layout, turning the title, switch, entry status, content
 * button, red dot and dividers on or off by the item's flags. Switch changes, row clicks and
 * button clicks all go back through getViewModel().handle with the item's type, plus a Boolean for
 * switches.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.settings.binding.SettingItemBinding2
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setCheckedChangeListener
import com.tencent.wemeet.sdk.view.setCheckedSilently

@WemeetModule(name = "settings")
class LabSettingRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs),
    MVVMView<StatefulViewModel> {
    companion object

    /**
     * One row's data, built from one map in onBindSettingList. Data class equality covers every
     * field, and the diff callback uses it to decide whether a row rebinds. enable can change
     * after the item is built, when its switch is toggled, and viewId is set from type after
     * construction.
     */
    data class LabSettingItem(
        val type: Int,
        val name: String = "",
        val desc: String = "",
        val isTitle: Boolean,
        val isSwitch: Boolean,
        val isEntry: Boolean,
        var enable: Boolean,
        val isSupport: Boolean,
        val disableStatusTxt: Boolean,
        val section: Boolean,
        var viewId: Int = 0,
        val isNew: Boolean = false,
        val redDotPath: String = "",
        val isContentButton: Boolean = false,
        val buttonDetail: String = "",
        val content: String = ""
    )

    /**
     * Inner, so it can reach mAdapter, adapter, context and getViewModel of the enclosing view.
     */
    private inner class VH(itemView: View) : ListViewHolder<LabSettingItem>(itemView) {
        private val binding = SettingItemBinding2.bind(itemView)
        /**
         * Read once per holder from the layout's default, so a recycled row can restore this color
         * after an unsupported entry row has set the disabled color.
         */
        private val defaultContentColors = binding.itemContent.textColors

        override fun onBind(position: Int, item: LabSettingItem) {
            // Types with no mapping in onBindSettingList keep viewId 0, so those rows get id 0.
            itemView.id = item.viewId
            binding.title.text = item.name
            binding.subTitle.text = item.desc

            // Applies this item's state before the listener for this bind is attached below.
            binding.labSettingSwitch.setCheckedSilently(item.enable, false)
            // Rows are recycled, so parts that only some item kinds turn on are reset here first.
            // A content-button row sets clickable to false, and the next row bound to this holder
            // needs it back.
            binding.labTitle.visibility = View.GONE
            binding.rightButtonContent.visibility = View.GONE
            itemView.isClickable = true

            // Replaced on every bind, so a recycled switch reports to the row it now shows.
            binding.labSettingSwitch.setCheckedChangeListener { _, isChecked ->
                if (data.isSupport) {
                    // Writes the new state into the adapter's stored item, so a later onClick
                    // toggles from the current value rather than the value at bind time.
                    mAdapter.getData()[position].enable = isChecked
                    LoggerHolder.log(
                        LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[checkbox changed], pos=$position , isChecked=$isChecked",
                        null, "unknown_file", "unknown_method", 0
                    )
                    // Sent only when the item is supported, with the switch's new checked state as
                    // the value.
                    getViewModel().handle(data.type, Variant.ofBoolean(isChecked))
                }
            }

            // A row shows a red dot only when it has a red dot path, which is given to the dot
            // view.
            if (item.redDotPath.isNotEmpty()) {
                binding.redDot.visibility = View.VISIBLE
                binding.redDot.setRedDotPath(item.redDotPath)
            } else {
                binding.redDot.visibility = View.GONE
            }

            // Title rows show only the heading text and hide the setting body.
            if (item.isTitle) {
                binding.labTitle.text = item.name
                binding.labTitle.visibility = View.VISIBLE
                binding.labSettingItem.visibility = View.GONE
                binding.subTitle.visibility = View.GONE
            } else {
                binding.labTitle.visibility = View.GONE
                binding.labSettingItem.visibility = View.VISIBLE
            }
            binding.iconNew.visibility = if (item.isNew) View.VISIBLE else View.GONE

            // Runs after the title branch, so the final subtitle visibility depends on desc alone.
            if (item.desc.isNotEmpty()) {
                binding.subTitle.visibility = View.VISIBLE
            } else {
                binding.subTitle.visibility = View.GONE
            }
            // Content-button rows hide the arrow, status text and switch and show a button plus
            // content text instead. The button sends the type with no value, and the row itself is
            // made not clickable.
            if (item.isContentButton) {
                binding.buttonAction.text = item.buttonDetail
                binding.buttonContent.text = item.content
                binding.rightButtonContent.visibility = View.VISIBLE
                binding.itemArrow.visibility = View.GONE
                binding.itemContent.visibility = View.GONE
                binding.labSettingSwitch.visibility = View.GONE

                binding.buttonAction.setOnThrottleClickListener {
                    getViewModel().handle(item.type)
                }
                itemView.isClickable = false
            }
            // Supported switch rows get a selectable background. Unsupported ones get plain white
            // and a disabled switch.
            if (item.isSwitch) {
                binding.labSettingSwitch.visibility = View.VISIBLE
                binding.labSettingSwitch.isEnabled = item.isSupport
                binding.labSettingItem.setBackgroundResource(if (item.isSupport) com.tencent.wemeet.module.base.R.drawable.wm_selectable_item_bg_white else com.tencent.wemeet.module.base.R.color.wm_white)
            } else {
                binding.labSettingSwitch.visibility = View.GONE
            }

            // Entry rows show a status text. Supported: arrow, default color, enable or disable
            // text, cleared when disableStatusTxt is set. Unsupported: no arrow, the disabled
            // color and always the disable text, whatever enable holds.
            if (item.isEntry) {
                binding.itemContent.visibility = View.VISIBLE
                if (item.isSupport) {
                    binding.itemArrow.visibility = View.VISIBLE
                    binding.itemContent.setTextColor(defaultContentColors)
                    if (item.enable) {
                        binding.itemContent.text =
                            context.resources.getText(R.string.wm_meeting_lab_tab_background_blur_state_enable)
                    } else {
                        binding.itemContent.text =
                            context.resources.getText(R.string.wm_meeting_lab_tab_background_blur_state_disable)
                    }
                    if (item.disableStatusTxt) {
                        binding.itemContent.text = ""
                    }
                } else {
                    binding.itemArrow.visibility = View.GONE
                    binding.itemContent.setTextColor(context.resources.getColor(R.color.wm_setting_lab_beauty_statue_disable_text_color))
                    binding.itemContent.text =
                        context.resources.getText(R.string.wm_meeting_lab_tab_background_blur_state_disable)
                }
            } else {
                binding.itemArrow.visibility = View.GONE
                binding.itemContent.visibility = View.GONE
            }

            // The last row gets the long divider and the others the short one. adapter is
            // mAdapter, set in init.
            if (position == adapter!!.itemCount - 1) {
                binding.dividerLong.visibility = View.VISIBLE
                binding.dividerShort.visibility = View.GONE
            } else {
                binding.dividerLong.visibility = View.GONE
                binding.dividerShort.visibility = View.VISIBLE
            }
            // Depends on the subtitle visibility set above. A row with a visible subtitle also
            // shows the long divider, even when it is not last.
            if (binding.subTitle.visibility == View.VISIBLE) {
                binding.dividerLong.visibility = View.VISIBLE
            }
            // Type 53 shows only the entry arrow, without a status text
            if (0x35 == item.type) {
                binding.itemContent.visibility = View.GONE
                binding.itemArrow.visibility = View.VISIBLE
            }
        }

        /**
         * Clicks act on plain rows that are neither switch nor content button, and on supported
         * switch rows. A supported switch with enable true sends handle(type, false). A plain row
         * sends handle(type). Unsupported switches and content-button rows do nothing.
         */
        override fun onClick(position: Int, item: LabSettingItem) {
            if (!item.isContentButton && !item.isSwitch || item.isSupport && item.isSwitch) {
                if (item.isSwitch) {
                    getViewModel().handle(item.type, Variant.ofBoolean(!item.enable))
                } else {
                    getViewModel().handle(item.type)
                }
                // Also clicks the row's red dot when it has a path, so the dot view runs its own
                // click handling.
                if (item.redDotPath.isNotEmpty()) {
                    binding.redDot.performClick()
                }
            }
        }
    }

    /**
     * One adapter built from the VH factory and the single lab setting row layout, which every row
     * kind shares.
     */
    private val mAdapter = ListAdapter2<LabSettingItem>({ itemView -> VH(itemView) }, R.layout.wm_settings_item_lab_setting)

    init {
        adapter = mAdapter
        layoutManager = LinearLayoutManager(context)
        // No item animator, so diffed updates rebind rows in place without the default change
        // animation.
        itemAnimator = null
    }

    @VMProperty(name = 100317)
    fun onBindSettingList(data: Variant.List) {
        // type, name, is_switch, is_support and section are read with no has check. Every other
        // key falls back to false or an empty string when absent. type is read twice, and a map
        // with type 35 gets isContentButton true and the speaker enhance state view id.
        val list = (0 until data.sizeDeprecated()).map {
            data[it].asMap().run {
                val item = LabSettingItem(
                    type = getInteger("type").toInt(),
                    name = getString("name"),
                    desc = if (has("desc")) getString("desc") else "",
                    isTitle = has("is_title") && getBoolean("is_title"),
                    isSwitch = getBoolean("is_switch"),
                    isEntry = has("is_entry") && getBoolean("is_entry"),
                    enable = has("enable") && getBoolean("enable"),
                    isSupport = getBoolean("is_support"),
                    disableStatusTxt = has("disable_status_txt") && getBoolean("disable_status_txt"),
                    section = getBoolean("section"),
                    isNew = if (has("is_new")) getBoolean("is_new") else false,
                    redDotPath = if (has("red_dot_path")) getString("red_dot_path") else "",
                    isContentButton = getInt("type") == 35,
                    buttonDetail = if (has("button")) getString("button") else "",
                    content = if (has("content")) getString("content") else ""
                )
                item.apply {
                    // Types not listed, such as 9, keep viewId 0.
                    when (type) {
                        0 -> viewId = R.id.labsettings_item_previewcamera
                        1 -> viewId = R.id.labsettings_item_bgblur
                        2 -> viewId = R.id.labsettings_item_lowlight
                        3 -> viewId = R.id.labsettings_item_videodenoise
                        4 -> viewId = R.id.labsettings_item_audiodenoise
                        5 -> viewId = R.id.labsettings_item_audiobwe
                        6 -> viewId = R.id.labsettings_item_audiosmart
                        7 -> viewId = R.id.labsettings_item_setfacebeauty
                        8 -> viewId = R.id.labsettings_item_facebeauty
                        10 -> viewId = R.id.labsettings_item_musicmode
                        11 -> viewId = R.id.labsettings_item_clickitem
                        12 -> viewId = R.id.labsettings_item_bgblurpreview
                        13 -> viewId = R.id.labsettings_item_cloudvideoswitch
                        14 -> viewId = R.id.labsettings_item_updateui
                        15 -> viewId = R.id.labsettings_item_mirrorswitch
                        18 -> viewId = R.id.labsettings_item_filtertype
                        19 -> viewId = R.id.labsettings_item_filterlevel
                        20 -> viewId = R.id.labsettings_item_beautyitemtype
                        21 -> viewId = R.id.labsettings_item_beautyitemlevel
                        24 -> viewId = R.id.labsettings_item_switchcamera
                        25 -> viewId = R.id.labsettings_item_beautyfilter_total
                        27 -> viewId = R.id.labsettings_item_beautyreset
                        28 -> viewId = R.id.labsettings_item_beautyfilter_settingpage
                        29 -> viewId = R.id.labsettings_item_beautylevelchange
                        30 -> viewId = R.id.labsettings_item_filterlevelchange
                        34 -> viewId = R.id.labsettings_item_speaker_enhance_switch
                        35 -> viewId = R.id.labsettings_item_speaker_enhance_state
                        40 -> viewId = R.id.labsettings_item_drive_mode
                        44 -> viewId = R.id.labsettings_item_meeting_preivew
                    }
                }
            }
        }
        // Rows are matched by type, so a row with an equal item keeps its view and is not rebound.
        mAdapter.notifyDataSetChanged(list, ItemListCallback())
    }

    /**
     * Rows are the same row when their type matches; they rebind when any field differs.
     */
    private class ItemListCallback : ItemListAdapter.DiffCallback<LabSettingItem> {
        /**
         * Items that share a type in one list count as the same row here.
         */
        override fun areItemsTheSame(oldItem: LabSettingItem, newItem: LabSettingItem) = oldItem.type == newItem.type

        override fun areContentsTheSame(oldItem: LabSettingItem, newItem: LabSettingItem) = oldItem == newItem
    }

    fun updateUI() {
        // Sends type 14 with true, the same type that maps to the update UI row id.
        getViewModel().handle(14, Variant.ofBoolean(true))
    }

    @VMProperty(name = 100320)
    fun onCameraPermissionRequest(data: Variant.Map) {
        // The action and the whole map go to CameraPermissionHandler along with this view. The
        // cast throws if the host activity is not a BaseActivity.
        val action = data.getInt("action")
        (getActivity() as BaseActivity).requestPermission(CameraPermissionHandler(this, action, data))
    }

    override val viewModelType: Int
        get() = 516791775

}
