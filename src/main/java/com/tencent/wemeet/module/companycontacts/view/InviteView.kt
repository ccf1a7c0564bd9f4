/*
 * Shows an invite list with a header and a confirm button, driven by a view model. Annotated
 * property callbacks push texts, button state and the row count into the view, while confirm
 * clicks and index resets go back through viewModel.handle. Rows carry no data of their own; each
 * holder only forwards its position to its item view.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.companycontacts.binding.InviteItemViewBinding
import com.tencent.wemeet.module.companycontacts.binding.InviteViewBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 邀请人view
 * */
@WemeetModule(name = "company_contacts")
class InviteView constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), MVVMStatefulView {
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(1222681251)
    private val binding: InviteViewBinding =
        InviteViewBinding.inflate(LayoutInflater.from(context), this)
    private val adapter: ListAdapter3<Unit> = InviteAdapter(this)

    init {
        binding.inviteListView.let { listView ->
            listView.adapter = adapter
            listView.layoutManager = LinearLayoutManager(context)
            // Fixed size tells the RecyclerView that its own size does not depend on adapter
            // contents, and a null item animator makes notifyDataSetChanged redraw rows without
            // change animations.
            listView.setHasFixedSize(true)
            listView.itemAnimator = null
        }
    }

    internal var itemCount = 0;//记录邀请列表计数，用于创建itemView

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.let {
            // This is set up in onFinishInflate, which runs only when the view is inflated from
            // XML; the throttled listener limits repeated taps before each click is sent to the
            // view model.
            it.confirmView.setOnThrottleClickListener {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
                viewModel.handle(655219)
            }
        }

    }

    inner class ItemHolder(itemView: View) : ListViewHolder<Unit>(itemView) {
        private val binding = InviteItemViewBinding.bind(itemView)

        override fun onBind(position: Int, item: Unit) {
            // With Unit items, the position is the only thing telling the row which entry to show.
            binding.inviteItemView.dispatchCount(position)
        }

    }

    fun onStart() {
        // The host must forward its onStart and onStop so the safety view follows the visible
        // lifecycle.
        binding.safetyView.onStart()
    }

    fun onStop() {
        binding.safetyView.onStop()
    }

    @VMProperty(704978)
    fun onUiUpdate(data: Variant.Map) {
        binding.headTitleText.text =
            data.getString("InviteListUiUpdateFields_kStringCountText")
        binding.confirmView.text =
            data.getString("InviteListUiUpdateFields_kStringFoldUpBtnText")
    }

    @VMProperty(1028646)
    fun onConfirmBtnStatedChanged(enable: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enable = $enable", null, "unknown_file", "unknown_method", 0)
        binding.confirmView.isEnabled = enable
    }

    /**
     * 邀请列表人数改变回调，使用数量直接创建目标数量的view，让adapter采用bindIndex方法绑定对应位置的数据
     * */
    @VMProperty(420484)
    fun onInviteListCountChanged(count: Long) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "count = $count", null, "unknown_file", "unknown_method", 0)
        // For example, a count of 3 sets itemCount to 3 and sends the range begin 0, end 3; toInt
        // keeps only the low 32 bits of the Long.
        itemCount = count.toInt()
        // A full refresh is used because the callback gives only the new count, not which rows
        // changed.
        adapter.notifyDataSetChanged()
        val params = Variant.ofMap()
        params["InviteListResetInviteItemBindIndexsFields_kIntegerBegin"] = 0
        params["InviteListResetInviteItemBindIndexsFields_kIntegerEnd"] = count
        viewModel.handle(929589, params)
    }
}
