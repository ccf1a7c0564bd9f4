/*
 * Shows the cursor again on the whiteboard's current edit text, if any.
 */
package com.tencent.tmboard.sdk.view

internal class CursorBlinkRunnable(private val listener: GlobalLayoutListener) : Runnable {
    override fun run() {
        listener.whiteBoard.curEditText?.isCursorVisible = true
    }
}
