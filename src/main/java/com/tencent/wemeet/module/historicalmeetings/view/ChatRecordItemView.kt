/*
 * A horizontal row showing one chat record. The sender name and message content views come from
 * the inflated binding and are exposed for callers to fill.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.module.historicalmeetings.binding.ChatRecordItemBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "historical_meetings")
class ChatRecordItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : LinearLayout(context, attributeSet, defaultStyle) {

    /**
     * Runs before the init block and before the two text-view fields below, which read from this
     * binding.
     */
    private val binding = ChatRecordItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
    }

    val msgSenderName: TextView = binding.msgSenderName

    val msgContent: TextView = binding.msgContent
}
