/*
 * Shows a list of business cards with a title and a confirm button, filled from view model
 * properties through the annotated handler methods. The map handler sets the texts and the list
 * handler replaces the adapter's items. The selection handler swaps in a new list and rebinds only
 * the old and new selected rows, each with a Bundle payload that the adapter passes to the holder
 * instead of doing a full bind. Selection events from the event bus reach the view model only
 * while one is attached. onFinishInflate must run before the list handlers, since the adapter
 * stays null until then and they do nothing without it.
 */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.account.binding.BusinessCardListBinding2
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.event.MapDataChangedEvent
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "account")
class JoinMeetingBusinessCardListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    /**
     * Created with this view as parent at construction, so the bound views exist before
     * onFinishInflate wires up the list and the button.
     */
    val binding = BusinessCardListBinding2.inflate(LayoutInflater.from(context), this)

    /**
     * Null until onFinishInflate creates it; both list handlers check for null and skip their work
     * before then.
     */
    internal var adapter: BusinessCardAdapter<Variant>? = null

    /**
     * Invoked after the view model has been told of a confirm tap, so the host reacts only once
     * that event has been handled.
     */
    var confirmCallback: (() -> Unit)? = null

    override val viewModelType: Int = 615142807

    @VMProperty(name = 177182)
    fun handleMapData(newValue: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: value =$newValue", null, "unknown_file", "unknown_method", 0)
        binding.tvTitle.text = newValue.getString("title")
        binding.layoutBottom.tvConfirm.text = newValue.getString("confirm_text")
    }

    @VMProperty(name = 644925)
    fun handleCardList(newValue: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: value =$newValue", null, "unknown_file", "unknown_method", 0)
        // A list that arrives before the adapter exists is dropped, not stored for later.
        adapter?.let { adapter ->
            adapter.replaceItems(newValue)
        }
    }

    @VMProperty(name = 1076463)
    fun handleSelectedCardList(afterSelectedList: Variant.List) {
        // Finds the first selected row in the current items and in the incoming list, swaps the
        // data, then rebinds just those two rows. Example: if row 1 was selected and the new list
        // marks row 3, row 3 gets a payload of true and row 1 a payload of false. An index stays
        // -1 when no item in its list is selected.
        adapter?.let { adapter ->
            val beforeChangedList = adapter.items
            var beforeIndex = -1
            for (i in 0 until beforeChangedList.size) {
                val item = beforeChangedList[i].asMap()
                if (item.getBoolean("is_selected")) {
                    beforeIndex = i
                    break
                }
            }
            var afterIndex = -1
            for (i in 0 until afterSelectedList.size) {
                val item = afterSelectedList[i].asMap()
                if (item.getBoolean("is_selected")) {
                    afterIndex = i
                    break
                }
            }
            // The old index must be found before this clear, because beforeChangedList is the same
            // list that is emptied here.
            adapter.items.let { userList ->
                userList.clear()
                userList.addAll(afterSelectedList)
            }
            // A non-empty payload makes the adapter call updateSelectionState instead of rebinding
            // the whole row.
            val selectData = Bundle().apply {
                putBoolean("is_selected", true)
            }
            // 刷新本次选中的index
            adapter.notifyItemChanged(afterIndex, selectData)
            // 刷新之前选中的index
            val unSelectData = Bundle().apply {
                putBoolean("is_selected", false)
            }
            adapter.notifyItemChanged(beforeIndex, unSelectData)
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        // Registration lasts only while a view model is attached, because it is undone in
        // onViewModelDetached.
        EventBus.getDefault().register(this)
        super.onViewModelAttached(vm)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sticky, so a selection posted before registration is still delivered. The event is removed
     * after forwarding, so it is not delivered again to a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onBusinessCardSelectedEvent(event: MapDataChangedEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: event = ${event.data}", null, "unknown_file", "unknown_method", 0)
        getViewModel().handle(881614, event.data)
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // One forwarder is shared by every view holder that the adapter creates.
        val clickListener = BusinessCardClickForwarder(this)
        binding.listBusinessCard.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Starts with an empty list; the items arrive later through handleCardList.
            adapter = BusinessCardAdapter({ view ->
                BusinessCardViewHolder(view, clickListener)
            }, R.layout.wm_item_join_meeting_business_card_list, Variant.CREATOR.newList())
            recyclerView.adapter = adapter
        }
        binding.layoutBottom.tvConfirm.let { tv ->
            tv.setOnThrottleClickListener {
                // The view model is notified first, then the optional callback runs.
                getViewModel().handle(754858)
                confirmCallback?.invoke()
            }
        }
    }

    inner class BusinessCardAdapter<T : Any>(
        viewHolderCreator: (view: View) -> ListViewHolder<T>,
        @LayoutRes layoutId: Int,
        data: MutableList<T>
    ) : ListAdapter2<T>(viewHolderCreator, layoutId, data) {

        // A non-empty payload carries only the selection state, so just that part is rebound
        override fun bindItemWithPayloads(holder: ListViewHolder<T>, position: Int, payloads: List<Any>) {
            // Only payloads[0] is read, so if several payloads are queued for one row, only the
            // first is applied.
            if (payloads.isEmpty()) {
                super.bindItemWithPayloads(holder, position, payloads)
            } else {
                (holder as BusinessCardViewHolder).updateSelectionState(payloads[0] as Bundle)
            }
        }
    }

    /**
     * Takes the position of the tapped item.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
