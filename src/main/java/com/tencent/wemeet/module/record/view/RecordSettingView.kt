/*
 * Shows a settings panel for recording whose rows and current selection are pushed by a view
 * model. The list property loads rows, and each row map is turned into an option by createItem. A
 * selection property marks a row. Taps on an option, the back button and the close button are each
 * sent back through viewModel.handle with their own action number.
 */
package com.tencent.wemeet.module.record.view

import android.content.Context
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.tencent.wemeet.module.record.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.view.settings.BaseSettingView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.settings.BaseSettingView.ItemOption
import com.tencent.wemeet.sdk.meeting.inmeeting.view.settings.BaseSettingView.SettingItem

@WemeetModule(name = "record")
class RecordSettingView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : BaseSettingView<Int>(ctx, attrs, style), MVVMStatefulView {

    init {
        getTitleTextView().text = context.getString(R.string.wm_record_setting_title)
        // report the back click to the view model
        getLeftBackButton().setOnClickListener {
            viewModel.handle(2)
        }
    }

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(683201867)

    /**
     * The orientation is read only once, when inflation finishes, so a later rotation that does
     * not re-create this view keeps the earlier visibility of the close button.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        getRightCloseButton().apply {
            // 横屏时hidden掉
            this.isVisible = resources.configuration.orientation == ORIENTATION_PORTRAIT
            // report the close click to the view model
            setOnClickListener {
                viewModel.handle(1)
            }
        }
    }

    override fun onOptionClick(param: Variant) {
        // The view does not inspect param; it goes to the view model unchanged as the argument of
        // action 0.
        viewModel.handle(0, param)
    }

    /**
     * Builds one option from each entry map. The whole map is kept as the option's payload, next
     * to its wording, checked flag and the selected_tab_id value used as the Int id.
     */
    override fun createItem(data: Variant.Map): SettingItem<Int>? {
        val wording = data.getString("wording")
        val checked = data.getBoolean("checked")
        val id = data.getInt("selected_tab_id")
        val payload = data.getVariant()
        return ItemOption(wording, payload, checked, id)
    }

    /**
     * on property changed
     */
    @VMProperty(name = 310001)
    fun userListMenu(value: Variant.List) {
        // The list pushed by the view model goes straight to the base class's loadItems.
        loadItems(value)
    }

    @VMProperty(name = 310003)
    fun checkUpdate(updateId: Int) {
        // updateId is matched against the ids that createItem took from selected_tab_id.
        updateSelection(updateId)
    }
}
