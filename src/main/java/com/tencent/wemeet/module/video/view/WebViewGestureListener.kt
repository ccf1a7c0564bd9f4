/*
 * Gesture callbacks for a CustomWebView that decide when its parent may intercept touches and that
 * broadcast single taps. Every touch begins with interception blocked. During a scroll,
 * interception stays blocked only while vertical movement dominates. Confirmed single taps post a
 * WebViewSingleTapEvent on EventBus.
 */
package com.tencent.wemeet.module.video.view

import android.view.GestureDetector
import android.view.MotionEvent

import com.tencent.wemeet.sdk.event.WebViewSingleTapEvent

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus

internal class WebViewGestureListener(private val webView: CustomWebView) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        webView.parent.requestDisallowInterceptTouchEvent(true)
        return super.onDown(e)
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // 纵向滑动时禁止父容器拦截
        val disallowIntercept = abs(distanceY) > abs(distanceX)
        // For example, distanceX 10 and distanceY 3 gives false, so the parent may take a
        // horizontal swipe; equal distances also give false.
        webView.parent.requestDisallowInterceptTouchEvent(disallowIntercept)
        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        EventBus.getDefault().post(WebViewSingleTapEvent())
        return super.onSingleTapConfirmed(e)
    }
}
