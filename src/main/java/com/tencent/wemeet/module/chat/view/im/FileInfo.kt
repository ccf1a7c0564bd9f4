/*
 * Immutable snapshot of a file message built from a message map. fromMap reads the title,
 * subtitle, icon type, status and progress from the nested file_info map, but takes the message id
 * and sender flag from the outer map. Each absent key falls back to an empty string, 0, 0.0 or
 * false, so a map that holds only file_info still yields a complete FileInfo.
 */
package com.tencent.wemeet.module.chat.view.im

import com.tencent.wemeet.sdk.appcommon.Variant
import java.io.Serializable

data class FileInfo(
    val title: String,
    val subTitle: String,
    val iconType: Int,
    val status: Int,
    val progressVisible: Boolean,
    val progressValue: Double,
    val msgId: String,
    val isSender: Boolean
) : Serializable {
    companion object {
        fun fromMap(item: Variant.Map): FileInfo {
            val fileObj = item["file_info"].asMap()
            return FileInfo(
                title = if (fileObj.has("title")) fileObj.getString("title") else "",
                subTitle = if (fileObj.has("sub_title")) fileObj.getString("sub_title") else "",
                iconType = if (fileObj.has("icon_type")) fileObj.getInt("icon_type") else 0,
                status = if (fileObj.has("status")) fileObj.getInt("status") else 0,
                progressVisible = if (fileObj.has("progress_visible")) fileObj.getBoolean("progress_visible") else false,
                progressValue = if (fileObj.has("progress_value")) fileObj.getDouble("progress_value") else 0.0,
                msgId = if (item.has("msg_id")) item.getString("msg_id") else "",
                isSender = if (item.has("msg_is_self")) item.getBoolean("msg_is_self") else false
            )
        }
    }
}
