/*
 * Event carrying an ActivityHolder.Host for receivers to read.
 */
package com.tencent.wemeet.sdk.event

import com.tencent.wemeet.sdk.base.ActivityHolder

class HostEvent(private val host: ActivityHolder.Host) {
    fun getHost(): ActivityHolder.Host {
        return host
    }
}
