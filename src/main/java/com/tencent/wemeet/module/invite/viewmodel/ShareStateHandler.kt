/*
 * Receives the view model's whole state map and passes its data map to showShareInfo only when
 * state is 1. Every other state is logged and ignored.
 */
package com.tencent.wemeet.module.invite.viewmodel

import android.content.Context
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ShareStateHandler constructor(private val viewModel: InviteViewModel, private val context: Context) : StatefulViewModel.MapPropChangedHandler {
    override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
        val state = newValue["state"].asInt()
        val message = newValue["data"].asMap()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "handlePropChanged: $newValue", null, "unknown_file", "unknown_method", 0)
        // State 1 is the only case handled. The same context goes along so that showShareInfo can
        // build a share or copy text.
        when (state) {
            1 -> {
                viewModel.showShareInfo(context, message)
            }
        }
    }

}
