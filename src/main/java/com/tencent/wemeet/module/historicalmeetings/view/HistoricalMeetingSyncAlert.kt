/*
 * A sync prompt dialog that stays open when the user touches outside it. Callers set the title,
 * content and button text, then register a Listener. The close icon forwards to cancel and the
 * sync button to confirm; neither click dismisses the dialog itself.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.tencent.wemeet.module.historicalmeetings.R
import com.tencent.wemeet.module.historicalmeetings.binding.HistoricalMeetingSyncAlertBinding
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog

class HistoricalMeetingSyncAlert(context: Context): WmDialog(context) {

    interface Listener {
        fun confirm()
        fun cancel()
    }

    /**
     * Null until addClickListener is called, so any click before then does nothing.
     */
    private var listener: Listener? = null
    private val view = View.inflate(context, R.layout.wm_historical_meeting_list_sync_alert, null)

    private val binding = HistoricalMeetingSyncAlertBinding.bind(view).apply {
        ivClose.setOnClickListener {
            listener?.cancel()
        }

        tvSync.setOnClickListener {
            listener?.confirm()
        }
    }

    init {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        setContentView(view)
        setCanceledOnTouchOutside(false)
    }

    fun setAlertTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setAlertContent(string: String) {
        binding.tvContent.text = string
    }

    fun setSyncText(string: String) {
        binding.tvSync.text = string
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun addClickListener(listener: Listener) {
        this.listener = listener
    }
}
