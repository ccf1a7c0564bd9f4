/*
 * Shows a screen of history cloud recordings as a ConstraintLayout tied to a stateful view model.
 * After inflation, the header and a RecyclerView with its adapter are set up. When the view model
 * attaches, the hosting activity's intent extras are copied into a Variant and passed to it. The
 * view model then pushes the title and the record list back through the VMProperty-annotated
 * methods. Row holders read named fields from each item's map and send a share id back to the view
 * model on click. onFinishInflate must run before any list update, because the adapter is created
 * there.
 */
package com.tencent.wemeet.module.record.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.ktextensions.expandTouchArea
import com.tencent.wemeet.module.record.R
import com.tencent.wemeet.module.record.databinding.HistoryCloudRecordItemBinding
import com.tencent.wemeet.module.record.databinding.HistoryCloudRecordViewBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.visible

@WemeetModule(name = "record")
class HistoryCloudRecordView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {

    companion object {
    }

    val binding: HistoryCloudRecordViewBinding

    init {
        // Passing this as the parent attaches the inflated children directly to this layout, so
        // the binding's views live inside this ConstraintLayout.
        binding = HistoryCloudRecordViewBinding.inflate(LayoutInflater.from(context), this)
    }

    override val viewModelMetadata: ViewModelMetadata =
        ViewModelMetadata(685248028)

    /**
     * Assigned only in onFinishInflate; a list update that arrives before inflation finishes would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: InflaterListAdapter<Variant>

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The dimension resource is converted to pixels and then to Float, because
        // setMiddleTextSize takes a float size.
        binding.headView.setMiddleTextSize(DensityUtil.dp2px(R.dimen.wm_textSize16dp).toFloat())
        binding.headView.setDefaultAction(this.getActivity())
        binding.cloudRecordListView.layoutManager =
            LinearLayoutManager(binding.cloudRecordListView.context)
        // The adapter starts with an empty list and gets its rows later from onUpdateRecordList
        // through setData.
        mAdapter = HistoryCloudRecordAdapter(this, Variant.CREATOR.newList())
        binding.cloudRecordListView.adapter = mAdapter
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // 获取上个页面传递的参数
        val response = this.getActivity().intent.extras?.toVariant()?.copy()
        // 如果不为空，传给 VM
        response?.let { this.getViewModel().handle(515546, it) }
    }

    @VMProperty(name = 170261)
    fun onTitleChanged(title: String) {
        binding.headView.setMiddleText(title)
    }

    @VMProperty(name = 413506)
    fun onUpdateRecordList(list: Variant.List) {
        mAdapter.setData(list)
    }

    inner class CloudRecordViewHolder(view: View) : ListViewHolder<Variant>(view) {

        val binding = HistoryCloudRecordItemBinding.bind(view)

        /**
         * Taps on rows that are still transcoding are dropped, so only finished recordings send
         * their share id to the view model. This matches onBind, which also disables such rows.
         */
        override fun onClick(position: Int, item: Variant) {
            val data = item.asMap()
            if (!data["HistoricalCloudRecordRecordListFields_kBooleanCloudRecordIsTranscoding"].asBoolean()) {
                this@HistoryCloudRecordView.getViewModel()
                    .handle(212221, data["HistoricalCloudRecordRecordListFields_kStringCloudRecordShareId"])
            }
        }

        /**
         * Fills one recording row from its map. The row's enabled state follows the transcoding
         * flag, and the status icon follows the show and state fields.
         */
        override fun onBind(position: Int, item: Variant) {

            val data = item.asMap()
            binding.theme.text = data["HistoricalCloudRecordRecordListFields_kStringCloudRecordTitle"].asString()
            binding.content.text = data["HistoricalCloudRecordRecordListFields_kStringCloudRecordContent"].asString()
            itemView.isEnabled = !data["HistoricalCloudRecordRecordListFields_kBooleanCloudRecordIsTranscoding"].asBoolean()
            binding.time.text = data["HistoricalCloudRecordRecordListFields_kStringCloudRecordTime"].asString()
            val uiState = binding.uiState
            // This is called on every bind, including when a recycled holder is bound again.
            uiState.expandTouchArea()
            val showUiState = data["HistoricalCloudRecordRecordListFields_kBooleanCloudRecordShowUiState"].asBoolean()
            // This value can be overridden below: when showUiState is false, the icon ends up
            // disabled whatever the tips flag says.
            uiState.isEnabled = data["HistoricalCloudRecordRecordListFields_kBooleanCloudRecordTipsEnableClick"].asBoolean()
            if (showUiState) {
                // State 0 shows only the loading spinner, 1 shows the export-failed icon, and 2
                // shows the export-succeeded icon. Any other value hides both, so a state of 5
                // leaves neither visible.
                when (data["HistoricalCloudRecordRecordListFields_kIntegerCloudRecordUiState"].asInt()) {
                    0 -> {
                        binding.loadMoreLoading.visible()
                        uiState.gone()
                    }
                    1 -> {
                        uiState.setBackgroundResource(R.drawable.wm_cloud_record_export_failed)
                        binding.loadMoreLoading.gone()
                        uiState.visible()
                    }
                    2 -> {
                        uiState.setBackgroundResource(R.drawable.wm_cloud_record_export_sucessful)
                        binding.loadMoreLoading.gone()
                        uiState.visible()
                    }
                    else -> {
                        uiState.gone()
                        binding.loadMoreLoading.gone()
                    }
                }
            } else {
                uiState.gone()
                binding.loadMoreLoading.gone()
                uiState.isEnabled = false
            }
        }

    }

    inner class MoreTipsViewHolder(view: View) : ListViewHolder<Variant>(view) {

        override fun onBind(position: Int, item: Variant) {
            // The view is looked up by id on each bind, and the row's text comes from the same
            // content field that normal rows use.
            val data = item.asMap()
            itemView.findViewById<TextView>(R.id.moreTips).text =
                data["HistoricalCloudRecordRecordListFields_kStringCloudRecordContent"].asString()

        }

    }

}
