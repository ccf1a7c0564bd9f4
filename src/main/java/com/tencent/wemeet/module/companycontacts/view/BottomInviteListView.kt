/*
 * Shows a bottom bar for invited contacts, made of a horizontal list of invitee cells, a count
 * label and a confirm button, all driven by a view model. The view model pushes the button and
 * label text, the button's enabled state and the invite count through the annotated property
 * methods. When a new count arrives, the view asks the view model to reset item bind indexes for
 * that range, chooses between the list and the label, and rebinds the adapter. Clicks on the
 * button and the label go back to the view model as actions.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.companycontacts.binding.BottomInviteItemViewBinding
import com.tencent.wemeet.module.companycontacts.binding.BottomInviteListViewBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "company_contacts")
class BottomInviteListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), MVVMStatefulView {

    private val binding = BottomInviteListViewBinding.inflate(LayoutInflater.from(context), this)
    private val adapter = InviteListAdapter(this)
    internal var itemCount = 0

    init {
        binding.inviteListView.adapter = adapter
        // With no item animator, the full rebind from notifyDataSetChanged shows no change
        // animations.
        binding.inviteListView.itemAnimator = null
        binding.inviteListView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }

    override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata.of(1222681251)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.confirmView.setOnThrottleClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            // The soft keyboard is hidden before the confirm action goes to the view model.
            KeyboardHelper.hide(this)
            getViewModel().handle(409572)
        }

        binding.selectedCountView.setOnThrottleClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            getViewModel().handle(1056362)
        }
    }

    @VMProperty(name = 704978)
    fun onUIUpdate(data: Variant.Map) {
        binding.confirmView.text = data.getString("InviteListUiUpdateFields_kStringOkBtnTextWithCount")
        binding.selectedCountView.text = data.getString("InviteListUiUpdateFields_kStringCountText")
    }

    @VMProperty(name = 1028646)
    fun onConfirmBtnEnableChanged(enable: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enable = $enable", null, "unknown_file", "unknown_method", 0)
        binding.confirmView.isEnabled = enable
    }

    @VMProperty(name = 420484)
    fun onInviteListChanged(inviteListMapSize: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "count = $inviteListMapSize", null, "unknown_file", "unknown_method", 0)
        // The reset range runs from 0 to the new count, so a count of 3 sends begin 0 and end 3.
        val param = Variant.CREATOR.ofMap().apply {
            set("InviteListResetInviteItemBindIndexsFields_kIntegerBegin", 0)
            set("InviteListResetInviteItemBindIndexsFields_kIntegerEnd", inviteListMapSize)
        }
        getViewModel().handle(929589, param)

        // Above ten invitees only the count label is shown instead of the list
        binding.selectedCountView.isVisible = inviteListMapSize > 10
        binding.inviteListView.isVisible = inviteListMapSize <= 10
        // The count is stored before notifyDataSetChanged so that anything read during the rebind
        // sees the new size.
        itemCount = inviteListMapSize
        adapter.notifyDataSetChanged()
    }

    /**
     * The item type is Unit because a cell holds no data of its own, only its position.
     */
    inner class InviteItemViewHolder(itemView: View) : ListViewHolder<Unit>(itemView) {
        private val binding = BottomInviteItemViewBinding.bind(itemView)
        override fun onBind(position: Int, item: Unit) {
            // The item view receives only its adapter position as an int.
            binding.inviteItemView.sendInt(position)
        }
    }
}
