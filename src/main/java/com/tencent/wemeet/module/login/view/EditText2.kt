/*
 * Wires two hooks into an AppCompat text field. A paste chosen from the context menu reads the
 * first clipboard item and offers it to pasteInterceptor before the default paste.
 * setOnKeyListener records the listener in a field, and the input connection wrapper created in
 * onCreateInputConnection reads that field, so IME key traffic reaches the same listener that
 * hardware keys do.
 */
package com.tencent.wemeet.module.login.view

import android.content.ClipboardManager
import android.content.Context
import android.os.RemoteException
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 支持粘贴拦截的EditText
 *
 * 输入法通过InputConnection发送的按键事件会先交给OnKeyListener处理；
 * 向前删除的长度大于向后删除的长度时，改为发送删除键事件。
 */
@WemeetModule(name = "login")
class EditText2 : AppCompatEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returning true consumes the paste. The argument is null when the clipboard is unavailable,
     * empty or unreadable, or when its first item has no text.
     */
    var pasteInterceptor: ((p: CharSequence?) -> Boolean)? = null

    override fun onTextContextMenuItem(id: Int): Boolean {
        // Only the paste item is checked; cut, copy and other ids go straight to the default
        // handler.
        if (id == android.R.id.paste) {
            // 粘贴拦截
            val text = getClipboardText()
            // A false or null result, or no interceptor at all, falls through, so the normal paste
            // still runs.
            if (pasteInterceptor?.invoke(text) == true) {
                return true
            }
        }
        return super.onTextContextMenuItem(id)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection? {
        return run {
            // If the base view creates no connection, null is returned and no wrapper is built.
            val defaultInputConnection = super.onCreateInputConnection(outAttrs) ?: return@run null
            KeyInterceptingInputConnection(defaultInputConnection)
        }
    }

    /**
     * Kept here because View has no public getter for its key listener, and the wrapped connection
     * must call it directly.
     */
    private var onKeyListener: View.OnKeyListener? = null
    override fun setOnKeyListener(l: View.OnKeyListener?) {
        onKeyListener = l
        // Still passed to super, so hardware key events keep reaching the listener through the
        // normal View path.
        super.setOnKeyListener(l)
    }

    /**
     * Inner class, so it can read onKeyListener and pass this EditText2 as the source view.
     */
    private inner class KeyInterceptingInputConnection(inputConnection: InputConnection) : InputConnectionWrapper(inputConnection, true) {
        override fun sendKeyEvent(event: KeyEvent): Boolean {
            // A key that the listener consumes never reaches the wrapped connection.
            val intercept = onKeyListener?.onKey(this@EditText2, event.keyCode, event) ?: false
            return if (intercept) {
                true
            } else {
                super.sendKeyEvent(event)
            }
        }

        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // Example: beforeLength 1 and afterLength 0 become a DEL down/up pair, and the up
            // event is sent only if the down event returned true. Equal or forward-only deletes
            // keep the default path.
            if (beforeLength > afterLength) {
                // 改为发送删除键事件，使OnKeyListener能收到
                return sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            }
            return super.deleteSurroundingText(beforeLength, afterLength)
        }
    }

    private fun getClipboardText(): CharSequence? {
        return try {
            // Every failure path returns null: no clipboard service, no primary clip, zero items
            // or a RemoteException. Only the first item is read.
            val clipboard = (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager) ?: return null
            val clip = clipboard.primaryClip ?: return null
            if (clip.itemCount > 0) {
                clip.getItemAt(0).text
            } else {
                null
            }
        } catch (e: RemoteException) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "cannot read clipboard", null, "unknown_file", "unknown_method", 0)
            null
        }
    }

    companion object
}
