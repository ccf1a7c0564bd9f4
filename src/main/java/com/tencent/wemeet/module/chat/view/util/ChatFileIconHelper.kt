/*
 * Maps a numeric file-type code to the matching chat file icon drawable.
 */
package com.tencent.wemeet.module.chat.view.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.tencent.wemeet.module.chat.R

object ChatFileIconHelper {
    fun getFileIcon(context: Context, type: Int): Drawable? {
        // Codes 0 to 9 each pick one icon; 0 and any other value, such as -1 or 10, give the
        // unknown-file icon.
        val iconRes = when (type) {
            0 -> R.drawable.wm_file_icon_unknown
            1 -> R.drawable.wm_file_icon_word
            2 -> R.drawable.wm_file_icon_ppt
            3 -> R.drawable.wm_file_icon_excel
            4 -> R.drawable.wm_file_icon_pdf
            5 -> R.drawable.wm_file_icon_txt
            6 -> R.drawable.wm_file_icon_vid
            7 -> R.drawable.wm_file_icon_mind
            8 -> R.drawable.wm_file_icon_pic
            9 -> R.drawable.wm_file_icon_com
            else -> R.drawable.wm_file_icon_unknown
        }
        // Loaded with a null theme, so no theme attributes are applied to the drawable.
        return ResourcesCompat.getDrawable(context.resources, iconRes, null)
    }
}
