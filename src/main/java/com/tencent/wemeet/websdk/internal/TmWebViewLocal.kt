/*
 * Bridges web view events to a native peer through JNI. init() gets a native pointer from
 * nativeInit. Each event method passes that pointer, together with the Variant's own native
 * pointer, to the matching external function. unInit() or finalize() releases the peer and zeroes
 * the pointer. While the pointer is zero, calls are logged and dropped, and
 * shouldOverrideUrlLoading answers false. Page start, page finish and history updates also record
 * the latest non-empty URL.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.JvmStatic

// Forwards web view callbacks to the native peer created in init()
internal class TmWebViewLocal(private val delegate: WebViewDelegate): NativeWebViewHandler {
    /**
     * Unique per instance in the process because the shared atomic counter starts at 0: the first
     * object gets 1, the next gets 2, and so on. It is passed to nativeInit and shown in logs.
     */
    override val nativeRef = refCounter.incrementAndGet()
    /**
     * Handle returned by nativeInit. A value of 0 means there is no native peer, either before
     * init or after release, and every forwarding method checks it through hasNativePtr().
     */
    private var nativePtr = 0L
    /**
     * Last non-empty URL seen by onPageStarted, onPageFinished or doUpdateVisitedHistory; it
     * starts empty.
     */
    private var currentUrl = ""

    /**
     * Holds the instance counter and the JNI entry points. Each native function takes the peer
     * pointer first, and Variant arguments are passed as their native pointers.
     */
    private companion object {
        // used to generate unique nativeRef for every TmWebViewLocal object
        private val refCounter = AtomicLong(0)

        /**
         * Creates the peer for this object and returns its pointer, which init() stores in
         * nativePtr.
         */
        @JvmStatic
        private external fun nativeInit(nativeRef: Long, tmWebViewLocal: TmWebViewLocal): Long
        @JvmStatic
        private external fun nativeUnInit(nativePtr: Long)
        @JvmStatic
        private external fun nativeShouldInterceptRequest(nativePtr: Long, params: Long, result: Long)
        @JvmStatic
        private external fun nativeShouldOverrideUrlLoading(nativePtr: Long, params: Long): Boolean
        @JvmStatic
        private external fun nativeOnNavigateStateChanged(nativePtr: Long, params: Long)
        @JvmStatic
        private external fun nativeOnPageStarted(nativePtr: Long, params: Long)
        @JvmStatic
        private external fun nativeOnPageFinished(nativePtr: Long, params: Long)
        @JvmStatic
        private external fun nativeOnReceivedError(nativePtr: Long, params: Long)
        @JvmStatic
        private external fun nativeOnReceivedSslError(nativePtr: Long, params: Long)
        @JvmStatic
        private external fun nativeDoUpdateVisitedHistory(nativePtr: Long, params: Long)
        @JvmStatic
        private external fun nativeHandleJsRequest(nativePtr: Long, params: Long)
        @JvmStatic
        private external fun nativeOnProgressChanged(nativePtr: Long, params: Long)
        @JvmStatic
        private external fun nativeOnReceivedTitle(nativePtr: Long, params: Long)
        @JvmStatic
        private external fun nativeOnDownloadStart(nativePtr: Long, params: Long)
    }

    /**
     * Counts active inits. init() proceeds only from 0 and unInit() only from above 0, so the
     * count stays at 0 or 1.
     */
    private var refCount: Int = 0
    private var coreVersion: String? = null
    override fun init(coreVersion: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "refCount = ${refCount}, nativeRef = ${nativeRef}", null, "unknown_file", "unknown_method", 0)
        // A second init without an unInit in between is rejected with an assert-level log. The
        // existing peer is kept and no second one is created.
        if (refCount > 0) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "call init failed, refCount = ${refCount}", null, "unknown_file", "unknown_method", 0)
            return
        }
        // The count is raised before the peer is created, so a later unInit() is accepted even if
        // nativeInit returned 0.
        refCount++
        this.coreVersion = coreVersion
        nativePtr = nativeInit(nativeRef, this)
    }

    override fun unInit() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "refCount = ${refCount}, nativeRef = ${nativeRef}", null, "unknown_file", "unknown_method", 0)
        // An unbalanced unInit, with the count already at 0, is logged and ignored, and any peer
        // is left untouched.
        if (refCount <= 0) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "call unInit failed, refCount = ${refCount}", null, "unknown_file", "unknown_method", 0)
            return
        }
        refCount--
        if (refCount == 0) {
            if (!hasNativePtr()) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "nativePtr is invalid, nativeRef = ${nativeRef}", null, "unknown_file", "unknown_method", 0)
            } else {
                nativeUnInit(nativePtr)
                // Zeroing the pointer stops finalize() from releasing the peer a second time and
                // sends later event calls down the logged no-op path.
                nativePtr = 0L
            }
        }
    }

    /**
     * True while a native peer exists; this is the single check behind every forwarding method.
     */
    fun hasNativePtr(): Boolean {
        return nativePtr != 0L
    }

    /**
     * Runs when the garbage collector reclaims an object whose peer was never released by
     * unInit(), so the native side is still freed. After unInit() the pointer is 0 and this does
     * nothing.
     */
    protected fun finalize() {
        if (hasNativePtr()) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "nativeRef = $nativeRef", null, "unknown_file", "unknown_method", 0)
            nativeUnInit(nativePtr)
            nativePtr = 0L
        }
    }

    /**
     * Returns the native decision on whether to override the load, or false when there is no peer.
     */
    override fun shouldOverrideUrlLoading(params: Variant): Boolean {
        return if (!hasNativePtr()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "nativePtr is invalid, nativeRef = ${nativeRef}", null, "unknown_file", "unknown_method", 0)
            false
        } else nativeShouldOverrideUrlLoading(nativePtr, params.nativePtr())
    }

    override fun onNavigateStateChanged(params: Variant) {
        // Each event forwarder uses this pattern: log and return when there is no peer, otherwise
        // pass the peer pointer and the Variant's native pointer.
        if (!hasNativePtr()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "nativePtr is invalid, nativeRef = ${nativeRef}", null, "unknown_file", "unknown_method", 0)
            return
        }
        nativeOnNavigateStateChanged(nativePtr, params.nativePtr())
    }

    override fun onPageStarted(params: Variant) {
        // The URL is recorded before the peer check, so currentUrl is updated even when there is
        // no native peer.
        updateCurrentUrl("onPageStarted", params.asMap().getString("url"))
        if (!hasNativePtr()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "nativePtr is invalid, nativeRef = ${nativeRef}", null, "unknown_file", "unknown_method", 0)
            return
        }
        nativeOnPageStarted(nativePtr, params.nativePtr())
    }

    override fun onPageFinished(params: Variant) {
        updateCurrentUrl("onPageFinished", params.asMap().getString("url"))
        if (!hasNativePtr()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "nativePtr is invalid, nativeRef = ${nativeRef}", null, "unknown_file", "unknown_method", 0)
            return
        }
        nativeOnPageFinished(nativePtr, params.nativePtr())
    }

    override fun onReceivedError(params: Variant) {
        if (!hasNativePtr()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "nativePtr is invalid, nativeRef = ${nativeRef}", null, "unknown_file", "unknown_method", 0)
            return
        }
        nativeOnReceivedError(nativePtr, params.nativePtr())
    }

    override fun onReceivedSslError(params: Variant) {
        if (!hasNativePtr()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "nativePtr is invalid, nativeRef = ${nativeRef}", null, "unknown_file", "unknown_method", 0)
            return
        }
        nativeOnReceivedSslError(nativePtr, params.nativePtr())
    }

    override fun doUpdateVisitedHistory(params: Variant) {
        // Same URL tracking as for page start and finish, here applied to history updates.
        updateCurrentUrl("doUpdateVisitedHistory", params.asMap().getString("url"))
        if (!hasNativePtr()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "nativePtr is invalid, nativeRef = ${nativeRef}", null, "unknown_file", "unknown_method", 0)
            return
        }
        nativeDoUpdateVisitedHistory(nativePtr, params.nativePtr())
    }

    /**
     * Not part of NativeWebViewHandler. It passes both the request and the result Variant as
     * native pointers; without a peer, result is left exactly as the caller passed it.
     */
    fun shouldInterceptRequest(params: Variant, result: Variant) {
        if (!hasNativePtr()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "nativePtr is invalid, nativeRef = ${nativeRef}", null, "unknown_file", "unknown_method", 0)
            return
        }
        nativeShouldInterceptRequest(nativePtr, params.nativePtr(), result.nativePtr())
    }

    override fun handleJsRequest(params: Variant) {
        if (!hasNativePtr()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "nativePtr is invalid, nativeRef = ${nativeRef}", null, "unknown_file", "unknown_method", 0)
            return
        }
        nativeHandleJsRequest(nativePtr, params.nativePtr())
    }

    override fun onProgressChanged(params: Variant) {
        if (!hasNativePtr()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "nativePtr is invalid, nativeRef = ${nativeRef}", null, "unknown_file", "unknown_method", 0)
            return
        }
        nativeOnProgressChanged(nativePtr, params.nativePtr())
    }

    override fun onReceivedTitle(params: Variant) {
        if (!hasNativePtr()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "nativePtr is invalid, nativeRef = ${nativeRef}", null, "unknown_file", "unknown_method", 0)
            return
        }
        nativeOnReceivedTitle(nativePtr, params.nativePtr())
    }

    override fun onDownloadStart(params: Variant) {
        if (!hasNativePtr()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "nativePtr is invalid, nativeRef = ${nativeRef}", null, "unknown_file", "unknown_method", 0)
            return
        }
        nativeOnDownloadStart(nativePtr, params.nativePtr())
    }

    /**
     * Keeps the previous URL when newUrl is empty and logs an assert. For example, with an old URL
     * of "a", an empty new URL leaves "a", while "b" replaces it.
     */
    private fun updateCurrentUrl(from: String, newUrl: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "update current url, from = ${from}, old url = ${currentUrl}, new url = ${newUrl}", null, "unknown_file", "unknown_method", 0)
        if (newUrl.isEmpty()) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "invalid url", null, "unknown_file", "unknown_method", 0)
            return
        }
        currentUrl = newUrl
    }
}
