/*
 * WebView that shows every non-null touch to a GestureDetector driven by WebViewGestureListener
 * before normal dispatch.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.tencent.wemeet.components.webview.main.WebViewMain
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

/**
 * 一个自定义的 WebView，触摸事件同时交给手势检测处理
 */
@WemeetModule(name = "video")
class CustomWebView(context: Context, attributeSet: AttributeSet? = null) : WebViewMain(context, attributeSet) {

    private val gestureDetector = GestureDetector(context, WebViewGestureListener(this))

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The detector's result is ignored, so the event always reaches super and the web content
        // still gets it.
        if (ev != null) gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
