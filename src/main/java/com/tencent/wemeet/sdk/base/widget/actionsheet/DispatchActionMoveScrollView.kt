/*
 * ScrollView that lets an attached listener claim touch streams it would not intercept itself. It
 * logs any IllegalArgumentException from its own touch handling and keeps over-scroll disabled.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

import com.tencent.wemeet.sdk.util.log.LogHelper

class DispatchActionMoveScrollView : ScrollView {
    private var interceptListener: OnInterceptListener? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun setOnInterceptListener(interceptListener: OnInterceptListener?) {
        this.interceptListener = interceptListener
    }

    /**
     * 父类不拦截时，由监听器决定是否拦截
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // super runs first on every event, so the scroll view's own drag tracking stays current;
        // the listener is consulted only when super declines.
        return super.onInterceptTouchEvent(ev) || interceptListener != null && interceptListener!!.onIntercept(
            ev
        )
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            // On IllegalArgumentException the error is logged and the event is reported as
            // unconsumed.
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            LogHelper.logError(e, e.message!!)
            false
        }
    }

    /**
     * The requested mode is ignored; every call sets OVER_SCROLL_NEVER.
     */
    override fun setOverScrollMode(mode: Int) {
        //禁用滚动过顶回弹
        super.setOverScrollMode(OVER_SCROLL_NEVER)
    }

    interface OnInterceptListener {
        fun onIntercept(ev: MotionEvent?): Boolean
    }
}
