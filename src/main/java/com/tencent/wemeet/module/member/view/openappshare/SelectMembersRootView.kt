/*
 * Root screen view that forwards user actions to its view model and renders what the view model
 * pushes back. On attach it first sends the activity's intent extras, then wires back, confirm,
 * unfold and search clicks, each sending its own event. The confirmation dialog takes two pushes:
 * one stores validated dialog data, and a later show/hide push creates or dismisses the dialog
 * from that data. The dialog reference is held only while it is open, so this view opens at most
 * one at a time.
 */
package com.tencent.wemeet.module.member.view.openappshare

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.member.binding.SelectMembersRootBinding
import com.tencent.wemeet.module.member.view.openappshare.dialog.ShareConfirmDialog
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/** 选择分享的参会人根视图，包含搜索和按钮 */
@WemeetModule(name = "member")
class SelectMembersRootView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ShareConfirmDialog.OnButtonsClickListener,
    MVVMView<StatefulViewModel> {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * during construction.
     */
    private val binding = SelectMembersRootBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Last valid dialog data; it stays set after the dialog closes, so a later show request can
     * reuse it.
     */
    private var confirmData: ConfirmDialogUIData? = null
    /**
     * Non-null only while a dialog is showing; set after show() and cleared by the dismiss
     * listener.
     */
    private var confirmDialog: ShareConfirmDialog? = null

    override val viewModelType = 1036239319

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // When the intent has no extras, no event is sent for them.
        activity.intent.extras?.let {
            viewModel.handle(897562720, it.toVariant())
        }

        // 绑定相关事件
        binding.backButton.setOnClickListener(::onBackClick)
        binding.confirmButton.setOnClickListener(::onConfirmClick)
        binding.unfoldButton.setOnClickListener(::onUnfoldClick)
        binding.searchView.setOnSearchClickListener {
            viewModel.handle(320281799)
        }
    }

    private fun onBackClick(view: View) {
        viewModel.handle(899291871)
    }

    private fun onConfirmClick(view: View) {
        viewModel.handle(622679097)
    }

    private fun onUnfoldClick(view: View) {
        viewModel.handle(954769156)
    }

    @VMProperty(name = 21238777)
    fun handleUIData(data: Variant.Map) {
        binding.titleText.text = data.getString("title")
        binding.confirmButton.text = data.getString("confirm_button_title")
        binding.unfoldButton.text = data.getString("unfold_button_title")
    }

    @VMProperty(name = 1091283901)
    fun handleRequestStatus(status: Variant.Map) {
        binding.searchView.handleRequestStatus(status)
    }

    @VMProperty(name = 583459898)
    fun handleConfirmButtonEnable(enable: Boolean) {
        binding.confirmButton.isEnabled = enable
    }

    @VMProperty(name = 181898293)
    fun handleSearchEnable(enable: Boolean) {
        binding.searchView.setSearchEditEnabled(enable)
    }

    @VMProperty(name = 609548315)
    fun handleConfirmDialogUIData(data: Variant.Map) {
        // All nine keys must be present; if any is missing, the push is logged and ignored,
        // leaving earlier dialog data and any open dialog unchanged.
        if (!data.has("title") || !data.has("desc") || !data.has("avatar_list") || !data.has("cancel_button_title") || !data.has(
                "confirm_button_title"
            ) || !data.has("app_title") || !data.has("app_desc") || !data.has("icon_url") || !data.has("icon_name")
        ) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "data invalid, please check", null, "unknown_file", "unknown_method", 0)
            return
        }
        val list = ArrayList<Variant.Map>()
        // Non-map entries are skipped with a log, so a list of three maps and one string yields
        // three avatar entries.
        data.get("avatar_list").asList().forEach {
            // 只接受 map 类型的元素
            if (it.type() == Variant.TYPE_MAP) {
                list.add(it.asMap().copy())
            } else {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "invalid item", null, "unknown_file", "unknown_method", 0)
            }
        }
        confirmData = ConfirmDialogUIData(
            data.get("title").asString(),
            data.get("cancel_button_title").asString(),
            data.get("confirm_button_title").asString(),
            list,
            data.get("app_title").asString(),
            data.get("app_desc").asString(),
            data.get("icon_url").asString(),
            data.get("icon_name").asString(),
        )
        // If the dialog is already open it is refreshed in place with the new data; otherwise the
        // data waits for the next show request.
        confirmDialog?.refreshUI(confirmData!!)
    }

    @VMProperty(name = 128565572)
    fun showConfirmDialog(show: Boolean) {
        if (show) {
            // A second show request while a dialog is open is logged and ignored rather than
            // stacking another dialog.
            if (confirmDialog != null) {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "need dismiss dialog first", null, "unknown_file", "unknown_method", 0)
            } else {
                val activity = context
                // The dialog needs a BaseActivity, so the view's own context must be one; a
                // wrapping context fails this check and no dialog appears.
                if (activity !is BaseActivity) {
                    LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "view's context is not BaseActivity", null, "unknown_file", "unknown_method", 0)
                    return
                }
                if (confirmData != null) {
                    val dialog = ShareConfirmDialog(
                        activity,
                        R.style.WMdialog_style,
                        confirmData!!
                    )
                    dialog.setOnButtonsClickListener(this)
                    dialog.setOnDismissListener { dialog: DialogInterface? ->
                        onDialogDismiss(
                            dialog
                        )
                    }
                    dialog.show()
                    confirmDialog = dialog
                }
            }
        } else {
            // Hiding goes through dismiss(), which fires the dismiss listener that clears
            // confirmDialog; when no dialog is open this does nothing.
            confirmDialog?.dismiss()
        }
    }

    private fun onDialogDismiss(dialog: DialogInterface?) {
        confirmDialog = null
    }

    /**
     * Neither button callback dismisses the dialog here; they only send an event to the view
     * model.
     */
    override fun onConfirm() {
        viewModel.handle(672405792)
    }

    override fun onCancel() {
        viewModel.handle(295472536)
    }
}
