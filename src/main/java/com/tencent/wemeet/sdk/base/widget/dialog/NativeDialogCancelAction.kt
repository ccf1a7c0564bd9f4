/*
 * A zero-argument callback that reports action 0 with an empty Variant to the UI action listener.
 */
package com.tencent.wemeet.sdk.base.widget.dialog

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant

internal class NativeDialogCancelAction(private val listener: StatefulViewModel.UIActionListener) : () -> Unit {
    override fun invoke() {
        listener.onAction(0, Variant.EMPTY)
    }
}
