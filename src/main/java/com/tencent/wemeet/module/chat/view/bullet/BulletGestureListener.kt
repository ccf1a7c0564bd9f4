/*
 * Turns a confirmed single tap on the bullet RecyclerView into a request to the view's listener to
 * show the mask.
 */
package com.tencent.wemeet.module.chat.view.bullet

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * 监听 [BulletRecyclerView] 的单击手势, 单击时显示遮罩.
 */
class BulletGestureListener(private val recyclerView: BulletRecyclerView) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        recyclerView.listener?.setMaskVisible(true)
        return false
    }
}
