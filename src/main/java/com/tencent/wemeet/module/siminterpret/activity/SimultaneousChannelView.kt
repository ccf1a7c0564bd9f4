/*
 * Shows the simultaneous interpretation channel list and reports user choices to a view model.
 * After inflation it binds its child views and sets up a vertical RecyclerView that has dividers
 * and an empty adapter. The view model pushes a Variant list to handleSimultaneousChannelList,
 * which turns each entry into a SimultaneousChannelItem and replaces the adapter's data. Entries
 * whose item_type is "check" show as selectable channel rows, and all others show as a mute switch
 * row. Tapping a new channel row or a mute switch sends a Variant map through handle with the same
 * id. Tapping a custom tag shows a tip popup, tracked in popup.
 */
package com.tencent.wemeet.module.siminterpret.activity

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.siminterpret.R
import com.tencent.wemeet.module.siminterpret.binding.SimultaneousChannelBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.widget.popup.PopupTip
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

@WemeetModule(name = "sim_interpret")
class SimultaneousChannelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMStatefulView {

    /**
     * The getter builds a new metadata object each time it is read.
     */
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(500576801)

    /**
     * Set only by the adapter's row click handler, to the item at the tapped position or to null
     * when that position is out of range. It supplies the payload for the selection message.
     */
    private var selectedItem: SimultaneousChannelItem? = null

    /**
     * Assigned in onFinishInflate; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SimultaneousChannelBinding

    /**
     * Also assigned during onFinishInflate, so handleSimultaneousChannelList must not run before
     * inflation finishes.
     */
    private lateinit var mAdapter: ChannelAdapter

