/*
 * After every edit, runs the base callback's own handling first, then sends the field's full
 * current text to the schedule view's view model as a string Variant.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class ScheduleRefactorTextWatcher2(private val refactorView: ScheduleRefactorView) : TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        refactorView.getViewModel().handle(
            62,
            Variant.ofString(editable.toString())
        )
    }
}
