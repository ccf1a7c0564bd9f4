/*
 * Process-wide, thread-safe string map that merges extra info into itself, with putAll overwriting
 * keys already present.
 */
package com.tencent.wemeet.sdk.launch

import java.util.concurrent.ConcurrentHashMap

object ExtraInfoStore {
    private val extraInfo = ConcurrentHashMap<String, String>()

    fun putExtraInfo(info: Map<String, String>) {
        extraInfo.putAll(info)
    }
}
