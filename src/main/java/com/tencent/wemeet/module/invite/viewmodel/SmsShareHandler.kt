/*
 * Turns an SMS-share property change into a sendShare call with type 26 that carries only the
 * message text. It acts only while the view model has a webView. No receivers are passed, so
 * sendSms gets null recipients.
 */
package com.tencent.wemeet.module.invite.viewmodel

import android.content.Context
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class SmsShareHandler constructor(private val viewModel: InviteViewModel, private val context: Context) : StatefulViewModel.MapPropChangedHandler {
    override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
        if (viewModel.webView != null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share_to_sms: $newValue", null, "unknown_file", "unknown_method", 0)
            var extras = newValue.getString("message")
            viewModel.sendShare(context, message = extras, type = 26)
        }
    }

}
