/*
 * Base Logger2 holding a volatile assertionEnabled flag, with an empty log that subclasses
 * override and reach through super.
 */
package com.tencent.wemeet.sdk.util.log

import kotlin.jvm.Volatile

abstract class AbstractLogger : Logger2 {
    @Volatile
    var assertionEnabled = false

    override fun log(
        level: Int,
        tag: String,
        file: String,
        line: Int,
        method: String,
        msg: String?,
        t: Throwable?
    ) {
    }
}
