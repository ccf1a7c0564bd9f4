/*
 * Callback that receives a key code and a KeyEvent that may be null.
 */
package com.tencent.wemeet.sdk.util

import android.view.KeyEvent

interface KeyEventListener {
    fun onKeyEvent(keyCode: Int, event: KeyEvent?)
}
