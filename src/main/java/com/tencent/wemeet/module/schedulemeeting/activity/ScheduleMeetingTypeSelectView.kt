/*
 * Shows a list of meeting types, lets the user pick one and sends the choice to the view model.
 * The view model fills the list through updateSelectItems and sets the header and button text
 * through updateUI. Each list entry becomes a MeetingTypeItem, and the adapter picks a row layout
 * from its type. The rows, the adapter and the next button all share selectedPosition: tapping a
 * selectable row sets it, redraws the list and clicks the next button, which sends that index.
 * Hint rows send their own position when their description is tapped.
 */
package com.tencent.wemeet.module.schedulemeeting.activity

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.ktextensions.getColorCompat
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.MeetingTypeHintItemBinding
import com.tencent.wemeet.module.schedulemeeting.binding.MeetingTypeItemBinding
import com.tencent.wemeet.module.schedulemeeting.binding.ScheduleMeetingTypeSelectBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.uikit.headerveiw.WmWhiteHeaderView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "schedule_meeting")
class ScheduleMeetingTypeSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    override val viewModelType: Int = 809831731

    private lateinit var binding: ScheduleMeetingTypeSelectBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        // binding is lateinit, so onViewTreeInflated and the VMProperty setters must not run
        // before this point, or they throw.
        binding = ScheduleMeetingTypeSelectBinding.bind(this)
    }

    override fun onViewTreeInflated() {
        super.onViewTreeInflated()

        binding.recyclerViewMeetingType.layoutManager = LinearLayoutManager(binding.recyclerViewMeetingType.context)
        binding.recyclerViewMeetingType.adapter = adapter
        // Disabling the button on the first click blocks repeat confirms; within this view, only
        // needBindWechat(true) enables it again.
        binding.buttonNext.setOnThrottleClickListener(View.OnClickListener {
            binding.buttonNext.isEnabled = false
            viewModel.handle(
                177767, Variant.CREATOR.newMap().apply {
                    // The value sent is the row's index in items, not the item's type field.
                    this["ScheduleSelectConfirmFields_kIntegerType"] = selectedPosition
                }
            )
        }, 1000)
    }

    @VMProperty(name = 119895)
    fun updateSelectItems(list: Variant.List) {

        // Each update replaces the whole list; items is the adapter's data, and selectedPosition
        // indexes into it.
        this.items.clear()
        val meetingTypeItems = list.map { MeetingTypeItem(it) }
        this.items.addAll(meetingTypeItems)
        // If several items are flagged selected, the last one wins, e.g. flags [false, true, true]
        // give 2; if none is flagged, selectedPosition keeps its previous value (0 at first).
        for ((index, item) in this.items.withIndex()) {
            if (item.isSelected) {
                selectedPosition = index
            }
        }
        this.adapter.setData(this.items)
    }

    @VMProperty(name = 946605)
    fun updateUI(data: Variant.Map) {
        // Header mode and the back handler are set again on every update; back finishes the
        // hosting activity.
        binding.headerView.applyMode(WmWhiteHeaderView.Companion.HeaderViewMode.ICON_)
        binding.headerView.setTitle(data.getString("ScheduleSelectUiDataFields_kStringTitle"))
        binding.headerView.setLeftClickListener {
            activity.finish()
        }
        binding.buttonNext.text = data.getString("ScheduleSelectUiDataFields_kStringConfirmText")
    }


    @VMProperty(name = 698422)
    fun needBindWechat(data: Boolean) {
        // Logs at LEVEL_INFO on every call, whether or not binding is needed.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "needBindWechat", null, "unknown_file", "unknown_method", 0)
        // A false value changes nothing, so the bind view and the button keep their earlier state.
        if (data) {
            binding.bindWeChatView.setVisible(true)
            binding.buttonNext.isEnabled = true
        }
    }


    /**
     * This is created at construction, so it already exists when onViewTreeInflated attaches it to
     * the list.
     */
    private val adapter = TypeListAdapter()

    private val items = mutableListOf<MeetingTypeItem>()

    /**
     * This is an index into items. It starts at 0 and changes in updateSelectItems and on row
     * taps.
     */
    private var selectedPosition = 0

    /**
     * Holder for the selectable rows, view types 0 to 2.
     */
    private inner class MeetingTypeViewHolder(itemView: View) :
        ListViewHolder<MeetingTypeItem>(itemView) {
        val binding = MeetingTypeItemBinding.bind(itemView)

        override fun onBind(position: Int, data: MeetingTypeItem) {
            binding.title.text = data.title
            binding.desc.text = data.desc
            // An empty description is hidden so the row shows only the title.
            binding.desc.setVisible(data.desc.isNotEmpty())
            binding.title.setTextColor(
                resolveColor(
                    if (isSelectedItem) com.tencent.wemeet.module.base.R.color.wm_schedule_meeting_type_selected
                    else com.tencent.wemeet.module.base.R.color.wm_schedule_meeting_type_title_normal
                )
            )
            // The path is cleared on the empty branch as well, because recycled holders may still
            // carry the badge from an earlier row.
            if (TextUtils.isEmpty(data.signTitle)) {
                binding.redDotLimitFreeTv.setVisible(false)
                binding.redDotLimitFreeTv.setRedDotPath("")
            } else {
                binding.redDotLimitFreeTv.setVisible(true)
                binding.redDotLimitFreeTv.setRedDotPath("premeeting://app.premeeting.schedule.schedule_webinar")
            }
            // Selection comes from comparing this holder's adapter position with selectedPosition,
            // not from the item's isSelected flag.
            itemView.isSelected = isSelectedItem
            binding.triangleCircle.visibility = if (!isSelectedItem) View.GONE else View.VISIBLE
        }


        override fun onClick(position: Int, data: MeetingTypeItem) {
            selectItem(position)
        }

        private fun resolveColor(@ColorRes id: Int): Int {
            return itemView.context.getColorCompat(id)
        }

        val isSelectedItem: Boolean
            get() = adapterPosition == selectedPosition
    }

    /**
     * Holder for view type 3, which shows a hint title and a tappable description.
     */
    private inner class MeetingTypeHintViewHolder(itemView: View) :
        ListViewHolder<MeetingTypeItem>(itemView) {
        val binding = MeetingTypeHintItemBinding.bind(itemView)

        override fun onBind(position: Int, data: MeetingTypeItem) {
            binding.hintTextTv.text = data.title
            binding.hintDescTv.text = data.desc
            // This sends the bound position straight to the view model. It does not change
            // selectedPosition and does not disable the next button.
            binding.hintDescTv.setOnThrottleClickListener {
                viewModel.handle(
                    177767, Variant.CREATOR.newMap().apply {
                        this["ScheduleSelectConfirmFields_kIntegerType"] = position
                    }
                )
            }
        }
    }

    private inner class TypeListAdapter : InflaterListAdapter<MeetingTypeItem>() {

        /**
         * The layout follows the item's type field, so any type outside 0 to 3 makes
         * createItemHolder throw.
         */
        override fun getItemViewType(position: Int): Int {

            return getItem(position).type
        }

        override fun createItemHolder(
            inflater: InflaterListAdapter.ItemInflater,
            viewType: Int
        ): ListViewHolder<MeetingTypeItem> {
            // types 0 to 2 are selectable meeting types, 3 is the hint row
            return when (viewType) {
                0,
                1,
                2,
                -> {
                    MeetingTypeViewHolder(inflater.inflate(R.layout.wm_item_meeting_type_select))
                }
                3 -> {
                    MeetingTypeHintViewHolder(
                        inflater.inflate(
                            R.layout.wm_item_meeting_type_select_hint
                        )
                    )
                }
                else -> throw IllegalArgumentException("invalid home list item type")
            }
        }
    }

    private fun selectItem(position: Int) {
        // selectedPosition holds the row index, as the check at isSelectedItem compares it with
        // the adapter position.
        selectedPosition = position
        // The whole list is refreshed so the previously selected row is redrawn as unselected too.
        adapter.notifyDataSetChanged()
        // A row tap confirms at once by running the next button's click listener, so it also
        // disables the button.
        binding.buttonNext.performClick()
    }

    /**
     * Built from one map entry of the list. An empty signTitle hides the badge in the row.
     */
    data class MeetingTypeItem(
        val title: String,
        val desc: String,
        val type: Int,
        val isSelected: Boolean,
        var signTitle: String = "",
        private var signBgColor: String = "#00CC6A",
        private var signTitleColor: String = "#FFFFFF"
    ) {
        constructor(data: Variant.Map) : this(
            data.getString("ScheduleSelectSelectItemsFields_kStringScheduleSelectItemTitle"),
            data.getString("ScheduleSelectSelectItemsFields_kStringScheduleSelectItemDesc"),
            data.get("ScheduleSelectSelectItemsFields_kIntegerScheduleSelectItemType").asInt(),
            data.get("ScheduleSelectSelectItemsFields_kBooleanScheduleSelectItemSelected")
                .asBoolean()
        ) {
            // The three sign fields are read only when the sign title key exists; otherwise they
            // keep their defaults.
            if (data.has("ScheduleSelectSelectItemsFields_kStringScheduleSelectItemSignTitle")) {
                signTitle =
                    data.getString("ScheduleSelectSelectItemsFields_kStringScheduleSelectItemSignTitle")
                signBgColor =
                    data.getString("ScheduleSelectSelectItemsFields_kStringScheduleSelectItemSignBgColor")
                signTitleColor =
                    data.getString("ScheduleSelectSelectItemsFields_kStringScheduleSelectItemSignTitleColor")
            }
        }
    }

    companion object
}
