/*
 * Shows pending webinar permission requests in a bottom sheet panel and forwards the user's
 * choices to view model type 197. The view model pushes texts, the request list and the button
 * state into the VMProperty methods. Single decisions come from the recycler through
 * onPermissionDecision, and bulk ones come from the two buttons.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.permission

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.base.binding.WebinarPermissionBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetContent
import com.tencent.wemeet.sdk.view.setVisible

class WebinarPermissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    MVVMView<StatefulViewModel>, BottomSheetContent, WebinarPermissionRecyclerView.PermissionHandler {

    override val viewModelType: Int = 197

    /**
     * Declared before init so the binding already exists when the init block wires listeners; the
     * layout is inflated with this view as its parent.
     */
    private val binding = WebinarPermissionBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.permissionList.setPermissionHandler(this)
        // Both buttons send the same action, and the boolean tells accept-all (true) from
        // reject-all (false).
        binding.acceptAllButton.setOnClickListener {
            viewModel.handle(
                858491,
                Variant.ofBoolean(true)
            )
        }
        binding.rejectAllButton.setOnClickListener {
            viewModel.handle(
                858491,
                Variant.ofBoolean(false)
            )
        }
    }

    override fun getPanelBackButton(): View = binding.backImage
    override fun getPanelCloseButton(): View = binding.closeImage
    /**
     * Closing sends true and opening sends false on the same action 701734.
     */
    override fun onPanelClosed() {
        viewModel.handle(701734, Variant.ofBoolean(true))
    }

    override fun onPanelOpened() {
        // Unlike onPanelClosed, this checks for an attached view model first, so an open before
        // attachment sends nothing.
        if (this.isViewModelAttached()) {
            viewModel.handle(701734, Variant.ofBoolean(false))
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Sent only after super has attached the view model, so the action has a target.
        viewModel.handle(997050)
    }

    @VMProperty(1053905)
    fun onUIUpdate(data: Variant.Map) {
        binding.titleView.text = data.getString("ApplyPermissionListStaticUIFields_kStringListUIDataListTitle")
        binding.acceptAllButton.text = data.getString("ApplyPermissionListStaticUIFields_kStringListUIDataConfirmButtonTitle")
        binding.rejectAllButton.text = data.getString("ApplyPermissionListStaticUIFields_kStringListUIDataRejectButtonTitle")
    }

    @VMProperty(840169)
    fun onListUpdate(list: Variant.List) {
        // The recycler gets a copy rather than the incoming Variant.List object itself.
        binding.permissionList.submitList(list.copy())
    }

    @VMProperty(176209)
    fun onMapUpdate(data: Variant.Map) {
        // One flag drives both buttons and the empty state. True enables the buttons and hides the
        // no-request layout; false disables them and shows that layout with the description text.
        val isEnabled = data.getBoolean("ApplyPermissionListListStateFields_kBooleanButtonEnable")
        binding.acceptAllButton.isEnabled = isEnabled
        binding.rejectAllButton.isEnabled = isEnabled
        binding.noPermissionApplyLayout.setVisible(!isEnabled)
        binding.noPermissionApplyText.text = data.getString("ApplyPermissionListListStateFields_kStringEmptyDesc")
    }

    /**
     * Called by the recycler for a single request; the id may be null and is passed on unchanged.
     */
    override fun onPermissionDecision(id: String?, isConfirm: Boolean) {
        viewModel.handle(
            787475,
            Variant.ofMap(
                "ApplyPermissionListHandleOnePermissionFields_kStringPermissionId" to id,
                "ApplyPermissionListHandleOnePermissionFields_kBooleanIsConfirm" to isConfirm
            )
        )
    }
}
