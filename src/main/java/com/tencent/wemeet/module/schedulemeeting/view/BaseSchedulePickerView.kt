/*
 * Base class for this module's embedded time pickers, which are neither dialogs nor cyclic wheels.
 * It places the title supplied by the subclass in a rounded top bar. Both image buttons are routed
 * to this view's own click handling, and the view removes itself from its parent when it is
 * dismissed.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.wheel.view.TimePickerView

@WemeetModule(name = "schedule_meeting")
abstract class BaseSchedulePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TimePickerView(context, attrs, defStyleAttr) {
    override fun isDialog(): Boolean = false

    override fun isCyclic(): Boolean = false

    override fun getLayoutTopBarId(): Int {
        return R.layout.wm_core_time_picker_topbar_round
    }

    override fun initTitle(context: Context) {
        // The title view id comes from this module's R, while the top bar layout comes from the
        // base R.
        findViewById<TextView>(com.tencent.wemeet.module.schedulemeeting.R.id.tvTitle).text = this.getTitle()
    }

    override fun setupButtons(context: Context) {
        val submitBtn = findViewById<ImageView>(R.id.btnSubmit)
        val cancelBtn = findViewById<ImageView>(R.id.btnCancel)
        // Both buttons share this view as their listener, so the tags are what tell the submit
        // button from the cancel button.
        submitBtn.tag = "submit"
        cancelBtn.tag = "cancel"
        submitBtn.setOnClickListener(this)
        cancelBtn.setOnClickListener(this)
    }

    abstract fun getTitle(): String

    override fun onDismiss() {
        super.onDismiss()

        (parent as? ViewGroup)?.let {
            // This runs after the parent's dismiss logic. If the view is already detached, parent
            // is null and nothing is removed.
            it.removeView(this)
        }
    }
}
