/*
 * Shows a grouped settings list supplied by a view model and sends taps and action-sheet choices
 * back to it through numeric handle calls. The view model pushes a flat list of maps to
 * onBindSettingList. That method inserts one title row per new group id, turns each entry into a
 * SettingItem, assigns its view id and hands the list to a diffing adapter. InnerViewHolder lays
 * out each row by its kind and reports the row's toVariantMap to the view model on taps. Other
 * bound properties open action sheets whose chosen ids go back to the view model, and a dismiss
 * property closes any sheet still showing.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.base.R as BaseR
import com.tencent.wemeet.module.settings.binding.SettingItemBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

@WemeetModule(
    name = "settings"
)
class AllSettingRecyclerView : RecyclerView,
    MVVMView<StatefulViewModel> {

    /**
     * Holds the sheet opened by showPopupView. Each call replaces it, and onDialogDismiss cancels
     * it only while it is showing.
     */
    private var popupSheet: ActionSheet? = null
    /**
     * Tracked apart from popupSheet, so a record sheet and a general sheet can each be cancelled
     * by onDialogDismiss.
     */
    private var recordPopupSheet: ActionSheet? = null

    /**
     * Kotlin runs property initializers before a secondary constructor body, so mAdapter is
     * already built when it is assigned here. With the item animator removed, rows updated by the
     * diff are redrawn without change animations.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        adapter = mAdapter
        layoutManager = LinearLayoutManager(context)
        itemAnimator = null

    }

    /**
     * Sends the view model a fixed action code with a true flag. The view itself changes nothing
     * here.
     */
    fun updateUI() {
        viewModel.handle(874860187, Variant.ofBoolean(true))
    }

    /**
     * One row of the list. onBind checks isTitle, isLabel, isSwitch and isContentButton in that
     * order to pick a layout, and a row with none of them is a plain row. viewId and needDiver are
     * var because onBindSettingList sets them after construction. As data-class fields they also
     * count in equality.
     */
    data class SettingItem(
        val isTitle: Boolean = false,
        val name: String = "",
        val subTitle: String = "",
        val content: String = "",
        val isSwitch: Boolean = false,
        val checked: Boolean = false,
        val addDivider: Boolean = false,
        val id: Int = 0,
        val showDesc: Boolean = false,
        val groupTitle: String = "",
        val groupId: Int = 0,
        val isSupport: Boolean = true, // 能否置灰
        val isLabel: Boolean = false,
        val label: String = "",
        val isSubLevel: Boolean = false, //是否是 会议内更多设置 二级层级
        var viewId: Int = 0, //条目 View 的 id

        val isNew: Boolean = false, //新功能
        val enable: Boolean = true, //是否可以点击
        val redDotPath: String = "",
        val isLock: Boolean = false,

        val isContentButton: Boolean = false,
        val buttonDetail: String = "",

        var needDiver: Boolean = true, //该参数开发侧控制，服务侧无需关注
        ) {

        /**
         * Builds the payload sent on every tap. It carries only is_title, name, sub_title,
         * is_switch, checked, id and show_desc, so checked is the value currently bound, not a
         * toggled one.
         */
        fun toVariantMap(): Variant.Map {
            return Variant.ofMap(
                "is_title" to this.isTitle,
                "name" to this.name,
                "sub_title" to this.subTitle,
                "is_switch" to this.isSwitch,
                "checked" to this.checked,
                "id" to this.id,
                "show_desc" to this.showDesc
            )
        }
    }

    /**
     * Rows are the same when their ids match; their contents are the same when every field
     * matches.
     */
    class SettingListCallback : ItemListAdapter.DiffCallback<SettingItem> {
        override fun areItemsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean = oldItem.id == newItem.id

        /**
         * Because == also compares the var fields, a row whose needDiver flips when a title is
         * placed after it counts as changed even if its server data is the same.
         */
        override fun areContentsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean = oldItem == newItem
    }

    /**
     * Every row kind uses the same layout and gets an InnerViewHolder. The data arrives later
     * through notifyDataSetChanged.
     */
    private val mAdapter =
                ListAdapter2<SettingItem>(
                    { view -> InnerViewHolder(view) },
                    R.layout.wm_settings_item_settings
                )

    /**
     * Maps a setting id to the fixed view id given to its row view. Any id not listed, for example
     * 4, 5, 8, 18 or 47, reaches the else branch and throws, which aborts the whole
     * onBindSettingList call. Every id the view model sends for a non-label row must therefore
     * appear here. Title and label rows never come through this mapping and keep viewId 0.
     */
    private fun viewIdOf(id: Int): Int {
        return when (id) {

            /*会议控制*/
            0 -> R.id.allsettings_item_mutewhenjoin
            1 -> R.id.allsettings_item_allowunmute_byself
            2 -> R.id.allsettings_item_member_inouttone
            3 -> R.id.allsettings_item_lockmeeting
            6 -> R.id.allsettings_item_loginusers_only
            7 -> R.id.allsettings_item_sharescreen_hostonly

            /*更多设置*/
            9 -> R.id.allsettings_item_openwater_mark
            10 -> R.id.allsettings_item_openelapsed_time
            11 -> R.id.allsettings_item_voiceactivated
            12 -> R.id.allsettings_item_audionoise_reduction
            13 -> R.id.allsettings_item_videonoise_reduction
            14 -> R.id.allsettings_item_musicmode
            15 -> R.id.allsettings_item_audiobwe
            16 -> R.id.allsettings_item_audiosmart
            17 -> R.id.allsettings_item_videomirror
            19 -> R.id.allsettings_item_lowlight
            20 -> R.id.allsettings_item_payinfo
            21 -> R.id.allsettings_item_networkdetect
            22 -> R.id.allsettings_item_feedback
            23 -> R.id.allsettings_item_facebeauty
            24 -> R.id.allsettings_item_chatauthority
            25 -> R.id.allsettings_item_docupload_onlyhost
            26 -> R.id.allsettings_item_automovemember_intowaitingroom
            27 -> R.id.allsettings_item_floatmic_enable

            28 -> R.id.allsettings_item_hidemeeting_codeandpassword
            29 -> R.id.allsettings_item_recordauthority

            30 -> R.id.allsettings_item_membership_limit
            31 -> R.id.allsettings_item_showbullet
            32 -> R.id.allsettings_item_newmsgtip
            33 -> R.id.allsettings_item_audiomode
            34 -> R.id.allsettings_item_bandwidthsaving
            35 -> R.id.allsettings_item_exportmembers
            36 -> R.id.allsettings_item_allowredpacket
            37 -> R.id.allsettings_item_chatsetting
            38 -> R.id.allsettings_item_allowguestsharescreen
            39 -> R.id.allsettings_item_allowaudiencehandsup
            40 -> R.id.allsettings_item_allowaudienceemoji
            41 -> R.id.allsettings_item_allowaudiencevideo
            42 -> R.id.allsettings_item_cloudvideoswitch
            43 -> R.id.allsettings_item_speaker_enhance
            44 -> R.id.allsettings_item_open_camera
            45 -> R.id.allsettings_item_open_mic
            46 -> R.id.allsettings_item_speaker
            48 -> R.id.allsettings_item_business_card
            49 -> R.id.allsettings_item_audience_like// 观众点赞开关
            50 -> R.id.allsettings_item_share_open_app// 分享第三方开关
            51 -> R.id.allsettings_item_drive_mode// 语音驱动开关
            52 -> R.id.allsettings_item_open_video// 开启视频
            53 -> R.id.allsettings_item_renaming// 会中重命名
            54 -> R.id.allsettings_item_meeting_preview // 会议预览
            55 -> R.id.allsettings_item_look_audience_count // 查看观众数量
            56 -> R.id.allsettings_item_voice_enhancement // 声音增强
            58 -> R.id.allsettings_collaboration_mode
            57 -> R.id.allsettings_only_share_add_annotation

            else -> {
                throw IllegalArgumentException("viewId invalid")
            }
        }
    }

    /**
     * The holder is inner so it can reach viewModel, resources and adapter of the outer view. Its
     * listeners are attached once and read data when they run, not an item captured at creation.
     */
    private inner class InnerViewHolder(itemView: View) : ListViewHolder<SettingItem>(itemView) {

        val binding = SettingItemBinding.bind(itemView)

        init {
            binding.switchView.setOnTouchListener { v, event -> onSwitchTouch(v, event) }
            itemView.setOnClickListener { onItemClick() }
        }

        /**
         * Returning true consumes every touch, so the switch never toggles by itself. On finger up
         * it only reports the row, and the checked state changes only when a new list is bound.
         */
        private fun onSwitchTouch(v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                viewModel.handle(181223446, data.toVariantMap())
            }
            return true
        }

        /**
         * A tap is reported for a plain row (not switch, title, label or content button) or for a
         * supported switch. Taps on titles, labels, content-button rows and unsupported switches
         * do nothing. For example, a switch with isSupport false is ignored, while a locked plain
         * row is still reported.
         */
        private fun onItemClick() {
            if ((!data.isSwitch && !data.isTitle && !data.isLabel && !data.isContentButton)
                ||( data.isSupport && data.isSwitch)
            ) {
                viewModel.handle(181223446, data.toVariantMap())
                // Also clicks the red-dot view whenever the row has a red-dot path, so that view's
                // own click handling runs.
                if (data.redDotPath.isNotEmpty()) {
                    binding.redDot.performClick()
                }
            }
        }

        /**
         * Holders are recycled, so the first lines reset the state that only some branches change
         * (right button area, right icon, clickability, enabled state). Only then does the branch
         * for the row kind run.
         */
        override fun onBind(position: Int, item: SettingItem) {
            itemView.id = item.viewId
            binding.rightButtonContent.visibility = View.GONE
            binding.rightIcon.visibility = View.VISIBLE
            itemView.isClickable = true
            itemView.isEnabled = true
            // Title rows show the group header with groupTitle and hide the item body.
            if (item.isTitle) {
                binding.titleLayout.visibility = View.VISIBLE
                binding.labSettingItem.visibility = View.GONE
                binding.labSettingTitle.text = item.groupTitle
            } else if (item.isLabel) {
                binding.titleLabel.visibility = View.VISIBLE
                binding.settingTitle.visibility = View.GONE
                binding.titleLayout.visibility = View.GONE
                binding.labSettingItem.visibility = View.VISIBLE
                binding.itemArrow.visibility = View.GONE
                binding.itemContent.visibility = View.GONE
                binding.switchView.visibility = View.GONE
                binding.titleLabel.text = item.label
                binding.labSettingItem.setBackgroundResource(BaseR.color.wm_white)

            } else if (item.isSwitch) {
                binding.titleLayout.visibility = View.GONE
                binding.settingTitle.visibility = View.VISIBLE
                binding.titleLabel.visibility = View.GONE
                binding.labSettingItem.visibility = View.VISIBLE
                binding.itemArrow.visibility = View.GONE
                binding.itemContent.visibility = View.GONE
                binding.switchView.visibility = View.VISIBLE
                binding.settingTitle.text = item.name
                // An unsupported switch is disabled and gets a plain white colour instead of the
                // selectable drawable. onItemClick also ignores its row taps.
                binding.switchView.isEnabled = item.isSupport
                binding.switchView.isChecked = item.checked
                binding.labSettingItem.setBackgroundResource(
                    if (item.isSupport) {
                        BaseR.drawable.wm_selectable_item_bg_white
                    } else {
                        BaseR.color.wm_white
                    }
                )
            } else if (item.isContentButton) {
                // Content-button rows show the button area in place of the right icon. Only the
                // button reports a tap, throttled, because the row itself is made non-clickable
                // below.
                binding.titleLabel.visibility = View.GONE
                binding.titleLayout.visibility = View.GONE
                binding.labSettingItem.visibility = View.VISIBLE
                binding.switchView.visibility = View.GONE
                binding.itemArrow.visibility = View.GONE
                itemView.isEnabled = item.enable
                binding.itemContent.visibility = View.VISIBLE
                binding.itemContent.text = item.content
                binding.settingTitle.visibility = View.VISIBLE
                binding.settingTitle.text = item.name

                binding.rightButtonContent.visibility = View.VISIBLE
                binding.rightIcon.visibility = View.GONE
                binding.buttonAction.text = item.buttonDetail
                binding.buttonContent.text = item.content
                //Button
                binding.buttonAction.setOnThrottleClickListener { viewModel.handle(181223446, data.toVariantMap()) }
                itemView.isClickable = false
            } else {
                binding.titleLabel.visibility = View.GONE
                binding.titleLayout.visibility = View.GONE
                binding.labSettingItem.visibility = View.VISIBLE
                binding.switchView.visibility = View.GONE
                // Locked plain rows hide the arrow. enable false disables the row view, so its
                // click listener does not fire.
                binding.itemArrow.visibility = if (item.isLock) View.GONE else View.VISIBLE
                itemView.isEnabled = item.enable
                binding.itemContent.visibility = View.VISIBLE
                binding.itemContent.text = item.content
                binding.settingTitle.visibility = View.VISIBLE
                binding.settingTitle.text = item.name
            }
            // The red dot is shown and given its path only when the path is non-empty, and it is
            // hidden otherwise.
            if (item.redDotPath.isNotEmpty()) {
                binding.redDot.visibility = View.VISIBLE
                binding.redDot.setRedDotPath(item.redDotPath)
            } else {
                binding.redDot.visibility = View.GONE
            }
            binding.tipsIcon.visibility = if (item.isNew) View.VISIBLE else View.GONE
            binding.subTitle.text = item.subTitle
            binding.clDesc.visibility = if (item.showDesc) View.VISIBLE else View.GONE
            // The short divider shows only between rows. It is skipped on the last row, on a row
            // that draws the full divider, and on a row whose needDiver is cleared. Take the rows
            // title A, x, y, title B, z: both titles have needDiver false, y is cleared because
            // title B follows it, and z is last, so only x shows the short divider.
            if ((position != adapter!!.itemCount - 1)
                && !item.addDivider
                && (item.needDiver)
            ) {
                binding.dividerShort.visibility = View.VISIBLE
            } else {
                binding.dividerShort.visibility = View.GONE
            }
            // Labels never show the short divider, whatever the rule above decided.
            if (item.isLabel) {
                binding.dividerShort.visibility = View.GONE
            }
            if (item.addDivider) {
                binding.dividerLine.visibility = View.VISIBLE
            } else {
                binding.dividerLine.visibility = View.GONE
            }
            // Sub-level rows are indented by the left-padding dimension. Other rows reset to zero,
            // which also clears padding left over from a recycled sub-level row.
            if (item.isSubLevel) {
                binding.labSettingItem.setPadding(
                    resources.getDimension(R.dimen.wm_setting_in_meeting_left_padding).toInt(),
                    0,
                    0,
                    0
                )
            } else {
                binding.labSettingItem.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * The view-model type code this view reports through MVVMView.
     */
    override val viewModelType: Int
        get() = 120950182

    /**
     * Rebuilds the whole list from the view model's entries. A title row is added the first time
     * each group_id appears, tracked in a set, so one group's entries need to be contiguous. For
     * example, group ids 1, 1, 2, 1 give title 1, a, b, title 2, c, d, and d then appears under
     * title 2.
     */
    @VMProperty(name = 101100)
    fun onBindSettingList(data: Variant.List) {
        val recData: List<SettingItem>
        val list: MutableList<SettingItem> = ArrayList()
        val titleSet = HashSet<Int>()
        for (item in data) {
            val itemMap = item.asMap()
            if (!titleSet.contains(itemMap.getInt("group_id"))) {
                list.add(
                    SettingItem(
                        isTitle = true,
                        groupTitle = itemMap.getString("group_title"),
                        groupId = itemMap.getInt("group_id"),
                        needDiver = false
                    )
                )
                titleSet.add(itemMap.getInt("group_id"))
            }
            // Entries of type 100903 become label rows holding only the label text. They get no id
            // and no view id.
            if (100903 == itemMap.getInt("type")) {
                list.add(SettingItem(isLabel = true, label = itemMap.getString("label")))
            } else {
                val name = itemMap.getString("title")
                val subTitle = itemMap.getString("sub_title")
                val id = itemMap.getInt("id")
                // Type 100901 makes a switch row and 100904 a content-button row. Any other type,
                // apart from the label type above, gives a plain row.
                val isSwitch = 100901 == itemMap.getInt("type")
                val checked = itemMap.getBoolean("checked")
                val addDivider = itemMap.getBoolean("add_divider")
                val isSupport = itemMap.getBoolean("is_support")
                // showDesc is derived, not read: the description area shows whenever sub_title is
                // non-empty.
                val showDesc = !TextUtils.isEmpty(itemMap.getString("sub_title"))
                val groupTitle = itemMap.getString("group_title")
                val groupId = itemMap.getInt("group_id")
                val content = itemMap.getString("content")
                val isSubLevel = itemMap.getBoolean("is_sub_level")
                // Keys checked with has are optional and fall back to defaults: is_new false,
                // enable true, red_dot_path empty, is_lock false, button_detail empty. The
                // remaining keys are read directly.
                val isNew = itemMap.has("is_new") && itemMap.getBoolean("is_new")
                val enable = if (itemMap.has("enable")) itemMap.getBoolean("enable") else true
                val redDotPath = if (itemMap.has("red_dot_path")) itemMap.getString("red_dot_path") else ""
                val isLock = if (itemMap.has("is_lock")) itemMap.getBoolean("is_lock") else false
                val isContentButton = 100904 == itemMap.getInt("type")
                val buttonDetail = if (itemMap.has("button_detail")) itemMap.getString("button_detail") else ""
                val settingItem = SettingItem(
                    name = name,
                    subTitle = subTitle,
                    content = content,
                    isSwitch = isSwitch,
                    checked = checked,
                    addDivider = addDivider,
                    id = id,
                    showDesc = showDesc,
                    groupTitle = groupTitle,
                    groupId = groupId,
                    isSupport = isSupport,
                    isSubLevel = isSubLevel,
                    isNew = isNew,
                    enable = enable,
                    redDotPath = redDotPath,
                    isLock = isLock,
                    isContentButton = isContentButton,
                    buttonDetail = buttonDetail
                )
                // viewId is set after construction because it depends on id. An id missing from
                // viewIdOf throws here.
                settingItem.viewId = viewIdOf(settingItem.id)
                list.add(settingItem)
            }
        }

        // 分组标题前一项不显示分割线
        list.forEachIndexed { index, settingItem ->
            if (settingItem.isTitle && index != 0) {
                // Index 0 is skipped because it has no row before it. The list has not been handed
                // to the adapter yet, so these in-place changes are part of the data it diffs.
                list[index - 1].needDiver = false
            }
        }

        recData = list
        val diffCallback = SettingListCallback()
        // SettingListCallback decides which rows the adapter treats as the same (equal id) and
        // which as unchanged (all fields equal).
        mAdapter.notifyDataSetChanged(recData, diffCallback)
    }

    @VMProperty(name = 101103)
    fun onSelectBarrageTipMode(data: Variant.List) {
        // The list is copied before the sheet's buttons are built from it. 101103 tells
        // showPopupView which action code a choice is sent with.
        showPopupView(data.copy(), 101103)
    }

    @VMProperty(name = 101105)
    fun onMembershipActionsheet(data: Variant.Map) {
        // This property carries its options under the map key list, while the other sheet
        // properties receive a list directly.
        val list = data["list"].asList()
        showPopupView(list.copy(), 101105)
    }

    /**
     * Requires the hosting activity to be a BaseActivity, because the cast throws otherwise.
     */
    @VMProperty(name = 101106)
    fun onCameraPermissionRequest(data: Variant.Map) {
        (activity as BaseActivity).requestPermission(CameraPermissionCallback(this, data))
    }

    /**
     * Opens a sheet with one button per option map, each read for wording and id. Each button
     * captures its own id and, on tap, sends a map holding that id to the view model. The action
     * code is chosen by actionType: 101103 and 101105 each have their own code, and any other
     * value sends nothing.
     */
    private fun showPopupView(list: Variant.List?, actionType: Int?) {
        // If the provider returns null, apply is skipped and no sheet appears, but popupSheet is
        // still overwritten with null.
        popupSheet = ActionSheetProvider.showInView(this) as ActionSheet?
        popupSheet?.apply {
            if (list != null) {
                for (item in list) {
                    val data = item.asMap()
                    val wording = data.getString("wording")
                    val id: Int = data.getInt("id")
                    this.addButton(wording, 0, 0, 0) { _, _, _ ->
                        val item = Variant.newMap()
                        item.set("id", id)
                        if (actionType == 101103) {
                            viewModel.handle(367995203, item)
                        } else if (actionType == 101105) {
                            viewModel.handle(649900086, item)
                        }
                    }
                }
            }
            // Any button tap also dismisses the sheet, after the button's own handler.
            this.setOnButtonClickListener { sheet, index, text ->
                this.dismissAnimated()
            }
            this.setOnDialogDismissListener { }
            // The cancel button is added after all option buttons, so it comes last.
            this.addCancelButton(BaseR.string.wm_cancel)
            this.showAnimated()
        }
    }

    @VMProperty(name = 101102)
    fun onRecordDialogShow(data: Variant.List) {
        showRecordPopupView(data.copy())
    }

    /**
     * Uses the same pattern as showPopupView with a single action code and the separate
     * recordPopupSheet field. A null list gives a sheet with only the cancel button.
     */
    private fun showRecordPopupView(list: Variant.List?) {
        recordPopupSheet = ActionSheetProvider.showInView(this) as ActionSheet?
        recordPopupSheet?.apply {
            list?.forEach { variant ->
                val data = variant.asMap()
                val wording = data.getString("wording")
                val id: Int = data.getInt("id")
                this.addButton(wording, 0, 0, 0) { _, _, _ ->
                    val item = Variant.newMap()
                    item.set("id", id)
                    viewModel.handle(193262378, item)
                }
            }
            this.setOnButtonClickListener { sheet, index, text ->
                this.dismissAnimated()
            }
            this.addCancelButton(BaseR.string.wm_cancel)
            this.showAnimated()
        }
    }

    @VMProperty(name = 101101)
    fun onDialogDismiss(data: Boolean) {
        popupSheet?.apply {
            if (this.isShowing()) {
                this.cancel()
            }
        }
        recordPopupSheet?.apply {
            if (this.isShowing()) {
                this.cancel()
            }
        }
    }
}
