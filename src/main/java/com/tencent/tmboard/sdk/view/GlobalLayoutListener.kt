/*
 * Acts only on layout passes where whiteBoard.needsRelayout is set, clearing it so each request
 * repositions the edit box once; the cursor returns after 100 ms.
 */
package com.tencent.tmboard.sdk.view

import android.view.ViewTreeObserver

/**
 * 布局变化后重新定位输入框，并在短暂延迟后恢复光标
 */
internal class GlobalLayoutListener(val whiteBoard: WhiteBoardView) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (whiteBoard.needsRelayout) {
            whiteBoard.needsRelayout = false

            whiteBoard.curEditText?.isCursorVisible = false
            whiteBoard.layoutEditTextFromView()
            whiteBoard.postDelayed(CursorBlinkRunnable(this), 100)
        }
    }
}
