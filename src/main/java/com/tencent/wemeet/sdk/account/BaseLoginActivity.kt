/*
 * Base for login screens that supply an input view; while the screen is resumed, a
 * SoftKeyboardListener watches window layout and scrolls that view clear of the keyboard.
 */
package com.tencent.wemeet.sdk.account

import android.os.Bundle
import android.view.View
import com.tencent.wemeet.sdk.base.BaseActivity

abstract class BaseLoginActivity: BaseActivity() {
    private val keyboardListener = SoftKeyboardListener(this)

    override fun onResume() {
        super.onResume()
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardListener)
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener in onPause matches each add in onResume, so the listener is
        // attached at most once.
        window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
    }

    abstract fun getInputView(): View?

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
    }
}
