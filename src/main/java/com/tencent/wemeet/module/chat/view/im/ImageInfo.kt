/*
 * Describes one image of a chat message in three sizes: thumbnail, large and original. Each size
 * has an id, URL, width, height, local path and download status. The class also holds the local
 * path used when sending, plus the owning message's id and sender flag. parseList turns a message
 * map into a list of these, one for each element of its content list. Being Serializable, the
 * objects can be written with Java serialization.
 */
package com.tencent.wemeet.module.chat.view.im

import com.tencent.wemeet.sdk.appcommon.Variant
import java.io.Serializable

data class ImageInfo(
    val isSender: Boolean,

    val sendOrigPath: String,

    val thumbId: String,
    val thumbUrl: String,
    val thumbWidth: Int,
    val thumbHeight: Int,
    val thumbPath: String,
    val thumbDownloadStatus: Int,

    val largeId: String,
    val largeUrl: String,
    val largeWidth: Int,
    val largeHeight: Int,
    val largePath: String,
    val largeDownloadStatus: Int,

    val origId: String,
    val origUrl: String,
    val origWidth: Int,
    val origHeight: Int,
    val origPath: String,
    val origDownloadStatus: Int,

    val msgId: String
) : Serializable {
    companion object {
        /**
         * The message id and sender flag are read once from the outer map and copied into every
         * entry, so a message with three images gives three entries sharing one msgId. An empty
         * content list returns an empty list.
         */
        fun parseList(item: Variant.Map): ArrayList<ImageInfo> {
            val infoList = ArrayList<ImageInfo>()
            val imgObjs = item["msg_content"].asList()
            val msgId = if (item.has("msg_id")) item.getString("msg_id") else ""
            val isSender = if (item.has("msg_is_self")) item.getBoolean("msg_is_self") else false
            for (imgVar in imgObjs) {
                val imgObj = imgVar.asMap()
                // The arguments are positional and must follow the constructor order exactly. Any
                // key absent from the image map becomes an empty string or 0.
                val info =
                    ImageInfo(
                        isSender,
                        if (imgObj.has("send_orig_path")) imgObj.getString("send_orig_path") else "",

                        if (imgObj.has("thumb_id")) imgObj.getString("thumb_id") else "",
                        if (imgObj.has("thumb_url")) imgObj.getString("thumb_url") else "",
                        if (imgObj.has("thumb_width")) imgObj.getInt("thumb_width") else 0,
                        if (imgObj.has("thumb_height")) imgObj.getInt("thumb_height") else 0,
                        if (imgObj.has("thumb_path")) imgObj.getString("thumb_path") else "",
                        if (imgObj.has("thumb_download_status")) imgObj.getInt("thumb_download_status") else 0,

                        if (imgObj.has("large_id")) imgObj.getString("large_id") else "",
                        if (imgObj.has("large_url")) imgObj.getString("large_url") else "",
                        if (imgObj.has("large_width")) imgObj.getInt("large_width") else 0,
                        if (imgObj.has("large_height")) imgObj.getInt("large_height") else 0,
                        if (imgObj.has("large_path")) imgObj.getString("large_path") else "",
                        if (imgObj.has("large_download_status")) imgObj.getInt("large_download_status") else 0,

                        if (imgObj.has("orig_id")) imgObj.getString("orig_id") else "",
                        if (imgObj.has("orig_url")) imgObj.getString("orig_url") else "",
                        if (imgObj.has("orig_width")) imgObj.getInt("orig_width") else 0,
                        if (imgObj.has("orig_height")) imgObj.getInt("orig_height") else 0,
                        if (imgObj.has("orig_path")) imgObj.getString("orig_path") else "",
                        if (imgObj.has("orig_download_status")) imgObj.getInt("orig_download_status") else 0,

                        msgId
                    )
                // Entries keep the order of the content list.
                infoList.add(info)
            }

            return infoList
        }
    }
}
