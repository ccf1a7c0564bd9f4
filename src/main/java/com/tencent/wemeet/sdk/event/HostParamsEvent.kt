/*
 * Event carrying an ActivityHolder.Host plus an optional Bundle of parameters that may be null.
 */
package com.tencent.wemeet.sdk.event

import android.os.Bundle
import com.tencent.wemeet.sdk.base.ActivityHolder

class HostParamsEvent(private val host: ActivityHolder.Host, val params: Bundle?) {
    fun getHost(): ActivityHolder.Host {
        return host
    }
}
