/*
 * Shows the waiting-room tab: a control-button bar rebuilt from view-model data, and a
 * RecyclerView that holds a search row, a tab indicator row and one row per waiting user.
 * updateWaitingList puts the search and indicator maps in front of the user maps on every refresh,
 * and getItemViewType picks each row's holder from its holder_view_type key. Search and indicator
 * state (contacts flags, tab titles, allow flags) is kept on this view. It is pushed into holders
 * that already exist and replayed into holders created later. setMemberActionViewModel binds the
 * adapter to a view model through bindViewModel, which sets its lateinit mViewModel.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.util.forEach
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.binding.WaitingRoomBinding
import com.tencent.wemeet.module.member.view.viewholder.HeaderSearchHolder
import com.tencent.wemeet.module.member.view.viewholder.TabIndicatorHolder
import com.tencent.wemeet.module.member.view.waitingroom.WaitingRoomItemView
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter.ItemInflater
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.tab.ListTabHelper
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "member")
class WaitingRoomTabView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, style: Int = 0
) : RelativeLayout(context, attributes, style), MVVMView<StatefulViewModel> {

    override val viewModelType: Int
        get() = 275642744

    /**
     * Reports vertical scrolls to tabHelper with the selected tab, the item count and 1 when
     * position 0 is the search row, or 2 otherwise. Scrolls with dy == 0 are ignored.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy != 0) {
                binding.recyclerView.adapter?.let {
                    if (it.getItemViewType(0) == TYPE_SEARCH) {
                        tabHelper.onListScroll(
                            selectedTab, it.itemCount, 1
                        )
                    } else {
                        tabHelper.onListScroll(
                            selectedTab, it.itemCount, 2
                        )
                    }

                }
            }
        }
    }

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this RelativeLayout
     * during construction, before the init block configures the list.
     */
    val binding = WaitingRoomBinding.inflate(LayoutInflater.from(context), this, true)

    private val tabHelper: ListTabHelper

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = WaitingRoomAdapter(context)
        binding.recyclerView.addOnScrollListener(
            scrollListener
        )
        //设置缓存复用数量
        binding.recyclerView.setRecycledViewPoolMaxSize(TYPE_ITEM, 20)
        // The helper gets the same LinearLayoutManager the list uses, so it must be created after
        // the layout manager is assigned.
        val count = binding.recyclerView.layoutManager as LinearLayoutManager
        tabHelper = ListTabHelper(context, count)
    }

    companion object {
        private const val TYPE_ITEM = 1//列表item布局
        private const val TYPE_SEARCH = 2 //search item布局
        private const val TYPE_INDICATOR = 3 //indicator item布局
    }

    /**
     * Tab index passed to tabHelper on each scroll.
     */
    private var selectedTab: Int = 0
    /**
     * These two flags are copied into the search row by updateWaitingList and written into the
     * existing search row by refreshSearchItem.
     */
    private var contactsSwitch = false
    private var contactsVisible = true

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Logs every touch event at LEVEL_INFO before default handling.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onTouchEvent $event", null, "unknown_file", "unknown_method", 0)
        return super.onTouchEvent(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "dispatchTouchEvent $ev", null, "unknown_file", "unknown_method", 0)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Forwards the action code carried by a control button to this view's view model.
     */
    private fun onControlButtonClick(action: Int, v: View) {
        getViewModel().handle(action)
    }

    @VMProperty(name = 196368383)
    fun onWaitingRoomDataUpdate(newValue: Variant.Map) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "MeetingHostControlVm_kWaitingRoomUiData $newValue", null,
            "unknown_file", "unknown_method", 0
        )
        // Old buttons are removed first, so repeated updates replace the bar instead of adding to
        // it.
        binding.controlButtonLayout.removeAllViews()
        val buttonList = newValue["control_button_list"].asList()
        buttonList.forEachIndexed { index, it ->
            val map = it.asMap()
            val text = map.getString("title")
            val type = map.getInt("type")
            val action = map.getInt("action")
            val button = TextView(context)
            button.text = text
            button.textSize = 14f
            button.setTextColor(ContextCompat.getColor(context, R.color.wm_white))
            button.gravity = Gravity.CENTER
            // Type 0 keeps the white text and gets the wm_waitingroom_in_bg background. Every
            // other type gets b3 text and the wm_waitingroom_remove_bg background.
            when (type) {
                0 -> {
                    button.setBackgroundResource(R.drawable.wm_waitingroom_in_bg)
                }

                2 -> {
                    button.setTextColor(ContextCompat.getColor(context, R.color.wm_b3))
                    button.setBackgroundResource(R.drawable.wm_waitingroom_remove_bg)
                }

                else -> {
                    button.setTextColor(ContextCompat.getColor(context, R.color.wm_b3))
                    button.setBackgroundResource(R.drawable.wm_waitingroom_remove_bg)
                }
            }
            // A width of 0 with weight 1 gives every button an equal share of the bar.
            val lp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
            lp.weight = 1f
           // Every button but the last gets a 17dp end margin. With three buttons, only the first
           // two get a margin.
           if (index<buttonList.size-1){
               lp.marginEnd=DisplayUtil.dpToPx(17f)
           }
            button.setOnClickListener { onControlButtonClick(action,it) }
            binding.controlButtonLayout.addView(button,lp)
        }


    }

    // 管理员操作VM
    fun setMemberActionViewModel(viewModel: StatefulViewModel) {
        // The adapter is the WaitingRoomAdapter set in init, so the cast matches it.
        val adapter = binding.recyclerView.adapter as WaitingRoomAdapter
        adapter.bindViewModel(viewModel)
    }

    /**
     * 刷新等候室列表
     */
    fun updateWaitingList(list: Variant.List) {
        // The result has the search row at position 0 and the indicator row at position 1, then
        // the users. Two users give four adapter items.
        val waitingDataList = ArrayList<Variant.Map>()
        //构建搜索项和指示条的数据
        val builder = Variant.ofMap(
            "holder_view_type" to "search"
        )
        builder.set("contacts_switch", contactsSwitch)
        builder.set("contacts_visible", contactsVisible)
        // The builder is changed to the indicator type right after, so a copy() of it is added
        // rather than the builder itself.
        waitingDataList.add(builder.copy())
        builder.set("holder_view_type", "indicator")
        waitingDataList.add(builder.copy())
        list.forEach {
            val item = it.asMap()
            waitingDataList.add(item.copy())
        }
        val adapter = binding.recyclerView.adapter as WaitingRoomAdapter
        adapter.replaceItems(waitingDataList)
    }

    /**
     * 设置搜索框展示状态
     * @param visible true 展示
     */
    fun setContactsVisible(visible: Boolean) {
        contactsVisible = visible
        refreshSearchItem()
    }

    /**
     * 设置搜索项的通讯录开关状态
     */
    fun setContactsSwitch(value: Boolean) {
        contactsSwitch = value
        refreshSearchItem()
    }

    /**
     * Finds the row whose holder_view_type is search, writes the current flags into that map in
     * place and notifies only that position. With no data yet nothing changes, and the next
     * updateWaitingList uses the stored flags.
     */
    private fun refreshSearchItem() {
        binding.recyclerView.adapter?.let {
            val listAdapter = it as ItemListAdapter<*>
            listAdapter.getData().forEachIndexed { index, variant ->
                val map = variant as Variant.Map
                if (map.getString("holder_view_type") == "search") {
                    map["contacts_switch"] = contactsSwitch
                    map["contacts_visible"] = contactsVisible
                    listAdapter.notifyItemChanged(index)
                }
            }
        }
    }


    /**
     * Defaults to a no-op lambda, so invoking it before setSwitchTabListener does nothing.
     */
    internal var mSwitchTabListener: (tab: Int) -> Unit = {}
    /**
     * Titles are kept by tab type so that an indicator holder created later receives all of them
     * in createItemHolder.
     */
    var mTitleMap = SparseArray<String>(3)
    fun setSwitchTabListener(listener: (tab: Int) -> Unit) {
        mSwitchTabListener = listener
    }

    /**
     * Stores the title and updates the current indicator holder if there is one. Otherwise the
     * stored title is applied when the holder is created.
     */
    fun setTabTitle(type: Int, title: String) {
        mTitleMap.put(type, title)
        //刷新指示条
        val adapter = binding.recyclerView.adapter as WaitingRoomAdapter
        adapter.indicatorHolder?.setTabTitle(type, title)
    }

    interface WaitingMemberClickListener {
        fun onWaitingMemberClick(user: Variant.Map)
    }

    var waitingMemberClickListener: WaitingMemberClickListener? = null
    /**
     * Last values from updateAllowFlags, replayed into each newly created indicator holder.
     */
    private var hasInvited: Boolean = false
    private var allowEntry: Boolean = true

    /**
     * 更新指示条的状态标志
     */
    fun updateAllowFlags(inviteAllowed: Boolean, allowEntry: Boolean) {
        hasInvited = inviteAllowed
        this.allowEntry = allowEntry
        val adapter = binding.recyclerView.adapter as WaitingRoomAdapter
        adapter.indicatorHolder?.setupIndicator(inviteAllowed, allowEntry)
    }

    /**
     * An inner class, so holder creation can read this view's titles and allow flags and hand the
     * view to click listeners.
     */
    inner class WaitingRoomAdapter(context: Context) : ListAdapter3<Variant.Map>() {

        private val mContext = context

        /**
         * Holds the most recently created indicator holder. Only the adapter assigns it, and it
         * stays null until an indicator row is first created.
         */
        var indicatorHolder: TabIndicatorHolder? = null
            private set

        /**
         * User rows get a holder with a listener tied to this adapter and the tab view. Any
         * viewType other than the three constants throws IllegalArgumentException.
         */
        override fun createItemHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<Variant.Map> {
            if (viewType == TYPE_ITEM) {
                return WaitingRoomItemHolder(
                    inflater.inflate(R.layout.wm_item_waiting_room) as WaitingRoomItemView,
                    WaitingRoomTabListener(this, this@WaitingRoomTabView)

                ) as ListViewHolder<Variant.Map>
            } else if (viewType == TYPE_SEARCH) {
                return HeaderSearchHolder(inflater.inflate(R.layout.wm_view_in_search_input_item_data)) as ListViewHolder<Variant.Map>
            } else if (viewType == TYPE_INDICATOR) {
                // Each new indicator holder replaces the stored one. It is brought up to date with
                // the saved allow flags and all saved titles, and gets a click listener for this
                // view.
                indicatorHolder = TabIndicatorHolder(
                    inflater.inflate(R.layout.wm_in_meeting_user_indicator_bar),
                    1
                )
                indicatorHolder?.setupIndicator(hasInvited, allowEntry)
                mTitleMap.forEach { key, value ->
                    indicatorHolder?.setTabTitle(key, value)
                }
                indicatorHolder?.setListener(WaitingRoomTabClickListener(this@WaitingRoomTabView))
                return indicatorHolder as TabIndicatorHolder
            } else {
                throw IllegalArgumentException("wrong viewType ${viewType}")
            }
        }


        /**
         * Rows without holder_view_type are users. A holder_view_type other than search or
         * indicator throws IllegalArgumentException.
         */
        override fun getItemViewType(position: Int): Int {
            return if (getData()[position].has("holder_view_type")) {

                if ("search" == getData()[position].getString("holder_view_type")) {
                    TYPE_SEARCH
                } else if ("indicator" == getData()[position].getString("holder_view_type")) {
                    TYPE_INDICATOR
                } else {
                    throw IllegalArgumentException()

                }
            } else {
                TYPE_ITEM
            }
        }

        /**
         * Set by bindViewModel. Reading it before then throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var mViewModel: StatefulViewModel
        /**
         * When non-null, its button texts are applied to each user row as it is bound.
         */
        internal var pendingItem: Variant.Map? = null

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Button texts are applied before super binds the row's own data.
            if (getItemViewType(position) == TYPE_ITEM) {
                val map = pendingItem
                if (map != null) {
                    (holder as WaitingRoomItemHolder).setButtonTexts(map)
                }
            }
            super.onBindViewHolder(holder, position)
        }


        /**
         * Stores the view model and binds two of its properties, with handlers that receive this
         * adapter.
         */
        fun bindViewModel(viewModel: StatefulViewModel) {
            this.mViewModel = viewModel
            mViewModel.bindProp(
                162331279, WaitingUserListChangeHandler(this)
            )
            mViewModel.bindProp(
                1176714881, WaitingUserMapChangeHandler(this)
            )
        }
    }


}
