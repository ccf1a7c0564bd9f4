/*
 * Shows a vertical settings list that a view model drives. The view model binds the header title
 * and the row list through the VMProperty methods. onBindSettingList turns each map in the Variant
 * list into a SettingUiDataItem, records each row's type by name in itemTypes, and diffs the new
 * list into the adapter. Each view holder draws the title, the red dot and the divider. On long
 * press it looks up the recorded type to open an activity, start an update check or send a click
 * back to the view model. itemTypes is shared by list binding and long presses, and binding the
 * title clears it, so a list bind must follow for long presses to act.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.ktextensions.setLeftCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.settings.activity.LabSettingActivity
import com.tencent.wemeet.module.settings.activity.UserListMeetingSettingActivity
import com.tencent.wemeet.module.settings.binding.SettingItemBinding2
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.HeaderView
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.CheckUpdateView

/**
 * setting列表
 *
 **/
@WemeetModule(name = "settings")
class SettingRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs),
    MVVMView<StatefulViewModel> {

    /**
     * Two ids name the VMProperty receivers and one is the action id passed to viewModel.handle,
     * so each must match the id the view model uses.
     */
    companion object {
        private const val RECEIVER_HEADER_TITLE = 78939513
        private const val RECEIVER_SETTING_LIST = 100600
        private const val SETTING_ITEM_CLICK = 7397532
    }

    /**
     * Every row inflates the same wm_settings_item_lab_setting layout and is wrapped in a
     * SettingItemViewHolder.
     */
    private val mAdapter = ListAdapter2<SettingUiDataItem>(
        { itemView: View -> SettingItemViewHolder(itemView) },
        R.layout.wm_settings_item_lab_setting
    )
    /**
     * Maps row name to row type from the latest list bind, and onLongClick reads it; a name
     * missing here makes a long press do nothing.
     */
    private val itemTypes = HashMap<String, Int>()

    init {
        adapter = this.mAdapter
        layoutManager = LinearLayoutManager(context)
        // With no item animator, rows changed by the diff update in place without animation.
        this.itemAnimator = null
    }

    override val viewModelType: Int
        get() = 1204928487

    @VMProperty(RECEIVER_HEADER_TITLE)
    fun onBindHeaderTitle(title: String) {
        // The header is looked up in the hosting activity, not in this view, so the activity
        // layout must contain R.id.headerView.
        activity.findViewById<HeaderView>(R.id.headerView).apply {
            setMiddleText(title)
            setLeftClickListener {
                onBackClick(it)
            }
        }
        // After this clear, types come back only when onBindSettingList runs again.
        itemTypes.clear()
    }

    /**
     * The back button finishes the whole hosting activity.
     */
    private fun onBackClick(view: View) {
        activity.finish()
    }

    @VMProperty(RECEIVER_SETTING_LIST)
    fun onBindSettingList(data: Variant.List) {
        val list = mutableListOf<SettingUiDataItem>()
        // Rows keep the list order, so a list of three maps gives rows 0 to 2 in the same
        // sequence.
        val size = data.sizeDeprecated()
        for (i in 0 until size) {
            val map = data.get(i).asMap()
            val itemTip = map.getString("item_text")
            // If two entries share a name, the later one's type overwrites the earlier in
            // itemTypes.
            itemTypes[map.getString("name")] = map.getInteger("type").toInt()
            val item = SettingUiDataItem(
                name = map.getString("name"),
                type = map.getInt("type"),
                itemTailText = itemTip,
                itemRedDot = map.has("need_update") && map.getBoolean("need_update")
            )
            list.add(item)
        }

        // The diff callback pairs old and new rows by name, so only rows whose fields changed are
        // rebound.
        mAdapter.notifyDataSetChanged(list, MeetingListAdapter())
    }

    /**
     * Rows are the same row when their name matches; they rebind when any field differs.
     */
    private class MeetingListAdapter : ItemListAdapter.DiffCallback<SettingUiDataItem> {
        override fun areItemsTheSame(oldItem: SettingUiDataItem, newItem: SettingUiDataItem) = oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: SettingUiDataItem, newItem: SettingUiDataItem) = oldItem == newItem
    }


    /**
     * onBindSettingList fills only name, type, itemTailText and itemRedDot; the other fields keep
     * their defaults but still count in equality.
     */
    class SettingUiDataItem(
        val name: String = "",
        private val imageName: String = "",
        private val type: Int = 0,
        private val selected: Boolean = false,
        private val needToolTips: Boolean = false,
        private val toolTips: String = "",
        private val itemTailText:String = "",
        private val itemRedDot: Boolean = false
    ) {

        fun getItemRedDot(): Boolean {
            return itemRedDot
        }

        /**
         * Only name and type go back to the view model; for example, a row of type 6 yields a map
         * holding its name and 6.
         */
        fun toVariantMap(): Variant.Map {
            return Variant.ofMap(
                "name" to name,
                "type" to type
            )
        }

        /**
         * Every field is compared, so areContentsTheSame reports a change when any single field
         * differs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SettingUiDataItem) return false

            if (name != other.name) return false
            if (imageName != other.imageName) return false
            if (type != other.type) return false
            if (selected != other.selected) return false
            if (needToolTips != other.needToolTips) return false
            if (toolTips != other.toolTips) return false
            if (itemTailText != other.itemTailText) return false
            if (itemRedDot != other.itemRedDot) return false

            return true
        }

        /**
         * This combines the same fields as equals with a factor of 31, so items that are equal
         * also hash equal.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + imageName.hashCode()
            result = 31 * result + type
            result = 31 * result + (if (selected) 1 else 0)
            result = 31 * result + (if (needToolTips) 1 else 0)
            result = 31 * result + toolTips.hashCode()
            result = 31 * result + itemTailText.hashCode()
            result = 31 * result + (if (itemRedDot) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "SettingUiDataItem(name=$name, image_name=$imageName, type=$type, selected=$selected, need_tool_tips=$needToolTips, tool_tips=$toolTips, item_tail_text=$itemTailText, item_red_dot=$itemRedDot)"
        }
    }

    /**
     * It is an inner class so it can read itemTypes, the adapter's item count and the outer view's
     * context.
     */
    private inner class SettingItemViewHolder(itemView: View) : ListViewHolder<SettingUiDataItem>(itemView) {
        private val binding = SettingItemBinding2.bind(itemView)

        override fun onBind(position: Int, item: SettingUiDataItem) {
            // itemTailText is stored on the item but never shown by this bind.
            binding.title.text = item.name
            binding.itemArrow.visibility = View.VISIBLE

            // The red dot is drawn as a left compound drawable on itemContent; without it,
            // itemContent is hidden entirely.
            if (item.getItemRedDot()) {
                binding.itemContent.apply {
                    visibility = View.VISIBLE
                    setLeftCompoundDrawablesWithIntrinsicBounds(com.tencent.wemeet.module.base.R.drawable.wm_item_profile_red_dot)
                }
            } else {
                binding.itemContent.visibility = View.GONE
            }
            // Only the last row gets the long divider. With 4 rows, positions 0 to 2 show the
            // short one and position 3 the long one.
            if (position == this@SettingRecyclerView.adapter!!.itemCount - 1) {
                binding.dividerLong.visibility = View.VISIBLE
                binding.dividerShort.visibility = View.GONE
            } else {
                binding.dividerLong.visibility = View.GONE
                binding.dividerShort.visibility = View.VISIBLE
            }

            binding.subTitle.visibility = View.GONE
        }

        /**
         * The action is chosen by the type recorded for this row's name; any other type, or a name
         * missing from itemTypes, does nothing.
         */
        override fun onLongClick(position: Int, item: SettingUiDataItem) {
            when (itemTypes[item.name]) {
                // The slide-in transition is applied only when the context resolves to an
                // activity; the activity starts either way.
                1-> {
                    Intent(context, UserListMeetingSettingActivity::class.java).apply {
                        ContextCompat.startActivity(context, this, null)
                    }.let {
                        context.asActivity()?.let {
                            it.overridePendingTransition(com.tencent.wemeet.module.base.R.anim.wm_slide_enter_left,
                                com.tencent.wemeet.module.base.R.anim.wm_hold)
                        }
                    }
                }
                // This type opens LabSettingActivity and also reports the click to the view model.
                2 -> {
                    Intent(context, LabSettingActivity::class.java).apply {
                        ContextCompat.startActivity(context, this, null)
                    }.let {
                        context.asActivity()?.overridePendingTransition(com.tencent.wemeet.module.base.R.anim.wm_slide_enter_left,
                            com.tencent.wemeet.module.base.R.anim.wm_hold)
                    }
                    viewModel.handle(SETTING_ITEM_CLICK, data.toVariantMap())
                }
                // The update view is searched for in the row's root view hierarchy, which must
                // contain rvUpdateChecking.
                5 -> {
                    itemView.rootView.findViewById<CheckUpdateView>(R.id.rvUpdateChecking).startCheckUpdate()
                }
                // These types only report the click, and the view model decides what follows.
                6, 7 -> {
                    viewModel.handle(SETTING_ITEM_CLICK, data.toVariantMap())
                }
            }
        }
    }

}
