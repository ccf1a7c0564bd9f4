/*
 * Marks the host inited, then initializes its local web view with the captured URL; UnInitTask
 * checks that flag.
 */
package com.tencent.wemeet.websdk.internal

internal class InitTask(private val host: TmWebViewHost, private val url: String) : () -> Unit {
    override fun invoke() {
        host.inited = true
        host.tmWebViewLocal.init(url)
    }
}
