/*
 * Customises the base time picker with a rounded top bar layout and no title. The image buttons
 * are tagged submit and cancel, and both route their clicks to this view's own listener.
 */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.base.widget.wheel.view.TimePickerView

class UploadLogTimerPicker : TimePickerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutTopBarId(): Int {
        return R.layout.wm_core_time_picker_topbar_round
    }

    override fun setupButtons(context: Context) {
        // These casts are unchecked. If the top bar's btnSubmit or btnCancel is not an ImageView,
        // this throws ClassCastException.
        val btnSubmit = findView(R.id.btnSubmit) as ImageView
        val btnCancel = findView(R.id.btnCancel) as ImageView
        btnSubmit.tag = "submit"
        btnCancel.tag = "cancel"
        btnSubmit.setOnClickListener(this)
        btnCancel.setOnClickListener(this)
    }

    override fun isTitleVisible(): Boolean {
        return false
    }
}