    /**
     * The custom tag tip currently shown, or null. Each tag tap replaces it, and the tip's dismiss
     * listener clears it.
     */
    private var popup: PopupTip? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding has to come first because setupViews reaches the header and the RecyclerView
        // through it.
        binding = SimultaneousChannelBinding.bind(this)
        setupViews()
    }

    private fun setupViews() {
        binding.headerView.setMiddleText(R.string.wm_in_meeting_bottom_panel_more_si_channel)
        binding.headerView.setDefaultAction(getActivity())
        // Draws a horizontal divider between rows, using the divider size and color resources.
        binding.channelRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.wm_divider_size)
                .colorResId(R.color.wm_k5)
                .build()
        )
        binding.channelRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Starts empty, so no rows appear until the view model delivers its first list.
        mAdapter = ChannelAdapter(mutableListOf())
        binding.channelRecyclerView.adapter = mAdapter
    }

    /**
     * Receives the channel list property from the view model. Every call rebuilds the whole list,
     * so rows from an earlier call are dropped and an empty list clears the screen.
     */
    @VMProperty(name = 404552047)
    fun handleSimultaneousChannelList(data: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "si data from C++ : $data", null, "unknown_file", "unknown_method", 0)

        val list = ArrayList<SimultaneousChannelItem>()
        // Entry i becomes row i in the same order, and each entry is read as a map.
        for (i in 0 until data.sizeDeprecated()) {
            list.add(SimultaneousChannelItem(data.get(i).asMap()))
        }
        // updateData keeps this list as its backing list and redraws every row.
        mAdapter.updateData(list)
    }

    /**
     * Serves two view types from one list: channel rows (type 0) and mute switch rows (type 1).
     */
    private inner class ChannelAdapter(private var items: MutableList<SimultaneousChannelItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Index of the last tapped channel row, or -1 before any tap. updateData does not reset
         * it, so a tap on the same index as the previous tap sends nothing, even after the list
         * changes.
         */
        private var selectedPosition = -1

        /**
         * Only the exact string "check" gives type 0. Any other item_type gives 1; for example,
         * "mute" gives 1.
         */
        override fun getItemViewType(position: Int): Int {
            if (items[position].itemType != "check") {
                return 1
            }
            return 0
        }

        /**
         * Replaces the backing list by reference rather than copying it. notifyDataSetChanged
         * rebinds all rows because no diff is computed.
         */
        fun updateData(refreshData: MutableList<SimultaneousChannelItem>) {
            items = refreshData
            notifyDataSetChanged()
        }

        /**
         * viewType comes from getItemViewType, so only 0 and 1 should arrive here; any other value
         * throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                0 -> {
                    val view = LayoutInflater.from(context).inflate(R.layout.wm_item_simultaneous_channel, parent, false)
                    ChannelViewHolder(view)
                }
                1 -> {
                    val view =
                        LayoutInflater.from(context).inflate(R.layout.wm_item_simultaneous_channel_mute, parent, false)
                    MuteSwitchViewHolder(view)
                }
                else -> {
                    throw IllegalArgumentException()
                }
            }
        }

        override fun getItemCount() = items.size

        /**
         * The click listeners set here capture this position and item, so they act on the values
         * present at bind time.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items.getOrNull(position)
            val type = getItemViewType(position)

            when (type) {
                0 -> {
                    val channelVH = holder as ChannelViewHolder
                    // Set on every bind, so a recycled holder always shows a white background.
                    holder.itemView.setBackgroundColor(Color.WHITE)
                    if (item != null) {
                        channelVH.channelName.text = item.text
                        // GONE rather than INVISIBLE, so the tag takes no space on rows that are
                        // not custom.
                        channelVH.customTag.visibility = if (item.isCustom) View.VISIBLE else View.GONE
                        // Tapping the tag shows the item's tip, anchored to the tag itself.
                        channelVH.customTag.setOnClickListener { onCheckedItemClick(this@SimultaneousChannelView, item, it)

                        }
                        // INVISIBLE keeps the check mark's space reserved, so the row layout stays
                        // the same whether the row is checked or not.
                        if (item.checked) {
                            channelVH.checkImage.visibility = View.VISIBLE
                        } else {
                            channelVH.checkImage.visibility = View.INVISIBLE
                        }
                    }

                    // Set outside the null check, so every channel row is clickable.
                    channelVH.itemView.setOnClickListener { onItemClick(position, this@SimultaneousChannelView, it)
                    }
                }
                1 -> {
                    val muteViewHolder = holder as MuteSwitchViewHolder
                    // A missing or disabled item hides the whole row instead of showing an
                    // inactive switch.
                    if (item != null && item.isEnabled) {
                        muteViewHolder.itemView.visibility = View.VISIBLE
                        muteViewHolder.muteSwitch.setChecked(item.checked)
                        muteViewHolder.muteSwitch.withTitle(item.text)
                        // The click handler reads the switch's state at click time rather than
                        // item.checked.
                        muteViewHolder.muteSwitch.setCheckBoxClickListener { onMuteSwitchClick(item, muteViewHolder, this@SimultaneousChannelView, it)
                        }
                    } else {
                        muteViewHolder.itemView.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Sends a selection only when the tapped position differs from the last one. It stores the
         * item in the outer view and forwards it as a map. For example, taps at 2, 2 and 3 send
         * two messages, one for row 2 and one for row 3.
         */
        private fun onItemClick(
            position: Int,
            channelView: SimultaneousChannelView,
            v: View
        ) {
            if (selectedPosition != position) {
                selectedPosition = position
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "si data from cell click : $selectedPosition", null, "unknown_file", "unknown_method", 0)
                // getOrNull gives null if the list has shrunk since bind. toVariantMap then turns
                // that null into an empty map.
                channelView.selectedItem = items.getOrNull(selectedPosition)
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "si data from cell : ${channelView.selectedItem}", null, "unknown_file", "unknown_method", 0)
                val variant = channelView.toVariantMap(channelView.selectedItem)
                // Uses the same handle id as onMuteSwitchClick. The two payloads differ in
                // item_type and in where enable comes from.
                channelView.getViewModel().handle(353418479, variant)
            }
        }
    }

    /**
     * Copies five fields under the keys they were read from; is_custom and tips_content are not
     * sent. A null item gives an empty map.
     */
    private fun toVariantMap(item: SimultaneousChannelItem?): Variant.Map {
        return if (item != null) {
            Variant.ofMap(
                "checked" to item.checked,
                "text" to item.text,
                "id" to item.id,
                "item_type" to item.itemType,
                "enable" to item.isEnabled
            )
        } else {
            Variant.ofMap()
        }
    }

    /**
     * Dismisses any tip already showing before building a new one, and shows the new tip anchored
     * to the tapped view v.
     */
    private fun onCheckedItemClick(
        channelView: SimultaneousChannelView,
        item: SimultaneousChannelItem,
        v: View
    ) {
        // This runs before the new tip is assigned, so anything the old tip's dismiss listener
        // does to popup happens while popup still refers to the old tip.
        channelView.popup?.dismiss()
        channelView.popup = PopupTip(v.context).apply {
            this.popupText = item.tipsText
            // Clearing popup on dismiss keeps a closed tip from being dismissed again on the next
            // tag tap.
            dismissListener = PopupWindow.OnDismissListener {
                onPopupDismiss(channelView)
            }
        }
        channelView.popup?.show(v)
    }

    private fun onPopupDismiss(
        channelView: SimultaneousChannelView
    ) {
        channelView.popup = null

    }


    /**
     * Builds the same five keys as toVariantMap, except that enable carries the switch's current
     * checked state instead of item.isEnabled. The checked key still holds the item's value from
     * the last bind.
     */
    private fun onMuteSwitchClick(
        item: SimultaneousChannelItem,
        muteViewHolder: MuteSwitchViewHolder, channelView: SimultaneousChannelView,
        v: View,
    ) {
        val variant = Variant.ofMap(
            "checked" to item.checked,
            "text" to item.text,
            "id" to item.id,
            "item_type" to item.itemType,
            "enable" to muteViewHolder.muteSwitch.isChecked()
        )
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "si data from mute : $variant", null, "unknown_file", "unknown_method", 0)

        channelView.getViewModel().handle(353418479, variant)
    }

    companion object {
    }
}
