/*
 * Uses reflection to null out InputMethodManager fields that still hold a View from the given
 * context, so the context can be released. A separate entry point passes the context to a provider
 * configured in AppConfig. Failures are logged and printed rather than thrown.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object InputMethodFixer {

    fun fixInputMethodLeak(context: Context?) {
        if (context == null) {
            return
        }
        // A failed lookup or cast is logged and becomes null, which ends the method.
        val imm: InputMethodManager? = try {
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        } catch (e: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "fixInputMethod failed, message=" + e.message, null, "unknown_file", "unknown_method", 0)
            e.printStackTrace()
            null
        }
        if (imm == null) {
            return
        }
        val declaredFields = imm.javaClass.declaredFields
        for (field in declaredFields) {
            if (field == null) continue
            try {
                // Private fields must be made accessible before field[imm] can read or write them.
                if (!field.isAccessible) {
                    field.isAccessible = true
                }
                val obj = field[imm]
                if (obj != null && obj is View) {
                    val v_context = obj.context
                    // A view that belongs to another context means there is nothing to clear here.
                    if (v_context == context) {
                        // fix Context leak in Activity
                        field[imm] = null
                    } else {
                        // This returns at the first View from a different context, so fields after
                        // it are never checked, even if they hold a View from this context.
                        return
                    }
                }
            } catch (e: Throwable) {
                // An error on one field is logged, and the loop moves on to the next field.
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "fixInputMethod failed, message=" + e.message, null, "unknown_file", "unknown_method", 0)
                e.printStackTrace()
            }
        }
    }

    fun dispatchToModule(context: Context) {
        AppConfig.audioManagerLeakFixProvider(context)
    }
}
