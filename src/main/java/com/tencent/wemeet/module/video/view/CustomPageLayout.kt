/*
 * RecyclerView that turns a finger lift over no child into a blank-area click, posted on the
 * default EventBus. Every touch, including that one, still goes on to normal RecyclerView
 * handling.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.event.BlankAreaClickEvent
import org.greenrobot.eventbus.EventBus

/**
 * 页面Layout
 */
@WemeetModule(name = "video")
class CustomPageLayout @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) :
        RecyclerView(ctx, attrs, defStyle) {

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        val actionMasked = e?.actionMasked
        if (actionMasked == MotionEvent.ACTION_UP) {
            val child = e?.let {
                val x = it.x
                val y = it.y
                findChildViewUnder(x, y)
            }
            // Requiring SCROLL_STATE_IDLE keeps the end of a drag or fling from counting as a
            // click.
            if (child == null && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // 点击事件没有击中任何子View，event不被消费，所以这里进行自己处理
                EventBus.getDefault().post(BlankAreaClickEvent())
            }
        }

        return super.onTouchEvent(e)
    }
}
