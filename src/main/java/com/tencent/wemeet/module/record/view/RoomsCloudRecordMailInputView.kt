/*
 * A FrameLayout bound to view model 102924698 that drives a mail-input dialog through three view
 * model properties. showMailInputDialog creates and shows the dialog on its first call. On that
 * and every later call it applies the title, description, hint, button texts and confirm state
 * from the data map. It also binds the cancel and confirm buttons and text changes to view model
 * events. closeMailInputDialog dismisses the dialog and drops it, so the next show builds a new
 * one. updateConfirmBtnState only changes the confirm button of a dialog that is already open.
 */
package com.tencent.wemeet.module.record.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "record")
class RoomsCloudRecordMailInputView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), MVVMStatefulView {
    /**
     * Holds the open dialog, or null when none has been shown or after a close.
     */
    private var mailInputDialog: RoomsCloudRecordMailInputDialog? = null
    /**
     * Builds new metadata with the same fixed id on every access.
     */
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(102924698)

    @Suppress("unused")
    @VMProperty(name = 517693)
    fun showMailInputDialog(data: Variant.Map) {
        // Logs the whole data map at info level before using it.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, data.toString(), null, "unknown_file", "unknown_method", 0)
        // Repeated show calls reuse the existing dialog, so later calls update its text instead of
        // opening a second dialog.
        if (mailInputDialog == null) {
            // On the first call the dialog is shown before the text below is applied.
            mailInputDialog = RoomsCloudRecordMailInputDialog(context).also { it.show() }
        }
        mailInputDialog?.apply {
            val title =
                data.getString("RoomsCloudRecordMailInputShowInputViewFields_kStringTitle")
            val desc =
                data.getString("RoomsCloudRecordMailInputShowInputViewFields_kStringDesc")
            val inputHint =
                data.getString("RoomsCloudRecordMailInputShowInputViewFields_kStringInputHint")
            val cancelBtnText =
                data.getString("RoomsCloudRecordMailInputShowInputViewFields_kStringCancelBtnText")
            val confirmBtnText =
                data.getString("RoomsCloudRecordMailInputShowInputViewFields_kStringConfirmBtnText")
            val confirmBtnEnable =
                data.getBoolean("RoomsCloudRecordMailInputShowInputViewFields_kBooleanConfirmBtnEnable")
            title(title)
            descText(desc)
            inputHint(inputHint)
            // Sets the confirm button's initial state from the data. updateConfirmBtnState can
            // change it later.
            updatePositiveBtnClickable(confirmBtnEnable)
            // The click handler ignores both lambda arguments and only sends the cancel event.
            negativeBtn(
                cancelBtnText,
                false
            ) { _, _ -> getViewModel().handle(304452) }
            // Confirm sends its event without the text. The text reaches the view model through
            // the watcher below.
            positiveBtn(
                confirmBtnText,
                false
            ) { _, _ -> getViewModel().handle(1084655) }
            // Each text change sends the whole current input under the content key as event
            // 1001979.
            inputEtWatcher {
                getViewModel().handle(
                    1001979,
                    Variant.ofMap(
                        "RoomsCloudRecordMailInputUpdateInputContentFields_kStringContent" to it
                    )
                )
            }
        }
    }

    @Suppress("unused")
    @VMProperty(name = 586602)
    fun closeMailInputDialog(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, data.toString(), null, "unknown_file", "unknown_method", 0)
        // If no dialog is open, the safe call skips dismiss and the field stays null.
        mailInputDialog?.dismiss()
        // Clearing the field makes the next show create a fresh dialog.
        mailInputDialog = null
    }

    @Suppress("unused")
    @VMProperty(name = 289333)
    fun updateConfirmBtnState(enable: Boolean) {
        // Does nothing when no dialog is open.
        mailInputDialog?.updatePositiveBtnClickable(enable)
    }

}
