/*
 * Binds a stateful view model to a panel with count text, a fold entry and the selected-members
 * list. Once the view model attaches, fold clicks and member deletions are sent to it through
 * handle calls. View model property updates set the count text and rebuild the list. Only map
 * entries reach the list; other entries are logged and dropped.
 */
package com.tencent.wemeet.module.member.view.openappshare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.member.binding.SelectedMembersViewBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "member")
class SelectedMembersView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    MVVMView<StatefulViewModel>,
    SelectedMembersRecyclerView.OnDeleteIconClickListener {
    private val binding = SelectedMembersViewBinding.inflate(LayoutInflater.from(context), this)
    override val viewModelType: Int = 525868290

    override fun onStatelessInit(value: Variant.Map) {
        if (value.has("fold")) {
            // The fold label is set only when the stateless init carries a fold key; otherwise the
            // layout's own text stays.
            binding.foldText.text = value.getString("fold")
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        // The MVVMView default attach logic runs before any listeners are wired.
        super<MVVMView>.onViewModelAttached(vm)
        binding.foldText.setOnClickListener(this::onFoldClick)
        binding.selectedList.setOnDeleteIconClickListenr(this)
    }

    // Notifies the view model that the fold entry was clicked
    private fun onFoldClick(view: View) {
        getViewModel().handle(12885888)
    }

    @VMProperty(name = 323570953)
    fun handSelectedCountInfo(countInfo: String) {
        binding.countInfoText.text = countInfo
    }

    @VMProperty(name = 677554534)
    fun handleListChanged(data: Variant.List) {
        // Logs the incoming entry count before filtering, so it can exceed the number of rows
        // shown.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[android]share open app search result: ${data.sizeDeprecated()}", null, "unknown_file", "unknown_method", 0)
        val selected = ArrayList<Variant>()
        data.forEach {
            // Only TYPE_MAP items are shown; others are logged and skipped
            if (it.type() == Variant.TYPE_MAP) {
                selected.add(it.copy())
            } else {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[android]share open app selected : invalid item", null, "unknown_file", "unknown_method", 0)
            }
        }
        // Replaces the whole list on each change; for example, three entries with one non-map
        // leave two rows.
        binding.selectedList.setData(selected)
    }

    override fun onMemberDeleted(variant: Variant?) {
        // A null Variant is ignored; otherwise the deleted member's Variant is passed to the view
        // model as the handle argument.
        variant?.let {
            getViewModel().handle(625773307, it)
        }
    }
}
