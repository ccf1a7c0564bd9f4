/*
 * Renders host setting rows from a view-model list and sends taps back to the view model.
 * onBindSetting turns each incoming Variant map into a SettingItem, either a switch row or a row
 * with a description that can open the enclosing UserChatModeSettingView. It hands that list to a
 * ListAdapter2 whose holders bind the row views. Every click sends the item's map to the view
 * model under the same key, and the view never edits an item itself but waits for the next bound
 * list. One shared HostTouchListener swallows touches on all rows until onHostHidden enables it,
 * and hostChecked keeps the last host switch state so a tap on that switch can be reverted.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.binding.ChatModeItemBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.UserChatModeSettingView

@WemeetModule(name = "member")
class UserListHostSettingRecyclerView : RecyclerView, MVVMView<StatefulViewModel> {
    /**
     * Last "checked" value received for item id 10; onTextClick snaps that switch back to it, so
     * the switch shows the view model's state rather than the user's tap.
     */
    private var hostChecked: Boolean = false

    data class SettingItem(
        val title: String = "",
        val checked: Boolean = false,
        val itemStyle: Int = 0,
        val id: Int = 0,
        val isSwitchLine: Boolean = true,
        val selectDesc: String = "",
        val itemType: Int = 0,
        val enable: Boolean = true,
        val isLock: Boolean = false
    ) {
        /**
         * Carries only title, checked, id, item type and item style; description, enable and lock
         * state are left out, so the view model must identify the item from these keys.
         */
        fun toVariantMap(): Variant.Map {
            return Variant.CREATOR.ofMap("title" to title, "checked" to checked, "id" to id, "item_type" to itemType, "item_style" to itemStyle)
        }

        /** Every field of the item, for the diff log. */
        fun debugInfo(): String = toString()
    }

    /**
     * Each holder gets the same touchListener instance, so one setEnabled call on it gates every
     * row at once.
     */
    private inner class SettingItemViewHolder(itemView: View, touchListener: OnTouchListener) : ListViewHolder<SettingItem>(itemView) {
        val binding = ChatModeItemBinding.bind(itemView)

        init {
            binding.switchBox.setOnClickListener(::onTextClick)
            binding.container.setOnClickListener(::onRowClick)
            // While the shared listener is disabled, a touch on either view is consumed at
            // ACTION_DOWN, so neither click listener runs.
            binding.switchBox.setOnTouchListener(touchListener)
            binding.container.setOnTouchListener(touchListener)
        }

        private fun onTextClick(view: View) {
            getViewModel().handle(1016681951, data.toVariantMap())
            // Example: hostChecked is false, the user taps and the switch turns on; this sets it
            // back off until onBindSetting delivers checked = true for id 10.
            if (data.id == 10 && binding.switchBox.isChecked != hostChecked) {
                binding.switchBox.isChecked = hostChecked
            }
        }

        private fun onRowClick(view: View) {
            // Style-1 rows only report the click; they never open the chat mode view.
            if (data.itemStyle == 1) {
                getViewModel().handle(1016681951, data.toVariantMap())
            } else {
                if (data.selectDesc.isNotEmpty()) {
                    getViewModel().handle(1016681951, data.toVariantMap())
                    // Description rows open the chat mode view: locked rows other than
                    // switchItemId report the click but open nothing, and unlocked ones open the
                    // mode given by their itemType.
                    if (data.id != switchItemId) {
                        if (!data.isLock) {
                            mUserChatModeView.showMode(data.itemType)
                        }
                    } else {
                        mUserChatModeView.showMode(2)
                    }
                } else {
                    getViewModel().handle(1016681951, data.toVariantMap())
                }
            }
        }

        override fun onBind(position: Int, item: SettingItem) {
            itemView.run {
                binding.titleText.text = item.title
                if (item.isSwitchLine) {
                    binding.switchBox.isChecked = item.checked
                    binding.switchBox.visibility = View.VISIBLE
                    binding.chatModeText.visibility = View.GONE
                    binding.descText.visibility = View.GONE
                    // Switch rows respond only through the switch; the container keeps its click
                    // listener but is made unclickable here.
                    binding.container.isClickable = false
                } else {
                    binding.switchBox.visibility = View.GONE
                    binding.chatModeText.visibility = View.VISIBLE
                    binding.descText.visibility = View.VISIBLE
                    binding.descText.text = item.selectDesc
                    binding.container.isClickable = true
                }
                // Runs after the row-type block, so a disabled row shows unchecked whatever its
                // checked value is.
                if (!item.enable) {
                    binding.switchBox.isChecked = false
                    binding.switchBox.isEnabled = false
                    binding.descText.isEnabled = false
                    binding.container.isEnabled = false
                } else {
                    binding.switchBox.isEnabled = true
                    binding.descText.isEnabled = true
                    binding.container.isEnabled = true
                }
                // Applied last so it overrides the re-enabling above; the container itself stays
                // enabled for locked rows.
                if (item.isLock) {
                    binding.switchBox.isEnabled = false
                    binding.descText.isEnabled = false
                    binding.chatModeText.visibility = View.GONE
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Turning off change animations stops the cross-fade that would otherwise play each time a
        // bound row's content changes.
        itemAnimator.apply {
            (this as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Kotlin runs property initializers before this constructor body, so mAdapter and
        // touchListener already exist here.
        adapter = mAdapter
        layoutManager = LinearLayoutManager(context)
    }

    private val touchListener = HostTouchListener()
    // Clicking this item always shows chat mode 2, ignoring its item type
    private val switchItemId = 11
    /**
     * Resolved on first use rather than at construction, when the view has no parent yet; it walks
     * up the parents to the nearest UserChatModeSettingView ancestor.
     */
    private val chatModeViewLazy: Lazy<UserChatModeSettingView> = lazy {
        var parent = this.parent as View
        while (parent !is UserChatModeSettingView) {
            parent = parent.parent as View
        }
        parent
    }
    private val mUserChatModeView: UserChatModeSettingView get() = chatModeViewLazy.value
    /**
     * Each holder is created from the wm_item_meeting_setting layout and bound to the shared touch
     * listener.
     */
    private val mAdapter = ListAdapter2({ SettingItemViewHolder(it, touchListener) }, R.layout.wm_item_meeting_setting)

    @VMProperty(name = 1196786734)
    fun onBindSetting(newValue: Variant.List) {
        mutableListOf<SettingItem>().also { list ->
            newValue.forEach {
                val map = it.asMap()
                val id = map.getInt("id")
                // Recorded before the item is built, so a tap's revert in onTextClick uses the
                // newest value.
                if (id == 10) {
                    hostChecked = map.getBoolean("checked")
                }
                // A map without "select_desc" becomes a switch row; title, id and item_style are
                // read without a has() check in every shape, while is_enable and is_lock fall back
                // to true and false.
                if (!map.has("select_desc")) {
                    val item = SettingItem(title = map.getString("title"),
                                           id = map.getInt("id"),
                                           checked = map.getBoolean("checked"),
                                           itemStyle = map.getInt("item_style"),
                                           enable = if (map.has("is_enable")) map.getBoolean("is_enable") else true,
                                           isLock = if (map.has("is_lock")) map.getBoolean("is_lock") else false)
                    list.add(item)
                } else {
                    // With "item_type", is_enable is never read, so these rows always stay
                    // enabled.
                    if (map.has("item_type")) {
                        val item = SettingItem(title = map.getString("title"),
                                               id = map.getInt("id"),
                                               checked = if (map.has("checked")) map.getBoolean("checked") else false,
                                               itemStyle = map.getInt("item_style"),
                                               isSwitchLine = false,
                                               selectDesc = map.getString("select_desc"),
                                               itemType = map.getInt("item_type"),
                                               isLock = if (map.has("is_lock")) map.getBoolean("is_lock") else false)
                        list.add(item)
                    } else {
                        // Without "item_type", itemType stays 0, so an unlocked row opens mode 0
                        // when clicked unless its id is switchItemId.
                        val item = SettingItem(title = map.getString("title"),
                                               id = map.getInt("id"),
                                               checked = if (map.has("checked")) map.getBoolean("checked") else false,
                                               itemStyle = map.getInt("item_style"),
                                               isSwitchLine = false,
                                               selectDesc = map.getString("select_desc"),
                                               enable = if (map.has("is_enable")) map.getBoolean("is_enable") else true,
                                               isLock = if (map.has("is_lock")) map.getBoolean("is_lock") else false)
                        list.add(item)
                    }
                }
            }
        }.let {
            // The whole rebuilt list is passed to the adapter together with a UserListDiffCallback
            // instance on every update.
            mAdapter.notifyDataSetChanged(it, UserListDiffCallback())
        }
    }

    @VMProperty(name = 341406097)
    fun onHostHidden(newValue: Boolean) {
        // Hidden = true disables the listener so row touches are swallowed; false lets them
        // through.
        touchListener.setEnabled(!newValue)
    }

    override val viewModelType: Int get() = 275642744

    private class HostTouchListener : OnTouchListener {
        /**
         * Starts false, so rows ignore touches until onHostHidden(false) arrives.
         */
        private var mEnabled: Boolean = false

        fun setEnabled(clickable: Boolean) {
            mEnabled = clickable
        }
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // Consuming ACTION_DOWN keeps the view from starting a press, so no click follows; in
            // every other case false lets normal handling run.
            if (!mEnabled && event?.actionMasked == MotionEvent.ACTION_DOWN) {
                return true
            } else {
                return false
            }
        }
    }
}
