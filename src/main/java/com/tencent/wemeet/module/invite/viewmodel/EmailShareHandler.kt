/*
 * Turns an email-share property change into a sendShare call with type 25, which goes to the mail
 * composer with an SMS fallback. It acts only while the view model has a webView, and it takes the
 * recipients from the view model's receivers field, not from the map.
 */
package com.tencent.wemeet.module.invite.viewmodel

import android.content.Context
import android.net.Uri
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.fileprovider.WeMeetFileProvider
import com.tencent.wemeet.sdk.util.FileUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File

class EmailShareHandler constructor(private val viewModel: InviteViewModel, private val context: Context) : StatefulViewModel.MapPropChangedHandler {
    override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
        if (viewModel.webView != null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share_to_email: $newValue", null, "unknown_file", "unknown_method", 0)
            var extras = newValue.getString("message")
            var subject = newValue.getString("subject")
            var file: Uri? = null
            val filePath = newValue.getString("ics_file_path")
            val receivers = viewModel.receivers
            // When the path fails FileUtil.isValidFilePath, file stays null and the mail is
            // composed without an attachment; a valid path is turned into a Uri by
            // WeMeetFileProvider.
            if (FileUtil.isValidFilePath(filePath)) {
                file = WeMeetFileProvider.getFileUri(context, File(filePath))
            }
            viewModel.sendShare(
                context,
                subject = subject,
                message = extras,
                receivers = receivers,
                type = 25,
                attachment = file
            )
        }
    }

}
