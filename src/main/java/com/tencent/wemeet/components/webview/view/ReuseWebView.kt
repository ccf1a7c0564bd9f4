/*
 * Pools WebViews in a linked stack threaded through nextInPool, with poolHead as the top and
 * poolCount as the size, all guarded by poolLock. obtain pops a pooled view or builds a new one on
 * a MutableContextWrapper. destroy sends lightly reused views back through recycle instead of
 * freeing them. recycle rebases the wrapper onto the application context, and obtain later rebases
 * it onto the caller's context.
 */
package com.tencent.wemeet.components.webview.view

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ReuseWebView private constructor(context: Context) : WebViewBase(context) {

    companion object {

        private val FLAG_DEFAULT = 0

        /**
         * 从复用池拿出来的 WebView 并且 LAST URL IS ABOUT BLANK
         */
        private val FLAG_ABOUT_BLANK = 1
        /**
         * recycle pushes a view only while poolCount is below this limit; otherwise the view is
         * closed.
         */
        var maxPoolSize = 4
        var poolCount = 0
        private val poolLock = Object()
        private var poolHead: ReuseWebView? = null
        private val MAX_POOL_SIZE = 4
        /**
         * A view is truly destroyed only once reuseCount exceeds this, so it is handed out from
         * the pool at most four times.
         */
        private val DESTROY_THRESHOLD = 0x3

        fun getFlagAboutBlank(): Int {
            return FLAG_ABOUT_BLANK
        }

        @Synchronized
        fun obtain(context: Context): ReuseWebView? {
            val webView = synchronized(poolLock) {
                LogTag.DEFAULT.d { "obtain reuse webview:$poolHead poolCount:$poolCount" }
                if (poolHead != null) {
                    val res = poolHead
                    poolHead = poolHead?.nextInPool
                    res?.nextInPool = null
                    poolCount -= 1
                    res
                } else {
                    null
                }
            }
            // With an empty pool, a new view is built on a MutableContextWrapper so its base
            // context can be swapped later; a constructor failure is logged and null is returned.
            return if (webView == null) {
                val wrapper = MutableContextWrapper(context)
                kotlin.runCatching {
                    ReuseWebView(wrapper)
                }.onFailure { e ->
                    LoggerHolder.log(
                        LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(e), null,
                        "unknown_file", "unknown_method", 0
                    )
                }.getOrElse { null }
            } else {
                webView.clearHistory()
                // Marks the view as coming from the pool, so canGoBack can skip the leftover
                // about:blank entry.
                webView.flag = getFlagAboutBlank()
                webView.reuseCount += 1
                webView.onResume()
                (webView.context as MutableContextWrapper).baseContext = context
                return webView
            }
        }
    }

    private var nextInPool: ReuseWebView? = null
    private var reuseCount = 0
    var flag: Int = FLAG_DEFAULT

    /**
     * For a pooled view whose history starts with about:blank, back needs two steps. With
     * [about:blank, A, B] on B this is true, but on A it is false, so back never lands on the
     * blank page.
     */
    override fun canGoBack(): Boolean =
        if (FLAG_ABOUT_BLANK == flag) {
            val history = getBackForwardList()
            val firstItem = if (history.size > 0) history.getItemAt(0) else null
            if (firstItem != null && "about:blank" == firstItem.getUrl())
                super.canGoBackOrForward(-2)
            else
                super.canGoBack()
        } else
            super.canGoBack()

    override fun destroy() {
        // Example: reuseCount 4 exceeds 3, so the view is destroyed. Counts 0 to 3 are stopped,
        // cleared and recycled on the main thread instead.
        if (reuseCount > DESTROY_THRESHOLD) {
            super.destroy()
        } else {
            stopLoading()
            clearHistory()
            clearView()
            Handler(Looper.getMainLooper()).post {
                recycle()
            }
        }
    }

    @Synchronized
    fun recycle(isDetachOnly: Boolean = false) {
        LogTag.DEFAULT.d { "recycle:$this poolHead:$poolHead poolCount:$poolCount MAX_POOL_SIZE:${MAX_POOL_SIZE}" }
        synchronized(poolLock) {
            if (poolCount < maxPoolSize) {
                poolCount += 1
                (context as MutableContextWrapper).baseContext = AppGlobals.application
                // With isDetachOnly, only the context is rebased and the view is pushed without
                // reset or pause.
                if (!isDetachOnly) {
                    // A full recycle also resets the page and pauses the WebView
                    resetForReuse()
                    onPause()
                }
                nextInPool = poolHead
                poolHead = this
                return
            }
        }
        // The pool is full, so this WebView is closed instead of being reused
        closeWebView()
    }
}
