/*
 * EditText that stops its parent from taking over its touch gestures and, on API 23 and up, pastes
 * clipboard text without its formatting.
 */
package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "chat")
class NoticeEditText constructor(context: Context?, attrs: AttributeSet?) : EditText(context, attrs) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handle = super.onTouchEvent(event)
        // Asked after super has handled the event, on every event, so the parent does not
        // intercept a scroll inside the field.
        this.parent.requestDisallowInterceptTouchEvent(true)
        return handle
    }

    // Paste drops the clipboard's formatting
    override fun onTextContextMenuItem(id: Int): Boolean {
        // pasteAsPlainText exists only from API 23, so older versions paste as usual.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (id == android.R.id.paste) {
                return super.onTextContextMenuItem(android.R.id.pasteAsPlainText)
            }
        }
        return super.onTextContextMenuItem(id)
    }
}
