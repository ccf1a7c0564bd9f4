/*
 * Undoes InitTask once: it clears the flag and calls unInit only while inited is set, so repeated
 * calls do nothing.
 */
package com.tencent.wemeet.websdk.internal

internal class UnInitTask(private val host: TmWebViewHost) : () -> Unit {
    override fun invoke() {
        if (host.inited) {
            host.inited = false
            host.tmWebViewLocal.unInit()
        }
    }
}
