/*
 * Adds or clears FLAG_FULLSCREEN on a window to hide or show the status bar.
 */
package com.tencent.wemeet.ktextensions

import android.view.Window
import android.view.WindowManager

fun Window.showStatusBar() {
    clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

fun Window.hideStatusBar() {
    addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}
