/*
 * Connects a view model to a HostKeyInputDialog. The view model pushes the initial texts through
 * onInitHostKey and later state through onUpdateHostKeyDialog, each matched by its VMProperty
 * annotation. The init callback builds and shows a dialog and stores it. The update callback uses
 * that stored dialog to show an error and to enable or disable the buttons. Confirming sends the
 * entered key back to the view model, while cancelling closes the dialog and finishes the hosting
 * activity.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "member")
class HostKeyInputView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle),
    MVVMStatefulView {

    /**
     * Set by onInitHostKey; while it is still null, onUpdateHostKeyDialog does nothing.
     */
    private var dialog: HostKeyInputDialog? = null
    override val viewModelMetadata get() = ViewModelMetadata.of(640802482)

    @VMProperty(name = 1055471)
    fun onInitHostKey(value: Variant.Map) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "host_key_event, value=$value", null,
            "unknown_file", "unknown_method", 0
        )
        // Each call creates a fresh dialog and replaces the stored reference.
        HostKeyInputDialog(context).also { dialog ->
            this.dialog = dialog
            dialog.setTitle(value.getString("HostKeyViewUiDataFields_kStringTitleText"))
            dialog.setHint(value.getString("HostKeyViewUiDataFields_kStringEditDefaultText"))
            //绑定确定回调
            dialog.positiveBtn(value.getString("HostKeyViewUiDataFields_kStringConfirmButtonText"), false) { _, _ ->
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "host_key_event,click positiveBtn", null,
                    "unknown_file", "unknown_method", 0
                )
                // Because the confirm button was bound with dismiss false, the dialog stays open
                // after the trimmed key is sent, so onUpdateHostKeyDialog can still show an error
                // or change the buttons.
                viewModel.handle(499686, Variant.ofString(dialog.getHostKey()))
            }
            //绑定取消回调
            dialog.negativeBtn(value.getString("HostKeyViewUiDataFields_kStringCancelButtonText")) { _, _ ->
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "host_key_event,click negativeBtn", null,
                    "unknown_file", "unknown_method", 0
                )
                dialog.dismiss()
                // Cancelling closes both the dialog and the activity that hosts this view.
                activity.finish()
            }
            //绑定输入变更回调
            dialog.addTextChangedListener(HostKeyInputWatcher(this))
            dialog.show()
            // Focus is requested only after show, once the dialog window exists.
            dialog.hostKeyRequestFocus()
        }
    }

    @VMProperty(name = 229549)
    fun onUpdateHostKeyDialog(value: Variant.Map) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "host_key_event, value=$value", null,
            "unknown_file", "unknown_method", 0
        )
        dialog?.also { dialog ->
            dialog.setErrorText(value.getString("HostKeyViewUpdateUIFields_kStringErrorText"))
            // An empty error text hides the hint line, and any non-empty text shows it, e.g. ""
            // gives GONE.
            dialog.setErrorHintVisibility(value.getString("HostKeyViewUpdateUIFields_kStringErrorText").isNotEmpty())
            dialog.positiveBtnEnable(value.getBoolean("HostKeyViewUpdateUIFields_kBooleanConfirmButtonEnable"))
            dialog.negativeBtnEnable(value.getBoolean("HostKeyViewUpdateUIFields_kBooleanCancelButtonEnable"))
        }
    }
}
